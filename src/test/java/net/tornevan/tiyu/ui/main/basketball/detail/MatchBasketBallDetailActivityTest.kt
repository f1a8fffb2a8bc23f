package net.tornevan.tiyu.ui.main.basketball.detail

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import net.tornevan.tiyu.ui.main.basketball.BasketTestSupport
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.AnalysisBasketBallFragment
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
        DetailTestSupport.waitFor { DataRepository2.instance.getTeam("216") != null && DataRepository2.instance.getLeague("112") != null }
    }

    private fun open(id: String, tab: String = "-1"): MatchBasketBallDetailActivity {
        // the match as the stand-in has it, with its kind (the analysis tab reads it)
        val data = net.tornevan.tiyu.testing.StandIn.server.data()
        val match = data.read("basketball/matches.json").asJsonArray.map { it.asJsonObject }.first { it.get("id").asString == id }.deepCopy()
        match.addProperty("kind", "1")
        data.put("basketball/getFootballLiveMatchInfo/$id.json", match.toString())
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchBasketBallDetailActivity::class.java)
            .putExtra("LIVE_MATCH_ID", id).putExtra("LIVE_MATCH_TYPE", tab)
        val activity = Robolectric.buildActivity(MatchBasketBallDetailActivity::class.java, intent).setup().get()
        DetailTestSupport.waitFor { activity.mBinding.matchHomeName.text.isNotEmpty() }
        return activity
    }

    @Test
    fun headerShowsTeamsAndVideoLiveRefusesAMatchNotStarted() {
        val activity = open("5003")
        val home = DataRepository2.instance.getTeam("215")!!.name_cn

        activity.mBinding.liveVideo.performClick()

        assertEquals(home, activity.mBinding.matchHomeName.text.toString())
        assertEquals("VS", activity.mBinding.tvTopScore.text.toString())
        assertEquals("比赛未开始", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun liveTabShowsTheQuarterScoreOfTheData() {
        BasketTestSupport.signIn().data().put("basketball/getFootballLiveWhole/5002.json",
            """{"live":{"match":{"home1":"27","away1":"22","home2":"25","away2":"30","home_score":"52","away_score":"52"}}}""")
        val activity = open("5002", "0")
        val live = activity.supportFragmentManager.fragments.filterIsInstance<MatchBasketBallLiveFragment>().first()
        val list = live.mBinding.recyclerView
        DetailTestSupport.waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        layOut(list)

        val page = allViews(list).filterIsInstance<LiveMatchScore>().first()
        assertEquals("27", page.mBinding.i.text.toString())
        assertEquals("30", page.mBinding.d.text.toString())
        assertEquals("52", page.mBinding.h.text.toString())
    }

    @Test
    fun analysisTabListsTheSectionsOfTheData() {
        BasketTestSupport.signIn().data().put("basketball/getFootballAnalysisWhole/5002.json",
            """{"PastVs":{"list":[]},"Suspend":{"home":[],"away":[]}}""")
        val activity = open("5002", "1")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AnalysisBasketBallFragment>().first()
        val adapter = (fragment.mBinding.recyclerView as RecyclerView).adapter as BaseQuickAdapter<*, *>
        DetailTestSupport.waitFor { adapter.data.isNotEmpty() }

        assertEquals(listOf("对赛往绩", "伤停信息"), adapter.data.map { (it as String).split("##")[0] })
    }

    @Test
    fun homeLogoOpensTheTeamPageWithCityAndArena() {
        BasketTestSupport.signIn().data().put("basketball/getFootballTeamBaseInfo/111.json",
            """{"name_cn":"Summit Hawks","logo":"","city_cn":"Summit","gymnasium_cn":"Ridge Arena"}""")
        val detail = open("5002")

        detail.mBinding.ivHomeCorner.performClick()
        val team = Robolectric.buildActivity(BasketTeamInfoActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        DetailTestSupport.waitFor { team.mBinding.tvCity.text.isNotEmpty() }

        assertEquals("所在城市:Summit", team.mBinding.tvCity.text.toString())
        assertEquals("所在主场:Ridge Arena", team.mBinding.tvGymnasium.text.toString())
        assertTrue(team.intent.getStringExtra("TEAM_TEAM_ID") == "213")
    }
}
