package net.tornevan.tiyu.ui.main.warning

import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.DateUtils

@RunWith(RobolectricTestRunner::class)
class ValueViewModelTest {

    private fun row(id: String, day: String) =
        """{"id":"$id","league_id":"101","lottery_type":1,"match_state":"0","match_time":"$day 19:30:00","home_id":"201","away_id":"202","is_vip":0,"rightPer":"60"}"""

    @Test
    fun dayListHoldsThatDaysRowsLockedForUnpaidUser() {
        val server = DecisionTestSupport.signIn()
        val today = DateUtils.getDateByOffset(0)
        val tomorrow = DateUtils.getDateByOffset(1)
        server.data().put(
            "football/getFootballPlayValueList.json",
            """{"count":"2","is_vip":0,"list":[${row("9101", today)},${row("9102", tomorrow)},${row("9103", today)}]}"""
        )
        val viewModel = ValueViewModel()

        viewModel.fetchFootballPlayValueList(tomorrow)
        DecisionTestSupport.waitFor { viewModel.valueListLiveData.value != null }

        val rows = viewModel.valueListLiveData.value!!.list
        assertEquals(listOf("9102"), rows.map { it.id })
        assertEquals(listOf(0), rows.map { it.is_vip })
    }
}
