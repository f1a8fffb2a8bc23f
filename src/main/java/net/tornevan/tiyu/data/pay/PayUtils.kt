/*
 * Starts payments through the Alipay SDK and the WeChat open SDK, and opens a WeChat mini program.
 * For Alipay, the blocking PayTask call runs off the calling thread. Its result is posted through
 * one shared Handler to the single stored OrderListener. The WeChat methods check that the app is
 * installed, and show a toast and stop if it is not. Otherwise they only send a request, and its
 * outcome is not reported back through this object.
 */
package net.tornevan.tiyu.data.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import typetokens.JsonUtils

object PayUtils {

    /**
     * Shared by every Alipay call and replaced by each aliPay call, so a result always goes to the
     * listener set most recently.
     */
    private lateinit var orderListener: OrderListener

    /**
     * Built with no Looper argument, so messages are delivered on the looper of the thread that
     * first touches PayUtils; msg.what is not checked.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak") object : Handler() {
        override fun handleMessage(msg: Message) {
            orderListener.onPayResult(msg.obj.toString())
        }
    }

    fun aliPay(activity: Activity, orderInfo: String, orderListener: OrderListener) {
        this.orderListener = orderListener
        // 创建调用支付宝线程
        val payRunnable = Runnable {
            val payTask = PayTask(activity)
            val result = payTask.pay(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val thread = Thread(payRunnable)
        thread.start()
    }

    /** Body of the payment thread (DualDispatchRunnable 6): pays and hands the result to the listener's thread. */
    @JvmStatic
    fun startAliPay(activity: Activity, orderInfo: String) {
        // Blocks the calling thread until payment ends, and relies on a listener stored by an
        // earlier aliPay call.
        val result = PayTask(activity).pay(orderInfo, true)
        val msg = Message()
        msg.what = 1
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    fun wxClpay(context: Context?, path: String?) {
        val msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_MINI_APP_ID")
        msgApi.registerApp("YOUR_WX_MINI_APP_ID")
        if (!msgApi.isWXAppInstalled) {
            Toast.makeText(context!!.applicationContext, "未检测到微信应用或版本过低,请安装后再试", Toast.LENGTH_SHORT).show()
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = "gh_YOUR_MINI_PROGRAM_ID"// 填小程序原始id

        req.path = path//拉起的小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版

        msgApi.sendReq(req)
    }

    fun wxpay(context: Context?, json: String?) {
        // A null parse result shows the invalid-data toast; otherwise the parsed fields are copied
        // one to one into the PayReq.
        val bean = JsonUtils.fromJson(json, WXPAYBean::class.java)
        if (bean != null) {
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_PAY_APP_ID", false)
            api.registerApp("YOUR_WX_PAY_APP_ID")
            if (!api.isWXAppInstalled) {
                Toast.makeText(context!!.applicationContext, "未检测到微信应用或版本过低,请安装后再试", Toast.LENGTH_SHORT).show()

                return
            }
            val req = PayReq()
            req.appId = bean.appid
            req.partnerId = bean.partnerid
            req.prepayId = bean.prepayid
            req.packageValue = bean.getPackageX()
            req.nonceStr = bean.noncestr
            req.timeStamp = bean.timestamp
            req.sign = bean.sign
            api.sendReq(req)
        } else {
            Toast.makeText(context!!.applicationContext, "校验数据不正确", Toast.LENGTH_SHORT).show()

        }

    }

    interface OrderListener {

        fun onPayResult(result: String)
    }

}
