package net.tornevan.tiyu.ui.main.match.detail

import androidx.recyclerview.widget.RecyclerView
import net.tornevan.tiyu.ui.main.match.detail.adapter.AnalysisGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.adapter.LiveGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.analysis.AnalysisFragment
import net.tornevan.tiyu.ui.main.match.detail.live.MatchLiveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchDetailActivityTest {

    @Test
    fun matchOpensOnAskedTabWithHeader() {
        DetailTestSupport.signInWithMatch()
        val activity = DetailTestSupport.open("1")
        DetailTestSupport.waitFor { activity.mBinding.matchHomeName.text.isNotEmpty() }

        assertEquals(1, activity.mBinding.viewPager.currentItem)
        assertEquals("Riverside Town", activity.mBinding.matchHomeName.text.toString())
        assertEquals("Harbour City", activity.mBinding.matchAwayName.text.toString())
        assertEquals("2 - 1", activity.mBinding.tvTopScore.text.toString())
        assertEquals("56'", activity.mBinding.tvMatchTime.text.toString())
    }

    @Test
    fun liveTabListsTheEventsOfTheData() {
        val server = DetailTestSupport.signInWithMatch()
        server.data().put("football/getFootballLiveWhole/9001.json",
            """{"Process":[{"happen_time":12,"if_home":1,"kind":1}],
               "Milestone":[{"happen_time":12,"if_home":1,"kind":1,"player_name":"J. Field"}]}""")
        val activity = DetailTestSupport.open("0")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MatchLiveFragment>().first()
        val adapter = fragment.mBinding.recyclerView.adapter as LiveGroupAdapter
        DetailTestSupport.waitFor { adapter.data.isNotEmpty() }

        assertEquals(listOf("比赛进程", "重要事件"), adapter.data.map { it.split("##")[0] })
        assertTrue(adapter.data[1].contains("J. Field"))
    }

    @Test
    fun analysisTabShowsTheStandingsOfTheData() {
        val server = DetailTestSupport.signInWithMatch()
        server.data().put("football/getFootballAnalysisWhole/9001.json",
            """{"ScoreRankSub":{"home":{"total":{"rank":"4","total_match":"10","total_score":"21"}},
               "away":{"total":{"rank":"9","total_match":"10","total_score":"12"}}}}""")
        val activity = DetailTestSupport.open("1")
        DetailTestSupport.waitFor { activity.mBinding.matchHomeName.text.isNotEmpty() }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().first()
        val adapter = (fragment.mBinding.recyclerView as RecyclerView).adapter as AnalysisGroupAdapter
        fragment.onRefresh()
        DetailTestSupport.waitFor { adapter.data.isNotEmpty() }

        assertEquals("积分排名", adapter.data[0].split("##")[0])
        assertTrue(adapter.data[0].contains("\"total_score\":\"21\""))
    }

    @Test
    fun analysisTabShowsTheShippedSample() {
        DetailTestSupport.signInWithMatch()
        val activity = DetailTestSupport.open("1", "3001") // the sample's match, its kind and analysis file
        DetailTestSupport.waitFor { activity.mBinding.matchHomeName.text.isNotEmpty() }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().first()
        val adapter = (fragment.mBinding.recyclerView as RecyclerView).adapter as AnalysisGroupAdapter
        fragment.onRefresh()
        DetailTestSupport.waitFor { adapter.data.isNotEmpty() }

        assertEquals(listOf("对赛往绩", "近期战绩"), adapter.data.map { it.split("##")[0] })
    }

    @Test
    fun tabBeyondTheLastOpensTheMemberTab() {
        DetailTestSupport.signInWithMatch()
        val activity = DetailTestSupport.open("4")

        assertEquals(2, activity.mBinding.viewPager.currentItem)
    }
}
