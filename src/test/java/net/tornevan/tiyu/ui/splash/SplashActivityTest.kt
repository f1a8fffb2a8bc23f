package net.tornevan.tiyu.ui.splash

import android.os.Looper
import android.view.View
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.testing.ShadowMMKV
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.MainActivity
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
        splash.mBinding.executePendingBindings()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.frame_layout)!!.visibility)
        assertEquals(3, (splash.mBinding.banner.adapter as SplashBannerAdapter).realCount)
        val agreement = splash.mBinding.textView.text.toString()
        assertTrue(agreement.contains("服务协议") && agreement.contains("隐私政策"))

        splash.mBinding.button.performClick()

        assertFalse(CacheManager.isFirstUse())
        assertFalse(CacheManager.isAgreePrivacyAgreement())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstLaunchDeclineCloses() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.mBinding.roundButton.performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(CacheManager.isFirstUse())
    }

    @Test
    fun laterLaunchCountsDownToMain() {
        CacheManager.saveFirstUse(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.GONE, splash.mBinding.frameLayout.visibility)
        assertEquals(View.VISIBLE, splash.mBinding.primaryRoundTextView.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.mBinding.primaryRoundTextView.text.startsWith("跳过"))
        assertNull(shadowOf(splash).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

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
        assertTrue(next.getBooleanExtra("jumpToMember", false))
    }

    @Test
    fun firstLaunchSkipButtonsDoNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.mBinding.secondaryRoundTextView.performClick()
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }
}
