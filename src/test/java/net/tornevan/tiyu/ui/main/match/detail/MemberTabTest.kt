package net.tornevan.tiyu.ui.main.match.detail

import android.view.View
import net.tornevan.tiyu.ui.main.match.detail.adapter.RecordAapectGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.HuiyuanFragment
import net.tornevan.tiyu.ui.main.match.detail.member.recordaspect.RecordAapectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberTabTest {

    private fun member(activity: MatchDetailActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<HuiyuanFragment>().first()

    @Test
    fun unpaidUserSeesThePurchasePanel() {
        DetailTestSupport.signInWithMatch()
        val activity = DetailTestSupport.open("2")
        val panel = member(activity).mBinding.activityUserMember
        DetailTestSupport.waitFor { panel.priceText1.text.isNotEmpty() }

        assertEquals(View.VISIBLE, panel.root.visibility)
        assertTrue(member(activity).mBinding.memberText.text.startsWith("最近30天会员专享比赛信息"))
        assertEquals(listOf("¥30", "¥80", "¥150", "¥268"),
            listOf(panel.priceText1, panel.priceText2, panel.priceText3, panel.priceText4).map { it.text.toString() })
    }

    @Test
    fun paidUserSeesTheFeatureRows() {
        val server = DetailTestSupport.loginWithMatch("13800000101")
        server.markPaid("13800000101")
        server.data().put("football/getFootballVipWhole/9001.json",
            """{"Match":"12","getFeature":{"showBuyVip":0,"winAndDefeat":"3/5"}}""")
        server.data().put("football/getFootballVipFeature/9001.json",
            """{"base_info":{"near6_cross_result":{"num":6,"win":4,"draw":1,"loss":1,"goal":11,"concede":5}}}""")
        val activity = DetailTestSupport.open("2")
        val fragment = member(activity)
        val feature = fragment.childFragmentManager.fragments.filterIsInstance<RecordAapectFragment>().first()
        val adapter = feature.mBinding.recyclerView.adapter as RecordAapectGroupAdapter
        DetailTestSupport.waitFor { adapter.data.isNotEmpty() }

        assertEquals(View.GONE, fragment.mBinding.activityUserMember.root.visibility)
        assertEquals("最近30天会员专享比赛信息12场", fragment.mBinding.memberText.text.toString())
        assertEquals("赛事特征", adapter.data[0].split("##")[0])
        assertTrue(adapter.data[0].contains("\"goal\":11"))
    }
}
