package net.tornevan.tiyu.ui.main.hitrate

import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.DateUtils

@RunWith(RobolectricTestRunner::class)
class UserMemberHitRateViewModelTest {

    @Test
    fun lotterySameHitRateOfADay() {
        val server = DecisionTestSupport.signIn()
        val day = DateUtils.getDateByOffset(-1)
        server.data().put(
            "football/getFootballLotterySameList/$day.json",
            """{"c_30_num":"40","c_30_per":"75%","c_tag":["英超"],"color":"#1E2A44","count":"3",
               "introduction":{"content":"近30天命中","renewal":"续费"},
               "list":[{"id":"3001","league_id":"101","match_state":"-1","isRight":1,"is_vip":0},
                       {"id":"3006","league_id":"102","match_state":"-1","isRight":0,"is_vip":0},
                       {"id":"3003","league_id":"102","match_state":"0","isRight":0,"is_vip":0}]}"""
        )
        val viewModel = UserMemberHitRateViewModel()

        viewModel.fetchFootballLotterySameList(day, "")
        DecisionTestSupport.waitFor { viewModel.jcSameListLiveData.value != null }

        val data = viewModel.jcSameListLiveData.value!!
        assertEquals("75%", data.c_30_per)
        assertEquals(listOf("3001", "3006", "3003"), data.list.map { it.id })
        assertEquals(1, data.list.count { it.isRight == 1 })
    }
}
