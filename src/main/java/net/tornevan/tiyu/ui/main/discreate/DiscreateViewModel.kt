/*
 * Loads football discrete match lists page by page and loads VIP company info, publishing both
 * through LiveData. fetchFootballDiscreteList publishes each page on its own and also appends that
 * page to a running list. A page number of 1 resets the running list, so callers start at page 1
 * and then ask for later pages. Company info is stored as it arrives, without being converted.
 */
package net.tornevan.tiyu.ui.main.discreate

import androidx.lifecycle.MutableLiveData

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.launchRequest
import com.qcsport.lib_base.ext.handleResponse

import app.model.MatchPageResult


import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballDiscreteList
import net.tornevan.tiyu.data.getFootballVipCompany
import net.tornevan.tiyu.data.local.CacheManager

import typetokens.JsonUtils

/**
 * 足球离散ViewModel
 */
class DiscreateViewModel : BaseViewModel() {

    val discreateListLiveData = MutableLiveData<MatchPageResult?>()

    /**
     * This list is changed in place, so appending to it does not notify its observers. They see
     * the new items once discreateListLiveData is set after the append.
     */
    val discreateAllListLiveData = MutableLiveData<MutableList<MatchPageResult.MatchInfo>?>(arrayListOf())

    /**
     * Typed Any? because the response data is stored as it is, without JSON conversion.
     */
    val companyInfo = MutableLiveData<Any?>()

    override fun start() {}

    /**
     * 足球离散列表
     */
    fun fetchFootballDiscreteList(data: String, page: Int, companyIds: String) {
        launchRequest {
            val dataResp = DataRepository.getFootballDiscreteList(
                CacheManager.getLastSign(), data, page, companyIds
            )
            // The list is reset and appended to only on success, so a failed page 1 request leaves
            // the earlier pages in place.
            handleResponse(data = dataResp, success = {
                val discreateResult = JsonUtils.fromJson(JsonUtils.toJson(it.data), MatchPageResult::class.java)
                if (page == 1) {
                    // For example, fetching pages 1 and 2 collects both pages' items, and fetching
                    // page 1 again drops them all before adding page 1's items.
                    discreateAllListLiveData.value?.clear()
                }
                discreateResult?.list?.let { list ->
                    discreateAllListLiveData.value?.addAll(list)
                }
                discreateListLiveData.value = discreateResult
            })
        }
    }

    /**
     * 足球获取公司信息
     */
    fun fetchFootballVipCompany() {
        launchRequest {
            val data = DataRepository.getFootballVipCompany(CacheManager.getLastSign(), 0)
            handleResponse(data = data, success = {
                companyInfo.value = it.data
            }, error = { false })
        }
    }
}
