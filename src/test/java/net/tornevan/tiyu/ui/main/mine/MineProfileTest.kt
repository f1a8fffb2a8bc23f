package net.tornevan.tiyu.ui.main.mine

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

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MineProfileTest {

    @Test
    fun newNickShowsInMineHeaderAndServerHasIt() {
        val phone = "13800001601"
        val server = MineLogin.login(phone)
        val (_, mine) = showMine()
        assertEquals(server.accounts().users[phone]!!.nick, mine.mBinding.tvNick.text.toString())

        val edit = Robolectric.buildActivity(UpdateUserNameActivity::class.java).setup().get()
        edit.mBinding.editText.setText("新的昵称")
        edit.mBinding.roundTextView.performClick()

        idleUntil { edit.isFinishing }
        assertEquals("新的昵称", server.accounts().users[phone]!!.nick)
        assertEquals("新的昵称", mine.mBinding.tvNick.text.toString())
    }

    @Test
    fun emojiNickIsRefused() {
        val phone = "13800001602"
        val server = MineLogin.login(phone)
        val before = server.accounts().users[phone]!!.nick

        val edit = Robolectric.buildActivity(UpdateUserNameActivity::class.java).setup().get()
        edit.mBinding.editText.setText("球迷\uD83D\uDE00")
        edit.mBinding.roundTextView.performClick()
        idleUntil { true }

        assertEquals("禁止输入Emoji类型", ShadowToast.getTextOfLatestToast())
        assertTrue(!edit.isFinishing)
        assertEquals(before, server.accounts().users[phone]!!.nick)
    }

    @Test
    fun loggedOutMineShowsTheLoginPrompt() {
        StandIn.pointApp()
        UserManager.logout()
        val (_, mine) = showMine()
        assertEquals("登录/注册", mine.mBinding.tvNick.text.toString())
        assertEquals("登录后可享受更多服务", mine.mBinding.tvProfile.text.toString())
    }

    @Test
    fun paidUserSeesTheRenewAction() {
        val phone = "13800001603"
        val server = MineLogin.login(phone)
        server.markPaid(phone)
        net.tornevan.tiyu.base.App.appViewModel.fetchUserData()
        idleUntil { UserManager.getUser()?.is_vip() == 1 }

        val (_, mine) = showMine()
        assertEquals("去续费", mine.mBinding.tvVipAction.text.toString())
    }
}
