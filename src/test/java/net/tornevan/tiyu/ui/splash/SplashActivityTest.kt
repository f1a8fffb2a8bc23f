/*
 * These tests run SplashActivity from an empty store on each test. A first launch shows a privacy
 * agreement: agreeing records consent and opens MainActivity, while declining only closes the
 * screen. A later launch, made by saveFirstUse(false), hides that layout and shows a countdown.
 * The countdown, or its skip button, starts MainActivity with "jumpToMember" set to false. The
 * second button starts it with "jumpToMember" set to true.
 */
package net.tornevan.tiyu.ui.splash

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.Banner
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.testing.ShadowMMKV
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.login.other.LoginProtocolActivity
import net.tornevan.tiyu.ui.main.MainActivity
import net.tornevan.tiyu.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset() // a first launch: nothing stored
        StandIn.pointApp()
    }

    @Test
    fun firstLaunchShowsPrivacyDialogAndAgreeOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs any pending data-binding updates so the visibilities read below are the bound ones.
        splash.mBinding.executePendingBindings()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.frame_layout)!!.visibility)
        assertEquals(View.VISIBLE, splash.mBinding.banner.visibility)
        // Three banner pages are counted here, with realCount rather than any looping count the
        // adapter may report.
        assertEquals(3, (splash.mBinding.banner.adapter as SplashBannerAdapter).realCount)
        val agreement = splash.mBinding.textView.text.toString()
        assertTrue(agreement.contains("服务协议") && agreement.contains("隐私政策"))

        // Agreeing clears both the first-use and the privacy-pending flags before MainActivity
        // starts.
        splash.mBinding.button.performClick()

        assertFalse(CacheManager.isFirstUse())
        assertFalse(CacheManager.isPrivacyAgreementPending())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreementAndPrivacyLinksOpenTheirPagesBeforeAgreeing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val text = splash.mBinding.textView
        // The agreement text holds exactly two clickable spans, with the service agreement first.
        val links = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)

        links[0].onClick(text) // 服务协议
        assertEquals(LoginProtocolActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        links[1].onClick(text) // 隐私政策
        val web = shadowOf(splash).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("隐私策略", web.getParcelableExtra<Banner>("extra_banner")!!.title)
        assertFalse(splash.isFinishing)
        // Opening the linked pages is not consent: the first-use flag is still set.
        assertTrue(CacheManager.isFirstUse())
    }

    @Test
    fun firstLaunchDeclineCloses() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Declining closes the screen without storing anything or starting another screen.
        splash.mBinding.roundButton.performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(CacheManager.isFirstUse())
    }

    @Test
    fun laterLaunchCountsDownToMain() {
        // A stored first use of false takes the later-launch path.
        CacheManager.saveFirstUse(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.GONE, splash.mBinding.frameLayout.visibility)
        assertEquals(View.VISIBLE, splash.mBinding.primaryRoundTextView.visibility)
        // After 2 seconds the countdown is still running and nothing has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.mBinding.primaryRoundTextView.text.startsWith("跳过"))
        assertNull(shadowOf(splash).nextStartedActivity)

        // At 6 seconds in all, the countdown has ended and MainActivity has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The default given is true, so reading false shows the extra was actually put as false.
        assertFalse(next.getBooleanExtra("jumpToMember", true))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchSkipGoesAtOnce() {
        CacheManager.saveFirstUse(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.mBinding.primaryRoundTextView.performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertFalse(next.getBooleanExtra("jumpToMember", true))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchSecondButtonOpensMainForMembership() {
        CacheManager.saveFirstUse(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.mBinding.secondaryRoundTextView.performClick()
        val next = shadowOf(splash).nextStartedActivity
        // The default here is false, so reading true shows the second button put the extra.
        assertTrue(next.getBooleanExtra("jumpToMember", false))
    }

    @Test
    fun firstLaunchSkipButtonsDoNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // On a first launch, the countdown buttons are ignored while the agreement is shown.
        splash.mBinding.secondaryRoundTextView.performClick()
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }
}
