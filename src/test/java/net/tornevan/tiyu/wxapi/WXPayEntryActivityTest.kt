/*
 * Checks under Robolectric that a successful WeChat pay response sent to WXPayEntryActivity shows
 * the success toast, is rebroadcast locally with its code, and finishes the activity. The response
 * travels through the SDK's MMessageActV2 channel, and the activity is built from the intent that
 * send recorded.
 */
package net.tornevan.tiyu.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {

    @Test
    fun weChatPayResultShowsTheToastAndIsBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        val codes = mutableListOf<String?>()
        val receiver = object : BroadcastReceiver() {
            // Collects the code extra of every local broadcast on the pay action. It is registered
            // before the send so the activity's broadcast cannot be missed.
            override fun onReceive(context: Context, intent: Intent) { codes.add(intent.getStringExtra("code")) }
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter("net.tornevan.tiyu.weixinpay.RECEIVER_ACTION"))

        // The pay result as WeChat hands it back: the SDK's message channel with its checksum and token.
        val bundle = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // errCode 0 is the SDK's success code, so the assertions expect the success toast and the
        // code as the string "0".
        PayResp().apply { errCode = 0 }.toBundle(bundle)
        // Under Robolectric this start launches nothing; the intent is only recorded on the
        // application's shadow and picked up below by nextStartedActivity.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            this.bundle = bundle
        })
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // LocalBroadcastManager delivers sendBroadcast through the main looper, so codes is filled
        // only once this runs the posted work.
        ShadowLooper.idleMainLooper()

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<String?>("0"), codes)
        assertTrue(activity.isFinishing)
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver)
    }
}
