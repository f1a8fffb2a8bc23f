/*
 * Shows a short pre-match analysis for each team, parsed from objectParame into a PreAnalysisBean
 * that holds up to three text fields per side (home1 to home3, away1 to away3). resolvDate builds
 * one list made of a home header entry, the home texts, an away header entry and the away texts.
 * It gives that list to PreAnalysisAdapter through setNewData rather than setList. The header text
 * is the team name from MatchDetailSingleton, coloured by getHtmlStr.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.PreAnalysisAdapter
import typetokens.JsonUtils
import match.MatchDetailSingleton
import bean.PreAnalysisBean

class PreAnalysis : RBasePage<LayoutLiveBaseviewBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    private var nodeAdapter: PreAnalysisAdapter? = null

    private var arrayList: MutableList<LiveBattleSectionEntity>? = null

    override fun initData() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    override fun createObserve() {

    }

    override fun renderView() {

        var mRecyclerView = mBinding.recyclerView

        mRecyclerView.isFocusable = false
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        nodeAdapter = PreAnalysisAdapter(
            R.layout.item_pre_analysis,
            R.layout.item_pre_analysis_header
        )
        mRecyclerView.adapter = nodeAdapter
        // A list built by an earlier resolvDate is shown first, and a non-null objectParame then
        // rebuilds and replaces it.
        if (arrayList != null) {
            nodeAdapter!!.setNewData(arrayList)
        }
        if (objectParame != null) {
            val objectParame = objectParame
            // objectParame must be a String when it is non-null, or the cast throws.
            parseData(objectParame as String)
        }
    }

    private fun parseData(s: String) {
        val mPreAnalysisBean = JsonUtils.fromJson(
            s,
            PreAnalysisBean::class.java
        )
        resolvDate(mPreAnalysisBean)
    }


    /**
     * Returns early on a null bean and keeps the adapter's current data. Otherwise each side
     * always gets its header entry, even when all three of its texts are empty.
     */
    private fun resolvDate(basketHistoryTeamBean: PreAnalysisBean?) {
        if (basketHistoryTeamBean == null) {
            return
        }
        arrayList = ArrayList<LiveBattleSectionEntity>()
        val homeName = MatchDetailSingleton.newInstance().homeName
        arrayList!!.add(
            LiveBattleSectionEntity(
                true,
                if (homeName != null) getHtmlStr(homeName, true) else null
            )
        )
        // TextUtils.isEmpty treats null and "" alike, so missing and blank fields are both
        // skipped. For example, if home1 and home3 are set, home2 is empty and only away1 is set,
        // the list is header, home1, home3, header, away1: five entries.
        if (!TextUtils.isEmpty(basketHistoryTeamBean.home1)) {
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    basketHistoryTeamBean.home1
                )
            )
        }
        if (!TextUtils.isEmpty(basketHistoryTeamBean.home2)) {
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    basketHistoryTeamBean.home2
                )
            )
        }
        if (!TextUtils.isEmpty(basketHistoryTeamBean.home3)) {
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    basketHistoryTeamBean.home3
                )
            )
        }
        val awayName = MatchDetailSingleton.newInstance().awayName
        arrayList!!.add(
            LiveBattleSectionEntity(
                true,
                if (awayName != null) getHtmlStr(awayName, false) else null
            )
        )
        if (!TextUtils.isEmpty(basketHistoryTeamBean.away1)) {
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    basketHistoryTeamBean.away1
                )
            )
        }
        if (!TextUtils.isEmpty(basketHistoryTeamBean.away2)) {
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    basketHistoryTeamBean.away2
                )
            )
        }
        if (!TextUtils.isEmpty(basketHistoryTeamBean.away3)) {
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    basketHistoryTeamBean.away3
                )
            )
        }
        // The !! requires the adapter to exist already; renderView creates it before calling
        // parseData.
        nodeAdapter!!.setNewData(arrayList)
    }

    /**
     * 获取html字符串
     *
     * @param teamName 球队名称
     * @param isHome   是否是主队
     */
    private fun getHtmlStr(teamName: String, isHome: Boolean): String {
        // The name goes unescaped into a font tag, with a home colour or an away colour.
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
