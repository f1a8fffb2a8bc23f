/*
 * Holds one match's analysis for a view to observe: fetchFootballAnalysisWhole asks DataRepository
 * for the whole analysis of a match id, signed with CacheManager's last sign, and handleResponse's
 * callback publishes the response's data to analysisInfo.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballAnalysisWhole
import net.tornevan.tiyu.data.local.CacheManager

class AnalysisModel : BaseViewModel() {
    //赛事分析
    val analysisInfo = MutableLiveData<Any>()

    //获取赛事分析整合版
    fun fetchFootballAnalysisWhole(matchId: Int) {
        launchRequest {
            val request = DataRepository.getFootballAnalysisWhole(
                CacheManager.getLastSign(),
                matchId,
            )
            handleResponse(request) {
                // The value is typed Any, so observers must cast the data themselves.
                analysisInfo.value = it.data
            }
        }
    }



    override fun start() {

    }
}
