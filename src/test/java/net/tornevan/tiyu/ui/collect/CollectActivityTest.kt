/*
 * Robolectric tests, with the looper paused, for the collect screen's two pages: collected
 * articles and collected links. Each test logs in an account, collects through DataRepository so
 * the server holds the entries, then opens CollectActivity and waits for the page fragment and its
 * rows. The removal tests check two things: a row tap starts WebActivity with the entry's link as
 * a parcelable extra, and the row's remove control drops the entry from both the adapter and the
 * server account. The remaining test checks that the spinner stops after a refused refresh.
 */
package net.tornevan.tiyu.ui.collect

import android.widget.TextView
import kotlinx.coroutines.runBlocking
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.bean.CollectArticle
import net.tornevan.tiyu.data.bean.CollectUrl
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.collect.article.CollectArticleFragment
import net.tornevan.tiyu.ui.collect.url.CollectUrlFragment
import net.tornevan.tiyu.ui.main.mine.MineLogin
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CollectActivityTest {

    /**
     * Finds a view in the first laid-out row, and the !! fails the test if that row lacks the id.
     */
    private fun rowChild(list: androidx.recyclerview.widget.RecyclerView, id: Int) =
        list.getChildAt(0).findViewById<android.view.View>(id)!!

    private fun rowText(list: androidx.recyclerview.widget.RecyclerView, id: Int) = (rowChild(list, id) as TextView).text.toString()

    /** Job 75: a collected article's row shows its title, a tap opens it in WebActivity, its icon removes it. */
    @Test
    fun removedArticleLeavesTheList() {
        val server = MineLogin.login("13800001611")
        // The article page list is replaced with two entries, which gives the collected rows the
        // titles and links asserted below. The finally block drops this path again so that later
        // tests are unaffected.
        server.data().put("article/getArticlePageList.json",
            """{"datas":[{"id":1,"title":"Cup final notes","link":"https://example.org/a1"},{"id":2,"title":"Derby","link":"https://example.org/a2"}]}""")
        try {
            // runBlocking completes both collect calls before the activity starts, so its first
            // load already includes them.
            runBlocking {
                DataRepository.collectArticle(1)
                DataRepository.collectArticle(2)
            }
            val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
            idleUntil { activity.supportFragmentManager.fragments.any { it is CollectArticleFragment } }
            val page = activity.supportFragmentManager.fragments.first { it is CollectArticleFragment } as CollectArticleFragment
            // The test waits for both the adapter data and a laid-out row, because rowText reads a
            // child view.
            idleUntil { page.mAdapter.data.size == 2 && page.mBinding.recyclerView.childCount > 0 }
            // The id is captured before removal, so the checks below can name the removed entry by
            // its originId.
            val first = page.mAdapter.data[0].originId
            assertEquals("Cup final notes", rowText(page.mBinding.recyclerView, R.id.tv_title))

            // nextStartedActivity is read right after the click without idling, which shows that
            // the start happens inside the click itself.
            page.mBinding.recyclerView.getChildAt(0).performClick()
            val web = shadowOf(activity).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals("https://example.org/a1", web.getParcelableExtra<CollectArticle>("extra_collect_article")!!.link)

            rowChild(page.mBinding.recyclerView, R.id.iv_collect_icon).performClick()

            idleUntil { page.mAdapter.data.size == 1 }
            assertTrue(page.mAdapter.data.none { it.originId == first })
            assertTrue(first !in server.accounts().users["13800001611"]!!.collectedArticles)
        } finally {
            server.data().drop("article/getArticlePageList.json")
        }
    }

    /** A pull whose page the server refuses (the sign expired) stops the spinner. */
    @Test
    fun refusedPageStopsTheSpinner() {
        val server = MineLogin.login("13800001613")
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is CollectArticleFragment } }
        val page = activity.supportFragmentManager.fragments.first { it is CollectArticleFragment } as CollectArticleFragment
        val spinner = page.mBinding.swipeRefreshLayout
        idleUntil { page.mViewModel.articlePages.value != null && !spinner.isRefreshing } // the first page

        // Expiring the current sign makes the server refuse the next page. The assertion right
        // after onRefresh shows the spinner is set before the request answers.
        server.expireSign(CacheManager.getLastSign())
        page.onRefresh() // what the pull runs
        assertTrue(spinner.isRefreshing)
        idleUntil { !spinner.isRefreshing }
    }

    @Test
    fun removedLinkLeavesTheList() {
        val server = MineLogin.login("13800001612")
        runBlocking { DataRepository.collectUrl("赛程", "https://example.org/schedule") }
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        // Links are the pager's second item, and selecting it creates CollectUrlFragment, which
        // the next line waits for.
        activity.mBinding.viewPager.currentItem = 1
        idleUntil { activity.supportFragmentManager.fragments.any { it is CollectUrlFragment } }
        val page = activity.supportFragmentManager.fragments.first { it is CollectUrlFragment } as CollectUrlFragment
        idleUntil { page.mAdapter.data.size == 1 && page.mBinding.recyclerView.childCount > 0 }
        assertEquals("赛程", rowText(page.mBinding.recyclerView, R.id.tv_name))
        assertEquals("https://example.org/schedule", rowText(page.mBinding.recyclerView, R.id.tv_link))
        page.mBinding.recyclerView.getChildAt(0).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals("https://example.org/schedule", web.getParcelableExtra<CollectUrl>("extra_collect_url")!!.link)

        rowChild(page.mBinding.recyclerView, R.id.tv_un_collect).performClick()

        idleUntil { page.mAdapter.data.isEmpty() }
        // The account's collectedUrls becomes empty, matching the single link collected at the
        // start.
        assertEquals(0, server.accounts().users["13800001612"]!!.collectedUrls.size)
    }
}
