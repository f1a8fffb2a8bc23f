/*
 * Requests the basketball match list and sends follow changes for single matches.
 */
package net.tornevan.tiyu.ui.main.basketball.match.all

import com.google.gson.reflect.TypeToken
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.getFootballMatchDataList
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import net.tornevan.tiyu.data.local.CacheManager
import typetokens.JsonUtils

class AllBasketBallViewModel : BaseViewModel() {

    override fun start() {
    }

    /**
     * 全部（含进行中）比赛；结果放在全局 basketballMatchList，直播推送在其上更新
     */
    fun fetchSquarePageList(sign: String) {
        launchRequest {
            // Uses the sign passed in, not the cached one that the follow request reads.
            val response = DataBasketBallRepository.getFootballMatchDataList(sign)
            handleResponse(response, {
                // Null data is written as an empty list, so observers get an empty list instead of
                // null; the data is parsed again through JSON as BasketBallCellInfo.
                App.appViewModel.basketballMatchList.value = JsonUtils.fromJson<MutableList<BasketBallCellInfo>>(
                    JsonUtils.toJson(it.data ?: ArrayList<Any>()), object : TypeToken<MutableList<BasketBallCellInfo>>() {}.type
                )
            })
        }
    }

    fun fetchFootballMatchFocus(matchid: Int, type: Int, event: Int, successCallBack: () -> Any = {}) {
        launchRequest {
            // Sends the cached sign, then matchid, type and event; the callback is the success
            // handler and does nothing by default.
            val response = DataBasketBallRepository.setFootballMatchFoucse(CacheManager.getLastSign(), matchid, type, event)
            handleResponse(response, { successCallBack.invoke() })
        }
    }
}
