/*
 * Keeps the trend filters and loads the trend list for one chart type. The fragment's dialogs set
 * the fields, and fetchFootballTrend reads all of them into one request. On success it turns the
 * untyped rows into RaceChartMatch objects, looking up league and team names by id, and publishes
 * the result in chartData.
 */
package net.tornevan.tiyu.ui.main.match.race

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import tc.RaceChartMatch
import net.tornevan.tiyu.data.getFootballTrend
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.utils.DataRepository2

/** The trend (走势) matches of one chart type under the chosen time, 胜平负 and goal filters. */
class RaceChartViewModel : BaseViewModel() {

    val chartData = MutableLiveData<List<RaceChartMatch>>()

    /**
     * Empty strings and week 0 are sent as they are until a time filter is confirmed.
     */
    var startTime = ""
    var endTime = ""
    var week = 0
    var issueNum = ""
    /** odds win, draw, loss ranges and win, draw, loss streaks, from the 胜平负 dialog. */
    val spf = arrayOf("", "", "", "", "", "")
    /** goalNum and the streaks of 0..7+ goals, from the goal dialog. */
    val goal = arrayOf("", "", "", "", "", "", "", "", "")

    override fun start() {
    }

    fun fetchFootballTrend(type: Int) {
        launchRequest {
            // The argument order is sign, type, the four time values, six spf values, nine goal
            // values, then a trailing empty string.
            val result = getFootballTrend(
                CacheManager.getLastSign(), type, startTime, endTime, week, issueNum,
                spf[0], spf[1], spf[2], spf[3], spf[4], spf[5],
                goal[0], goal[1], goal[2], goal[3], goal[4], goal[5], goal[6], goal[7], goal[8], ""
            )
            handleResponse(result) {
                // data is read as a list of maps. A non-list value, or rows that are not maps,
                // give an empty list, which the fragment shows as its empty view.
                val rows = (it.data as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                chartData.value = rows.map { row ->
                    RaceChartMatch().apply {
                        issueNum = row["issue_num"]?.toString()
                        matchTime = row["match_time"]?.toString()
                        // A missing match_state becomes "-1" rather than null. Every other field
                        // stays null when its key is absent.
                        matchState = (row["match_state"] ?: "-1").toString()
                        homeScore = row["home_score"]?.toString()
                        awayScore = row["away_score"]?.toString()
                        leagueName = DataRepository2.getInstance().getLeagueName(row["league_id"])
                        // A missing home_id or away_id leaves the name null, and no lookup is
                        // made.
                        homeName = row["home_id"]?.let { id -> DataRepository2.getInstance().getTeamName(id.toString()) }
                        awayName = row["away_id"]?.let { id -> DataRepository2.getInstance().getTeamName(id.toString()) }
                    }
                }
            }
        }
    }
}
