package net.tornevan.tiyu.ui.main.basketball.detail.team

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import net.tornevan.tiyu.ui.main.basketball.BasketTestSupport
import net.tornevan.tiyu.ui.main.match.detail.DetailTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasketTeamInfoActivityTest {

    @Test
    fun unknownSignLeavesTeamPageEmpty() {
        BasketTestSupport.signIn()
        net.tornevan.tiyu.data.local.CacheManager.setLastSign("no-such-sign")
        val intent = Intent(RuntimeEnvironment.getApplication(), BasketTeamInfoActivity::class.java)
            .putExtra("TEAM_MATCH_ID", "111").putExtra("TEAM_TEAM_ID", "213")
        val activity = Robolectric.buildActivity(BasketTeamInfoActivity::class.java, intent).setup().get()

        // The request answers asynchronously, so the assertions wait until the view model holds an
        // error.
        DetailTestSupport.waitFor { activity.mViewModel.getErrorResponse().value != null }

        assertEquals(-1001, activity.mViewModel.getErrorResponse().value?.code)
        assertEquals("", activity.mBinding.tvCity.text.toString())
    }
}
