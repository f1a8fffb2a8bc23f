/*
 * Loads a match's live data from DataBasketBallRepository, passing CacheManager's last sign with
 * the id. The response's data is published through liveInfo.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.zhibo

import androidx.lifecycle.MutableLiveData

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest

import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.getFootballLiveWhole
import net.tornevan.tiyu.data.local.CacheManager

class MatchBasketBallLiveModel : BaseViewModel() {

    override fun start() {

    }


    val liveInfo = MutableLiveData<Any?>()

    fun fetchFootballLiveMatchInfo(id: Int) {
        launchRequest {
            val response = DataBasketBallRepository.getFootballLiveWhole(
                CacheManager.getLastSign(),
                id
            )
            handleResponse(response, {
                // A null data value is still posted, and the fragment treats it as a finished
                // refresh with no change.
                liveInfo.value = it.data
            })
        }
    }

}
