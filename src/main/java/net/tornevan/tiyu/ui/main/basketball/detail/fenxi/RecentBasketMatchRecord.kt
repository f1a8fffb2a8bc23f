/*
 * Builds the recent-form page for both teams of a basketball match from a JSON object with
 * optional "home" and "away" arrays. For each side present, parseData marks every match as win,
 * draw or loss from that team's side, using MatchDetailSingleton's ids. It then adds a header with
 * the team's name, logo and summary, the match rows, and a closing summary row. countMatchInfo
 * builds that summary in the same pipe-separated layout as the head-to-head page.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter.RecentBasketMatchAdapter
import org.json.JSONObject
import tb.RecentMatchBean
import java.text.NumberFormat
import typetokens.JsonUtils

/**
 * 近期战绩（篮球）：主队、客队各一段，段头为汇总
 */
class RecentBasketMatchRecord(context: Context, objectParame: Any?) : RBasePage<LayoutLiveBaseviewSpaceBinding>(context, objectParame) {

    // lateinit: set in renderView, which the base constructor runs before any initializer here
    private lateinit var nodeAdapter: RecentBasketMatchAdapter

    override fun initData() {}

    override fun renderView() {
        val recycle = mBinding.recyclerView
        recycle.isFocusable = false
        recycle.layoutManager = LinearLayoutManager(context)
        nodeAdapter = RecentBasketMatchAdapter(R.layout.item_recent_match)
        recycle.adapter = nodeAdapter
        if (objectParame != null) {
            // A non-String parameter throws ClassCastException; a null one leaves the list empty.
            parseData(objectParame as String)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun createObserve() {}

    private fun parseData(jsonString: String) {
        val json = JSONObject(jsonString)
        val singleton = MatchDetailSingleton.newInstance()
        val arrayList = ArrayList<LiveBattleSectionEntity>()
        // Home is handled first, so its section comes before the away one.
        for (isHome in listOf(true, false)) {
            val key = if (isHome) "home" else "away"
            // A missing key drops that side's whole section.
            if (!json.has(key)) continue
            val list: List<RecentMatchBean.ItemBean> =
                JsonUtils.fromJson(json.getString(key), object : TypeToken<List<RecentMatchBean.ItemBean>>() {}.type)
            val teamId = if (isHome) singleton.homeid else singleton.awayid
            for (item in list) {
                val own = (if (teamId == item.home_id) item.home_score else item.away_score)?.toIntOrNull() ?: 0
                val other = (if (teamId == item.home_id) item.away_score else item.home_score)?.toIntOrNull() ?: 0
                // Example for the away side with awayid 7: a match with home_id 7 scoring "90" to
                // "88" gives own 90 and other 88, so resulType is 0 (win).
                item.resulType = if (own > other) 0 else if (own == other) 1 else 2
            }
            val name = if (isHome) singleton.homeName else singleton.awayName
            val logo = if (isHome) singleton.homeLogo else singleton.awayLogo
            val stats = countMatchInfo(list)
            // The header text has four ##-separated parts: the name, a single space, the logo or
            // an empty string, and the summary.
            arrayList.add(LiveBattleSectionEntity(true, "$name## ##${logo ?: ""}##$stats"))
            for (item in list) {
                arrayList.add(LiveBattleSectionEntity(false, item, 1))
            }
            // The same summary string is also added as the section's last row, kind 2.
            arrayList.add(LiveBattleSectionEntity(false, stats, 2))
        }
        nodeAdapter.setList(arrayList)
    }

    /**
     * 场次|单率|单|双|胜率|胜|平|负|赢率|赢|走|输|大率|大|走|小|
     */
    private fun countMatchInfo(list: List<RecentMatchBean.ItemBean>): String {
        val total = list.size
        val odd = list.count { ((it.home_score?.toIntOrNull() ?: 0) + (it.away_score?.toIntOrNull() ?: 0)) % 2 == 1 }
        // Zero matches give "0%" instead of a division by zero; otherwise the share is rounded to
        // a whole percent in the device locale.
        val rate = { count: Int ->
            if (total == 0) "0%" else NumberFormat.getPercentInstance().apply { maximumFractionDigits = 0 }
                .format(count.toDouble() / total)
        }
        val win = list.count { it.resulType == 0 }
        val letWin = list.count { it.letgoal_iswin == 1 }
        val big = list.count { it.totalscore_iswin == 1 }
        return "$total|${rate(odd)}|$odd|${total - odd}|${rate(win)}|$win|${list.count { it.resulType == 1 }}|${list.count { it.resulType == 2 }}|" +
            "${rate(letWin)}|$letWin|${list.count { it.letgoal_iswin == 2 }}|${list.count { it.letgoal_iswin == 3 }}|" +
            "${rate(big)}|$big|${list.count { it.totalscore_iswin == 2 }}|${list.count { it.totalscore_iswin == 3 }}|"
    }
}
