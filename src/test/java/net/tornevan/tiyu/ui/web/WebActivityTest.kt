/*
 * These tests open WebActivity the way Mine's privacy row does and drive the object the page's
 * script sees as "android". The bridge must return the device id and sign that the server holds
 * for the current session. Its customer-service call sets up the Unicorn service screen, and its
 * jump methods start nothing. The webView and bridge helpers dig the WebView out of the page's
 * container and look up that interface on its shadow.
 */
package net.tornevan.tiyu.ui.web

import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import app.web.WebJsBridge
import com.qiyukf.unicorn.api.Unicorn
import device.DeviceIdCache
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.mine.MineLogin
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WebActivityTest {

    /** Mine's privacy row, as the user taps it: the intent it starts, run as the host would. */
    private fun openPrivacyFromMine(): WebActivity {
        // showMine returns the hosting activity and the Mine fragment. The row's tap starts its
        // intent on the host.
        val (host, mine) = MineLogin.showMine()
        mine.mBinding.llPrivacy.performClick()
        val intent: Intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    /**
     * The WebView is the first child of the FrameLayout that is webContainer's first child.
     */
    private fun webView(activity: WebActivity) = (activity.mBinding.webContainer.getChildAt(0) as FrameLayout).getChildAt(0) as WebView

    private fun bridge(activity: WebActivity) = shadowOf(webView(activity)).getJavascriptInterface("android") as WebJsBridge

    @Test
    fun privacyPageLoadsAndItsScriptGetsTheSignAndDeviceIdTheServerKnows() {
        val server = StandIn.pointApp()
        // An empty sign is stored before the login check, so a non-empty sign proves the server's
        // answer was saved. That sign then finds the server's session.
        CacheManager.setLastSign("")
        App.appViewModel.fetchLoginCheck()
        idleUntil { CacheManager.getLastSign().isNotEmpty() }
        val session = server.accounts().session(CacheManager.getLastSign())!!

        val web = openPrivacyFromMine()

        assertEquals("隐私策略", web.mBinding.titleLayout.binding.tvTitle.text.toString())
        assertEquals(DeviceIdCache.getPrivacyUrl(web), shadowOf(webView(web)).lastLoadedUrl)
        // The bridge joins device id, sign and "TIYU" with "@@". Splitting on it gives the three
        // parts in that order.
        val parts = bridge(web).interfaceGetSign(shadowOf(webView(web)).lastLoadedUrl).split("@@")
        assertEquals(listOf(session.devId, session.sign, "TIYU"), parts)
        assertEquals(session.devId, bridge(web).universityGetDevid(null))
    }

    @Test
    fun scriptGetsTheBareSignOpensServiceAndJumpsStayInert() {
        StandIn.pointApp()
        // A fixed sign is stored, so the bare-sign call can be checked against a known value.
        CacheManager.setLastSign("sign-for-page")
        val web = openPrivacyFromMine()
        val js = bridge(web)

        // No bonus parameters were given: the sign alone, nothing appended.
        assertNull(js.getBonusOptParams())
        assertEquals("sign-for-page", js.memberGetDjplInfo())

        js.jumpQykf()
        // The service title is the app name with "客服" appended.
        assertEquals(web.getString(com.umeng.umzid.R.string.app_name) + "客服", Unicorn.getServiceTitle())
        assertEquals("https://www.helpdesk.example/", Unicorn.getConsultSource().uri)

        // The jump* methods are empty in the app: nothing is started.
        js.jumpLoginController()
        js.jumpBuyVipController("1")
        js.jumpToSignInController()
        assertNull(shadowOf(web).nextStartedActivity)
    }
}
