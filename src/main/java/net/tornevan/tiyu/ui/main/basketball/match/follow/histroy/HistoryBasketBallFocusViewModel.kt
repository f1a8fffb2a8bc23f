/*
 * Fetches one page of past followed basketball matches between sdate and edate, and toggles a
 * follow on a row, both with CacheManager's last sign inside launchRequest. The toggle passes no
 * lambda to handleResponse, so this view model gives the screen no completion signal.
 */
package net.tornevan.tiyu.ui.main.basketball.match.follow.histroy

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.getMatchFocuseHistoryList
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo

class HistoryBasketBallFocusViewModel : BaseViewModel() {

    /**
     * 历史关注（一页）
     */
    val footballCellHistroyList = MutableLiveData<List<BasketBallCellInfo>?>()

    override fun start() {
    }

    fun fetchMatchFocuseHistoryList(sdate: String, edate: String, page: Int) {
        launchRequest {
            val response = DataBasketBallRepository.getMatchFocuseHistoryList(CacheManager.getLastSign(), sdate, edate, page)
            // A fresh ArrayList is posted each time, and null data becomes an empty list rather
            // than null.
            handleResponse(response, { footballCellHistroyList.value = ArrayList(it.data ?: emptyList()) })
        }
    }

    fun fetchFootballMatchFocus(matchid: Int, type: Int, event: Int) {
        launchRequest {
            handleResponse(DataBasketBallRepository.setFootballMatchFoucse(CacheManager.getLastSign(), matchid, type, event))
        }
    }
}
