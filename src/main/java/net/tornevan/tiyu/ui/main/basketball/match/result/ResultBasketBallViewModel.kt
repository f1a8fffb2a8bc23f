/*
 * Loads the basketball results for one day and toggles a follow on a result row, both through
 * DataBasketBallRepository with CacheManager's last sign inside launchRequest. The day is passed
 * to the repository as the given text. The reply is re-serialized and read back as
 * BasketBallCellInfo rows before it reaches resultListLiveData, and each load replaces the value
 * left by the previous one.
 */
package net.tornevan.tiyu.ui.main.basketball.match.result

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.getFootballMatchResultList
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import typetokens.JsonUtils

class ResultBasketBallViewModel : BaseViewModel() {

    /**
     * 某天的赛果
     */
    val resultListLiveData = MutableLiveData<List<BasketBallCellInfo>?>()

    override fun start() {
    }

    fun fetchFootballMatchResultList(data: String) {
        launchRequest {
            val response = DataBasketBallRepository.getFootballMatchResultList(CacheManager.getLastSign(), data)
            handleResponse(response, {
                // Null data is first swapped for an empty list, so the JSON round trip reads "[]"
                // rather than null.
                resultListLiveData.value = JsonUtils.fromJson<List<BasketBallCellInfo>>(
                    JsonUtils.toJson(it.data ?: ArrayList<Any>()), object : TypeToken<List<BasketBallCellInfo>>() {}.type
                )
            })
        }
    }

    /**
     * successCallBack runs only from handleResponse's lambda; the default is a no-op.
     */
    fun fetchFootballMatchFocus(matchid: Int, type: Int, event: Int, successCallBack: () -> Any = {}) {
        launchRequest {
            val response = DataBasketBallRepository.setFootballMatchFoucse(CacheManager.getLastSign(), matchid, type, event)
            handleResponse(response, { successCallBack.invoke() })
        }
    }
}
