package net.tornevan.tiyu.ui.main.basketball.detail.team

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import net.tornevan.tiyu.ui.main.basketball.BasketTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasketTeamInfoActivityTest {

    @Test
    fun teamPageShowsCityAndArena() {
        val server = BasketTestSupport.signIn()
        server.data().put(
            "basketball/getFootballTeamBaseInfo/111.json",
            """{"name_cn":"Summit Hawks","logo":"","city_cn":"Summit","gymnasium_cn":"Ridge Arena"}"""
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), BasketTeamInfoActivity::class.java)
            .putExtra("TEAM_MATCH_ID", "111").putExtra("TEAM_TEAM_ID", "213")
        val activity = Robolectric.buildActivity(BasketTeamInfoActivity::class.java, intent).setup().get()

        BasketTestSupport.waitFor { activity.mBinding.tvCity.text.isNotEmpty() }

        assertEquals("Summit Hawks", activity.mBinding.tvName.text.toString())
        assertEquals("所在城市:Summit", activity.mBinding.tvCity.text.toString())
        assertEquals("所在主场:Ridge Arena", activity.mBinding.tvGymnasium.text.toString())
    }

    @Test
    fun unknownSignLeavesTeamPageEmpty() {
        BasketTestSupport.signIn()
        net.tornevan.tiyu.data.local.CacheManager.setLastSign("no-such-sign")
        val intent = Intent(RuntimeEnvironment.getApplication(), BasketTeamInfoActivity::class.java)
            .putExtra("TEAM_MATCH_ID", "111").putExtra("TEAM_TEAM_ID", "213")
        val activity = Robolectric.buildActivity(BasketTeamInfoActivity::class.java, intent).setup().get()

        BasketTestSupport.waitFor { activity.mViewModel.getErrorResponse().value != null }

        assertEquals(-1001, activity.mViewModel.getErrorResponse().value?.code)
        assertEquals("", activity.mBinding.tvCity.text.toString())
    }
}
