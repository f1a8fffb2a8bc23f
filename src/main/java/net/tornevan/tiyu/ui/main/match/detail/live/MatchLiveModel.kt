/*
 * Loads live data for one football match and hands it to observers of liveInfo.
 * fetchFootballLiveMatchInfo runs inside launchRequest, sends CacheManager.lastSign with the match
 * id to the repository, and the callback given to handleResponse writes the response's data into
 * liveInfo.
 */
package net.tornevan.tiyu.ui.main.match.detail.live

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballLiveWhole
import net.tornevan.tiyu.data.local.CacheManager

class MatchLiveModel : BaseViewModel() {

    val liveInfo = MutableLiveData<Any?>()

    override fun start() {
    }

    /**
     * 获取足球赛事直播数据
     */
    fun fetchFootballLiveMatchInfo(matchId: Int) {
        launchRequest {
            val js = CacheManager.lastSign
            val result = DataRepository.getFootballLiveWhole(js, matchId)
            handleResponse(result, {
                liveInfo.value = it.data
            })
        }
    }
}
