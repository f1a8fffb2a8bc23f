/*
 * Loads the followed-match list and sends follow or unfollow requests. Each request runs in
 * launchRequest with the sign cached in CacheManager. The list result goes to followListLiveData,
 * which FollowFragment observes; follow results reach a caller-supplied callback.
 */
package net.tornevan.tiyu.ui.main.match.follow

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballMatchFollowList
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean

class FollowViewModel() : BaseViewModel() {
    val followListLiveData = MutableLiveData<List<FootballCellInfoBean>>()
    /**
     * Nothing loads here; FollowFragment starts loading through fetchFootballMatchFollowList.
     */
    override fun start() {
    }

    /**
     * matchid, type and event are forwarded unchanged; FollowFragment sends type 2 with event 1.
     */
    fun fetchFootballMatchFocus(
        matchid: Int, type: Int, event: Int,
        successCallBack: () -> Any = {},
    ) {
        launchRequest {
            val lastSign = CacheManager.lastSign
            val repository = DataRepository.setFootballMatchFoucse(lastSign, matchid, type, event)
            // The callback is the first lambda given to handleResponse; the default does nothing.
            handleResponse(repository, { successCallBack.invoke() })
        }
    }

    fun fetchFootballMatchFollowList() {
        launchRequest {
            val lastSign = CacheManager.lastSign
            val repository = DataRepository.getFootballMatchFollowList(lastSign)
            // Posts the response's data list, which drives FollowFragment's list observer.
            handleResponse(repository, { followListLiveData.value = it.data })
        }
    }
}
