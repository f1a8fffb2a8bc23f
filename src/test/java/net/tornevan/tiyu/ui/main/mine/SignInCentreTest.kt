/*
 * Drives the welfare-centre sign-in screen against the server after a login through MineLogin. A
 * tap signs in once a day and adds points on the server. A second tap the same day is refused with
 * the server's message. The toolbar's right button opens WebActivity on the rule URL, which
 * carries the session sign.
 */
package net.tornevan.tiyu.ui.main.mine

import net.tornevan.tiyu.data.bean.Banner
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.signin.UserWelfareCenterSignInActivity
import net.tornevan.tiyu.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SignInCentreTest {

    @Test
    fun signInTodayOnceForThePoints() {
        val phone = "13800001671"
        val server = MineLogin.login(phone)
        val activity = Robolectric.buildActivity(UserWelfareCenterSignInActivity::class.java).setup().get()
        // vSignin's own binding is non-null once setup() has run, and the sign-in button and day
        // count come from it.
        val v = activity.mBinding.vSignin.mBinding!!
        // The first server answer must arrive and report 0 days before the tap, so the tap acts on
        // loaded data.
        idleUntil { v.tvSignDays.text.toString() == "已累计签到0天" }

        v.ivSignIn.performClick()
        idleUntil { v.tvSignDays.text.toString() == "已累计签到1天" }
        // The server record must hold 10 points after the first sign-in.
        assertEquals(10, server.accounts().users[phone]!!.points)

        // a second tap the same day is refused by the server
        v.ivSignIn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "already signed in today" }
        // The count stays at 10: the refused tap adds nothing on the server.
        assertEquals(10, server.accounts().users[phone]!!.points)
    }

    @Test
    fun rulesOpenTheRulePageWithTheSign() {
        MineLogin.login("13800001672")
        val activity = Robolectric.buildActivity(UserWelfareCenterSignInActivity::class.java).setup().get()
        // The rule must have arrived from the server before the toolbar's right button is tapped.
        idleUntil { activity.mBinding.vSignin.signInRule.isNotEmpty() }
        activity.mBinding.toolbar.binding.tvRight.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        @Suppress("DEPRECATION")
        val banner = next.getParcelableExtra<Banner>("extra_banner")!!
        // The URL is the rule page followed by the current sign from CacheManager, which is the
        // sign the login stored.
        assertEquals("https://www.service.example/signin-rule.html?sign=" + CacheManager.getLastSign(), banner.url)
    }
}
