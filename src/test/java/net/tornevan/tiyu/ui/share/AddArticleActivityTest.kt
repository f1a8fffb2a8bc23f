/*
 * These tests cover sharing an article link from AddArticleActivity under a paused looper. A
 * logged-in share is stored on the user's account on the server, and the page finishes. When
 * nobody is logged in, the share button opens LoginActivity instead. The share button is enabled
 * only when the title is not blank.
 */
package net.tornevan.tiyu.ui.share

import com.qcsport.lib_base.http.RetrofitManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.mine.MineLogin
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.share.add.AddArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AddArticleActivityTest {

    @Test
    fun sharedLinkAppearsInTheServersList() {
        val phone = "13800001911"
        val server = MineLogin.login(phone)
        val page = Robolectric.buildActivity(AddArticleActivity::class.java).setup().get()
        page.mBinding.etTitle.setText("Derby tactics")
        // The link is typed with surrounding spaces, and the server's copy has them trimmed.
        page.mBinding.etLink.setText(" https://example.org/derby ")
        assertTrue(page.mBinding.btnShare.isEnabled)

        page.mBinding.btnShare.performClick()

        // Finishing is the sign that the share has been answered.
        idleUntil { page.isFinishing }
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        val shared = server.accounts().users[phone]!!.shares.single()
        assertEquals("Derby tactics", shared["title"])
        assertEquals("https://example.org/derby", shared["link"])
    }

    @Test
    fun blankTitleKeepsShareOffAndAShareWithoutLoginOpensLogin() {
        // Clearing cookies and logging out leaves the app with no session at all.
        StandIn.pointApp()
        RetrofitManager.clearAllCookies()
        UserManager.logout()
        val page = Robolectric.buildActivity(AddArticleActivity::class.java).setup().get()
        // A title of spaces only keeps the share button disabled, even with a link filled in.
        page.mBinding.etTitle.setText("  ")
        page.mBinding.etLink.setText("https://example.org/x")
        assertFalse(page.mBinding.btnShare.isEnabled)

        page.mBinding.etTitle.setText("Notes")
        page.mBinding.btnShare.performClick()

        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // Without a login the page stays open, so the share can be retried after logging in.
        assertFalse(page.isFinishing)
    }
}
