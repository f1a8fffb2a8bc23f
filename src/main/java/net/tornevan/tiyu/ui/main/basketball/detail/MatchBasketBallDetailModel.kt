/*
 * Loads the header data of a basketball match into liveDetail and sends follow changes for it,
 * each request carrying the cached sign.
 */
package net.tornevan.tiyu.ui.main.basketball.detail

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import match.MatchBean
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.getFootballLiveMatchInfo
import net.tornevan.tiyu.data.local.CacheManager
import typetokens.JsonUtils

class MatchBasketBallDetailModel : BaseViewModel() {

    /**
     * 比赛详情（头部信息）
     */
    val liveDetail = MutableLiveData<MatchBean?>()

    override fun start() {

    }

    fun fetchFootballLiveMatchInfo(matchId: Int) {
        launchRequest {
            val response = DataBasketBallRepository.getFootballLiveMatchInfo(CacheManager.getLastSign(), matchId)
            handleResponse(response, {
                // The data is serialized and parsed again as MatchBean; null data stores null,
                // which observers receive as well.
                liveDetail.value = it.data?.let { data -> JsonUtils.fromJson(JsonUtils.toJson(data), MatchBean::class.java) }
            })
        }
    }

    fun fetchFootballMatchFocus(
        matchid: Int, type: Int, event: Int,
        successCallBack: () -> Any = {},
    ) {
        launchRequest {
            val response = DataBasketBallRepository.setFootballMatchFoucse(CacheManager.getLastSign(), matchid, type, event)
            // The follow request sends matchid, type and event in that order after the cached
            // sign; the callback is the success handler.
            handleResponse(response, { successCallBack.invoke() })
        }
    }
}
