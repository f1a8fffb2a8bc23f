/*
 * Wraps three backend calls in request coroutines, each reading the cached last sign from
 * CacheManager before calling DataRepository. The VIP single lookup publishes through LiveData;
 * the order and Alipay calls pass untyped response data to a caller callback.
 */
package net.tornevan.tiyu.ui.main.disicion

import androidx.lifecycle.MutableLiveData
import bean.UserPayVipSingleBean
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballPropVipSingle
import net.tornevan.tiyu.data.local.CacheManager
import typetokens.JsonUtils

class UserDecisionProfileViewModel : BaseViewModel() {
    /**
     * Holds the latest converted VIP single result; nothing is set until a response passes
     * handleResponse.
     */
    val userPayVipSingleBean = MutableLiveData<UserPayVipSingleBean>()
    override fun start() {

    }

    /**
     * The type value is forwarded unchanged to the repository call.
     */
    fun fetchFootballPropVipSingle(type:Int) {
        launchRequest {
            val lastSign = CacheManager.getLastSign()
            this@UserDecisionProfileViewModel.handleResponse(DataRepository.getFootballPropVipSingle(lastSign,type)) { response ->
                    // Re-map the raw payload into the bean type via a JSON round trip
                    val dataJson = JsonUtils.toJson(response.data)
                    userPayVipSingleBean.value = JsonUtils.fromJson(dataJson, UserPayVipSingleBean::class.java)
                }
        }
    }

    /**
     * The callback defaults to a no-op, so callers that ignore the result can omit it; it receives
     * response.data untyped.
     */
    fun fetchAppPayOrders(
        plat:Int,
        shopping_id:Int,
        pay_type:Int,
        coupon60_id:Int,
        successCallBack: (Any?) -> Unit = {}) {
        launchRequest {
            val lastSign = CacheManager.getLastSign()
            this@UserDecisionProfileViewModel.handleResponse(DataRepository.getAppPayOrders(lastSign,plat,shopping_id,pay_type,coupon60_id)) { response ->
                    successCallBack( response.data)
                }
        }
    }


    /**
     * The receipt string is sent alongside the cached sign.
     */
    fun fetchAppPayDoAlipay(receipt:String, successCallBack: (Any?) -> Unit = {}) {
        launchRequest {
            val lastSign = CacheManager.getLastSign()
            this@UserDecisionProfileViewModel.handleResponse(DataRepository.getAppPayDoAlipay(lastSign,receipt)) { response ->
                    successCallBack( response.data)
                }
        }
    }




}
