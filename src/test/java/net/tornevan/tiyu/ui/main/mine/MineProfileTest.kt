/*
 * Tests for the Mine tab's profile. Each test logs in through MineLogin.login, which returns the
 * in-process server, then reads and changes that server's account records. It then shows
 * MineFragment or an edit screen and checks the UI against the server's state. With the looper
 * paused, every wait for a network answer goes through idleUntil, which runs main-looper work
 * until its condition holds. Each test uses its own phone number, so it works on its own entry in
 * the server's users map.
 */
package net.tornevan.tiyu.ui.main.mine

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.mine.MineLogin.showMine
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.mine.nick.UpdateUserNameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * In PAUSED mode, posted main-thread work runs only when the test idles the looper. An assertion
 * made right after a click sees the state from before any async answer unless idleUntil runs
 * first.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MineProfileTest {

    @Test
    fun newNickShowsInMineHeaderAndServerHasIt() {
        val phone = "13800001601"
        val server = MineLogin.login(phone)
        val (_, mine) = showMine()
        // The header nick must equal the nick the server holds for this account, which shows that
        // the fragment reads the user that login loaded.
        assertEquals(server.accounts().users[phone]!!.nick, mine.mBinding.tvNick.text.toString())

        // The edit screen is built on its own; clicking roundTextView submits whatever editText
        // holds.
        val edit = Robolectric.buildActivity(UpdateUserNameActivity::class.java).setup().get()
        edit.mBinding.editText.setText("新的昵称")
        edit.mBinding.roundTextView.performClick()

        // Waiting for the edit screen to finish puts the next checks after the round trip. After
        // that, the already-resumed Mine header must also show the new nick without being rebuilt.
        idleUntil { edit.isFinishing }
        assertEquals("新的昵称", server.accounts().users[phone]!!.nick)
        assertEquals("新的昵称", mine.mBinding.tvNick.text.toString())
    }

    /** A logged-in user's 我的 tab shows the points the server counts, and a pull asks for them again. */
    @Test
    fun coinCountShowsThePointsAndAPullLoadsThemAgain() {
        val phone = "13800001604"
        val server = MineLogin.login(phone)
        // The points are set on the server record before the fragment shows, so its first load
        // reads 30.
        server.accounts().users[phone]!!.points = 30
        val (_, mine) = showMine()
        // The comparison is with the plain string "30", so the count must be shown as a bare
        // integer.
        idleUntil { mine.mBinding.tvCoinCount.text.toString() == "30" }

        // Only the server changes to 45; the header keeps 30 until something asks again.
        server.accounts().users[phone]!!.points = 45
        val swipe = mine.mBinding.swipeRefresh
        assertTrue(swipe.isEnabled)
        // what a finished pull gesture calls: the listener the screen set
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Seeing 45 proves that onRefresh requested the user's points again instead of reusing
        // what was already shown.
        idleUntil { mine.mBinding.tvCoinCount.text.toString() == "45" }
    }

    @Test
    fun emojiNickIsRefused() {
        val phone = "13800001602"
        val server = MineLogin.login(phone)
        val before = server.accounts().users[phone]!!.nick

        val edit = Robolectric.buildActivity(UpdateUserNameActivity::class.java).setup().get()
        // The nick is ordinary text followed by a single emoji written as a UTF-16 surrogate pair.
        edit.mBinding.editText.setText("球迷\uD83D\uDE00")
        edit.mBinding.roundTextView.performClick()
        // The condition already holds, so the assert inside idleUntil cannot fail. Only the looper
        // work done by DetailTestSupport.waitFor matters here.
        idleUntil { true }

        assertEquals("禁止输入Emoji类型", ShadowToast.getTextOfLatestToast())
        // A refused nick leaves the edit screen open, and the next check confirms that the
        // server's nick is unchanged.
        assertTrue(!edit.isFinishing)
        assertEquals(before, server.accounts().users[phone]!!.nick)
    }

    @Test
    fun loggedOutMineShowsTheLoginPrompt() {
        StandIn.pointApp()
        // pointApp sets up the server but logs no one in; logout also clears any user left
        // locally.
        UserManager.logout()
        val (_, mine) = showMine()
        assertEquals("登录/注册", mine.mBinding.tvNick.text.toString())
        assertEquals("登录后可享受更多服务", mine.mBinding.tvProfile.text.toString())
    }

    @Test
    fun paidUserSeesTheRenewAction() {
        val phone = "13800001603"
        val server = MineLogin.login(phone)
        // markPaid changes only the server. fetchUserData and the wait bring is_vip() == 1 into
        // UserManager before the fragment is built, and the fragment reads it when it shows.
        server.markPaid(phone)
        net.tornevan.tiyu.base.App.appViewModel.fetchUserData()
        idleUntil { UserManager.getUser()?.is_vip() == 1 }

        val (_, mine) = showMine()
        assertEquals("去续费", mine.mBinding.tvVipAction.text.toString())
    }
}
