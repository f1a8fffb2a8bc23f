/*
 * Loads a football feature list and exposes it through featureListLiveData: fetchFootballTradeList
 * requests it with the cached last sign, and the handled response payload is converted to
 * MatchResponse and stored.
 */
package net.tornevan.tiyu.ui.main.feature

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import lottery.match.MatchResponse
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballFeatureFeatureList
import net.tornevan.tiyu.data.local.CacheManager
import typetokens.JsonUtils

class FeatureViewModel : BaseViewModel() {
    /**
     * Empty, so nothing loads until fetchFootballTradeList is called.
     */
    override fun start() {

    }

    /**
     * Holds only the latest parsed list; each successful fetch replaces it.
     */
    val featureListLiveData: MutableLiveData<MatchResponse> = MutableLiveData()

    fun fetchFootballTradeList(data: String){
        launchRequest {
            val timestamp = CacheManager.getLastSign()
            val res = DataRepository.getFootballFeatureFeatureList(timestamp,data,"")
           handleResponse(res){
               // Re-serialize the response payload and parse it into the feature list type
               featureListLiveData.setValue(
                   JsonUtils.fromJson(
                       JsonUtils.toJson(it.data),
                       MatchResponse::class.java
                   )
               )
           }
        }
    }
}
