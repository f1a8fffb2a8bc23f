/*
 * Robolectric tests, with the looper paused, for the author page's article list and its collect
 * button. One test logs in and toggles collect on the second row twice, checking both the adapter
 * item and the server's account record each time. The other logs out and checks that a tap opens
 * LoginActivity while the row stays uncollected.
 */
package net.tornevan.tiyu.ui.author

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qcsport.lib_base.http.RetrofitManager
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.mine.MineLogin
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AuthorActivityTest {

    /** The author page as AuthorActivity.start asks for it. */
    private fun open(authorId: Int): AuthorActivity {
        // The helper waits until at least two rows are laid out, because the tests read rows 0 and
        // 1.
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthorActivity::class.java).putExtra("authorId", authorId)
        val activity = Robolectric.buildActivity(AuthorActivity::class.java, intent).setup().get()
        idleUntil { activity.mBinding.recyclerView.childCount >= 2 }
        return activity
    }

    /**
     * getChildAt indexes laid-out child views, which match adapter positions only while the list
     * is not scrolled.
     */
    private fun row(list: RecyclerView, index: Int, id: Int) = list.getChildAt(index).findViewById<TextView>(id)!!

    @Test
    fun authorsArticlesListAndCollectReachesTheServer() {
        val phone = "13800001901"
        val server = MineLogin.login(phone)
        val page = open(1)
        val list = page.mBinding.recyclerView
        assertEquals("Weekend preview", row(list, 0, R.id.tv_title).text.toString())
        assertEquals("Form guide", row(list, 1, R.id.tv_title).text.toString())

        row(list, 1, R.id.tvFollow).performClick()
        idleUntil { page.mAdapter.getItem(1).isCollect }
        // After the tap on the second row, the account on the server gains 7001. The second tap
        // below removes it again.
        assertTrue(7001 in server.accounts().users[phone]!!.collectedArticles)
        assertEquals("已收藏", row(list, 1, R.id.tvFollow).text.toString())

        row(list, 1, R.id.tvFollow).performClick()
        idleUntil { !page.mAdapter.getItem(1).isCollect }
        assertTrue(7001 !in server.accounts().users[phone]!!.collectedArticles)
    }

    @Test
    fun collectWithoutLoginOpensLoginAndLeavesTheRow() {
        // The address is set and the cookies are cleared before logout, so no session from an
        // earlier test in this JVM reaches the request.
        StandIn.pointApp()
        RetrofitManager.clearAllCookies()
        UserManager.logout()
        val page = open(1)

        row(page.mBinding.recyclerView, 0, R.id.tvFollow).performClick()

        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertEquals(false, page.mAdapter.getItem(0).isCollect)
        assertEquals("收藏", row(page.mBinding.recyclerView, 0, R.id.tvFollow).text.toString())
    }
}
