/*
 * A view model that loads two football data sets from DataRepository, signing each request with
 * CacheManager's last sign, and posts the results to LiveData. Company results go to companyInfo,
 * and discrete results go to discreteInfo or discreteErrInfo. The two fetches are independent, so
 * they can be called in any order.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.discrete

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballVipCompany
import net.tornevan.tiyu.data.getFootballVipDiscrete
import net.tornevan.tiyu.data.local.CacheManager

class DiscreteModel : BaseViewModel() {
    /**
     * Holds the data of the last successful discrete fetch; it is typed Any?, so observers must
     * cast it.
     */
    val discreteInfo = MutableLiveData<Any?>()
    /**
     * Set on each failed discrete fetch: to the error's data for code 3000, and to null otherwise.
     */
    val discreteErrInfo = MutableLiveData<Any?>()
    val companyInfo = MutableLiveData<Any?>()

    override fun start() {
    }


    /**
     * The error branch leaves companyInfo untouched, so a failed request keeps the previous value.
     */
    fun fetchFootballVipCompany(){
        launchRequest {
            handleResponse(
                DataRepository.getFootballVipCompany(CacheManager.getLastSign(), 0),
                success = {
                    companyInfo.value = it.data
                },
                error = {
                    false
                })
        }
    }


    /**
     * errorCall defaults to a no-op, so callers may leave it out.
     */
    fun fetchFootballVipDiscrete(matchid:Int,companyIds:String,errorCall: (Any?) ->Unit={}){
        launchRequest {
            handleResponse(
                DataRepository.getFootballVipDiscrete(CacheManager.getLastSign(),matchid,companyIds),
                success = {
                    discreteInfo.value = it.data
                },
                error ={
                    // code 3000 carries data for the error view
                    if (it.code ==3000){
                        discreteErrInfo.value = it.data
                    } else {
                        // Any other error code posts null, so the spinner stops without the
                        // member check, and goes to errorCall.
                        discreteErrInfo.value = null
                        errorCall(it.data)
                    }
                    false
                })
        }
    }

}
