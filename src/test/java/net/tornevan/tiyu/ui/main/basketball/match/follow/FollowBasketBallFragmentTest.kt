package net.tornevan.tiyu.ui.main.basketball.match.follow

import androidx.fragment.app.FragmentActivity
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.ui.main.basketball.BasketTestSupport
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FollowBasketBallFragmentTest {

    private fun showFollowTab(): FollowBasketBallFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FollowBasketBallFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun rowIds(fragment: FollowBasketBallFragment): List<String?> =
        (fragment.mBinding.recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .map { ((it as LiveBattleSectionEntity).`object` as BasketBallCellInfo).id }

    @Test
    fun followedGameAppearsInFollowTab() {
        BasketTestSupport.logIn("13800000013")
        val fragment = showFollowTab()
        var followed = false
        fragment.mViewModel.fetchFootballMatchFocus(5002, 1, 1) { followed = true }
        BasketTestSupport.waitFor { followed }

        fragment.mViewModel.fetchFootballMatchFollowList()
        BasketTestSupport.waitFor { rowIds(fragment).isNotEmpty() }

        assertEquals(listOf("5002"), rowIds(fragment))
        assertEquals(1, net.tornevan.tiyu.base.App.appViewModel.basketballFocusCount.value)
    }

    @Test
    fun followTabNeedsLogin() {
        BasketTestSupport.signIn()
        val fragment = showFollowTab()
        BasketTestSupport.waitFor { fragment.mViewModel.getErrorResponse().value != null }

        assertEquals(-1001, fragment.mViewModel.getErrorResponse().value?.code)
        assertTrue(rowIds(fragment).isEmpty())
    }
}
