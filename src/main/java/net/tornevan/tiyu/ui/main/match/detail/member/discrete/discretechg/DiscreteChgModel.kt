/*
 * A view model that loads two paged change lists for one match id and set of company ids, one of
 * average-odds changes and one of discrete changes. Each fetch passes CacheManager.lastSign to
 * DataRepository and writes the response's data into its own LiveData, which the screen reads
 * through the two getters.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballVipAvgOddsChg
import net.tornevan.tiyu.data.getFootballVipDiscreteChg
import net.tornevan.tiyu.data.local.CacheManager

class DiscreteChgModel : BaseViewModel() {

    /**
     * Typed Any, so observers must cast the data they receive.
     */
    private val discreteAvgOddsChg = MutableLiveData<Any>()
    private val discreteChg = MutableLiveData<Any>()

    fun fetchFootballVipAvgOddsChg(id: Int, page: Int, companyIds: String) {
        launchRequest {
            val response =
                DataRepository.getFootballVipAvgOddsChg(CacheManager.lastSign, id, page, companyIds)
            // Only a success callback is passed, so a failed request leaves the LiveData at its
            // earlier value.
            handleResponse(response, {
                discreteAvgOddsChg.value = it.data
            })
        }
    }

    fun fetchFootballVipDiscreteChg(id: Int, page: Int, companyIds: String) {
        launchRequest {
            val response =
                DataRepository.getFootballVipDiscreteChg(
                    CacheManager.lastSign,
                    id,
                    page,
                    companyIds
                )
            handleResponse(response, {
                discreteChg.value = it.data
            })
        }
    }

    /**
     * Returns the MutableLiveData itself rather than a read-only view, so callers can also set it.
     */
    fun getDiscreteAvgOddsChg() = discreteAvgOddsChg
    fun getDiscreteChg() = discreteChg

    override fun start() {
    }

}
