package net.tornevan.tiyu.base

import android.content.Intent
import android.os.Looper
import net.tornevan.tiyu.testing.ShadowMMKV
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.MainActivity
import net.tornevan.tiyu.ui.main.match.MatchFragment
import net.tornevan.tiyu.ui.main.match.follow.FollowFragment
import net.tornevan.tiyu.ui.main.match.result.ResultFragment
import net.tornevan.tiyu.ui.main.shell.ShellTestSupport
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** How a screen built on BaseActivity / BaseFragment takes an error code and a failed request. */
@RunWith(RobolectricTestRunner::class)
class RequestErrorHandlingTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        ShadowMMKV.reset() // logged out
        server = StandIn.pointApp()
    }

    /** Opens the app's main screen and turns the football pager to [page] (全部, 赛程, 赛果, 走势, 关注). */
    private fun openFootballPage(page: Int): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = ShellTestSupport.openMain(intent) // once the login check has given the visitor's sign
        main.supportFragmentManager.fragments.filterIsInstance<MatchFragment>().single().mBinding.viewPager.currentItem = page
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun theServersLoginCodeOnAFragmentsRequestOpensTheLoginScreen() {
        val main = openFootballPage(4) // 关注: the followed list needs a logged-in user
        val follow = main.supportFragmentManager.fragments.filterIsInstance<FollowFragment>().single()
        idleUntil { follow.mViewModel.getErrorResponse().value != null }
        assertEquals(-1001, follow.mViewModel.getErrorResponse().value!!.code)
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRequestThatThrowsReachesRequestErrorWithoutACrash() {
        val path = "football/getFootballMatchResultList.json"
        val results = server.data().read(path)
        server.data().put(path, """{"not":"a list"}""") // the app's bean cannot be read from this
        try {
            val main = openFootballPage(2) // 赛果
            val page = main.supportFragmentManager.fragments.filterIsInstance<ResultFragment>().single()
            val spinner = page.mBinding.swipeRefreshLayout
            idleUntil { page.mBinding.tabLayout.tabCount > 3 && !spinner.isRefreshing } // the first load
            page.mBinding.tabLayout.getTabAt(3)!!.select() // the user picks another day
            assertTrue(spinner.isRefreshing)
            // no list can arrive: only requestError clears the spinner
            idleUntil { !spinner.isRefreshing }
            assertEquals(null, page.mViewModel.resultListLiveData.value)
            assertEquals(null, page.mViewModel.getErrorResponse().value)
            assertFalse(main.isFinishing)
        } finally {
            server.data().put(path, results.toString())
        }
    }
}
