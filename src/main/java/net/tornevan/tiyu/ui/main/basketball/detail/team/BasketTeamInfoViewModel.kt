/*
 * Fetches a team's basic information and publishes it in teamBaseInfo.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.team

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.getFootballTeamBaseInfo
import net.tornevan.tiyu.data.local.CacheManager
import team.TeamBaseInfo
import typetokens.JsonUtils

class BasketTeamInfoViewModel : BaseViewModel() {

    /**
     * 球队基本信息
     */
    val teamBaseInfo = MutableLiveData<TeamBaseInfo?>()

    override fun start() {

    }

    fun fetchFootballTeamBaseInfo(matchId: Int, teamId: Int) {
        launchRequest {
            // The repository takes teamId before matchId, the reverse of this method's parameters;
            // the cached sign goes first.
            val response = DataBasketBallRepository.getFootballTeamBaseInfo(CacheManager.getLastSign(), teamId, matchId)
            handleResponse(response, {
                // The data is parsed again as TeamBaseInfo through JSON; null data publishes null.
                teamBaseInfo.value = it.data?.let { data -> JsonUtils.fromJson(JsonUtils.toJson(data), TeamBaseInfo::class.java) }
            })
        }
    }
}
