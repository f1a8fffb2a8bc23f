/*
 * Fetches a match's same-odds data and publishes the outcome through three LiveData fields that
 * the fragment observes. fetchFootballVipJcSame runs inside launchRequest and sends the cached
 * lastSign with the match id and odds type. handleResponse then sends success data to lotteryInfo,
 * and errors go by code to lotteryErrInfo or lotterySuperInfo.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.lotterycompet

import androidx.lifecycle.MutableLiveData

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest

import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballVipJcSame
import net.tornevan.tiyu.data.local.CacheManager

class LotteryCompetModel : BaseViewModel() {
    val lotteryInfo = MutableLiveData<Any>()
    val lotteryErrInfo = MutableLiveData<Any>()
    val lotterySuperInfo = MutableLiveData<Any>()
    override fun start() {
    }
    fun fetchFootballVipJcSame(matchid: Int, oddstype: String, errorCall: (Any?) -> Any = {}) {
        launchRequest {
            var last_sign = CacheManager.lastSign
            val resultBean = DataRepository.getFootballVipJcSame(last_sign, matchid, oddstype)
            handleResponse(resultBean,
                {
                    // Success data may be null; the fragment's observer then only stops the
                    // spinner.
                    lotteryInfo.value = it.data
                },
                {
                    // Code 3001 posts to the super info. Every other error code posts null to the
                    // error info, so its observer stops the spinner without the member check.
                    if (it.code == 3000) {
                        // Code 3000 passes its data through, so the fragment's member check runs
                        // only when that data is non-null.
                        lotteryErrInfo.value = it.data
                    } else if (it.code == 3001)
                        lotterySuperInfo.value = it.data
                    else
                        lotteryErrInfo.value = null
                    false
                }
            )
        }
    }
}
