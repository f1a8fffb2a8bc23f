/*
 * Two end-to-end checks of live-score pushes. Each runs fetchLoginCheck and waits until the server
 * counts a socket client. It then puts an edited copy of one match's JSON data on the server and
 * waits for the matching bean on an AppViewModel LiveData. Its finally block puts the saved
 * original back.
 */
package websocket

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import net.tornevan.tiyu.ui.main.match.detail.DetailTestSupport.waitFor
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.webscoket.bean.LiveScoreBean
import net.tornevan.tiyu.webscoket.bean.basket.BasketLiveScoreBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live-score socket that the login check opens gets the score the server pushes. */
@RunWith(RobolectricTestRunner::class)
class ScoreSocketTest {

    @Test
    fun aGoalInTheServersLiveDataReachesTheAppsLiveScore() {
        val server = StandIn.pointApp()
        CacheManager.setLastSign(" ")
        App.appViewModel.fetchLoginCheck()
        // The edit below needs a connected socket to be pushed to.
        idleUntil { server.socketClients() > 0 }
        val got = mutableListOf<LiveScoreBean>()
        // observeForever is tied to no lifecycle and also delivers any value already held, so got
        // can hold older beans; the checks below pick by id.
        App.appViewModel.liveScore.observeForever { got.add(it) }

        val path = "football/matches.json"
        // before is kept as read for the restore; now is a separate copy, so editing it leaves
        // before intact.
        val before = server.data().read(path).deepCopy()
        val now = before.deepCopy() as JsonArray
        // Picks the first match whose home_score parses as an integer, such as "2", which becomes
        // "3" below. If none does, first throws before the server data is touched.
        val match = now.map { it as JsonObject }.first { it["home_score"]?.asString?.toIntOrNull() != null }
        match.addProperty("home_score", (match["home_score"].asString.toInt() + 1).toString())
        val id = match["id"].asString.toInt()
        try {
            server.data().put(path, now.toString())
            idleUntil { got.any { it.schedule_id == id } }
            assertEquals(1, got.first { it.schedule_id == id }.if_home)
        } finally {
            val seen = got.size
            server.data().put(path, before.toString())
            waitFor { got.size > seen } // the restore's push lands in this test, not in the next one
        }
    }

    /** A basket in the server's live data adds its points to the listed match's quarter and reaches basketballLiveScore. */
    @Test
    fun aBasketInTheServersLiveDataReachesTheBasketballLists() {
        val server = StandIn.pointApp()
        CacheManager.setLastSign(" ")
        App.appViewModel.fetchLoginCheck()
        idleUntil { server.socketClients() > 0 }
        // The expected "22" is this cell's "20" plus the two points added to home_score below, so
        // the assertion checks that the pushed points are added to the listed cell.
        val cell = BasketBallCellInfo().apply { id = "5002"; home3 = "20" }
        App.appViewModel.basketballMatchList.value = mutableListOf(cell)
        val got = mutableListOf<BasketLiveScoreBean>()
        App.appViewModel.basketballLiveScore.observeForever { got.add(it) }

        val path = "basketball/matches.json"
        val before = server.data().read(path).deepCopy()
        val now = before.deepCopy() as JsonArray
        val match = now.map { it as JsonObject }.first { it["id"].asString == "5002" } // live, third quarter
        match.addProperty("home_score", (match["home_score"].asString.toInt() + 2).toString())
        try {
            server.data().put(path, now.toString())
            idleUntil { got.any { it.id == "5002" } }
            assertEquals("22", cell.home3)
        } finally {
            val seen = got.size
            server.data().put(path, before.toString())
            waitFor { got.size > seen } // the restore's push lands in this test, not in the next one
            // Clears the seeded list so no later test starts with cell 5002.
            App.appViewModel.basketballMatchList.value = null
        }
    }
}
