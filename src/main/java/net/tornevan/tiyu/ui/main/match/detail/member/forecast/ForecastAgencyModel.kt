/*
 * Fetches a match's member forecast from DataRepository and reports the outcome through two
 * LiveData fields observed by the UI. Each call runs inside launchRequest, reads the last sign
 * from CacheManager, then passes the response to handleResponse, which routes success to
 * forecastBallInfo and failure to forecastErrInfo.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast

import androidx.lifecycle.MutableLiveData

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest

import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballVipForecast
import net.tornevan.tiyu.data.local.CacheManager

class ForecastAgencyModel(): BaseViewModel(){

    val forecastBallInfo = MutableLiveData<Any>()
    /**
     * Holds either the code-3000 payload or null, so observers must treat null as an ordinary
     * failure.
     */
    val forecastErrInfo = MutableLiveData<Any>()
    /**
     * 请求足球会员预测数据
     */
    fun fetchFootballVipForecast(
        matchId: Int,
        errorCall: (Any) -> Any = {},
    ) {
        launchRequest {
            // Read on every call inside the request block, so a sign cached after an earlier fetch
            // is picked up.
            val lastSign = CacheManager.getLastSign()
            handleResponse(DataRepository.getFootballVipForecast(lastSign, matchId),
            {
                forecastBallInfo.value = it.data
            },
            {
                // Code 3000 publishes its payload to forecastErrInfo; any other failure code posts
                // null there, so the observer leaves the loading state without the member check.
                if (it.code==3000){
                    forecastErrInfo.value = it.data
                } else {
                    forecastErrInfo.value = null
                }
                false
            })
        }
    }

    override fun start() {

    }
}
