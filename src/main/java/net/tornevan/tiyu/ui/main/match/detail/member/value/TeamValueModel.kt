/*
 * Fetches a match's football VIP player value data inside launchRequest and publishes it through
 * two LiveData fields. Data from a successful response goes to teamValueInfo, and data from a
 * failed response with code 3000 goes to teamErrInfo.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.value

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballVipPlayerValue
import net.tornevan.tiyu.data.local.CacheManager

class TeamValueModel : BaseViewModel() {

    val teamValueInfo = MutableLiveData<Any?>()
    val teamErrInfo = MutableLiveData<Any?>()
    fun fetchFootballVipPlayerValue(
        matchid: Int,
        errorCall: (Any?) -> Unit = {}
    ) {
        launchRequest {
            // The last stored sign is read from CacheManager each time a request starts and is
            // sent with the match id.
            val mCache = CacheManager.lastSign
            val response =
                DataRepository.getFootballVipPlayerValue(mCache, matchid)
            this@TeamValueModel.handleResponse(response, {
                teamValueInfo.value = it.data
            }, {
                if (it.code == 3000) {
                    teamErrInfo.value = it.data
                    return@handleResponse false
                }
                return@handleResponse false
            })
        }
    }

    override fun start() {
    }
}
