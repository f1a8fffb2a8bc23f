/*
 * Drives MainActivity's 决策 tab as a user who is not logged in and has not paid, against the test
 * server. Each test overrides one or more JSON answers with server.data().put, starts the app with
 * startApp, moves to a sub-tab with openTab, and then reads the list adapters' data or taps row
 * views. Rows come from row and page, with match times on today or tomorrow, so the assertions
 * show that a list keeps only the current day's rows and marks them locked. Tests that change
 * App.appViewModel or override files restore them in finally, so later tests start from the sample
 * answers.
 */
package net.tornevan.tiyu.ui.main.decision

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youth.banner.adapter.BannerAdapter
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.layOut
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.openTab
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.rowView
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.rows
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.server
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.startApp
import net.tornevan.tiyu.ui.main.match.detail.DetailTestSupport.waitFor
import net.tornevan.tiyu.ui.main.profit.DiscreateFragment
import net.tornevan.tiyu.ui.main.feature.FeatureFragment
import net.tornevan.tiyu.ui.main.hitrate.UserMemberHitRateActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.adapter.ValreZaGroupAdapter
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

    /**
     * These are day strings from DateUtils with offsets 0 and 1. They set the match times in row
     * and also name the per-day answer files of the trade and feature lists, so a row and the file
     * it sits in name the same day.
     */
    private val today = DateUtils.getDateByOffset(0)
    private val tomorrow = DateUtils.getDateByOffset(1)

    /**
     * Builds one match row as JSON. match_time is parseDate(day) in epoch seconds plus
     * 19*3600+1800 = 70200 s, so the row falls 19 h 30 min after the instant parseDate gives for
     * that day. vip becomes is_vip and is 0 unless a test passes 1. Every row uses league 101, one
     * of the leagues startApp waits for in the league cache.
     */
    private fun row(id: String, day: String, vip: Int = 0) =
        """{"id":"$id","league_id":"101","lottery_type":"1","match_state":"0","match_time":"${DateUtils.parseDate(day).time / 1000 + 19 * 3600 + 1800}","home_id":"201","away_id":"202","is_vip":$vip,"rightPer":"60"}"""

    /**
     * Wraps rows in a list answer whose count is the number of rows as a string, e.g. page(a, b)
     * gives count "2".
     */
    private fun page(vararg rows: String) = """{"count":"${rows.size}","is_vip":0,"list":[${rows.joinToString(",")}]}"""

    /** The match ids [list] shows (同赔 or 离散 rows). */
    private fun ids(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.map {
        // Unlike rows, this reads the adapter data without waiting or laying out, so it suits
        // waitFor polling. A row of neither type throws ClassCastException.
        if (it is app.model.OddsPageResult.MatchOddsInfo) it.id else (it as app.model.MatchPageResult.MatchInfo).id }

    @Test
    fun memberBannerAsksAVisitorToLogIn() {
        // The home answer carries one banner entry that points at the member pay page. With no
        // user logged in, tapping it must start LoginActivity.
        server.data().put("football/getFootballPageWholeV2.json",
            """{"banner":[{"cover1":"vip.png","openType":3,"extra":{"page":"user.home.pay.vip","href":""}}],"bannerUrl":"","match":[],"vip":0,"yqkb":[]}""")
        val main = startApp()
        openTab<ValueFragment>(main, 0)
        val decision = main.supportFragmentManager.fragments.filterIsInstance<DecisionFragment>().first()
        // The banner adapter is set once the home answer has arrived. layOut then creates the
        // banner's item views so that one can be clicked.
        waitFor { decision.mBinding.banner.adapter != null }
        layOut(decision.mBinding.banner)

        // allViews lists a parent before its children, so this takes the first clickable ImageView
        // in that order.
        val item = DecisionTestSupport.allViews(decision.mBinding.banner).first { it.hasOnClickListeners() && it is android.widget.ImageView }
        item.performClick()

        // nextStartedActivity hands back, and removes from Robolectric's queue, the oldest intent
        // main started that has not been read yet.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** On the shipped sample (six rows over several days): today's three, locked for a visitor. */
    @Test
    fun valueListShowsTodaysRowsLocked() {
        server.data().drop("football/getFootballPlayValueList.json") // the sample file, not another test's
        val main = startApp()
        val value = openTab<ValueFragment>(main, 0)

        // rows waits until the adapter holds at least one row, then lays the list out so that
        // rowView finds view holders.
        val rows = rows(value.mBinding.recyclerView)

        // The sample holds six rows over several days. Only the three dated today pass, in the
        // sample's order.
        assertEquals(listOf("3002", "3003", "3004"), rows.map { (it as valuedata.ValueResponse.ValueItem).id })
        assertEquals("002", (rowView(value.mBinding.recyclerView, 0, R.id.match_num) as android.widget.TextView).text.toString())
        assertEquals(View.VISIBLE, rowView(value.mBinding.recyclerView, 0, R.id.locked).visibility)
    }

    @Test
    fun sameOddsListShowsTodaysRowsLocked() {
        // This serves one row for today and one for tomorrow. The list opens on the current day,
        // so only 9201 must show.
        server.data().put("football/getFootballValreZaList.json", page(row("9201", today), row("9202", tomorrow)))
        val same = openTab<SameFragment>(startApp(), 1)
        val list = DecisionTestSupport.allViews(same.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()

        assertEquals(listOf("9201"), rows(list).map { (it as app.model.OddsPageResult.MatchOddsInfo).id })
        assertEquals(View.VISIBLE, rowView(list, 0, R.id.locked).visibility)
    }

    @Test
    fun discreteListShowsTodaysRowsLocked() {
        server.data().put("football/getFootballDiscreteList.json", page(row("9301", today), row("9302", tomorrow)))
        val discrete = openTab<DiscreateFragment>(startApp(), 2)
        val list = DecisionTestSupport.allViews(discrete.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()

        assertEquals(listOf("9301"), rows(list).map { (it as app.model.MatchPageResult.MatchInfo).id })
        // The 离散 row marks the lock with tv_vip rather than locked.
        assertEquals(View.VISIBLE, rowView(list, 0, R.id.tv_vip).visibility)
    }

    /** A company picked while the company list is missing (an answer that isn't a list) lists 同赔 and 离散 again. */
    @Test
    fun companyPickedWithoutTheCompanyListListsAgain() {
        // The answer is an object rather than a list, so no company list can be read from it.
        server.data().put("football/getFootballVipCompany.json", "{}")
        server.data().put("football/getFootballValreZaList.json", page(row("9204", today)))
        server.data().put("football/getFootballDiscreteList.json", page(row("9304", today)))
        try {
            val main = startApp()
            // rows waits for the first answer (9204) to land before the served answer is swapped,
            // so 9205 can only come from a new request.
            val same = openTab<SameFragment>(main, 1).mBinding.recyclerView
            rows(same)
            server.data().put("football/getFootballValreZaList.json", page(row("9205", today)))
            // Setting the shared company id on App.appViewModel is what must make 同赔 ask again.
            // waitFor polls ids until the new answer shows.
            App.appViewModel.valreZaCompanyId.value = "3"
            waitFor { ids(same) == listOf("9205") }
            assertEquals(listOf("9205"), ids(same))

            val discrete = openTab<DiscreateFragment>(main, 2).mBinding.recyclerView
            rows(discrete)
            server.data().put("football/getFootballDiscreteList.json", page(row("9305", today)))
            // 离散 listens to a separate LiveData, which holds the picked company ids as a JSON
            // array string.
            App.appViewModel.companySelectLiveData.value = """["3"]"""
            waitFor { ids(discrete) == listOf("9305") }
            assertEquals(listOf("9305"), ids(discrete))
        } finally {
            App.appViewModel.valreZaCompanyId.value = "" // an empty id is ignored
            // Dropping the overrides lets later tests get the sample files again.
            listOf("getFootballVipCompany", "getFootballValreZaList", "getFootballDiscreteList").forEach { server.data().drop("football/$it.json") }
        }
    }

    /** A company picked on a match's page while 决策 shows 超级身价 leaves 同赔 and 离散 to ask when they are opened. */
    @Test
    fun companyPickedBeforeTheListsWereShownWaitsForThem() {
        server.data().put("football/getFootballValreZaList.json", page(row("9208", today)))
        try {
            val main = startApp()
            // Only 超级身价 has been opened, so neither 同赔 nor 离散 is resumed when both picks land.
            openTab<ValueFragment>(main, 0)
            App.appViewModel.valreZaCompanyId.value = "3"
            App.appViewModel.companySelectLiveData.value = """["3"]"""
            // The served answer holds just 9208. The check passes once 同赔, opened after the picks,
            // has asked for its list and shown it.
            val same = openTab<SameFragment>(main, 1).mBinding.recyclerView
            waitFor { ids(same) == listOf("9208") }
            assertEquals(listOf("9208"), ids(same))
        } finally {
            App.appViewModel.valreZaCompanyId.value = ""
            server.data().drop("football/getFootballValreZaList.json")
        }
    }

    /** A 同赔 row rebound to a match without analysis (another day's tab) no longer holds the analysis of the match before. */
    @Test
    fun sameOddsRowWithoutInfoDropsTheAnalysisOfTheMatchBefore() {
        val path = "football/getFootballValreZaList.json"
        // Row 9206 is row's JSON with its closing brace cut off, then a valreZaInfo object
        // appended and the brace closed again. Row 9207, tomorrow's, has no such object. Both rows
        // have is_vip 1.
        server.data().put(path, page(row("9206", today, 1).removeSuffix("}") + ""","valreZaInfo":{"companyId":"3"}}""", row("9207", tomorrow, 1)))
        try {
            val same = openTab<SameFragment>(startApp(), 1)
            val list = same.mBinding.recyclerView
            // Reads the analysis groups of row 0's nested rv_content list. It returns an empty
            // list while that list has no ValreZaGroupAdapter.
            val analysis = { ((rowView(list, 0, R.id.rv_content) as RecyclerView).adapter as ValreZaGroupAdapter?)?.data.orEmpty() }
            rows(list)
            // The single valreZaInfo object gives one group.
            assertEquals(1, analysis().size)

            // Selecting the second day tab makes the list ask again and rebind position 0 to 9207.
            same.mBinding.tabLayout.getTabAt(1)!!.select()
            waitFor { ids(list) == listOf("9207") }
            // The rebound row must show no groups, not 9206's.
            assertEquals(emptyList<String>(), analysis())
        } finally {
            server.data().drop(path)
        }
    }

    @Test
    fun tradeListShowsTodaysRowsLocked() {
        // the list asks for a day by its scheduleId field
        server.data().put("football/getFootballTradeTradeList/$today.json", page(row("9401", today)))
        // Tomorrow's file is served too, so the single expected id shows that the list opened on
        // today's date.
        server.data().put("football/getFootballTradeTradeList/$tomorrow.json", page(row("9402", tomorrow)))
        // Sub-tab 3 is 热度统计 in the title check below, and TradeFragment fills its list.
        val trade = openTab<TradeFragment>(startApp(), 3)
        val list = trade.mBinding.recyclerView

        assertEquals(listOf("9401"), rows(list).map { (it as app.predict.MatchBase).id })
        assertEquals(View.VISIBLE, rowView(list, 0, R.id.vip_mark).visibility)
    }

    @Test
    fun featureListShowsTodaysRowsLocked() {
        server.data().put("football/getFootballFeatureFeatureList/$today.json", page(row("9501", today)))
        server.data().put("football/getFootballFeatureFeatureList/$tomorrow.json", page(row("9502", tomorrow)))
        // Sub-tab 4 is 赛事特征.
        val feature = openTab<FeatureFragment>(startApp(), 4)
        val list = feature.mBinding.recyclerView

        assertEquals(listOf("9501"), rows(list).map { (it as lottery.match.MatchResponse.MatchItem).id })
        assertEquals(View.VISIBLE, rowView(list, 0, R.id.m_cVip).visibility)
    }

    @Test
    fun tappingARowOpensTheMatchOnTheMemberTab() {
        server.data().put("football/getFootballValreZaList.json", page(row("9203", today)))
        val main = startApp()
        val same = openTab<SameFragment>(main, 1)
        val list = DecisionTestSupport.allViews(same.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        rows(list)

        DecisionTestSupport.layOut(list) // the rows of the last answer so far, kept until the tap
        // Tapping row 0 must start MatchDetailActivity with the match id and a type in its extras.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, started.component!!.className)
        // Both extras are compared as one pair: id 9203 and type "2".
        assertEquals("9203" to "2", started.getStringExtra("LIVE_MATCH_ID") to started.getStringExtra("LIVE_MATCH_TYPE"))
    }

    @Test
    fun decisionTabOffersFiveListsWithoutWarningOrProfit() {
        val main = startApp()
        val value = openTab<ValueFragment>(main, 0)
        val decision = main.supportFragmentManager.fragments.filterIsInstance<DecisionFragment>().first()
        // the answers the tab asked for have landed, so none reaches the screen after the test
        rows(value.mBinding.recyclerView)
        waitFor { decision.mBinding.banner.adapter != null }

        // The pager has exactly five pages, matching the five titles read back from the tab layout
        // below.
        assertEquals(5, decision.mBinding.viewPager.adapter!!.itemCount)
        assertEquals(listOf("超级身价", "同赔制导", "离散分析", "热度统计", "赛事特征"),
            (0 until 5).map { decision.mBinding.tabLayout.getTitleView(it).text.toString() })
    }

    @Test
    fun hitRateEntryShowsTheAccuracyOfTheData() {
        // The hit-rate answer is served under yesterday's date in its file path.
        val day = DateUtils.getDateByOffset(-1)
        server.data().put("football/getFootballLotterySameList/$day.json",
            """{"c_30_num":"40","c_30_per":"75%","c_tag":["英超"],"color":"#1E2A44","count":"3",
               "introduction":{"content":"近30天命中","renewal":"续费"},
               "list":[{"id":"3001","league_id":"101","match_state":"-1","isRight":1,"is_vip":0}]}""")
        val main = startApp()
        openTab<ValueFragment>(main, 0)
        val decision = main.supportFragmentManager.fragments.filterIsInstance<DecisionFragment>().first()

        // The 30-day entry starts the hit-rate screen. Robolectric only records that start, so the
        // test builds the activity itself from the recorded intent.
        decision.mBinding.vipEntry30.performClick()
        val intent = shadowOf(main).nextStartedActivity
        val hitRate = org.robolectric.Robolectric.buildActivity(UserMemberHitRateActivity::class.java, intent).setup().get()
        waitFor { hitRate.mBinding.tvPer30.text.isNotEmpty() }

        // Both figures come straight from c_30_per and c_30_num in the served answer.
        assertEquals("75%", hitRate.mBinding.tvPer30.text.toString())
        assertEquals("40", hitRate.mBinding.tvNum30.text.toString())
    }

    @Test
    fun valueHeaderOpensTheFeatureProfileWhereBuyingOrdersItUnpaid() {
        server.data().put("football/getFootballPlayValueList.json", page(row("9103", today)))
        val main = startApp()
        // No other test logs in with this number, so the order lookup below finds only this test's
        // order.
        val phone = "13800000057"
        net.tornevan.tiyu.ui.main.mine.MineLogin.login(phone)
        val value = openTab<ValueFragment>(main, 0)
        rows(value.mBinding.recyclerView)

        // The header of row 0 starts the profile screen with VIPTYPE_TYPE "21".
        rowView(value.mBinding.recyclerView, 0, R.id.lytHeader).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("21", intent.getStringExtra("VIPTYPE_TYPE"))
        val profile = org.robolectric.Robolectric.buildActivity(
            net.tornevan.tiyu.ui.main.disicion.UserDecisionProfileActivity::class.java, intent).setup().get()
        // The price view is filled only once the view model's userPayVipSingleBean holds a value.
        waitFor { profile.mViewModel.userPayVipSingleBean.value != null }
        val price = profile.findViewById<View>(R.id.user_member_price_view)!!
        price.findViewById<View>(R.id.relative_first)!!.performClick() // the plan
        price.findViewById<android.widget.CheckBox>(R.id.check_box)!!.isChecked = true
        price.findViewById<View>(R.id.round_text_fifth)!!.performClick()
        // Tapping round_text_fifth shows a DialogFragment tagged rechargeTypeDialog, whose
        // tv_alipay choice places the order.
        val dialog = profile.supportFragmentManager.findFragmentByTag("rechargeTypeDialog") as androidx.fragment.app.DialogFragment
        dialog.requireView().findViewById<View>(R.id.tv_alipay)!!.performClick()
        // Polls the server's orders until one for this phone exists.
        waitFor { server.accounts().orders.values.any { it.user?.phone == phone } }

        // single also fails if the taps placed more than one order for this phone.
        val order = server.accounts().orders.values.single { it.user?.phone == phone }
        assertEquals(4, order.payType)
        // The order is recorded with payType 4 and left unpaid, since nothing in the test
        // completes a payment.
        assertEquals(false, order.paid)
    }
}
