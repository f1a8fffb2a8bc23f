/*
 * Loads the user's followed matches in a date range, one page per call, and sends follow changes,
 * both tagged with the cached sign.
 */
package net.tornevan.tiyu.ui.main.match.follow.histroy

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.loadMatchFocuseHistoryList
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean

/** The followed football matches between two dates, one page at a time. */
class HistoryFocusViewModel : BaseViewModel() {

    val footballCellHistroyList = MutableLiveData<List<FootballCellInfoBean>>()

    override fun start() {
    }

    fun fetchMatchFocuseHistoryList(sdate: String, edate: String, page: Int) {
        launchRequest {
            val result = loadMatchFocuseHistoryList(CacheManager.getLastSign(), sdate, edate, page)
            handleResponse(result) {
                // Each page replaces the previous value instead of adding to it, so an observer
                // sees one page at a time.
                footballCellHistroyList.value = it.data
            }
        }
    }

    /** type 1 follows, 2 unfollows. */
    fun fetchFootballMatchFocus(matchid: Int, type: Int, event: Int) {
        launchRequest {
            // There is no callback or LiveData here, so the outcome only reaches handleResponse.
            handleResponse(DataRepository.setFootballMatchFoucse(CacheManager.lastSign, matchid, type, event))
        }
    }
}
