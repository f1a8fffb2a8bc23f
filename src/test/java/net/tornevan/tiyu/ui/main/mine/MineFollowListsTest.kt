/*
 * Tests the fans list and the followed-experts list. Each test logs in, seeds follow relations
 * straight into the server's accounts, and opens the list screen. It waits until the adapter holds
 * one item, then reads the bound row through row(). Clicking a row's follow control is checked
 * both on the server's experts set and on the re-bound row's label or the adapter's data.
 */
package net.tornevan.tiyu.ui.main.mine

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.mine.attend.UserAttendExpertActivity
import net.tornevan.tiyu.ui.main.mine.fans.UserFansActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MineFollowListsTest {

    /**
     * Forces an exact 1080x1920 measure and layout so that the RecyclerView binds holders before
     * one is looked up. The !! fails the test if the position was not laid out. It is called again
     * after each change so that the label is read from the re-bound row.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun followBackAFan() {
        val phone = "13800001681"
        val server = MineLogin.login(phone)
        val me = server.accounts().users[phone]!!
        val fan = server.accounts().createUser("13800001682")
        // Adding my uid to the new user's experts makes that user one of my fans, so the fans list
        // has exactly one row.
        fan.experts.add(me.uid)

        val activity = Robolectric.buildActivity(UserFansActivity::class.java).setup().get()
        val list = activity.mBinding.recyclerView
        idleUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        // Before following back, the row's CheckBox reads "回关".
        assertEquals("回关", row(list, 0).findViewById<CheckBox>(R.id.cb_follow)!!.text.toString())

        // The click goes to focus_num_tv, not to the CheckBox. The test first waits for the server
        // to record the follow and then for the re-bound label to read "互关".
        row(list, 0).findViewById<View>(R.id.focus_num_tv)!!.performClick()
        idleUntil { me.experts.contains(fan.uid) }
        idleUntil { row(list, 0).findViewById<CheckBox>(R.id.cb_follow)!!.text.toString() == "互关" }
    }

    @Test
    fun unfollowAnExpertRemovesTheRow() {
        val phone = "13800001683"
        val server = MineLogin.login(phone)
        // Uid 9001 is put straight into the experts set, so the followed list loads exactly one
        // row.
        server.accounts().users[phone]!!.experts.add(9001)

        val activity = Robolectric.buildActivity(UserAttendExpertActivity::class.java).setup().get()
        val list = activity.mBinding.recyclerView
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        idleUntil { adapter.data.size == 1 }
        val follow = row(list, 0).findViewById<CheckBox>(R.id.cbFollow)!!
        assertEquals("已关注", follow.text.toString())

        follow.performClick()
        // Unfollowing must remove the row from the adapter's data and leave the server's experts
        // set empty.
        idleUntil { adapter.data.isEmpty() }
        assertEquals(0, server.accounts().users[phone]!!.experts.size)
    }
}
