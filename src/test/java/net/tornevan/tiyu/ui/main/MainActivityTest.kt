package net.tornevan.tiyu.ui.main

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.testing.ShadowMMKV
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.decision.DecisionFragment
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.startApp
import net.tornevan.tiyu.ui.main.match.MatchCenterFragment
import net.tornevan.tiyu.ui.main.match.all.AllFragment
import net.tornevan.tiyu.ui.main.match.detail.DetailTestSupport.waitFor
import net.tornevan.tiyu.ui.main.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset() // a first launch: nothing stored
        StandIn.pointApp()
    }

    /**
     * The tab pages the user sees. The pages of the sports pagers inside Matches sit in the same
     * fragment manager (their adapters are built on parentFragmentManager); they show only
     * inside the Matches tab's view, so only the three tab fragments count here.
     */
    private fun shown(main: MainActivity): List<Fragment> =
        main.supportFragmentManager.fragments.filter {
            (it is MatchCenterFragment || it is DecisionFragment || it is MineFragment) && it.isVisible
        }

    /** Whether the football 全部 page, which lives inside the Matches tab, is on screen. */
    private fun allPageShown(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<AllFragment>().single().requireView().isShown

    @Test
    fun opensOnMatchesAndSwitchesTheThreeTabsKeepingThem() {
        val main = startApp()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        assertEquals(3, nav.menu.size())
        val matches = shown(main).single()
        assertTrue(matches is MatchCenterFragment)

        // The football All page is on screen only while the Matches tab is selected. It must be
        // hidden under Decision and shown again on return.
        assertTrue(allPageShown(main))

        nav.selectedItemId = R.id.nav_decision
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(main).single() is DecisionFragment)
        assertFalse(allPageShown(main))

        // nav_api is the id of the tab that shows MineFragment, and nav_home returns to Matches.
        nav.selectedItemId = R.id.nav_api
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(main).single() is MineFragment)

        nav.selectedItemId = R.id.nav_home
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame requires that the very MatchCenterFragment from launch comes back, not a new
        // one.
        assertSame(matches, shown(main).single())
        assertTrue(allPageShown(main))
        // Exactly three tab fragments exist after the full round of switches, so switching added
        // no copies.
        assertEquals(3, main.supportFragmentManager.fragments.count { it is MatchCenterFragment || it is DecisionFragment || it is MineFragment })
    }

    @Test
    fun startRunsTheLoginCheckAgainstTheServer() {
        startApp()
        assertNotNull(App.appViewModel.loginSignBean.value)
        assertTrue(CacheManager.getLastSign().isNotBlank())
        // On an emptied store a single start must leave the start count at 1.
        assertEquals(1, CacheManager.starAppCount)
    }

    @Test
    fun membershipFromTheSplashAsksALoggedOutUserToLogInFirst() {
        // Only jumpToMember is set, and no one is logged in.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("jumpToMember", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // the user load answers "not logged in", after which the login screen opens
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val next = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, next.intent.component!!.className)
        // The login is started for a result with request code 10.
        assertEquals(10, next.requestCode)
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = startApp()
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // The first press only arms the exit. The second press, made at once, must finish the
        // activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backTwiceSlowlyStays() {
        val main = startApp()
        main.onBackPressed()
        Thread.sleep(2100) // the app reads the wall clock
        // The second press comes more than two seconds after the first, so the activity must stay
        // open.
        main.onBackPressed()
        assertFalse(main.isFinishing)
    }
}
