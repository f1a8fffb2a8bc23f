/*
 * Loads one day's football matches into featureListLiveData and sends follow or unfollow requests
 * for a match. Both requests pass the cached sign, and each acts only on a successful response.
 */
package net.tornevan.tiyu.ui.main.match.schedule

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballMatchFeature
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.match.bean.FootballFeatureBean

/** The matches of one day (赛程), date as the tab holds it. */
class ScheduleViewModel : BaseViewModel() {

    val featureListLiveData = MutableLiveData<List<FootballFeatureBean>>()

    override fun start() {
    }

    fun getMatchFeature(date: String) {
        launchRequest {
            // The date string is passed unchanged.
            val result = DataRepository.getFootballMatchFeature(CacheManager.getLastSign(), date)
            handleResponse(result) {
                featureListLiveData.value = it.data
            }
        }
    }

    /** type 1 follows, 2 unfollows. */
    fun fetchFootballMatchFocus(matchid: Int, type: Int, event: Int, successCallBack: () -> Any = {}) {
        launchRequest {
            // successCallBack runs only on success. The default callback does nothing.
            val result = DataRepository.setFootballMatchFoucse(CacheManager.lastSign, matchid, type, event)
            handleResponse(result, { successCallBack.invoke() })
        }
    }
}
