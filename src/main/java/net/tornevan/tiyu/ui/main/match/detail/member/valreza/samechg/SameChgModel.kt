/*
 * Holds the LiveData that feeds SameChgActivity and issues the request for one page of same-odds
 * detail records.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.valreza.samechg

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballVipSameMomentList
import net.tornevan.tiyu.data.local.CacheManager

/**
 * 同赔统计详情页面-->数据模型
 */
class SameChgModel: BaseViewModel() {
    override fun start() {
    }

    val discreteSameddsChg = MutableLiveData<Any>() //同赔统计详情

    val discreteChg = MutableLiveData<Any>()

    /**
     * 同赔统计详情
     * @param id Int 赛事id
     * @param type Int 类型
     * @param page Int 页
     * @param companyIds String 公司id
     */
    fun fetchFootballVipSameMomentList(
        id: Int,
        type: Int,
        page: Int,
        companyIds: String
    ) {
        launchRequest {
            // The request sends CacheManager's last sign along with the match id, type, page and
            // company id.
            handleResponse(
                DataRepository
                    .getFootballVipSameMomentList(CacheManager.getLastSign(), id, type, page, companyIds)
            ) {
                // This block runs when handleResponse hands over the result. It posts only the
                // response's data field, which the activity then re-parses as SameChgBean.
                discreteSameddsChg.value = it.data
            }
        }
    }
}
