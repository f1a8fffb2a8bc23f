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
    val forecastErrInfo = MutableLiveData<Any>()
    /**
     * 请求足球会员预测数据
     */
    fun fetchFootballVipForecast(
        matchId: Int,
        errorCall: (Any) -> Any = {},
    ) {
        launchRequest {
            // The sign is read inside the launched block, so each request uses whatever value is
            // cached when it runs.
            val lastSign = CacheManager.getLastSign()
            handleResponse(DataRepository.getFootballVipForecast(lastSign, matchId),
            {
                forecastBallInfo.value = it.data
            },
            {
                // Every failure code publishes its payload to forecastErrInfo so observers can
                // leave the loading state.
                if (it.code==3000){
                    forecastErrInfo.value = it.data
                } else {
                    forecastErrInfo.value = it.data
                }
                false
            })
        }
    }

    override fun start() {

    }
}
