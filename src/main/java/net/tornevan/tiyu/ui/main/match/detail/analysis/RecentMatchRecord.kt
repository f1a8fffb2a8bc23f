/*
 * Builds the recent-record page from objectParame, which must be a JSON string. renderView, called
 * from the superclass constructor, sets up the list and adapter, and parseData adds each team's
 * header and game rows into entities. A main-looper post then hands these rows to the adapter
 * through afterInitMatchData. Team names and ids come from MatchDetailSingleton, and
 * countMatchInfo tallies each team's games from that team's side.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.RecentMatchAdapter
import org.json.JSONObject
import tb.RecentMatchBean
import typetokens.JsonUtils
import java.text.NumberFormat

/**
 * 近期战绩: the recent games of the home team, then of the away team ({"home": [...], "away": [...]}),
 * each under a header "team##stats" in the 16-field layout of RecentMatchAdapter.
 */
class RecentMatchRecord : RBasePage<LayoutLiveBaseviewBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    // Set in renderView, which runs from the superclass constructor: no initializers here.
    private lateinit var nodeAdapter: RecentMatchAdapter
    private lateinit var entities: MutableList<LiveBattleSectionEntity>

    override fun initData() {}

    override fun loadViewLayout(): Int = R.layout.layout_live_baseview

    override fun renderView() {
        val recycle = mBinding.recyclerView
        recycle.isFocusable = false
        recycle.layoutManager = LinearLayoutManager(context)
        nodeAdapter = RecentMatchAdapter(R.layout.item_recent_match)
        recycle.adapter = nodeAdapter
        entities = ArrayList()
        if (objectParame != null) {
            // Without a parameter the list stays empty and nothing is posted.
            parseData(objectParame as String)
        }
    }

    private fun parseData(jsonString: String) {
        val json = JSONObject(jsonString)
        val singleton = MatchDetailSingleton.newInstance()
        // Home goes in first, so its header and games sit above the away team's.
        addTeam(json.optJSONArray("home")?.toString(), singleton.homeName, singleton.homeid, "#D46B08")
        addTeam(json.optJSONArray("away")?.toString(), singleton.awayName, singleton.awayid, "#531DAB")
        // Rows are handed to the adapter on the next loop, once the page is laid out.
        Handler(Looper.getMainLooper()).post { afterInitMatchData(this) }
    }

    private fun addTeam(array: String?, teamName: String?, teamId: String?, color: String) {
        // A missing array, or one JsonUtils cannot read, adds neither a header nor games.
        if (array == null) return
        val items = JsonUtils.fromJson(array, Array<RecentMatchBean.ItemBean>::class.java)?.toList() ?: return
        val name = teamName ?: ""
        // The header text is the colored team name as HTML, then "##", then the 16 stats.
        entities.add(LiveBattleSectionEntity(true,
            String.format("<font color=\"%s\">%s</font>", color, name) + "##" + countMatchInfo(items, teamId, name)))
        items.forEach { entities.add(LiveBattleSectionEntity(false, it, 1)) }
    }

    /**
     * count|goals|for|against|win rate|W|D|L|handicap rate|won|push|lost|over rate|over|push|under
     */
    private fun countMatchInfo(list: List<RecentMatchBean.ItemBean>, teamId: String?, teamName: String): String {
        var goalsFor = 0
        var goalsAgainst = 0
        val results = IntArray(3)
        val let = IntArray(4)
        val total = IntArray(4)
        for (item in list) {
            // Team ids decide the side when both are known; otherwise names are compared, so a
            // null id plus a name mismatch counts the team as away.
            val isHome = if (teamId != null && item.home_id != null) teamId == item.home_id else teamName == item.home_name
            // A missing or non-numeric score counts as 0.
            val home = item.home_score?.toIntOrNull() ?: 0
            val away = item.away_score?.toIntOrNull() ?: 0
            val own = if (isHome) home else away
            val other = if (isHome) away else home
            goalsFor += own
            goalsAgainst += other
            // resulType is written onto the item itself: 0 win, 1 draw, 2 loss, from this team's
            // side.
            item.resulType = if (own > other) 0 else if (own == other) 1 else 2
            results[item.resulType]++
            if (item.letgoal_iswin in 1..3) let[item.letgoal_iswin]++
            if (item.totalscore_iswin in 1..3) total[item.totalscore_iswin]++
        }
        val n = list.size
        // Example: games 2-1 and 0-0, with letgoal_iswin 1 and 3 and no totalscore_iswin in 1..3,
        // give "2|3|2|1|50%|1|1|0|50%|1|0|1|0%|0|0|0". Games outside 1..3 still count in n, so
        // they lower the rates.
        return listOf(n, goalsFor + goalsAgainst, goalsFor, goalsAgainst,
            getRate(n, results[0]), results[0], results[1], results[2],
            getRate(n, let[1]), let[1], let[2], let[3],
            getRate(n, total[1]), total[1], total[2], total[3]).joinToString("|")
    }

    private fun getRate(totalNum: Int, count: Int): String {
        // With no games this gives "0%" instead of dividing by zero.
        if (totalNum == 0) return "0%"
        val percentInstance = NumberFormat.getPercentInstance()
        // Rounds to a whole percent in the default locale, so 1 of 3 gives 33%.
        percentInstance.maximumFractionDigits = 0
        return percentInstance.format(count.toDouble() / totalNum)
    }

    override fun createObserve() {
    }

    companion object {
        /** Deferred step (also DispatchRunnable kind 12): shows the rows built by parseData. */
        @JvmStatic
        fun afterInitMatchData(page: RecentMatchRecord) {
            // Needs renderView to have run first, or the lateinit fields throw.
            page.nodeAdapter.setList(page.entities)
        }
    }
}
