/*
 * Loads two football data sets through DataRepository, each request signed with CacheManager's
 * last sign, and publishes the result to a LiveData for observers. Each fetch runs inside
 * launchRequest, and only the success branch of handleResponse writes a value, so a LiveData keeps
 * its previous value when a request does not succeed. Each response's data is serialized to JSON
 * and parsed back into the target bean type.
 */
package net.tornevan.tiyu.ui.main.decision

import androidx.lifecycle.MutableLiveData

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.launchRequest
import com.qcsport.lib_base.ext.handleResponse

import app.odds.DiscreteModelBean


import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballDiscreteChgList
import net.tornevan.tiyu.data.getFootballPageWholeV2
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.home.bean.HomePageWholeV2Bean

import typetokens.JsonUtils

/**
 * 足球决策ViewModel
 */
class DecisionViewModel : BaseViewModel() {

    /**
     * Starts as null and holds the change list for whichever scheduleId was fetched most recently.
     */
    val discreateChgLstLiveData = MutableLiveData<DiscreteModelBean.DiscreteChgList?>()

    /**
     * Starts as null and is replaced by the parsed page bean on each successful
     * fetchFootballPageWholeV2 call.
     */
    val homePageInfo = MutableLiveData<HomePageWholeV2Bean?>()

    override fun start() {}

    /**
     * 足球离散数据变化列表
     */
    fun fetchFootballDiscreteChgList(scheduleId: String) {
        launchRequest {
            val data = DataRepository.getFootballDiscreteChgList(CacheManager.getLastSign(), scheduleId)
            handleResponse(data = data, success = {
                discreateChgLstLiveData.value = JsonUtils.fromJson(JsonUtils.toJson(it.data), DiscreteModelBean.DiscreteChgList::class.java)
            })
        }
    }

    /**
     * 足球首页信息
     */
    fun fetchFootballPageWholeV2() {
        launchRequest {
            val data = DataRepository.getFootballPageWholeV2(CacheManager.getLastSign())
            handleResponse(data = data, success = {
                homePageInfo.value = JsonUtils.fromJson(JsonUtils.toJson(it.data), HomePageWholeV2Bean::class.java)
            })
        }
    }
}
