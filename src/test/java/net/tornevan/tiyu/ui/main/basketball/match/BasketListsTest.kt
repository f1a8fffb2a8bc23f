package net.tornevan.tiyu.ui.main.basketball.match

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.testing.ShadowMMKV
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.MainActivity
import net.tornevan.tiyu.ui.main.basketball.MatchBasketBallFragment
import net.tornevan.tiyu.ui.main.basketball.match.all.AllBasketBallFragment
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import net.tornevan.tiyu.ui.main.basketball.match.follow.FollowBasketBallFragment
import net.tornevan.tiyu.ui.main.basketball.match.schedule.ScheduleBasketBallFragment
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.layOut
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.startApp
import net.tornevan.tiyu.ui.main.match.detail.DetailTestSupport.waitFor
import net.tornevan.tiyu.ui.main.mine.MineLogin
import net.tornevan.tiyu.utils.DataRepository2
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import util.DateUtils

/** The basketball page of the matches tab, as MainActivity hosts it, against the stand-in's four basketball matches. */
@RunWith(RobolectricTestRunner::class)
class BasketListsTest {

    /**
     * Set only by openBasketball. Reading it earlier throws.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        StandIn.pointApp()
    }

    /** Starts the app, waits for its sign and the basketball leagues, and turns to 篮球. */
    private fun openBasketball() {
        main = startApp()
        // Waits for the basketball leagues before turning to the basketball page.
        waitFor { DataRepository2.instance.getLeague("112") != null }
        main.findViewById<android.widget.RadioButton>(R.id.rbt_basketball)!!.performClick()
        // The switch is done once the all page has resumed.
        waitFor { page<AllBasketBallFragment>().isResumed }
    }

    private inline fun <reified T> page(): T = main.supportFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * mapNotNull skips entities whose object is not a BasketBallCellInfo or has a null id.
     */
    private fun ids(list: RecyclerView): List<String> =
        (list.adapter as BaseQuickAdapter<*, *>).data.mapNotNull { ((it as LiveBattleSectionEntity).getObject() as? BasketBallCellInfo)?.id }

    private fun allIds(): List<String> {
        val all = page<AllBasketBallFragment>()
        AllBasketBallFragment.handleRefresh(all) // pull to refresh
        // The ids are read only after the refresh indicator has stopped and rows are present.
        waitFor { ids(all.mBinding.recyclerView).isNotEmpty() && !all.mBinding.swipeRefreshLayout.isRefreshing }
        return ids(all.mBinding.recyclerView)
    }

    private fun switchTo(tab: Int) {
        val basket = page<MatchBasketBallFragment>()
        // Moves without a smooth scroll. These tests use page 1 for the schedule and page 3 for
        // follows.
        basket.mBinding.viewPager.setCurrentItem(tab, false)
        waitFor { basket.mBinding.viewPager.currentItem == tab }
    }

    @Test
    fun allTabListsEveryMatchWithItsLiveScore() {
        openBasketball()

        val ids = allIds()

        // Sorting makes the check ignore the order the list shows.
        assertEquals(listOf("5001", "5002", "5003", "5004"), ids.sorted())
        val live = (page<AllBasketBallFragment>().mBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data
            .map { (it as LiveBattleSectionEntity).getObject() }.filterIsInstance<BasketBallCellInfo>().first { it.id == "5002" }
        // Live match 5002 must carry its current scores of 61 and 58.
        assertEquals("61" to "58", live.home_score to live.away_score)
    }

    @Test
    fun scheduleTabShowsTheChosenDaysMatches() {
        openBasketball()
        val schedule = page<ScheduleBasketBallFragment>()
        var answers = 0
        // Counts every answer of the schedule's feature list, including ones that arrive before
        // the tab is shown.
        schedule.mViewModel.featureListLiveData.observeForever { answers++ }
        switchTo(1)
        val tabs = schedule.mBinding.tabLayout
        // Today is asked for twice (its tab selected as it is added, then a refresh): both answers
        // come before the choice, so neither lands on tomorrow's tab.
        waitFor { answers >= 2 }

        tabs.getTabAt(1)!!.select() // tomorrow
        waitFor { ids(schedule.mBinding.recyclerView) == listOf("5004") }

        assertEquals(listOf("5004"), ids(schedule.mBinding.recyclerView))
        // The second tab's text must match the label DateUtils gives for one day ahead.
        assertEquals(DateUtils.getTabLabel(1), tabs.getTabAt(1)!!.text.toString())
    }

    @Test
    fun followedMatchAppearsInTheFollowTab() {
        openBasketball()
        MineLogin.login("13800000041")
        allIds()
        val list = page<AllBasketBallFragment>().mBinding.recyclerView
        fun row() = (0 until list.adapter!!.itemCount).firstOrNull { p ->
            val holder = list.findViewHolderForAdapterPosition(p)
            holder?.itemView?.findViewById<android.view.View>(R.id.bivHomeTeamFollow) != null &&
                ((list.adapter as BaseQuickAdapter<*, *>).getItemOrNull(p) as? LiveBattleSectionEntity)?.getObject()
                    .let { it is BasketBallCellInfo && it.id == "5003" }
        }
        waitFor { layOut(list); row() != null } // a refresh after the login may still redraw the rows
        val row = row()!!

        // Taps the home-team follow icon on the row of match 5003.
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(R.id.bivHomeTeamFollow)!!.performClick()
        waitFor { net.tornevan.tiyu.base.App.appViewModel.collectData.value?.let { it.id == 5003 && it.collect } == true } // the follow answered
        // Switches to the follow page once the follow has been answered.
        switchTo(3)
        val follow = page<FollowBasketBallFragment>()
        waitFor { ids(follow.mBinding.recyclerView).isNotEmpty() }

        assertEquals(listOf("5003"), ids(follow.mBinding.recyclerView))
    }

    @Test
    fun quickFilterFirstLevelKeepsTheSuperLeaguesMatches() {
        val leagues = java.io.File("stubs/server/data/basketball/getFootballUpdateLeague.json").readText()
        try { quickFilter() } finally { StandIn.server.data().put("basketball/getFootballUpdateLeague.json", leagues) }
    }

    private fun quickFilter() {
        // Two leagues are served: 111 has is_super 1 and 112 has is_super 0.
        StandIn.server.data().put("basketball/getFootballUpdateLeague.json",
            """[{"id":"111","name_cn_short":"Metro","letter_first":"M","is_super":"1"},
                {"id":"112","name_cn_short":"River","letter_first":"R","is_super":"0"}]""")
        openBasketball()
        allIds()

        page<MatchBasketBallFragment>().mBinding.filterTabLayout.getChildAt(0).let { strip ->
            ((strip as android.view.ViewGroup).getChildAt(1)).performClick()
        }
        waitFor { ids(page<AllBasketBallFragment>().mBinding.recyclerView).size == 2 }

        // Only 5001 and 5002 must remain after filtering.
        assertEquals(listOf("5001", "5002"), ids(page<AllBasketBallFragment>().mBinding.recyclerView).sorted())
    }

    @Test
    fun historyIconListsTheFollowedFinishedMatch() {
        openBasketball()
        MineLogin.login("13800000043")
        kotlinx.coroutines.runBlocking {
            // Follows match 5001 directly through the repository with the logged-in user's sign,
            // so no follow tap is needed.
            net.tornevan.tiyu.data.DataBasketBallRepository.setFootballMatchFoucse(
                net.tornevan.tiyu.data.local.CacheManager.getLastSign(), 5001, 1, 1)
        }

        // leftImage starts the history activity, which the test builds from the started intent.
        page<MatchBasketBallFragment>().mBinding.leftImage.performClick()
        val intent = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        val history = Robolectric.buildActivity(
            net.tornevan.tiyu.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity::class.java, intent).setup().get()
        val list = history.mBinding.swipeRecyclerInclude.recyclerView
        waitFor { ids(list).isNotEmpty() }

        assertEquals(listOf("5001"), ids(list))
    }

    /** A second page of the follow history lists its matches below the first page's, each match once. */
    @Test
    fun historySecondPageListsEachFollowedMatchOnce() {
        val data = StandIn.server.data()
        val path = "basketball/getMatchFocuseHistoryList.json"
        val finished = data.read("basketball/matches.json").asJsonArray.map { it.asJsonObject }.first { it.get("id").asString == "5001" }
        val followed = (6001..6021).map { "$it" } // 21 finished matches: a page of 20 and one more
        // Serves 21 copies of match 5001, renamed 6001 to 6021, as the history list.
        data.put(path, followed.map { id -> finished.deepCopy().also { it.addProperty("id", id) } }.toString())
        try {
            openBasketball()
            MineLogin.login("13800000044")
            kotlinx.coroutines.runBlocking {
                // Each copy is followed under the logged-in sign before the history opens.
                followed.forEach { net.tornevan.tiyu.data.DataBasketBallRepository.setFootballMatchFoucse(
                    net.tornevan.tiyu.data.local.CacheManager.getLastSign(), it.toInt(), 1, 1) }
            }

            page<MatchBasketBallFragment>().mBinding.leftImage.performClick()
            val intent = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
            val history = Robolectric.buildActivity(
                net.tornevan.tiyu.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity::class.java, intent).setup().get()
            val list = history.mBinding.swipeRecyclerInclude.recyclerView
            // The first page holds 20 matches.
            waitFor { ids(list).size == 20 }
            (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreToLoading() // the list scrolled to its end
            waitFor { "6021" in ids(list) }

            // Comparing with the whole followed list checks both the order and that each of the 21
            // ids appears exactly once.
            assertEquals(followed, ids(list))
        } finally {
            data.drop(path)
        }
    }
}
