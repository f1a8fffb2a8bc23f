package net.tornevan.tiyu.ui.main.match.detail

import android.content.Intent
import net.tornevan.tiyu.data.bean.TeamBean
import net.tornevan.tiyu.ui.main.basketball.BasketTestSupport
import net.tornevan.tiyu.ui.main.mine.MineLogin
import net.tornevan.tiyu.utils.DataRepository2
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** Test steps of the football detail screen: a sign from the stand-in, one match and its teams, the screen on a tab. */
object DetailTestSupport {

    /** The stand-in with a fresh sign, match 9001 (kind 1, [state] 3: second half, started an hour ago) and its two teams. */
    fun signInWithMatch(state: String = "3"): StandInServer = withMatch(state, BasketTestSupport.signIn())

    /** As [signInWithMatch], with the user of [phone] logged in through the app's requests. */
    fun loginWithMatch(phone: String): StandInServer = withMatch("3", MineLogin.login(phone))

    private fun withMatch(state: String, server: StandInServer): StandInServer {
        val now = System.currentTimeMillis() / 1000
        server.data().put("football/getFootballLiveMatchInfo/9001.json",
            """{"id":"9001","kind":"1","match_state":"$state","match_time":"${now - 3600}","start_time_1":"${now - 3600}",
               "start_time_3":"${now - 600}","league_id":"101","home_id":"901","away_id":"902",
               "home_score":"2","away_score":"1","is_attach":0}""")
        DataRepository2.instance.putTeams(listOf(team("901", "Riverside Town"), team("902", "Harbour City")))
        return server
    }

    private fun team(id: String, name: String) = TeamBean().apply { this.id = id; name_cn = name; logo = "" }

    fun open(tab: String, id: String = "9001"): MatchDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity::class.java)
            .putExtra("LIVE_MATCH_ID", id).putExtra("LIVE_MATCH_TYPE", tab)
        return Robolectric.buildActivity(MatchDetailActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until [done] holds (requests answer on OkHttp threads), at most 10 s; returns as soon as it
     *  holds, before a later answer can land (answers run on the main looper only when the test idles it). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }
}
