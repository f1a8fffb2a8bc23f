/*
 * Checks the mine fragment's rows. Each test calls StandIn.pointApp and opens the fragment through
 * showMine, which gives back the host activity and the fragment. Where a row starts another
 * screen, the host's next started intent is checked. The update test edits the stored login-check
 * response so that it carries an offer, waits until MatchBannerInfoUtils holds it, and then checks
 * that the update row is visible and passes the offer on through appViewModel.checkUpdate. The
 * login tests show the same fragment instance routing a tap to login while logged out and to its
 * own screen once logged in.
 */
package net.tornevan.tiyu.ui.main.mine

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.bean.Banner
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.login.other.LoginProtocolActivity
import net.tornevan.tiyu.ui.signin.UserWelfareCenterSignInActivity
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.member.UserMemberActivity
import net.tornevan.tiyu.ui.main.mine.MineLogin.showMine
import net.tornevan.tiyu.ui.web.WebActivity
import net.tornevan.tiyu.utils.MatchBannerInfoUtils
import net.tornevan.tiyu.webscoket.bean.CheckUpdateBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MineEntriesTest {

    @Test
    fun updateRowAppearsWhenTheServerOffersOneAndHandsItToTheShell() {
        val server = StandIn.pointApp()
        val file = "user/getLoginCheck.json"
        // The stored login-check response is read from disk and its null app_update is swapped for
        // an offer. The finally block puts the original back, so later requests get the unmodified
        // response.
        val original = File("stubs/server/data/$file").readText()
        server.data().put(file, original.replace("\"app_update\":null",
            "\"app_update\":{\"is_update\":1,\"title\":\"新版本\",\"apkinfo\":{\"note\":\"修复\",\"url\":\"https://www.service.example/app.apk\",\"showCloseApp\":1}}"))
        MatchBannerInfoUtils.instance.checkUpdateBean = null // an earlier test's offer would end the wait below too soon
        try {
            App.appViewModel.fetchLoginCheck()
            idleUntil { MatchBannerInfoUtils.instance.checkUpdateBean != null }
        } finally {
            server.data().put(file, original)
        }
        var handed: CheckUpdateBean? = null
        // observeForever records each value checkUpdate emits. The row click further down should
        // emit the offer.
        App.appViewModel.checkUpdate.observeForever { handed = it }

        // llUpdate is expected to be visible only because checkUpdateBean was set before the
        // fragment was shown.
        val (_, mine) = showMine()
        assertEquals(View.VISIBLE, mine.mBinding.llUpdate.visibility)
        mine.mBinding.llUpdate.performClick()
        idleUntil { handed != null }
        assertEquals("新版本", handed!!.title)
        assertTrue(handed!!.apkinfo.isClose)
        // The offer is cleared again so that a later showMine starts without an update row.
        MatchBannerInfoUtils.instance.checkUpdateBean = null
    }

    @Test
    fun agreementAndPrivacyPagesShowTheirAddresses() {
        StandIn.pointApp()
        val (host, mine) = showMine()

        mine.mBinding.llProtocol.performClick()
        val protocolIntent = shadowOf(host).nextStartedActivity
        assertEquals(LoginProtocolActivity::class.java.name, protocolIntent.component!!.className)
        // The protocol screen is built from the started intent, so it reads the extras the
        // fragment set. Its title and the WebView's last loaded address are then checked.
        val protocol = Robolectric.buildActivity(LoginProtocolActivity::class.java, protocolIntent).setup().get()
        assertEquals("用户协议", protocol.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("https://www.service.example/agreement.html", shadowOf(protocol.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)

        mine.mBinding.llPrivacy.performClick()
        val privacy = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, privacy.component!!.className)
        @Suppress("DEPRECATION")
        val banner = privacy.getParcelableExtra<Banner>("extra_banner")!!
        assertEquals("隐私策略", banner.title)
        assertEquals("https://www.service.example/privacy.html", banner.url)
    }

    @Test
    fun signInIconAsksForLoginFirst() {
        StandIn.pointApp()
        // Logging out before showMine makes the fragment start in the logged-out state.
        UserManager.logout()
        val (host, mine) = showMine()
        mine.mBinding.ivSignInIcon.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // The login happens after the fragment is shown, and the same instance then opens the
        // sign-in screen. So the login state is read at tap time, not when the fragment is
        // created.
        MineLogin.login("13800001699")
        mine.mBinding.ivSignInIcon.performClick()
        assertEquals(UserWelfareCenterSignInActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginRowOpensLoginAndMemberRowNeedsALogin() {
        StandIn.pointApp()
        UserManager.logout()
        val (host, mine) = showMine()
        mine.mBinding.llLogin.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        mine.mBinding.llMember.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        MineLogin.login("13800001698")
        mine.mBinding.llLogin.performClick()
        // When logged in, the login row starts nothing, and nextStartedActivity is null.
        assertNull(shadowOf(host).nextStartedActivity)
        mine.mBinding.llMember.performClick()
        assertEquals(UserMemberActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
