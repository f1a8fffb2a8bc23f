/*
 * Loads four kinds of football list for the member hit-rate screen through DataRepository, each
 * call signed with CacheManager.lastSign and filtered by the data and sort strings. A successful
 * response's generic payload is turned into a typed model by serialising it to JSON and parsing it
 * back. The model is stored in a HashMap under the data string and posted to the matching LiveData
 * for observers.
 */
package net.tornevan.tiyu.ui.main.hitrate

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.launchRequest
import com.qcsport.lib_base.ext.handleResponse
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballFeatureFeatureList
import net.tornevan.tiyu.data.getFootballLotterySameList
import net.tornevan.tiyu.data.getFootballTradeTradeList
import net.tornevan.tiyu.data.getFootballValreZaList
import net.tornevan.tiyu.data.local.CacheManager
import app.predict.FeatureList
import app.predict.JcSameList
import app.predict.ValreZaList
import app.predict.TradeList
import typetokens.JsonUtils

class UserMemberHitRateViewModel : BaseViewModel() {

    /**
     * Holds only the latest successful result, whatever its data key. If two fetches run at once,
     * the one that finishes last is what observers see.
     */
    val featureListLiveData: MutableLiveData<FeatureList> = MutableLiveData()
    /**
     * Keyed by the data argument alone, without sort. A second fetch with the same data but a
     * different sort replaces the earlier entry.
     */
    private val featureListHashMap = HashMap<String, FeatureList>()

    /**
     * 特征列表
     */
    fun fetchFootballTradeList(data: String, sort: String) {
        launchRequest {
            // lastSign is read when the coroutine runs, not when the fetch is called.
            val response = DataRepository.getFootballFeatureFeatureList(CacheManager.lastSign,data,sort)
            // Only a success handler is passed. A failed response therefore leaves the map and
            // LiveData as they were.
            handleResponse(response, success = {
                val featureList: FeatureList =
                    JsonUtils.fromJson(JsonUtils.toJson(it.data), FeatureList::class.java)
                featureListHashMap[data] = featureList
                featureListLiveData.value = featureList



            })
        }
    }

    /**
     * Filled by fetchFootballLotterySameList in the same way, with the same last-result rule.
     */
    val jcSameListLiveData: MutableLiveData<JcSameList> = MutableLiveData()
    private val jcSameListHashMap = HashMap<String, JcSameList>()

    /**
     * 竞彩相同赔率
     */
    fun fetchFootballLotterySameList(data: String, sort: String) {
        launchRequest {
            val response =
                DataRepository.getFootballLotterySameList(
                    CacheManager.lastSign,
                    data,
                    sort
                )
            handleResponse(response, success = {
                val jcSameList: JcSameList =
                    JsonUtils.fromJson(JsonUtils.toJson(it.data), JcSameList::class.java)
                jcSameListHashMap[data] = jcSameList
                jcSameListLiveData.value = jcSameList



            })
        }
    }

    /**
     * Filled by fetchFootballValreZaList in the same way.
     */
    val valreZaListLiveData: MutableLiveData<ValreZaList> = MutableLiveData()
    private val valreZaListHashMap = HashMap<String, ValreZaList>()

    /**
     * 相同赔率
     */
    fun fetchFootballValreZaList(data: String, sort: String) {
        launchRequest {
            val response =
                DataRepository.getFootballValreZaList(
                    CacheManager.lastSign,
                    data,
                    sort
                )
            handleResponse(response, success = {
                val valreZaLis: ValreZaList =
                    JsonUtils.fromJson(JsonUtils.toJson(it.data), ValreZaList::class.java)
                valreZaListHashMap[data] = valreZaLis
                valreZaListLiveData.value = valreZaLis



            })
        }
    }

    /**
     * Filled by fetchFootballTradeTradeList in the same way.
     */
    val tradeListLiveData: MutableLiveData<TradeList> = MutableLiveData()
    private val tradeListHashMap = HashMap<String, TradeList>()

    /**
     * 交易
     */
    fun fetchFootballTradeTradeList(data: String, sort: String) {
        launchRequest {
            val response =
                DataRepository.getFootballTradeTradeList(
                    CacheManager.lastSign,
                    data,
                    sort
                )
            handleResponse(response, success = {
                val tradeList: TradeList =
                    JsonUtils.fromJson(JsonUtils.toJson(it.data), TradeList::class.java)
                tradeListHashMap[data] = tradeList
                tradeListLiveData.value = tradeList



            })
        }
    }

    /**
     * Nothing happens on start, so data loads only when a fetch method is called.
     */
    override fun start() {

    }
}
