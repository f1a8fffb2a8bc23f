/*
 * Fetches a match's member analysis, the member pay configuration and two payment calls. Each
 * fetch runs inside launchRequest: it reads the last sign from CacheManager, passes it with its
 * arguments to DataRepository, and splits the outcome through handleResponse. Results go either to
 * the LiveData fields for observers or to caller-supplied callbacks. The cached sign is read again
 * on every call rather than stored here.
 */
package net.tornevan.tiyu.ui.main.match.detail.member

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballPropVip
import net.tornevan.tiyu.data.local.CacheManager
import shop.MemberPayConfig
import model.FootballResult
import typetokens.JsonUtils

class HuiyuanModel : BaseViewModel() {

    //获取会员界面
    val memeberInfo = MutableLiveData<FootballResult>()

    val huiyuanErrInfo = MutableLiveData<Any>()

    val userPayVipBean = MutableLiveData<MemberPayConfig>()

    val userPayErrInfo = MutableLiveData<Any>()

    override fun start() {

    }

    fun fetchFootballAnalysisWhole(matchid: Int) {
        ///会员分析弹窗
        launchRequest {
            val mLastsign: String = CacheManager.getLastSign()
            val result = DataRepository.getFootballVipWhole(mLastsign, matchid)
            handleResponse(result, {
                memeberInfo.value = it.data
            }, { it ->
                if (it.code == 3000) {
                    // Only error code 3000 is published, with its data turned into a JSON string;
                    // any other error code leaves huiyuanErrInfo untouched.
                    huiyuanErrInfo.value = JsonUtils.toJson(it.data)
                }
                false
            })
        }
    }


    fun fetchFootballPropVip(
        type: Int,
        successCallBack: (MemberPayConfig) -> Unit = {},
        errorCallBack: (Any) -> Unit = {}
    ) {
        //获取会员话费的内容
        launchRequest {
            val mLastsign: String = CacheManager.getLastSign()
            val result = DataRepository.getFootballPropVip(mLastsign, type)
            handleResponse(result, {
                // Converts the untyped it.data to MemberPayConfig by writing it out as JSON and
                // parsing it back. If parsing gives null, null is posted and successCallBack is
                // skipped.
                val config =
                    JsonUtils.fromJson<MemberPayConfig>(
                        JsonUtils.toJson(it.data), MemberPayConfig::class.java
                    )
                userPayVipBean.value = config
                config?.let { c -> successCallBack(c) }
            }, { it ->
                if (it.code == 2100) {
                    // Code 2100 posts the raw data to userPayErrInfo. errorCallBack still runs for
                    // every error, getting it.data or, when that is null, the whole error object.
                    userPayErrInfo.value = it.data
                }
                errorCallBack(it.data ?: it)
                false
            })
        }
    }

    fun fetchAppPayDoAlipay(
        receipt: String,
        successCallBack: (Any?) -> Unit = {},
        errorCallBack: (Any?) -> Unit = {}
    ) {
        launchRequest {
            val mLastsign: String = CacheManager.getLastSign()
            val result = DataRepository.getAppPayDoAlipay(mLastsign, receipt)
            handleResponse(result, {
                successCallBack(it.data)
            }, {
                it ->
                errorCallBack(it.data )
                false
            })
        }
    }

    fun fetchAppPayOrders(
        plat: Int, shopping_id: Int, pay_type: Int, coupon60_id: Int,
        successCallBack: (Any?) -> Unit = {}
    ) {
        launchRequest {
            val mLastsign: String = CacheManager.getLastSign()
            val result = DataRepository.getAppPayOrders(
                mLastsign,
                plat,
                shopping_id,
                pay_type,
                coupon60_id
            )
            // No error lambda is passed here, so successCallBack is the only callback and nothing
            // reaches the caller when the request fails.
            handleResponse(result, {
                successCallBack(it.data)
            })
        }
    }
}
