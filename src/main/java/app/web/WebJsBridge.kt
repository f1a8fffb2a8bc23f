/*
 * Exposes native calls to a WebView page's JavaScript; the page can reach only methods marked
 * @JavascriptInterface. The WebView invokes these on its own background thread rather than the
 * main thread. The value-returning methods join the device id, cached last sign, channel and
 * optional bonus parameters with "@@" so the page can split them. jumpQykf opens the Unicorn
 * customer-service screen for the hosting activity, and getClient logs a message sent by the page.
 */
package app.web

import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.umeng.umzid.R
import common.DeviceUtils
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.web.WebActivity

/**
 * JS调用原生
 */
class WebJsBridge(var activity: FragmentActivity, val listener:WebActivity) {
    /**
     * Optional extra parameters, appended to memberGetDjplInfo's result and returned as they are
     * by getBonusOptParams; null means there are none.
     */
    private var bonusOptParams: String? = null


    @JavascriptInterface
    fun memberGetDjplInfo(): String {
        // Starts from the last cached sign. With bonusOptParams set to p, the result is sign@@p;
        // otherwise it is the bare sign.
        val stringBuilder = StringBuilder(CacheManager.getLastSign())
        if (bonusOptParams != null) {
            stringBuilder.append("@@").append(bonusOptParams)
        }
        return stringBuilder.toString()
    }

    /**
     * 参数
     */
    @JavascriptInterface
    fun getBonusOptParams(): String? {
        // Returns null when no parameters are set.
        return bonusOptParams
    }

    /**
     * 获取设备号、签名和渠道
     */
    @JavascriptInterface
    fun interfaceGetSign(url: String?): String {
        // The result is deviceId@@sign@@channel in that fixed order, so the page's split indexes
        // depend on it; the url argument is not used.
        return DeviceUtils.getDeviceId(activity) + "@@" + CacheManager.getLastSign() + "@@" + DeviceUtils.getChannel(activity)
    }

    @JavascriptInterface
    fun jumpBonusOptController(bonusId: String?, orderId: String?, str2: String?, str3: String?) {
        if (listener != null) {
            Log.e("jsInterfaceListener", bonusId + orderId + str2 + str3)
            listOf<String?>(bonusId, orderId, str2, str3)
        }
    }

    @JavascriptInterface
    fun jumpMatchController(Key: String?) {
        TextUtils.isEmpty(Key)
    }

    @JavascriptInterface
    fun jumpMatchController(Key: String?, type: Int) {
        TextUtils.isEmpty(Key)
    }

    @JavascriptInterface fun jumpRankWcupController() {

    }


    @JavascriptInterface
    fun jumpSaveCupImageController(url: String?) {
        TextUtils.isEmpty(url)
    }


    @JavascriptInterface
    fun jumpBuyCoinsController() {

    }

    @JavascriptInterface
    fun jumpCouponController() {

    }


    @JavascriptInterface
    fun jumpBallCoinController() {

    }



    @JavascriptInterface
    fun jumpRankWcupCGController() {

    }


    @JavascriptInterface
    fun jumpMatchAnalysisController(summer: String?) {
        TextUtils.isEmpty(summer)
    }



    @JavascriptInterface
    fun jumpExChangePointController() {

    }


    @JavascriptInterface
    fun jumpLoginController() {

    }



    @JavascriptInterface
    fun jumpMatchVipController(userId: String?, name: String?) {
        TextUtils.isEmpty(userId)
    }


    /**
     * 购买vip
     */
    @JavascriptInterface
    fun jumpBuyVipController(type: String?) {
        TextUtils.isEmpty(type)
    }


    /**
     * 购买vip
     */
    @JavascriptInterface
    fun jumpBuyVipController() {

    }


    /**
     * 会员专享
     */
    @JavascriptInterface
    fun jumpVipExampleController(type: String?) {
        when (type) {
            "Trade", "BetFa", "getBaccara", "getJcSame", "getStaticPredict", "Warning", "getValreZa", "getRebound", "PlayerValue", "Forecast", "getFeature", "GetDiscrete" -> {}
            else -> return
        }
    }


    /**
     * 会员专享
     */
    @JavascriptInterface
    fun jumpMatchVipValreZaController(matchNo: String?) {
        TextUtils.isEmpty(matchNo)
    }




    @JavascriptInterface
    fun jumpPlanDetails(planId: String?) {
        TextUtils.isEmpty(planId)
    }


    /**
     * 方案交易市场
     */
    @JavascriptInterface
    fun jumpPlanMarketController() {

    }


    @JavascriptInterface
    fun getClient(str: String) {
        // Logging only; nothing is returned to the page.
        Log.i("jsclient", "html调用客户端:$str")
    }


    /**
     * 打开客服
     */
    @JavascriptInterface
    fun jumpQykf() {
        // The title is the app name followed by 客服, and it serves as both the consult source title
        // and the service screen title.
        val sb = activity.getString(R.string.app_name) + "客服"
        val source = ConsultSource("https://www.helpdesk.example/", sb, "custom information string")
        Unicorn.openServiceActivity(activity, sb, source)

    }




    /**
     * 获取设备号
     */
    @JavascriptInterface
    fun universityGetDevid(secw: String?): String {
        // Returns only the device id; the argument is ignored.
        return DeviceUtils.getDeviceId(activity)
    }


    @JavascriptInterface
    fun jumpPointsToShopController(param: String?) {
        TextUtils.isEmpty(param)
    }


    @JavascriptInterface
    fun jumpSilkBagController() {

    }


    @JavascriptInterface
    fun jumpTickController() {

    }

    @JavascriptInterface
    fun jumpToSignInController() {

    }


    @JavascriptInterface
    fun jumpToArenaController() {

    }


    @JavascriptInterface
    fun jumpPointsShopController() {

    }

    @JavascriptInterface
    fun jumpPointsShopController(param: String?) {
        TextUtils.isEmpty(param)
    }

    @JavascriptInterface
    fun jumpColorfulKingController() {

    }

}
