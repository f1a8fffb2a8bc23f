/*
 * Builds the basketball head-to-head page from a JSON list passed in as the page parameter.
 * renderView sets up the list and parses the parameter. parseData copies each record into an item
 * and works out win, draw or loss from the side of MatchDetailSingleton's home team. It then lays
 * out a summary row, a section header and one row per match. countMatchInfo turns the items into
 * the pipe-separated summary, and afterLayout hands the rows already built to the adapter again.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import bean.ContrastRecordBean
import com.google.gson.reflect.TypeToken
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter.ContrastBasketRecordAdapter
import java.text.NumberFormat
import typetokens.JsonUtils

/**
 * 对赛往绩（篮球）：汇总一行，然后每场一行
 */
class ContrastBasketMatchRecord(context: Context, objectParame: Any?) : RBasePage<LayoutLiveBaseviewSpaceBinding>(context, objectParame) {

    // lateinit: set in renderView, which the base constructor runs before any initializer here
    private lateinit var nodeAdapter: ContrastBasketRecordAdapter
    /**
     * Rows from the last parse; stays uninitialized when the page had no parameter, which
     * afterLayout checks.
     */
    private lateinit var arrayList: MutableList<LiveBattleSectionEntity>

    override fun initData() {}

    override fun renderView() {
        val recycle = mBinding.recyclerView
        recycle.isFocusable = false
        recycle.layoutManager = LinearLayoutManager(context)
        nodeAdapter = ContrastBasketRecordAdapter(R.layout.item_contrast_basket_record_item_header_layout)
        recycle.adapter = nodeAdapter
        if (objectParame != null) {
            // The parameter must be a String here; any other type throws ClassCastException.
            parseData(objectParame as String)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun createObserve() {}

    private fun parseData(jsonString: String) {
        val list: List<ContrastRecordBean> = JsonUtils.fromJson(jsonString, object : TypeToken<List<ContrastRecordBean>>() {}.type)
        val items = ArrayList<ContrastRecordBean.ContrastItemBean>()
        val teamId = MatchDetailSingleton.newInstance().homeid
        for (record in list) {
            val item = ContrastRecordBean.ContrastItemBean()
            item.league = record.league
            item.match_time = record.match_time
            item.home_id = record.home_id
            item.away_id = record.away_id
            item.home_name = record.home_name
            item.away_name = record.away_name
            item.home_score = record.home_score
            item.away_score = record.away_score
            item.home_score_half = record.home_score_half
            item.away_score_half = record.away_score_half
            // The handicap and total-score values come from the record's full-game fields.
            item.letgoal_goal = record.letgoal_full_goal
            item.letgoal_iswin = record.letgoal_full_iswin
            item.totalscore_goal = record.totalscore_full_goal
            item.totalscore_iswin = record.totalscore_full_iswin
            // 胜负按本场主队（homeid）一方计
            val own = (if (teamId == record.home_id) record.home_score else record.away_score)?.toIntOrNull() ?: 0
            val other = (if (teamId == record.home_id) record.away_score else record.home_score)?.toIntOrNull() ?: 0
            // Example: homeid 12, home_id 34, scores "80" to "75". Own is the away score 75 and
            // other is 80, so resulType is 2 (loss). A missing or non-numeric score counts as 0.
            item.resulType = if (own > other) 0 else if (own == other) 1 else 2
            items.add(item)
        }
        arrayList = ArrayList()
        // Row order is fixed: the summary (kind 2) first, then the header, then the matches (kind
        // 1) in list order.
        arrayList.add(LiveBattleSectionEntity(false, countMatchInfo(items), 2))
        arrayList.add(LiveBattleSectionEntity(true, "Section "))
        for (item in items) {
            arrayList.add(LiveBattleSectionEntity(false, item, 1))
        }
        nodeAdapter.setList(arrayList)
    }

    /**
     * 场次|单率|单|双|胜率|胜|平|负|赢率|赢|走|输|大率|大|走|小|
     */
    private fun countMatchInfo(list: List<ContrastRecordBean.ContrastItemBean>): String {
        val total = list.size
        // Odd counts matches whose combined score is odd, e.g. 80 + 75 = 155; even is total minus
        // odd.
        val odd = list.count { ((it.home_score?.toIntOrNull() ?: 0) + (it.away_score?.toIntOrNull() ?: 0)) % 2 == 1 }
        val win = list.count { it.resulType == 0 }
        val draw = list.count { it.resulType == 1 }
        val lose = list.count { it.resulType == 2 }
        // letgoal_iswin and totalscore_iswin use 1, 2 and 3 in the order of the 赢|走|输 and 大|走|小
        // columns.
        val letWin = list.count { it.letgoal_iswin == 1 }
        val letDraw = list.count { it.letgoal_iswin == 2 }
        val letLose = list.count { it.letgoal_iswin == 3 }
        val big = list.count { it.totalscore_iswin == 1 }
        val totalDraw = list.count { it.totalscore_iswin == 2 }
        val small = list.count { it.totalscore_iswin == 3 }
        return "$total|${getRate(total, odd)}|$odd|${total - odd}|${getRate(total, win)}|$win|$draw|$lose|" +
            "${getRate(total, letWin)}|$letWin|$letDraw|$letLose|${getRate(total, big)}|$big|$totalDraw|$small|"
    }

    private fun getRate(totalNum: Int, count: Int): String {
        // With no matches every rate is "0%" instead of a division by zero.
        if (totalNum == 0) return "0%"
        val percentInstance = NumberFormat.getPercentInstance()
        percentInstance.maximumFractionDigits = 0
        // Rounds to a whole percent in the device locale, e.g. 2 of 3 gives "67%".
        return percentInstance.format(count.toDouble() / totalNum)
    }

    companion object {
        /** Posted after layout (DispatchRunnable kind 11): shows the rows built so far again. */
        @JvmStatic
        fun afterLayout(page: ContrastBasketMatchRecord) {
            if (page::arrayList.isInitialized) page.nodeAdapter.setList(page.arrayList)
        }
    }
}
