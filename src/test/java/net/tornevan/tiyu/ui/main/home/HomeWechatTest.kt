/*
 * Hosts HomeFragment and WechatFragment alone in a plain FragmentActivity, with the looper paused,
 * against the test server's sample answers. The tests check the lists they fill, the bar buttons,
 * and the activities they start.
 */
package net.tornevan.tiyu.ui.main.home

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import net.tornevan.tiyu.R
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.wechat.WechatChildFragment
import net.tornevan.tiyu.ui.main.wechat.WechatFragment
import net.tornevan.tiyu.ui.search.SearchActivity
import net.tornevan.tiyu.ui.share.add.AddArticleActivity
import net.tornevan.tiyu.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeWechatTest {

    /**
     * A new activity is built for each test, in pointApp, after the app has been pointed at the
     * server.
     */
    private lateinit var host: FragmentActivity

    @Before
    fun pointApp() {
        StandIn.pointApp()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun <F : Fragment> show(fragment: F): F {
        // commitNow adds the fragment at once, but with the looper paused its requests land only
        // as idleUntil runs the queued tasks.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.isResumed }
        return fragment
    }

    @Test
    fun homeListsPinnedThenPagedArticlesAndATappedOneOpensWithItsTitle() {
        val home = show(HomeFragment())
        val list = home.mBinding.recyclerView
        // Waits until the refresh has ended and three rows are attached, enough for child 2 below.
        idleUntil { !home.mBinding.refreshLayout.isRefreshing && list.childCount >= 3 }
        // The pinned article first, then page 0 of the list.
        assertEquals(listOf("Weekend preview", "Weekend preview", "Form guide", "Odds moves explained", "Cup draw notes"),
            home.mAdapter.data.map { it.title })
        // Child 2 matches data index 2 only while the list has no header and is scrolled to the
        // top.
        assertEquals("Form guide", list.getChildAt(2).findViewById<TextView>(R.id.tv_title)!!.text.toString())

        list.getChildAt(2).performClick()

        // Robolectric only records the start, so building WebActivity from the same intent shows
        // the title that was passed to it.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("Form guide", web.mBinding.titleLayout.binding.tvTitle.text.toString())
    }

    @Test
    fun homeBarOpensSearchAndSharing() {
        val home = show(HomeFragment())
        home.mBinding.ivSearch.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        home.mBinding.ivAdd.performClick()
        assertEquals(AddArticleActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun wechatHasATabPerAccountAndEachPageListsArticles() {
        val wechat = show(WechatFragment())
        val tabs = wechat.mBinding.tabLayout
        // The answer yields one tab per account, and the titles are checked in answer order.
        idleUntil { tabs.tabCount == 2 }
        assertEquals(listOf("Analyst North", "Odds Watcher"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })

        // The pager's child pages load on their own. This waits until any page has rows, then
        // reads the first page fragment, which must start with Weekend preview.
        idleUntil { wechat.childFragmentManager.fragments.any { it is WechatChildFragment && it.mAdapter.data.isNotEmpty() } }
        val page = wechat.childFragmentManager.fragments.filterIsInstance<WechatChildFragment>().first()
        assertEquals("Weekend preview", page.mAdapter.data.first().title)
    }
}
