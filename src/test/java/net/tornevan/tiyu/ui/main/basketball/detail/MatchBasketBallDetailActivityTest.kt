package net.tornevan.tiyu.ui.main.basketball.detail

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.basketball.BasketTestSupport
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.AnalysisBasketBallFragment
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.RecentBasketMatchRecord
import net.tornevan.tiyu.ui.main.basketball.detail.team.BasketTeamInfoActivity
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.LiveMatchScore
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.MatchBasketBallLiveFragment
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.allViews
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.layOut
import net.tornevan.tiyu.ui.main.match.detail.DetailTestSupport
import net.tornevan.tiyu.utils.DataRepository2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The basketball match detail opened as the lists open it, on the stand-in's matches 5002 (live) and 5003 (to come). */
@RunWith(RobolectricTestRunner::class)
class MatchBasketBallDetailActivityTest {

    @Before
    fun setUp() {
        BasketTestSupport.signIn()
        DataRepository2.repository().load() // as MainActivity does after its login check
        // The header's team name is compared with DataRepository2's team table, so the detail is
        // opened only once the load has filled team 216 and league 112.
        DetailTestSupport.waitFor { DataRepository2.instance.getTeam("216") != null && DataRepository2.instance.getLeague("112") != null }
    }

    /**
     * The default tab is "-1". The tests pass "0" to land on the live fragment and "1" to land on
     * the analysis fragment.
     */
    private fun open(id: String, tab: String = "-1"): MatchBasketBallDetailActivity {
        // the match as the stand-in has it, with its kind (the analysis tab reads it)
        val data = net.tornevan.tiyu.testing.StandIn.server.data()
        // deepCopy keeps the added kind off the object that was read from the match list.
        val match = data.read("basketball/matches.json").asJsonArray.map { it.asJsonObject }.first { it.get("id").asString == id }.deepCopy()
        match.addProperty("kind", "1")
        // The live-info answer for this id is overwritten, and this helper never drops it.
        data.put("basketball/getFootballLiveMatchInfo/$id.json", match.toString())
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchBasketBallDetailActivity::class.java)
            .putExtra("LIVE_MATCH_ID", id).putExtra("LIVE_MATCH_TYPE", tab)
        val activity = Robolectric.buildActivity(MatchBasketBallDetailActivity::class.java, intent).setup().get()
        // An empty home name means the match info has not arrived yet.
        DetailTestSupport.waitFor { activity.mBinding.matchHomeName.text.isNotEmpty() }
        return activity
    }

    @Test
    fun headerShowsTeamsAndVideoLiveRefusesAMatchNotStarted() {
        val activity = open("5003")
        val home = DataRepository2.instance.getTeam("215")!!.name_cn

        // The click comes before the checks, so the toast checked last is the one it raised.
        activity.mBinding.liveVideo.performClick()

        assertEquals(home, activity.mBinding.matchHomeName.text.toString())
        // Match 5003 has not started, so the score area shows VS instead of a score.
        assertEquals("VS", activity.mBinding.tvTopScore.text.toString())
        assertEquals("比赛未开始", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun liveTabShowsTheQuarterScoreOfTheData() {
        // signIn is called again only to get the server and store the live answer before the
        // activity opens.
        BasketTestSupport.signIn().data().put("basketball/getFootballLiveWhole/5002.json",
            """{"live":{"match":{"home1":"27","away1":"22","home2":"25","away2":"30","home_score":"52","away_score":"52"}}}""")
        val activity = open("5002", "0")
        val live = activity.supportFragmentManager.fragments.filterIsInstance<MatchBasketBallLiveFragment>().first()
        val list = live.mBinding.recyclerView
        DetailTestSupport.waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // Lays out the list so that its row views exist for allViews to find.
        layOut(list)

        val page = allViews(list).filterIsInstance<LiveMatchScore>().first()
        assertEquals("27", page.mBinding.i.text.toString())
        assertEquals("30", page.mBinding.d.text.toString())
        // Per the stored data, i shows home1 (27) and d shows away2 (30). h shows 52, which here
        // is both the home and the away total.
        assertEquals("52", page.mBinding.h.text.toString())
    }

    /** A pull to refresh of the live tab puts the new answer's quarter score into the section already shown. */
    @Test
    fun liveTabRefreshShowsTheNewQuarterScore() {
        val data = BasketTestSupport.signIn().data()
        val path = "basketball/getFootballLiveWhole/5002.json"
        data.put(path, """{"live":{"match":{"home1":"27","away1":"22","home_score":"27","away_score":"22"}}}""")
        try {
            val activity = open("5002", "0")
            val live = activity.supportFragmentManager.fragments.filterIsInstance<MatchBasketBallLiveFragment>().first()
            val list = live.mBinding.recyclerView
            fun shown() = allViews(list).filterIsInstance<LiveMatchScore>().firstOrNull()?.mBinding?.i?.text?.toString()
            // Laying out inside the wait picks up rows rebuilt by each answer.
            DetailTestSupport.waitFor { layOut(list); shown() == "27" }

            data.put(path, """{"live":{"match":{"home1":"31","away1":"22","home_score":"31","away_score":"22"}}}""")
            MatchBasketBallLiveFragment.handleRefresh(live) // pull to refresh
            DetailTestSupport.waitFor { layOut(list); shown() == "31" }

            assertEquals("31", shown())
        } finally {
            // drop removes what put stored at the path, even when a check above failed.
            data.drop(path)
        }
    }

    @Test
    fun analysisTabListsTheSectionsOfTheData() {
        // The answer has only the PastVs and Suspend sections, both empty, so exactly their two
        // section titles are expected.
        BasketTestSupport.signIn().data().put("basketball/getFootballAnalysisWhole/5002.json",
            """{"PastVs":{"list":[]},"Suspend":{"home":[],"away":[]}}""")
        val activity = open("5002", "1")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisBasketBallFragment>().first()
        val adapter = (fragment.mBinding.recyclerView as RecyclerView).adapter as BaseQuickAdapter<*, *>
        DetailTestSupport.waitFor { adapter.data.isNotEmpty() }

        // Each adapter item is a string whose title comes before "##". split("##")[0] takes that
        // title.
        assertEquals(listOf("对赛往绩", "伤停信息"), adapter.data.map { (it as String).split("##")[0] })
    }

    /** The analysis tab's 近期战绩 closes each team's matches with a summary row of their count. */
    @Test
    fun analysisRecentRecordShowsEachTeamsSummaryRow() {
        val data = BasketTestSupport.signIn().data()
        val path = "basketball/getFootballAnalysisWhole/5002.json"
        val game = """{"league":"Metro","match_time":"1700000000","home_id":"213","away_id":"211","home_name":"A","away_name":"B","home_score":"98","away_score":"90"}"""
        // The home team gets two copies of the same game and the away team one, so the summary
        // rows must read 2 and 1 followed by 场.
        data.put(path, """{"RecentMatch":{"home":[$game,$game],"away":[$game]}}""")
        try {
            val activity = open("5002", "1")
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisBasketBallFragment>().first()
            val list = fragment.mBinding.recyclerView as RecyclerView
            fun summaries(): List<String?> {
                // The recent-record section holds its own nested list. An empty result means that
                // section is not laid out yet.
                val rows = allViews(list).filterIsInstance<RecentBasketMatchRecord>().firstOrNull()?.mBinding?.recyclerView ?: return emptyList()
                // View type 2 marks the summary rows of the nested list.
                return (0 until rows.adapter!!.itemCount).filter { rows.adapter!!.getItemViewType(it) == 2 }.map {
                    // Rows that have no view holder yet give null, so the wait compares the whole
                    // list and not just its size.
                    rows.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvAdvantageTitle)?.text?.toString()
                }
            }
            DetailTestSupport.waitFor { layOut(list); summaries() == listOf("2场", "1场") }

            assertEquals(listOf("2场", "1场"), summaries())
        } finally {
            data.drop(path)
        }
    }

    @Test
    fun homeLogoOpensTheTeamPageWithCityAndArena() {
        // The team's base info is stored with an empty logo, and its city and arena are the values
        // checked on the team page.
        BasketTestSupport.signIn().data().put("basketball/getFootballTeamBaseInfo/111.json",
            """{"name_cn":"Summit Hawks","logo":"","city_cn":"Summit","gymnasium_cn":"Ridge Arena"}""")
        val detail = open("5002")

        detail.mBinding.ivHomeCorner.performClick()
        // The team page is built from the intent the home logo click started.
        val team = Robolectric.buildActivity(BasketTeamInfoActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        DetailTestSupport.waitFor { team.mBinding.tvCity.text.isNotEmpty() }

        // Each value is shown after its fixed label.
        assertEquals("所在城市:Summit", team.mBinding.tvCity.text.toString())
        assertEquals("所在主场:Ridge Arena", team.mBinding.tvGymnasium.text.toString())
        assertTrue(team.intent.getStringExtra("TEAM_TEAM_ID") == "213")
    }
}
