/*
 * Fetches a match's VIP feature data and sorts the result by failure code into three LiveData
 * fields. RecordAapectFragment observes these fields and decides what to show. Each call to
 * fetchFootballVipFeature replaces the values the fragment observes.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.recordaspect

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballVipFeature
import net.tornevan.tiyu.data.local.CacheManager

class RecordAapectModel : BaseViewModel() {
    override fun start() {
    }
    /**
     * Each of these holds an untyped payload; the fragment converts it to JSON text before it
     * parses it.
     */
    val recordInfo = MutableLiveData<Any>()
    val recordErrInfo = MutableLiveData<Any>()
    val recordSuperInfo = MutableLiveData<Any>()

    /**
     * Success posts data to recordInfo; failure code 3000 posts to recordErrInfo, 3001 to
     * recordSuperInfo, and any other code posts null to recordErrInfo (the spinner stops).
     */
    fun fetchFootballVipFeature(matchId: Int,errorCall : (Any?) -> Any = {}) = launchRequest {
        // The request is signed with the last sign value from CacheManager.
        val sign = CacheManager.getLastSign()
        val result = DataRepository.getFootballVipFeature(sign,matchId)
        handleResponse(result,{
            recordInfo.value = it.data
        },{
            when (it.code) {
                3000 -> {
                    recordErrInfo.value = it.data
                }
                3001 -> {
                    recordSuperInfo.value = it.data
                }
                else -> recordErrInfo.value = null
            }
            return@handleResponse false
        })
    }
}
