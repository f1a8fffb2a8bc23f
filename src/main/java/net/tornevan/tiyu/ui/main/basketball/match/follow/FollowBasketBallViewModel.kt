/*
 * Loads the user's followed basketball matches and toggles a follow on one, both through
 * DataBasketBallRepository with CacheManager's last sign. Each call runs inside launchRequest and
 * hands its reply to handleResponse with a lambda. The follow list goes through a JSON round trip
 * into BasketBallCellInfo rows before it is posted, and each fetch overwrites the previous value
 * of followListLiveData.
 */
package net.tornevan.tiyu.ui.main.basketball.match.follow

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.getFootballMatchFollowList
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import typetokens.JsonUtils

class FollowBasketBallViewModel : BaseViewModel() {
    val followListLiveData = MutableLiveData<List<BasketBallCellInfo>>()

    override fun start() {
    }

    fun fetchFootballMatchFocus(
        matchid: Int, type: Int, event: Int,
        successCallBack: () -> Any = {},
    ) {
        launchRequest {
            val repository = DataBasketBallRepository.setFootballMatchFoucse(CacheManager.getLastSign(), matchid, type, event)
            handleResponse(repository, { successCallBack.invoke() })
        }
    }

    fun fetchFootballMatchFollowList() {
        launchRequest {
            val repository = DataBasketBallRepository.getFootballMatchFollowList(CacheManager.getLastSign())
            handleResponse(repository, {
                // Null data posts an empty ArrayList rather than null; otherwise toJson then
                // fromJson re-types the untyped data as BasketBallCellInfo rows.
                followListLiveData.value = it.data?.let { data ->
                    JsonUtils.fromJson<List<BasketBallCellInfo>>(JsonUtils.toJson(data), object : TypeToken<List<BasketBallCellInfo>>() {}.type)
                } ?: ArrayList()
            })
        }
    }
}
