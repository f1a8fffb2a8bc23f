/*
 * Loads the football match result list for the given data string inside launchRequest, passing the
 * sign last cached by CacheManager, and publishes the list through resultListLiveData to
 * observers; start does nothing.
 */
package net.tornevan.tiyu.ui.main.match.result

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballMatchResultList
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean

class ResultViewModel : BaseViewModel() {

    val resultListLiveData = MutableLiveData<List<FootballCellInfoBean>>()

    fun fetchFootballMatchResultList(data: String) {

        launchRequest {

            val sign = CacheManager.getLastSign()

            val result = DataRepository.getFootballMatchResultList(sign, data)

            handleResponse(result) {
                // Uses value rather than postValue, so this assignment must run on the main
                // thread.
                resultListLiveData.value = it.data
            }
        }
    }

    override fun start() {
    }
}
