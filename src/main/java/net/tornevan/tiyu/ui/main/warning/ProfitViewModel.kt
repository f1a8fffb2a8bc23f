/*
 * Loads the profit leaderboard for observers. fetchFootballBetFaList sends the request through
 * DataRepository with the cached sign from CacheManager, and on success posts the converted result
 * to profitListLiveData.
 */
package net.tornevan.tiyu.ui.main.warning

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import typetokens.JsonUtils
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballBetFaList
import net.tornevan.tiyu.data.local.CacheManager
import app.predict.MatchPredictList

class ProfitViewModel : BaseViewModel() {
    /**
     *  盈利总榜数据
     * */
    val profitListLiveData: MutableLiveData<MatchPredictList> = MutableLiveData()

    /**
     * 获取盈利总榜数据
     */
    fun fetchFootballBetFaList(
        data: String
    ) {
        launchRequest {
            handleResponse(
                DataRepository.getFootballBetFaList(sign = CacheManager.lastSign, data = data),
                {
                    // Serializing it.data and parsing it back turns the payload into a
                    // MatchPredictList instance.
                    profitListLiveData.value = JsonUtils.fromJson(
                        JsonUtils.toJson(it.data), MatchPredictList::class.java
                    )
                })
        }
    }

    override fun start() {
    }
}
