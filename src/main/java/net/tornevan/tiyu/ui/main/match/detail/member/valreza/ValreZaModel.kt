/*
 * Loads the valreZa data and the company list for a football match and publishes the results
 * through LiveData. Each fetch runs inside launchRequest, reads the cached last sign, calls
 * DataRepository, and lets handleResponse choose the success or failure branch. The main fetch
 * stores its result in one of three private LiveData, chosen by the response code, and views reach
 * these through the getters. The company list goes to the public companyInfo.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.valreza

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballVipCompany
import net.tornevan.tiyu.data.getFootballVipValreZa
import net.tornevan.tiyu.data.local.CacheManager

class ValreZaModel : BaseViewModel() {

    /**
     * This is set only when the company request succeeds, so a failed request leaves the last
     * value in place.
     */
    val companyInfo = MutableLiveData<Any>()

    //  同赔数据
    private val valreZaInfo = MutableLiveData<Any>()
    /**
     * Receives the data for code 3000, or null for any other failure code except 3001.
     */
    private val valreZaErrInfo = MutableLiveData<Any>()
    private val valreZaSuperInfo = MutableLiveData<Any>()

    //  同赔数据获取
    fun fetchFootballVipValreZa(
        matchid: Int,
        companyIds: String,
        errorCall: (errorInfo: Any?) -> Unit = {}
    ) {
        launchRequest({
            // The sign is read inside the launched block, so each request uses whatever value is
            // cached when it runs.
            val lastSign = CacheManager.getLastSign()
            val response = DataRepository.getFootballVipValreZa(lastSign, matchid, companyIds)
            handleResponse(response, {
                // A success replaces the previous value but does not clear the error or 3001
                // LiveData.
                valreZaInfo.value = it.data
            }, {
                // Code 3000 and code 3001 each publish their data to a separate LiveData; any other
                // code posts null to the error info, so the spinner stops without the member
                // check. Every failure branch returns false.
                if (it.code == 3000) {
                    valreZaErrInfo.value = it.data
                    false
                } else if (it.code == 3001) {
                    valreZaSuperInfo.value = it.data
                    false
                } else {
                    valreZaErrInfo.value = null
                    false
                }
            })
        })
    }

    //  公司数据获取
    fun fetchFootballVipCompany() {
        launchRequest({
            val lastSign = CacheManager.getLastSign()
            val response = DataRepository.getFootballVipCompany(lastSign, 1)
            handleResponse(response, {
                companyInfo.value = it.data
            }, {
                // A failed company request publishes nothing.
                false
            })
        })
    }

    override fun start() {
    }

    //  同赔数据返回
    fun getValreZaInfo(): MutableLiveData<Any> = valreZaInfo

    //  返回码 3000 时的数据
    fun getValreZaErrInfo(): MutableLiveData<Any> = valreZaErrInfo

    //  返回码 3001 时的数据
    fun getValreZaSuperInfo(): MutableLiveData<Any> = valreZaSuperInfo


}
