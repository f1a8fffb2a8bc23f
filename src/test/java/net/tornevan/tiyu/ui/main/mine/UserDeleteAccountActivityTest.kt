/*
 * Checks that deleting an account waits out a ten-second read. At 5 s the confirm text is not yet
 * clickable, and by 11 s it reads 确定. Only then does tapping it hide the notice, after which
 * submit deletes the account on the server and logs the user out locally.
 */
package net.tornevan.tiyu.ui.main.mine

import android.os.Looper
import android.view.View
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.mine.delete.UserDeleteAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UserDeleteAccountActivityTest {

    @Test
    fun accountIsDeletedOnlyAfterTheTenSecondRead() {
        val phone = "13800001631"
        val server = MineLogin.login(phone)
        val activity = Robolectric.buildActivity(UserDeleteAccountActivity::class.java).setup().get()
        val b = activity.mBinding

        // In PAUSED mode, idleFor moves the main looper's clock forward 5 s and runs every
        // callback due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(b.tipText.isClickable)
        // 5 + 6 = 11 s, which is past the ten-second read, so the countdown has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals("确定", b.tipText.text.toString())

        b.tipText.performClick()
        assertEquals(View.GONE, b.contentLayout.visibility)
        b.btSubmit.performClick()

        idleUntil { activity.isFinishing }
        // The server dropped the account record entirely, and the local session ended too.
        assertNull(server.accounts().users[phone])
        assertFalse(UserManager.isLogin())
    }
}
