/*
 * Opens MatchDetailActivity for a match after DetailTestSupport has signed in and put match 9001's
 * info, then checks the header and the live and analysis tabs against answers each test puts under
 * football paths. The tab string in the intent becomes the pager item, so "1" gives item 1, and
 * "4", beyond the last page, gives item 2. The live and analysis adapters hold one string per
 * section, its title and its payload joined by ##, so the tests split on ## to read titles and
 * search the payload for values. The analysis tests call onRefresh once the header shows and then
 * poll the adapter, since the answers arrive on other threads.
 */
package net.tornevan.tiyu.ui.main.match.detail

import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.detail.adapter.AnalysisGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.adapter.LiveGroupAdapter
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport
import net.tornevan.tiyu.ui.main.match.detail.analysis.AnalysisFragment
import net.tornevan.tiyu.ui.main.match.detail.analysis.ContrastMatchRecord
import net.tornevan.tiyu.ui.main.match.detail.analysis.CupIntegralRank
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.ContrastRecordAdapter
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.CupIntegralRankAdapter
import net.tornevan.tiyu.ui.main.match.detail.live.MatchLiveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        // "2 - 1" comes from the home_score and away_score that DetailTestSupport writes into the
        // match info.
        assertEquals("2 - 1", activity.mBinding.tvTopScore.text.toString())
        // The minute depends on start times that DetailTestSupport writes relative to the current
        // clock, so it holds only while those offsets stay as they are.
        assertEquals("56'", activity.mBinding.tvMatchTime.text.toString())
    }

    @Test
    fun liveTabListsTheEventsOfTheData() {
        val server = DetailTestSupport.signInWithMatch()
        // Process and Milestone feed the two sections checked below, in that order.
        server.data().put("football/getFootballLiveWhole/9001.json",
            """{"Process":[{"happen_time":12,"if_home":1,"kind":1}],
               "Milestone":[{"happen_time":12,"if_home":1,"kind":1,"player_name":"J. Field"}]}""")
        val activity = DetailTestSupport.open("0")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MatchLiveFragment>().first()
        val adapter = fragment.mBinding.recyclerView.adapter as LiveGroupAdapter
        DetailTestSupport.waitFor { adapter.data.isNotEmpty() }

        // Each item is title##payload; split keeps only the title.
        assertEquals(listOf("比赛进程", "重要事件"), adapter.data.map { it.split("##")[0] })
        assertTrue(adapter.data[1].contains("J. Field"))
    }

    @Test
    fun analysisTabShowsTheStandingsOfTheData() {
        val server = DetailTestSupport.signInWithMatch()
        // Only the league standings part, ScoreRankSub, is present in this answer.
        server.data().put("football/getFootballAnalysisWhole/9001.json",
            """{"ScoreRankSub":{"home":{"total":{"rank":"4","total_match":"10","total_score":"21"}},
               "away":{"total":{"rank":"9","total_match":"10","total_score":"12"}}}}""")
        val activity = DetailTestSupport.open("1")
        DetailTestSupport.waitFor { activity.mBinding.matchHomeName.text.isNotEmpty() }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().first()
        val adapter = (fragment.mBinding.recyclerView as RecyclerView).adapter as AnalysisGroupAdapter
        // The analysis is asked for again once the header is filled, so this request runs with the
        // match info already loaded.
        fragment.onRefresh()
        DetailTestSupport.waitFor { adapter.data.isNotEmpty() }

        assertEquals("积分排名", adapter.data[0].split("##")[0])
        assertTrue(adapter.data[0].contains("\"total_score\":\"21\""))
    }

    /** Job 28 on a cup match (kind 2): the cup table and the head-to-head (对赛往绩) show their rows. */
    @Test
    fun analysisTabOfACupMatchShowsTheCupTableAndTheHeadToHead() {
        val server = DetailTestSupport.signInWithMatch()
        val info = "football/getFootballLiveMatchInfo/9001.json"
        // The stored info is switched from kind 1 to kind 2 by a text replacement on the JSON read
        // back.
        server.data().put(info, server.data().read(info).toString().replace("\"kind\":\"1\"", "\"kind\":\"2\""))
        server.data().put("football/getFootballAnalysisWhole/9001.json",
            """{"ScoreRankCup":{"cup":[{"team_id":"901","total_rank":"1"},{"team_id":"902","total_rank":"2"}]},
               "PastVs":[{"match_time":"1765960200","home_id":"901","away_id":"902","home_score":"2","away_score":"1"}]}""")
        val activity = DetailTestSupport.open("1")
        DetailTestSupport.waitFor { activity.mBinding.matchHomeName.text.isNotEmpty() }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().first()
        val list = fragment.mBinding.recyclerView as RecyclerView
        fragment.onRefresh()
        // Waits for exactly two sections, the cup table and the head-to-head, so both have arrived
        // before layout.
        DetailTestSupport.waitFor { (list.adapter as AnalysisGroupAdapter).data.size == 2 }
        DecisionTestSupport.layOut(list)
        // The sections are custom views inside the list; allViews walks the laid-out view tree to
        // find them.
        val pages = DecisionTestSupport.allViews(list)

        val cup = pages.filterIsInstance<CupIntegralRank>().single().mBinding.recyclerView.adapter as CupIntegralRankAdapter
        // The cup rows get their team names through team ids 901 and 902, which signInWithMatch
        // put into DataRepository2.
        assertEquals(listOf("Riverside Town", "Harbour City"), cup.data.map { it.team_name })
        val h2h = pages.filterIsInstance<ContrastMatchRecord>().single().mBinding.recyclerView.adapter as ContrastRecordAdapter
        assertEquals(3, h2h.data.size) // the summary, the section header and the one record
    }

    /** A cup match whose standings have no cup table (nor league part) still gets its section, with no rows. */
    @Test
    fun cupStandingsWithoutACupTableShowNoRows() {
        // Built directly with a JSON whose sub is null, without any activity.
        val page = CupIntegralRank(RuntimeEnvironment.getApplication(), """{"sub":null}""")
        assertEquals(0, (page.mBinding.recyclerView.adapter as CupIntegralRankAdapter).data.size)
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

        // The sample has only these two sections, in this order.
        assertEquals(listOf("对赛往绩", "近期战绩"), adapter.data.map { it.split("##")[0] })
        // The 对赛往绩 summary (row 1, below the toggles) of the two records: 2-2 and 0-1 as the guests
        DecisionTestSupport.layOut(fragment.mBinding.recyclerView)
        val h2h = DecisionTestSupport.allViews(fragment.mBinding.recyclerView).filterIsInstance<ContrastMatchRecord>().single()
        // A lambda that rereads the five summary texts of row 1 on each call and joins them with
        // spaces, so the same check runs before and after the toggle.
        val summary = { listOf(R.id.tvWinDetail, R.id.tvLetRate, R.id.tvLetDetail, R.id.tvBigRate, R.id.tvBigDetail)
            .joinToString(" ") { (DecisionTestSupport.rowView(h2h.mBinding.recyclerView, 1, it) as TextView).text } }
        assertEquals("1胜1平0负 赢率50% 1赢0平1输 大率50% 1大0走1小", summary())
        DecisionTestSupport.allViews(h2h.mBinding.recyclerView).filterIsInstance<CheckedTextView>().single { it.text == "半场" }.performClick()
        // After 半场 the win, draw and loss counts stay as they were, while the handicap and
        // over/under figures are counted again: 1赢0平1输 becomes 1赢1平0输 and 1大0走1小 becomes 0大1走1小.
        assertEquals("1胜1平0负 赢率50% 1赢1平0输 大率0% 0大1走1小", summary())
    }

    /** A head-to-head (对赛往绩) that is no list ({}): its section shows no records, before and after the 半场 toggle. */
    @Test
    fun headToHeadThatIsNoListTakesTheHalfToggle() {
        val server = DetailTestSupport.signInWithMatch()
        val path = "football/getFootballAnalysisWhole/9001.json"
        // PastVs is an object here instead of an array.
        server.data().put(path, """{"PastVs":{}}""")
        try {
            val activity = DetailTestSupport.open("1")
            DetailTestSupport.waitFor { activity.mBinding.matchHomeName.text.isNotEmpty() }
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().first()
            val list = fragment.mBinding.recyclerView as RecyclerView
            fragment.onRefresh()
            DetailTestSupport.waitFor { (list.adapter as AnalysisGroupAdapter).data.isNotEmpty() }
            DecisionTestSupport.layOut(list)
            val h2h = DecisionTestSupport.allViews(list).filterIsInstance<ContrastMatchRecord>().single()
            // The toggle is found by its text among all views inside the head-to-head list;
            // single() fails if none or several match.
            val half = DecisionTestSupport.allViews(h2h.mBinding.recyclerView).filterIsInstance<CheckedTextView>().single { it.text == "半场" }

            half.performClick()
            assertTrue(half.isChecked)
            // The click went through and the record list is still empty.
            assertEquals(0, (h2h.mBinding.recyclerView.adapter as ContrastRecordAdapter).data.size)
        } finally {
            // Dropped even on failure, so later tests read the default analysis file.
            server.data().drop(path)
        }
    }

    @Test
    fun tabBeyondTheLastOpensTheMemberTab() {
        DetailTestSupport.signInWithMatch()
        val activity = DetailTestSupport.open("4")

        // Asking for tab 4, past the last page, leaves the pager on item 2.
        assertEquals(2, activity.mBinding.viewPager.currentItem)
    }
}
