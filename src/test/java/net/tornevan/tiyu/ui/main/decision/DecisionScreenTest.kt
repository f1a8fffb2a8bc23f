package net.tornevan.tiyu.ui.main.decision

import android.view.View
import com.youth.banner.adapter.BannerAdapter
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.layOut
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.openTab
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.rowView
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.rows
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.server
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.startApp
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.waitFor
import net.tornevan.tiyu.ui.main.profit.DiscreateFragment
import net.tornevan.tiyu.ui.main.feature.FeatureFragment
import net.tornevan.tiyu.ui.main.hitrate.UserMemberHitRateActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.profit.SameFragment
import net.tornevan.tiyu.ui.main.value.ValueFragment
import net.tornevan.tiyu.ui.main.warning.TradeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.DateUtils

/** The 决策 tab as MainActivity shows it to a visitor who hasn't paid. */
@RunWith(RobolectricTestRunner::class)
class DecisionScreenTest {

    private val today = DateUtils.getDateByOffset(0)
    private val tomorrow = DateUtils.getDateByOffset(1)

    private fun row(id: String, day: String, vip: Int = 0) =
        """{"id":"$id","league_id":"101","lottery_type":1,"match_state":"0","match_time":"$day 19:30:00","home_id":"201","away_id":"202","is_vip":$vip,"rightPer":"60"}"""

    private fun page(vararg rows: String) = """{"count":"${rows.size}","is_vip":0,"list":[${rows.joinToString(",")}]}"""

    @Test
    fun memberBannerAsksAVisitorToLogIn() {
        server.data().put("football/getFootballPageWholeV2.json",
            """{"banner":[{"cover1":"vip.png","openType":3,"extra":{"page":"user.home.pay.vip","href":""}}],"bannerUrl":"","match":[],"vip":0,"yqkb":[]}""")
        val main = startApp()
        openTab<ValueFragment>(main, 0)
        val decision = main.supportFragmentManager.fragments.filterIsInstance<DecisionFragment>().first()
        waitFor { decision.mBinding.banner.adapter != null }
        layOut(decision.mBinding.banner)

        val item = DecisionTestSupport.allViews(decision.mBinding.banner).first { it.hasOnClickListeners() && it is android.widget.ImageView }
        item.performClick()

        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun valueListShowsTodaysRowsLocked() {
        server.data().put("football/getFootballPlayValueList.json", page(row("9101", today), row("9102", tomorrow)))
        val main = startApp()
        val value = openTab<ValueFragment>(main, 0)

        val rows = rows(value.mBinding.recyclerView)

        assertEquals(listOf("9101"), rows.map { (it as valuedata.ValueResponse.ValueItem).id })
        assertEquals(View.VISIBLE, rowView(value.mBinding.recyclerView, 0, R.id.locked).visibility)
    }
}
