/*
 * Shows each team's upcoming matches, parsed from objectParame into a NextThreeMatchsBean.
 * resolvDate turns the bean into one flat list made of a home header entry, the home items, an
 * away header entry and the away items. It hands that list to NextThreeMatchsAdapter, which uses
 * separate item and header layouts. The header text is the team name from MatchDetailSingleton
 * wrapped by getHtmlStr.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.NextThreeMatchsAdapter
import typetokens.JsonUtils
import match.MatchDetailSingleton
import bean.NextThreeMatchsBean

class NextThreeMatchs : RBasePage<LayoutLiveBaseviewBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    private var nodeAdapter: NextThreeMatchsAdapter? = null

    private var arrayList: MutableList<LiveBattleSectionEntity>? = null

    override fun initData() {
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    override fun createObserve() {

    }

    override fun renderView() {
        var  mRecyclerView = mBinding.recyclerView
        mRecyclerView!!.isFocusable = false
        mRecyclerView!!.layoutManager = LinearLayoutManager(context)
        nodeAdapter = NextThreeMatchsAdapter(
            R.layout.item_next_three_matchs,
            R.layout.item_next_three_matchs_header
        )
        mRecyclerView!!.adapter = nodeAdapter
        if (arrayList != null) {
            nodeAdapter!!.setList(arrayList)
        }
        if (objectParame != null) {
            val objectParame = objectParame
            // objectParame must be a String, because any other non-null type makes the cast throw.
            parseData(objectParame as String)
        }
    }

    private fun parseData(s: String) {
        val mNextThreeMatchsBean = JsonUtils.fromJson(
            s,
            NextThreeMatchsBean::class.java
        )
        resolvDate(mNextThreeMatchsBean)
    }

    private fun resolvDate(mNextThreeMatchsBean: NextThreeMatchsBean?) {
        // A null bean leaves the adapter's current list untouched.
        if (null == mNextThreeMatchsBean) {
            return
        }
        arrayList = java.util.ArrayList()
        val homeName = MatchDetailSingleton.newInstance().homeName
        arrayList!!.add(
            LiveBattleSectionEntity(true, if (homeName != null) getHtmlStr(homeName, true) else null)
        )
        var i = 0
        // Both getHome() and getAway() must be non-null. An empty list only leaves that team's
        // header with no rows. With three home and three away matches, the list holds 8 entries.
        val len = mNextThreeMatchsBean.getHome()!!.size
        while (i < len) {
            val pojectMatchBeanChild = mNextThreeMatchsBean.getHome()!![i]
            arrayList!!.add(LiveBattleSectionEntity(false, pojectMatchBeanChild))
            i++
        }
        val awayName = MatchDetailSingleton.newInstance().awayName
        arrayList!!.add(LiveBattleSectionEntity(true, if (awayName != null) getHtmlStr(awayName, false) else null))
        var j = 0
        val len_away = mNextThreeMatchsBean.getAway()!!.size
        while (j < len_away) {
            val pojectMatchBeanChild = mNextThreeMatchsBean.getAway()!![j]
            arrayList!!.add(LiveBattleSectionEntity(false, pojectMatchBeanChild))
            j++
        }
        // The safe call skips the update if the adapter does not exist yet, but arrayList still
        // holds the built list.
        nodeAdapter?.setList(arrayList)
    }

    /**
     * 获取html字符串
     *
     * @param teamName 球队名称
     * @param isHome   是否是主队
     */
    private fun getHtmlStr(teamName: String, isHome: Boolean): String {
        // Returns the name inside a font tag whose colour differs for home and away, with the name
        // inserted as is.
        return if (isHome) {
            String.format("<font color=\"#D46B08\">%s</font>", teamName)
        } else {
            String.format("<font color=\"#531DAB\">%s</font>", teamName)
        }
    }

}
