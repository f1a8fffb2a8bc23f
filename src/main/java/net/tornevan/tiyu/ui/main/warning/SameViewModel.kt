/*
 * Loads paged same-handicap comparison data and VIP company data for observers.
 * fetchFootballValreZaList posts each fetched page to sameListLiveData and also appends that
 * page's entries to the list held by sameAllListLiveData. The accumulated list is cleared only
 * when page 1 arrives, so a fresh sequence must start with page 1. fetchFootballVipCompany posts
 * the response data unchanged to companyInfo.
 */
package net.tornevan.tiyu.ui.main.warning

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import typetokens.JsonUtils
import app.model.OddsPageResult
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballValreZaList
import net.tornevan.tiyu.data.getFootballVipCompany
import net.tornevan.tiyu.data.local.CacheManager

class SameViewModel : BaseViewModel() {
    /**
     *  相同盘口对比数据
     * */
    val sameListLiveData: MutableLiveData<OddsPageResult> = MutableLiveData()

    /**
     *  相同盘口对比全数据
     * */
    val sameAllListLiveData: MutableLiveData<MutableList<OddsPageResult.MatchOddsInfo>> = MutableLiveData(
        mutableListOf()
    )

    /**
     *  vip公司数据
     * */
    val companyInfo: MutableLiveData<Any> = MutableLiveData()

    /**
     * 获取相同盘口对比数据
     * [data] 数据
     * [page] 分页数
     * [pageSize] 每页显示个数
     *
     */
    fun fetchFootballValreZaList(
        data: String,
        page: Int,
        pageSize: Int
    ) {
        launchRequest {
            handleResponse(
                DataRepository.getFootballValreZaList(
                    sign = CacheManager.lastSign,
                    data = data, ""
                ),
                {
                    val list = JsonUtils.fromJson(
                        JsonUtils.toJson(it.data), OddsPageResult::class.java
                    )
                    // For example, page 1 with 20 entries leaves 20 in the list, and page 2 with
                    // 20 more leaves 40. The list is changed in place, so observers of
                    // sameAllListLiveData are not notified here. The assignment to
                    // sameListLiveData below is what signals that new entries were added.
                    if (page == 1) sameAllListLiveData.value?.clear()
                    list?.list?.let { sameAllListLiveData.value?.addAll(it) }
                    sameListLiveData.value = list
                })
        }
    }


    /**
     * 获取vip对比公司数据
     */
    fun fetchFootballVipCompany() {
        launchRequest {
            handleResponse(
                DataRepository.getFootballVipCompany(sign = CacheManager.lastSign, type = 1),
                { companyInfo.value = it.data }) { false }
        }
    }

    override fun start() {
    }
}
