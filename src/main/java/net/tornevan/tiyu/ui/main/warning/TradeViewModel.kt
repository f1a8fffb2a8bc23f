/*
 * Fetches the football trade list for one date string and publishes it in tradeListLiveData, which
 * TradeFragment observes.
 */
package net.tornevan.tiyu.ui.main.warning

import app.predict.TradeList
import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballTradeTradeList
import net.tornevan.tiyu.data.local.CacheManager
import typetokens.JsonUtils

class TradeViewModel: BaseViewModel() {


    override fun start() {

    }

    /**
     * Has no value until the first successful response.
     */
    val tradeListLiveData = MutableLiveData<TradeList>()

    // 足球交易列表
    fun fetchFootballTradeList(data: String) {
        // CacheManager.lastSign is read again on every call.
        launchRequest {
            val response = DataRepository.getFootballTradeTradeList(
                CacheManager.lastSign, data,""
            )
            // On success the response data is turned into JSON and parsed back as TradeList before
            // it is posted.
            handleResponse(
                response,
                { superiorMatchesListBean ->
                    tradeListLiveData.value = JsonUtils.fromJson(
                        JsonUtils.toJson(superiorMatchesListBean.data),
                        TradeList::class.java
                    )
                }
            )
        }
    }

}
