/*
 * Fetches the basketball match analysis with the cached sign and publishes the response data
 * through analysisInfo for the fragment to observe.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.bean.footballAnalysisWhole
import net.tornevan.tiyu.data.local.CacheManager

class AnalysisBasketBallModel : BaseViewModel() {

    /**
     * 分析版块 篮球
     */
    val analysisInfo = MutableLiveData<Any?>()
    /**
     * Runs in launchRequest, and analysisInfo is set only when handleResponse calls its success
     * block with the response data.
     */
    fun fetchFootballAnalysisWhole(matchId: Int) {
        launchRequest {
            val sign = CacheManager.lastSign
            handleResponse(footballAnalysisWhole(sign,matchId)){
                analysisInfo.value = it.data
            }
        }
    }
    override fun start() {

    }
}
