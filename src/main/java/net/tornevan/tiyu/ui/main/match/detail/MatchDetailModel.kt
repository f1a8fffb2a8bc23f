/*
 * Holds the match loaded for MatchDetailActivity in liveDetail and sends follow changes. Both
 * requests pass CacheManager.lastSign and act only in handleResponse's success branch, so a failed
 * request leaves liveDetail and the star as they were.
 */
package net.tornevan.tiyu.ui.main.match.detail

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import match.MatchBean
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballLiveMatchInfo
import net.tornevan.tiyu.data.local.CacheManager

/**
 * 足球比赛详情: the match header (shared with the tabs through the activity's ViewModelProvider) and follow.
 */
class MatchDetailModel : BaseViewModel() {

    val liveDetail = MutableLiveData<MatchBean?>()

    override fun start() {
    }

    /**
     * 获取足球比赛信息
     */
    fun fetchFootballLiveMatchInfo(matchId: Int) {
        launchRequest {
            val result = DataRepository.getFootballLiveMatchInfo(CacheManager.lastSign, matchId)
            handleResponse(result, {
                // it.data may be null; the activity's observer skips null values.
                liveDetail.value = it.data
            })
        }
    }

    /**
     * 关注/取消关注: type 1 follows, 2 unfollows.
     */
    fun fetchFootballMatchFocus(matchid: Int, type: Int, event: Int, successCallBack: () -> Any = {}) {
        launchRequest {
            val result = DataRepository.setFootballMatchFoucse(CacheManager.lastSign, matchid, type, event)
            // The result of successCallBack is ignored; it runs once per successful response.
            handleResponse(result, { successCallBack.invoke() })
        }
    }
}
