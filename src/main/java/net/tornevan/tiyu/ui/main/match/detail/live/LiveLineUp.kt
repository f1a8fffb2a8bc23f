/*
 * Shows the match line-ups as a sectioned list. When the view is rendered, the JSON parameter is
 * parsed into a line-up object and turned into up to three sections, starters, substitutes and
 * suspensions, each a header followed by rows that pair the home and away entries at the same
 * position. The flat list of headers and rows is handed to the adapter, which is given one layout
 * for rows and one for headers. Header team names come from the shared match state.
 */
package net.tornevan.tiyu.ui.main.match.detail.live

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.match.detail.live.adapter.LiveBattleAdapter

import match.MatchDetailSingleton

import typetokens.JsonUtils

import bean.LineUpBean

/**
 * 比赛详情-阵容页
 */
class LiveLineUp : RBasePage<LayoutLiveBaseviewSpaceBinding> {
    private var mRecyclerView: RecyclerView? = null
    constructor(context: Context):super(context)
    constructor(context: Context,`object`: Any?):super(context, `object`)

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }
    private var nodeAdapter: LiveBattleAdapter?=null
    /**
     * Flat list of headers and rows last given to the adapter; rebuilt from scratch on each parse.
     */
    private var arrayList: MutableList<LiveBattleSectionEntity>?=null

    override fun renderView() {
        mRecyclerView = mBinding?.recyclerView
        mRecyclerView?.isFocusable = false
        mRecyclerView?.setLayoutManager(LinearLayoutManager(context))
        nodeAdapter =
            LiveBattleAdapter(R.layout.item_live_battle, R.layout.item_live_lineup_header)
        mRecyclerView?.setAdapter(nodeAdapter)
        // A list built by an earlier parse is shown at once; the parse below then replaces it.
        arrayList?.let { nodeAdapter?.setNewData(it) }
        objectParame?.let {
            parseData(it as String)
        }
    }

    private fun parseData(result: String){
        // The parameter must be the line-up JSON text; the cast fails for any other type.
        val lineUpBean: LineUpBean = JsonUtils.fromJson(result,LineUpBean::class.java)
        resolvDate(lineUpBean)
    }


    private fun resolvDate(pLineUpBean: LineUpBean?)
    {
        // Null input leaves the adapter and list untouched.
        if (null == pLineUpBean)
            return
        arrayList = ArrayList<LiveBattleSectionEntity>()
        val list = ArrayList<String>()
        // Each header holds home name, section title, away name; a missing team name is left out,
        // so that header then has two entries.
        MatchDetailSingleton.newInstance().homeName?.let { list.add(it) }
        list.add("首发阵容")
        MatchDetailSingleton.newInstance().awayName?.let { list.add(it) }
        val header = LiveBattleSectionEntity(true, list)
        arrayList!!.add(header)

        // 首发阵容
        val homeSize =
            if (null != pLineUpBean.starting?.home) pLineUpBean.starting?.home?.size!! else 0
        val awaySize =
            if (null != pLineUpBean.starting?.away) pLineUpBean.starting?.away?.size!! else 0
        // Row count is the longer side and the shorter side is padded with null: 11 home and 10
        // away starters give 11 rows, the last with a null away entry.
        val startingSize = if (homeSize < awaySize) awaySize else homeSize
        for (i in 0 until startingSize)
        {
            val data = LineUpBean.LineUpItemBean()
            data.home =
                if (i < homeSize) pLineUpBean.starting?.home?.get(i) else null
            data.away =
                if (i < awaySize) pLineUpBean.starting?.away?.get(i) else null
            // The last row of a section is created with the extra true argument, unlike the rows
            // before it.
            if (i == startingSize - 1)
            {
                arrayList!!.add(
                    LiveBattleSectionEntity(
                        false,
                        data,
                        true
                    )
                )
            } else
            {
                arrayList!!.add(
                    LiveBattleSectionEntity(
                    false,
                    data
                )
                )
            }
        }

        // A section with no rows drops its header, so empty sections do not appear.
        if (startingSize == 0)
        {
            arrayList!!.remove(header)
        }

        val list1 = ArrayList<String>()
        MatchDetailSingleton.newInstance().homeName?.let { list1.add(it) }
        list1.add("替补阵容")
        MatchDetailSingleton.newInstance().awayName?.let { list1.add(it) }
        val header1 = LiveBattleSectionEntity(true, list1)
        arrayList!!.add(header1)

        // 替补阵容
        val sHomeSize =
            if (null != pLineUpBean.substitutes?.home) pLineUpBean.substitutes?.home?.size!! else 0
        val sAwaySize =
            if (null != pLineUpBean.substitutes?.away) pLineUpBean.substitutes?.away?.size!! else 0
        // Substitutes are paired and padded the same way as starters.
        val substituteSize = Math.max(sHomeSize, sAwaySize)
        for (i in 0 until substituteSize)
        {
            val data = LineUpBean.LineUpItemBean()
            data.home =
                if (i >= sHomeSize) null else pLineUpBean.substitutes?.home?.get(i)
            data.away =
                if (i >= sAwaySize) null else pLineUpBean.substitutes?.away?.get(i)
            if (i == substituteSize - 1)
            {
                arrayList!!.add(
                    LiveBattleSectionEntity(
                        false,
                        data,
                        true
                    )
                )
            } else
            {
                arrayList!!.add(
                    LiveBattleSectionEntity(
                    false,
                    data
                )
                )
            }
        }
        if (substituteSize == 0)
        {
            arrayList!!.remove(header1)
        }

        val list2 = ArrayList<String>()
        MatchDetailSingleton.newInstance().homeName?.let { list2.add(it) }
        list2.add("伤停信息")
        MatchDetailSingleton.newInstance().awayName?.let { list2.add(it) }
        val header2 = LiveBattleSectionEntity(true, list2)
        arrayList!!.add(header2)

        // 伤停信息
        val hSize =
            if (null != pLineUpBean.suspend?.home) pLineUpBean.suspend?.home?.size!! else 0
        val aSize =
            if (null != pLineUpBean.suspend?.away) pLineUpBean.suspend?.away?.size!! else 0
        // Suspension rows follow the same padding rule.
        val injuredSize = if (hSize < aSize) aSize else hSize
        for (i in 0 until injuredSize)
        {
            val data = LineUpBean.LineUpItemBean()
            data.home =
                if (i >= hSize) null else pLineUpBean.suspend?.home?.get(i)
            data.away =
                if (i >= aSize) null else pLineUpBean.suspend?.away?.get(i)
            if (i == injuredSize - 1)
            {
                arrayList!!.add(
                    LiveBattleSectionEntity(
                        false,
                        data,
                        true
                    )
                )
            } else
            {
                arrayList!!.add(
                    LiveBattleSectionEntity(
                    false,
                    data
                )
                )
            }
        }
        if (injuredSize == 0)
        {
            arrayList!!.remove(header2)
        }
        // If every section was empty the list is empty and nothing is rebuilt. Otherwise the last
        // entry is a row, since empty sections lost their headers, and it is rebuilt from its
        // object with the two-argument constructor, so the final row of the whole list no longer
        // carries the extra true argument.
        val size = arrayList!!.size
        if (size > 0){
            val lastData = arrayList!![size-1]
            arrayList!!.removeAt(size-1)
            arrayList!!.add(LiveBattleSectionEntity(false, lastData.`object`))
        }
        // Replaces the adapter's contents with the newly built list.
        nodeAdapter!!.setList(arrayList)
    }

    override fun createObserve() {
    }

    override fun initData() {
    }

}
