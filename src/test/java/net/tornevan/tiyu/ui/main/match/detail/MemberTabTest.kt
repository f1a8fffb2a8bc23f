/*
 * Checks the member tab of MatchDetailActivity (intent tab "2"): the purchase panel and locks for
 * a user with no membership, each sub-tab's content for a paid user, WeChat orders, the examples
 * screen, and the lock when the match info comes late. A paid user comes from
 * DetailTestSupport.loginWithMatch followed by markPaid on the server. The VIP summary answer
 * names the sub-tab keys, showBuyVip 0 in each means no purchase is shown for it, and its Match
 * value is the count memberText shows. member(), feature() and sub() look the fragments up afresh
 * on every call, with the sub-tabs held in HuiyuanFragment's child fragment manager.
 */
package net.tornevan.tiyu.ui.main.match.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import net.tornevan.tiyu.ui.main.match.detail.member.trade.TransAnalysisFragment
import net.tornevan.tiyu.ui.main.match.detail.adapter.ForecastGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.adapter.TransGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.ForecastAgencyFragment
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.member.RechargeTypeDialog
import net.tornevan.tiyu.ui.main.match.detail.adapter.RecordAapectGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.HuiyuanFragment
import net.tornevan.tiyu.ui.main.match.detail.member.recordaspect.RecordAapectFragment
import androidx.recyclerview.widget.RecyclerView
import app.observer.StandingRow
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter.LotteryCompetAdapter
import jcsame.JcSameInfo
import net.tornevan.tiyu.ui.main.match.detail.member.lotterycompet.LotteryCompetFragment
import net.tornevan.tiyu.ui.main.match.detail.member.value.PlayerValueAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.value.TeamValueAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.value.TeamValueFragment
import net.tornevan.tiyu.ui.main.match.detail.member.value.common.TeamCommonFragment
import match.MatchDetailSingleton
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport
import net.tornevan.tiyu.ui.examples.MemberExamplesActivity
import net.tornevan.tiyu.ui.main.match.detail.adapter.ValreZaGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.ValreZaFragment
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.samechg.SameChgActivity
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.samechg.adapter.ValreZaChgAdapter
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberTabTest {

    /**
     * First HuiyuanFragment among the activity's top-level fragments; first() throws if it is not
     * attached.
     */
    private fun member(activity: MatchDetailActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<HuiyuanFragment>().first()

    /**
     * The feature sub-tab sits in the member fragment's child fragments, not in the activity's.
     */
    private fun feature(activity: MatchDetailActivity) =
        member(activity).childFragmentManager.fragments.filterIsInstance<RecordAapectFragment>().first()

    /** A paid [phone] with the member data of [vipKey] (a sub-tab with content), the tab opened on sub-tab [index]. */
    private fun paidOnSubTab(phone: String, vipKey: String, path: String, json: String, index: Int): MatchDetailActivity {
        // Logs in through the app's requests before markPaid, so the server knows this phone's
        // user.
        val server = DetailTestSupport.loginWithMatch(phone)
        server.markPaid(phone)
        // The summary lists vipKey as its only sub-tab key, with showBuyVip 0 and Match 12.
        server.data().put("football/getFootballVipWhole/9001.json",
            """{"Match":"12","$vipKey":{"showBuyVip":0,"winAndDefeat":""}}""")
        server.data().put(path, json)
        val activity = DetailTestSupport.open("2")
        // memberText being filled shows the summary has been handled before a sub-tab is clicked.
        DetailTestSupport.waitFor { member(activity).mBinding.memberText.text.isNotEmpty() }
        ((member(activity).mBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(index)).performClick()
        return activity
    }

    /**
     * Any sub-tab fragment, looked up by type in the member fragment's children.
     */
    private inline fun <reified T> sub(activity: MatchDetailActivity): T =
        member(activity).childFragmentManager.fragments.filterIsInstance<T>().first()

    @Test
    fun unpaidUserSeesThePurchasePanel() {
        DetailTestSupport.signInWithMatch()
        val activity = DetailTestSupport.open("2")
        val panel = member(activity).mBinding.activityUserMember
        // Waits for both the prices and the hidden feature list, since they come from different
        // answers.
        DetailTestSupport.waitFor { panel.priceText1.text.isNotEmpty() && feature(activity).mBinding.swipeRefreshLayout.visibility == View.GONE }

        assertEquals(View.VISIBLE, panel.root.visibility)
        // the 3000 answer's data is the count of member matches
        assertTrue(member(activity).mBinding.memberText.text.matches(Regex("最近30天会员专享比赛信息\\d+场")))
        assertEquals(listOf("¥30", "¥80", "¥150", "¥268"),
            listOf(panel.priceText1, panel.priceText2, panel.priceText3, panel.priceText4).map { it.text.toString() })
        assertEquals(View.GONE, feature(activity).mBinding.swipeRefreshLayout.visibility)
    }

    @Test
    fun unpaidUserTappingASubTabStaysLocked() {
        DetailTestSupport.signInWithMatch()
        val activity = DetailTestSupport.open("2")
        DetailTestSupport.waitFor { member(activity).mBinding.activityUserMember.priceText1.text.isNotEmpty() &&
            feature(activity).mBinding.swipeRefreshLayout.visibility == View.GONE }

        ((member(activity).mBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        // Idles the looper only once, so the check sees what the click did at once.
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, feature(activity).mBinding.swipeRefreshLayout.visibility)
        // The pager stays on sub-tab 0 although index 1 was clicked.
        assertEquals(0, member(activity).mBinding.viewPager.currentItem)
    }

    @Test
    fun beforeKickOffTheTabIsNotLockedForAnUnpaidUser() {
        // Match state -1, the before-kick-off case; the rest matches the locked tests.
        DetailTestSupport.signInWithMatch(state = "-1")
        val activity = DetailTestSupport.open("2")
        DetailTestSupport.waitFor { activity.mBinding.matchHomeName.text.isNotEmpty() }
        // The tabs ask for their data as the screen opens; ask again now that the match state is known.
        member(activity).onRefresh()
        feature(activity).onRefresh()
        // Three conditions together: the count text is set, the purchase panel is hidden and the
        // feature list is shown.
        DetailTestSupport.waitFor { member(activity).mBinding.memberText.text.isNotEmpty() &&
            member(activity).mBinding.activityUserMember.root.visibility == View.GONE &&
            feature(activity).mBinding.swipeRefreshLayout.visibility == View.VISIBLE }

        assertTrue(member(activity).mBinding.memberText.text.startsWith("最近30天会员专享比赛信息"))
        assertEquals(View.GONE, member(activity).mBinding.activityUserMember.root.visibility)
        assertEquals(View.VISIBLE, feature(activity).mBinding.swipeRefreshLayout.visibility)
    }

    @Test
    fun paidUserSeesTheFeatureRows() {
        val server = DetailTestSupport.loginWithMatch("13800000101")
        server.markPaid("13800000101")
        server.data().put("football/getFootballVipWhole/9001.json",
            """{"Match":"12","getFeature":{"showBuyVip":0,"winAndDefeat":"3/5"}}""")
        // base_info holds one feature block; its goal value is searched for in the section payload
        // below.
        server.data().put("football/getFootballVipFeature/9001.json",
            """{"base_info":{"near6_cross_result":{"num":6,"win":4,"draw":1,"loss":1,"goal":11,"concede":5}}}""")
        val activity = DetailTestSupport.open("2")
        val fragment = member(activity)
        val feature = fragment.childFragmentManager.fragments.filterIsInstance<RecordAapectFragment>().first()
        val adapter = feature.mBinding.recyclerView.adapter as RecordAapectGroupAdapter
        // Waits for both the feature section and the count text, which come from different
        // answers.
        DetailTestSupport.waitFor { adapter.data.isNotEmpty() && fragment.mBinding.memberText.text.isNotEmpty() }

        assertEquals(View.GONE, fragment.mBinding.activityUserMember.root.visibility)
        assertEquals("最近30天会员专享比赛信息12场", fragment.mBinding.memberText.text.toString())
        assertEquals("赛事特征", adapter.data[0].split("##")[0])
        assertTrue(adapter.data[0].contains("\"goal\":11"))
    }

    @Test
    fun purchaseFromTheTabThenPaidOrderShowsTheRows() {
        val phone = "13800000102"
        val server = DetailTestSupport.loginWithMatch(phone)
        server.data().put("football/getFootballVipWhole/9001.json",
            """{"Match":"12","getFeature":{"showBuyVip":0,"winAndDefeat":"3/5"}}""")
        val activity = DetailTestSupport.open("2")
        val fragment = member(activity)
        val panel = fragment.mBinding.activityUserMember
        DetailTestSupport.waitFor { panel.priceText1.text.isNotEmpty() }

        // The checkbox is ticked directly before pay is clicked; the dialog is then fetched by its
        // tag, and the cast fails if it was never shown.
        panel.mCheckBoxTv.isChecked = true
        panel.userPay.performClick()
        val dialog = fragment.childFragmentManager.findFragmentByTag("rechargeTypeDialog") as RechargeTypeDialog
        dialog.requireView().findViewById<TextView>(R.id.tv_wechatpay)!!.performClick()
        // A lambda: each call rereads the server's orders and keeps only this user's.
        val orders = { server.accounts().orders.values.filter { it.user.phone == phone } }
        // The app has the order's answer once it hands it to WeChat (its result receiver is registered by then).
        val wechat = { shadowOf(activity.application).broadcastIntents
            .any { it.action == "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER" } }
        DetailTestSupport.waitFor { orders().isNotEmpty() && wechat() }
        // plat 1 and payType 2 for a purchase from the panel; single() also requires exactly one
        // order.
        assertEquals(listOf(1, 2), orders().map { listOf(it.plat, it.payType) }.single())
        // The panel is still shown, so a created order alone does not unlock anything.
        assertEquals(View.VISIBLE, panel.root.visibility)

        // The server marks the order paid first, then the local broadcast with code 0 reaches the
        // receiver registered for the WeChat result.
        server.markOrderPaid(orders().single().id)
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(Intent("net.tornevan.tiyu.weixinpay.RECEIVER_ACTION").putExtra("code", "0"))
        // Waits for the panel to hide after the broadcast.
        DetailTestSupport.waitFor { panel.root.visibility == View.GONE }

        assertEquals("最近30天会员专享比赛信息12场", fragment.mBinding.memberText.text.toString())
    }

    @Test
    fun lockedFeatureIsBoughtSinglyOnPayType4() {
        val phone = "13800000103"
        val server = DetailTestSupport.loginWithMatch(phone)
        server.markPaid(phone)
        // showBuyVip 1 with a shopsingle block of three offers, ids 41, 42 and 43, brings up the
        // single-purchase layout even though the user is paid.
        server.data().put("football/getFootballVipWhole/9001.json",
            """{"Match":"12","getFeature":{"showBuyVip":1,"shopsingle":{"vinfo":{"desc_icon":""},"shop":[
               {"id":"41","price":"6","price_original":"6","num":1,"is_use":1},
               {"id":"42","price":"15","price_original":"18","num":7,"is_use":1},
               {"id":"43","price":"40","price_original":"60","num":30,"is_use":1}]}}}""")
        val activity = DetailTestSupport.open("2")
        val single = member(activity).mBinding.layoutUserDecisionProfile
        // priceItems stays null until the offers are bound.
        DetailTestSupport.waitFor { single.memberPriceView.priceItems != null }
        assertEquals(View.VISIBLE, single.root.visibility)

        val prices = single.memberPriceView.getUserMemberPriceBinding()
        prices.checkBox.isChecked = true
        // roundTextFifth is the price button that leads to offer 41, as the order check below
        // shows.
        prices.roundTextFifth.performClick()
        val dialog = member(activity).childFragmentManager.findFragmentByTag("rechargeTypeDialog") as RechargeTypeDialog
        dialog.requireView().findViewById<TextView>(R.id.tv_wechatpay)!!.performClick()
        val orders = { server.accounts().orders.values.filter { it.user.phone == phone } }
        DetailTestSupport.waitFor { orders().isNotEmpty() }

        // One order carrying plat 1, shoppingId 41 and payType 4.
        assertEquals(listOf(1, 41, 4), orders().map { listOf(it.plat, it.shoppingId, it.payType) }.single())
    }

    @Test
    fun forecastSubTabListsTheForecastsOfTheData() {
        val phone = "13800000104"
        val server = DetailTestSupport.loginWithMatch(phone)
        server.markPaid(phone)
        server.data().put("football/getFootballVipWhole/9001.json",
            """{"Match":"12","forecast":{"showBuyVip":0,"winAndDefeat":""}}""")
        // Two groups in the forecast answer, checked by title in this order below.
        server.data().put("football/getFootballVipForecast/9001.json",
            """{"WinAndDefeat":[{"company_name":"Northbet"}],"Score":[{"score":"2:1"}]}""")
        val activity = DetailTestSupport.open("2")
        val fragment = member(activity)
        DetailTestSupport.waitFor { fragment.mBinding.memberText.text.isNotEmpty() }

        ((fragment.mBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(5)).performClick()
        val forecast = fragment.childFragmentManager.fragments.filterIsInstance<ForecastAgencyFragment>().first()
        val adapter = forecast.mBinding.recyclerView.adapter as ForecastGroupAdapter
        DetailTestSupport.waitFor { adapter.data.isNotEmpty() }

        // Tab index 5 moves the member pager to page 5.
        assertEquals(5, fragment.mBinding.viewPager.currentItem)
        assertEquals(listOf("胜/负", "比分"), adapter.data.map { it.split("##")[0] })
        assertTrue(adapter.data[0].contains("Northbet"))
    }

    @Test
    fun heatSubTabListsTheSupportGroupsOfTheData() {
        val phone = "13800000105"
        val server = DetailTestSupport.loginWithMatch(phone)
        server.markPaid(phone)
        server.data().put("football/getFootballVipWhole/9001.json",
            """{"Match":"12","trade":{"showBuyVip":0,"winAndDefeat":""}}""")
        server.data().put("football/getFootballVipTrade/9001.json",
            """{"Win":{"op_time":"1765960200","home":"55"},"LetWin":{"home":"48"}}""")
        val activity = DetailTestSupport.open("2")
        val fragment = member(activity)
        DetailTestSupport.waitFor { fragment.mBinding.memberText.text.isNotEmpty() }

        ((fragment.mBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(3)).performClick()
        val trade = fragment.childFragmentManager.fragments.filterIsInstance<TransAnalysisFragment>().first()
        val adapter = trade.mBinding.recyclerView.adapter as TransGroupAdapter
        DetailTestSupport.waitFor { adapter.data.isNotEmpty() }

        assertEquals(listOf("官网支持度分析", "官网让球支持度分析"), adapter.data.map { it.split("##")[0] })
        // The Win section's item ends with ##op_time, so an item can hold more than one ## part.
        assertTrue(adapter.data[0].endsWith("##1765960200"))
    }

    @Test
    fun lotterySubTabListsTheSameResultsOfTheData() {
        // Sub-tab 1 with the JcSame answer: totals of 8, 4, 3 and 1 and one listed match.
        val activity = paidOnSubTab("13800000106", "getJcSame", "football/getFootballVipJcSame/9001.json",
            """{"total":"8","win":"4","draw":"3","lose":"1",
               "lst":[{"league":"Coast League","home_name":"Riverside Town","away_name":"Harbour City","res":3}]}""", 1)
        val lottery = sub<LotteryCompetFragment>(activity)
        // The content is built as child views of llContent; the first child holds the list.
        DetailTestSupport.waitFor { lottery.mBinding.llContent.childCount > 0 }
        val list = lottery.mBinding.llContent.getChildAt(0).findViewById<RecyclerView>(R.id.rv_list)!!
        val adapter = list.adapter as LotteryCompetAdapter
        DetailTestSupport.waitFor { adapter.data.isNotEmpty() }

        // The header text takes the total of 8.
        assertEquals("共8场比赛符合条件", adapter.headerLayout!!.findViewById<TextView>(R.id.tv_text)!!.text.toString())
        assertEquals("Riverside Town", (adapter.data[1].`object` as JcSameInfo.LstBean).home_name)
    }

    @Test
    fun valueSubTabShowsThePricesAndBothCompetitionGroups() {
        // Sub-tab 2, with one price row, an all.diff group and a league.sum group.
        val activity = paidOnSubTab("13800000107", "playerValue", "football/getFootballVipPlayerValue/9001.json",
            """{"price":[{"type":"总身价","home":"120.5","away":"80"}],
               "all":{"diff":{"win":6,"draw":1,"loss":3}},"league":{"sum":{"win":1,"draw":2,"loss":1}}}""", 2)
        val value = sub<TeamValueFragment>(activity)
        val prices = value.mBinding.rvDetail.adapter as PlayerValueAdapter
        DetailTestSupport.waitFor { prices.data.isNotEmpty() }
        // One TeamCommonFragment per competition group; index 0 shows the all group and index 1
        // the league group, as the rows checked below show.
        val groups = value.childFragmentManager.fragments.filterIsInstance<TeamCommonFragment>()
        // A lambda over group i's adapter data, keeping the rows that are not headers and mapping
        // them to their StandingRow names.
        val rows = { i: Int -> (groups[i].mBinding.recyclerView.adapter as TeamValueAdapter).data
            .filter { !it.isHeader }.map { (it.`object` as StandingRow).name } }

        assertEquals("120.5", prices.data.single().home)
        assertEquals(listOf("强弱分析"), rows(0))
        val list = groups[0].mBinding.recyclerView
        // This file's own layOut, at 1080 px wide and up to 4000 px high.
        layOut(list)
        // !! fails if the first row that is not a header has no view holder after layout.
        val row = list.findViewHolderForAdapterPosition((list.adapter as TeamValueAdapter).data.indexOfFirst { !it.isHeader })!!
        assertEquals("强弱分析", row.itemView.findViewById<TextView>(R.id.tv_match_name)!!.text.toString())
        (value.mBinding.tabStrip.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // The second group fills only after its tab is clicked, so it is polled.
        DetailTestSupport.waitFor { rows(1).isNotEmpty() }
        assertEquals(listOf("和值分析"), rows(1))
    }

    @Test
    fun sameOddsSubTabSummaryRowOpensTheMomentList() {
        // Put on StandIn.server before paidOnSubTab runs; the moment list is only asked for once
        // SameChgActivity opens.
        StandIn.server.data().put("football/getFootballVipSameMomentList/9001.json",
            """{"data":[{"opTime":"1765960200","homeWin":"2.10","draw":"3.20","awayWin":"3.40"}]}""")
        // Sub-tab 4, with companyId 3 in the answer.
        val activity = paidOnSubTab("13800000108", "getValreZa", "football/getFootballVipValreZa/9001.json",
            """{"companyId":"3","sumSame":{"total":{"homeWin":"7","draw":"2","awayWin":"1"}}}""", 4)
        val same = sub<ValreZaFragment>(activity)
        val groups = same.mBinding.recyclerView.adapter as ValreZaGroupAdapter
        DetailTestSupport.waitFor { groups.data.isNotEmpty() }
        layOut(same.mBinding.recyclerView)
        // findViewById returns the first rv_list in the laid-out section.
        val rows = same.mBinding.recyclerView.findViewById<RecyclerView>(R.id.rv_list)!!
        layOut(rows)
        // Position 1 is the summary row that opens the moment list.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SameChgActivity::class.java.name, started.component!!.className)
        // companyId from the answer is passed on as MATCHINDEX_COMPANY.
        assertEquals("3", started.getStringExtra("MATCHINDEX_COMPANY"))
        // Robolectric does not launch the started intent, so SameChgActivity is built from it by
        // hand.
        val moments = Robolectric.buildActivity(SameChgActivity::class.java, started).setup().get()
        val list = moments.mBinding.recyclerView.adapter as ValreZaChgAdapter
        DetailTestSupport.waitFor { list.data.isNotEmpty() }
        assertEquals("2.10", list.data.single().homeWin)
    }

    /**
     * Measures at exactly 1080 px wide and at most 4000 px high, then lays out to the measured
     * height, so rows within that height get view holders.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    @Test
    fun exampleIconOpensTheFeatureSample() {
        DetailTestSupport.signInWithMatch()
        val activity = DetailTestSupport.open("2")
        val panel = member(activity).mBinding.activityUserMember
        DetailTestSupport.waitFor { panel.priceText1.text.isNotEmpty() }
        // The third power icon on the purchase panel starts the examples screen.
        panel.vipPowerLayout.powerLayoutThird.performClick()

        val examples = Robolectric.buildActivity(MemberExamplesActivity::class.java,
            shadowOf(activity).nextStartedActivity).setup().get()
        val sample = examples.supportFragmentManager.fragments.filterIsInstance<RecordAapectFragment>().first()
        val adapter = sample.mBinding.recyclerView.adapter as RecordAapectGroupAdapter

        // The examples open on the feature page, item 0.
        assertEquals(0, examples.mBinding.viewPager.currentItem)
        assertEquals("赛事特征", adapter.data.single().split("##")[0])
        assertTrue(adapter.data.single().contains("near10_home_home_result"))
        // the sample's rates read with one percent sign each
        layOut(sample.requireView())
        val rates = DecisionTestSupport.allViews(sample.requireView()).filter { it.id == R.id.probabilityOne }.map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }
        // Four non-empty rates in this order, each with a single % sign.
        assertEquals(listOf("50%", "40%", "60%", "30%"), rates)
    }

    @Test
    fun aVipRefusalBeforeTheMatchInfoLocksOnceTheInfoLands() {
        val server = DetailTestSupport.signInWithMatch()
        // The info answer is a literal null and the singleton's cached detail is cleared, so the
        // member tab first loads with no match info at all.
        server.data().put("football/getFootballLiveMatchInfo/9001.json", "null")
        MatchDetailSingleton.newInstance().liveDetailBean = null
        val activity = DetailTestSupport.open("2")
        // recordErrInfo being set means the VIP request was refused while no info was present.
        DetailTestSupport.waitFor { feature(activity).mViewModel.recordErrInfo.value != null }

        // Calling signInWithMatch again puts the real info answer back, along with a fresh sign.
        DetailTestSupport.signInWithMatch()
        // Fetches the info by hand, so the lock has to follow from the info arriving after the
        // refusal.
        activity.mViewModel.fetchFootballLiveMatchInfo(9001)
        DetailTestSupport.waitFor { feature(activity).mBinding.swipeRefreshLayout.visibility == View.GONE }
        assertEquals(View.GONE, feature(activity).mBinding.swipeRefreshLayout.visibility)
    }

    @Test
    fun anEmptyFeatureAnswerBeforeTheMatchInfoLocksANonMember() {
        val phone = "13800000109"
        val server = DetailTestSupport.loginWithMatch(phone)
        // Paid on the server only after the login: the app's user is still no member, and the feature answer is empty.
        server.markPaid(phone)
        val path = "football/getFootballVipFeature/9001.json"
        // The feature answer is an empty JSON array.
        server.data().put(path, "[]")
        server.data().put("football/getFootballLiveMatchInfo/9001.json", "null")
        MatchDetailSingleton.newInstance().liveDetailBean = null
        try {
            val activity = DetailTestSupport.open("2")
            // recordInfo being set means the empty answer has been handled.
            DetailTestSupport.waitFor { feature(activity).mViewModel.recordInfo.value != null }

            // with no match info yet the match state counts as empty: the sub-tab is locked
            assertEquals(View.GONE, feature(activity).mBinding.swipeRefreshLayout.visibility)
        } finally {
            // Dropped even on failure, so later tests read the default feature file.
            server.data().drop(path)
        }
    }
}
