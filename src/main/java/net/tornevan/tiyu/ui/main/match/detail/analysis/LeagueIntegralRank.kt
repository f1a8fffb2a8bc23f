/*
 * Shows the league standings for both teams of the current match, parsed from objectParame into a
 * LeagueIntegralRankBean. resolvDate flattens the bean into one list: a header entry with the team
 * name coloured by getHtmlStr, then that team's ranking tables, first for the home team and then
 * for the away team. Team names are read from MatchDetailSingleton when the list is built, not
 * when the page is created.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonIOException
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.LeagueIntegralRankAdapter
import typetokens.JsonUtils
import match.MatchDetailSingleton
import bean.LeagueIntegralRankBean

open class LeagueIntegralRank : RBasePage<LayoutLiveBaseviewBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    private var nodeAdapter: LeagueIntegralRankAdapter? = null

    private var arrayList: MutableList<LiveBattleSectionEntity>? =
        null
    /**
     * This field is public and is kept after parsing, so other code can read it once renderView
     * has parsed objectParame.
     */
    var leagueIntegralRankBean: LeagueIntegralRankBean? =
        null

    override fun initData() {
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    override fun createObserve() {

    }

    override fun renderView() {
        var mRecyclerView = mBinding.recyclerView

        mRecyclerView!!.isFocusable = false
        mRecyclerView!!.layoutManager = LinearLayoutManager(mRecyclerView!!.context)
        nodeAdapter = LeagueIntegralRankAdapter(
            R.layout.item_league_integral_rank,
            R.layout.item_league_integral_rank_header
        )
        mRecyclerView!!.adapter = nodeAdapter
        if (arrayList != null) {
            nodeAdapter!!.setList(arrayList)
        }
        if (objectParame != null) {
            val objectParame = objectParame
            parseData(objectParame as String)
        }
    }

    /**
     * Only JsonIOException is caught and ignored, which leaves the bean and the list unchanged.
     * Any other exception thrown here is not caught.
     */
    private fun parseData(result: String) {
        try {
            leagueIntegralRankBean = JsonUtils.fromJson(
                result,
                LeagueIntegralRankBean::class.java
            )
            resolvDate()
        } catch (e: JsonIOException) {

        }
    }

    private fun resolvDate() {
        leagueIntegralRankBean?.let {
            // A fresh list is built on each call and replaces the previous one. For example, a
            // home ranking with only total and six, plus an away ranking with all four tables,
            // gives 1 + 2 + 1 + 4 = 8 entries.
            arrayList = ArrayList()
            val homeName = MatchDetailSingleton.newInstance().homeName
            // If the singleton has no home name, the header text is null rather than an empty tag.
            arrayList!!.add(
                LiveBattleSectionEntity(
                    true,
                    if (homeName != null) getHtmlStr(homeName, true) else null
                )
            )
            val homeRanking = leagueIntegralRankBean!!.home
            // A missing ranking drops that team's rows but keeps its header; a missing table drops its row.
            if (homeRanking != null) {
                // Only the tables the server sent become rows; the adapter binds each row as a LeagueRankItem.
                listOfNotNull(homeRanking.getTotal(), homeRanking.getHome(), homeRanking.getGuest(), homeRanking.getSix())
                    .forEach { arrayList!!.add(LiveBattleSectionEntity(false, it)) }
            }

            val awayName = MatchDetailSingleton.newInstance().awayName
            arrayList!!.add(
                LiveBattleSectionEntity(
                    true,
                    if (awayName != null) getHtmlStr(awayName, false) else null
                )
            )
            val awayRanking = leagueIntegralRankBean!!.away
            if (awayRanking != null) {
                // Only the tables the server sent become rows; the adapter binds each row as a LeagueRankItem.
                listOfNotNull(awayRanking.getTotal(), awayRanking.getHome(), awayRanking.getGuest(), awayRanking.getSix())
                    .forEach { arrayList!!.add(LiveBattleSectionEntity(false, it)) }
            }
            nodeAdapter!!.setList(arrayList)
        }
    }

    /**
     * 获取html字符串
     *
     * @param teamName 球队名称
     * @param isHome   是否是主队
     */
    private fun getHtmlStr(teamName: String, isHome: Boolean): String {
        // Wraps the name, unescaped, in a font tag with one colour for the home side and another
        // for the away side, producing HTML markup for the header text.
        return if (isHome) {
            String.format(
                "<font color=\"#D46B08\">%s</font>",
                teamName
            )
        } else {
            String.format(
                "<font color=\"#531DAB\">%s</font>",
                teamName
            )
        }
    }

}
