/*
 * Builds the basketball handicap-trend page for both teams from a JSON object with optional "home"
 * and "away" arrays. Each side present gets a header with the team name, the league name in
 * brackets and the logo. Its plain match rows follow, then the rows that carry a near_six_let_goal
 * value.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import bean.TrendGoalBean
import com.google.gson.reflect.TypeToken
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter.TrendGoalAdapter
import org.json.JSONObject
import typetokens.JsonUtils

/**
 * 盘路走势（篮球）：主队、客队各一段；带近几场走势的一行放在段尾
 */
class TrendGoalPage(context: Context, objectParame: Any?) : RBasePage<LayoutLiveBaseviewSpaceBinding>(context, objectParame) {

    // lateinit: set in renderView, which the base constructor runs before any initializer here
    private lateinit var nodeAdapter: TrendGoalAdapter

    override fun initData() {}

    override fun renderView() {
        val recycle = mBinding.recyclerView
        recycle.isFocusable = false
        recycle.layoutManager = LinearLayoutManager(context)
        nodeAdapter = TrendGoalAdapter(R.layout.item_live_battle_section)
        recycle.adapter = nodeAdapter
        if (objectParame != null) {
            // The parameter must be a String; any other type throws ClassCastException.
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
        for (isHome in listOf(true, false)) {
            val key = if (isHome) "home" else "away"
            if (!json.has(key)) continue
            val list: List<TrendGoalBean.MatchBean> =
                JsonUtils.fromJson(json.getString(key), object : TypeToken<List<TrendGoalBean.MatchBean>>() {}.type)
            val name = if (isHome) singleton.homeName else singleton.awayName
            val logo = if (isHome) singleton.homeLogo else singleton.awayLogo
            // Header parts are ##-separated; a null league or logo becomes an empty string, and
            // the last part is always 0.
            arrayList.add(LiveBattleSectionEntity(true, "$name##[${singleton.league_Name ?: ""}]##${logo ?: ""}##0"))
            // TextUtils.isEmpty is true for null and for "", so both count as plain rows; filter
            // keeps the list order within each group.
            for (row in list.filter { TextUtils.isEmpty(it.near_six_let_goal) }) {
                arrayList.add(LiveBattleSectionEntity(false, row, 1))
            }
            for (row in list.filter { !TextUtils.isEmpty(it.near_six_let_goal) }) {
                // Rows carrying near_six_let_goal are added as kind 2 after all plain rows of that
                // side.
                arrayList.add(LiveBattleSectionEntity(false, row, 2))
            }
        }
        nodeAdapter.setList(arrayList)
    }
}
