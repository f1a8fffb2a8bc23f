/*
 * Loads the betfair index for a match, using the cached last sign, and publishes the outcome
 * through two LiveData fields: success data goes to indexBallInfo and failure data goes to
 * indexErrInfo.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.index

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballVipBetFa
import net.tornevan.tiyu.data.local.CacheManager

class BetfairIndexModel : BaseViewModel() {
    val indexBallInfo = MutableLiveData<Any>()
    val indexErrInfo = MutableLiveData<Any>()

    override fun start() {
    }

    /**
     * errorCall gets the failed response after indexErrInfo has been set, so observers of
     * indexErrInfo see the new value before it runs; by default it does nothing.
     */
    fun fetchFootballVipBetFa(matchId: Int, errorCall: (Any?) -> Unit = {}) {
        launchRequest {
            val lastSign = CacheManager.getLastSign()
            val result = DataRepository.getFootballVipBetFa(lastSign,matchId)
            handleResponse(result,{
                indexBallInfo.value = it.data
            },{
                // Only failure code 3000 publishes its data to indexErrInfo. Every other failure
                // code posts null there, so the spinner stops without the member check.
                if (it.code== 3000){
                    indexErrInfo.value = it.data
                } else {
                    indexErrInfo.value = null
                }
                errorCall(it)
                false
            })
        }
    }
}
