/*
 * These tests run the search screen and its results screen under a paused looper, pointed at the
 * server by pointApp before each test. Each test lets queued work run with idleUntil. Typing or
 * picking a word starts SearchResultActivity with the word as "search_key", and the word is stored
 * in CacheManager's search history. The results helper builds that activity from the started
 * intent and waits until its refresh has ended.
 */
package net.tornevan.tiyu.ui.search

import android.content.Intent
import android.widget.TextView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.search.result.SearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SearchTest {

    @Before
    fun pointApp() {
        StandIn.pointApp()
    }

    private fun results(intent: Intent): SearchResultActivity {
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        // The refresh spinner going off marks that the search request has answered, whether or not
        // it found anything.
        idleUntil { !result.mBinding.layoutContent.swipeRefreshLayout.isRefreshing }
        return result
    }

    @Test
    fun typedWordOpensResultsListingTheArticleWithIt() {
        // Starting from an empty history makes the saved history exactly ["Form"] after one
        // search.
        CacheManager.saveSearchHistoryData(ArrayDeque())
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // The hot-word list comes from the server. Two rows are expected, and the first reads
        // "Northport".
        idleUntil { search.mBinding.rvHot.childCount == 2 }
        assertEquals("Northport", search.mBinding.rvHot.getChildAt(0).findViewById<TextView>(R.id.tv_key)!!.text.toString())

        search.mBinding.etSearch.setText("Form")
        search.mBinding.tvSearch.performClick()

        val intent = shadowOf(search).nextStartedActivity
        assertEquals("Form", intent.getStringExtra("search_key"))
        assertEquals(listOf("Form"), CacheManager.getSearchHistoryData().toList())
        val result = results(intent)
        // Both the adapter data and a laid-out row are awaited, since rows are added only after
        // the data arrives.
        idleUntil { result.mAdapter.data.isNotEmpty() && result.mBinding.layoutContent.recyclerView.childCount > 0 }
        assertEquals(listOf("Form guide"), result.mAdapter.data.map { it.title })
        val row = result.mBinding.layoutContent.recyclerView.getChildAt(0)
        assertEquals("Form guide", row.findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }

    @Test
    fun historyWordReopensItsResultsAndADeletedWordLeavesTheHistory() {
        // The history is seeded in order, so row 0 is "Cup" and row 1 is "Odds".
        CacheManager.saveSearchHistoryData(ArrayDeque(listOf("Cup", "Odds")))
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val history = controller.get().mBinding.rvHistory
        idleUntil { history.childCount == 2 }

        history.getChildAt(0).performClick()
        assertEquals("Cup", shadowOf(controller.get()).nextStartedActivity.getStringExtra("search_key"))

        history.getChildAt(1).findViewById<android.view.View>(R.id.iv_delete)!!.performClick()
        // The stored history is checked after pause, and by then it no longer holds the deleted
        // "Odds".
        controller.pause()
        assertEquals(listOf("Cup"), CacheManager.getSearchHistoryData().toList())
    }

    @Test
    fun blankKeyAsksForTextAndAnUnknownWordFindsNothing() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // A key of spaces only counts as blank: a toast is shown and no activity starts.
        search.mBinding.etSearch.setText("   ")
        search.mBinding.tvSearch.performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(search).nextStartedActivity)

        // The results screen is built straight from an intent, with a word the server matches to
        // no article.
        val result = results(Intent(search, SearchResultActivity::class.java).putExtra("search_key", "Zzzz"))
        assertTrue(result.mAdapter.data.isEmpty())
        assertTrue(result.mAdapter.hasEmptyView())
    }
}
