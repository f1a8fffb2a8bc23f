/*
 * Lists home and away entries from a JSON string passed in as objectParame, under team-titled
 * sections, with no header view and no toggle. renderView sets up the recycler view and adapter
 * and then parses the string once. resolvDate turns the bean into title and row entities, adds a
 * section only when its list has entries, and hands the result to the adapter. Section titles use
 * the same team and league fields from MatchDetailSingleton as SameGoalHisPage.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.SuspendListBean
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter.SuspendListAdapter
import typetokens.JsonUtils

/**
 *Describe 停赛
 */
class SuspendListPage : RBasePage<LayoutLiveBaseviewBinding> {

    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    private var nodeAdapter: SuspendListAdapter? = null
    /**
     * Looked up by id in renderView rather than through mBinding.
     */
    private var mRecyclerView: RecyclerView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun renderView() {
        mRecyclerView = findViewById(R.id.recycler_view)
        mRecyclerView!!.isFocusable = false
        mRecyclerView!!.layoutManager = LinearLayoutManager(context)
        nodeAdapter = SuspendListAdapter(R.layout.item_suspend_list_base,R.layout.item_suspend_list_content)
        mRecyclerView!!.adapter = nodeAdapter
        if (arrayList != null)
            nodeAdapter!!.setNewInstance(arrayList)
        if (objectParame != null)
            // The cast assumes objectParame is a String; any other type throws ClassCastException.
            parseData(objectParame as String)
    }

    private fun parseData(json: String) {
        // The bean is passed on and not kept, so nothing can rebuild the list later without
        // parsing again.
        val suspendListBean = JsonUtils.fromJson(json,SuspendListBean::class.java)
        resolvDate(suspendListBean)
    }

    private fun resolvDate(suspendListBean: SuspendListBean?) {
        // A null bean leaves the previous list and adapter untouched.
        if (suspendListBean ==null) return
        arrayList = ArrayList()
        // A null or empty side adds no title, so if both sides are empty the list ends up empty.
        // Example: 0 home and 2 away entries give 3 entries: away title, 2 rows.
        if (suspendListBean.home!=null && suspendListBean.home.size>0) {
            arrayList!!.add(LiveBattleSectionEntity(true, getHtmlStr(true)))
            for (c in suspendListBean.home.indices) {
                arrayList!!.add(LiveBattleSectionEntity(false, suspendListBean.home[c]))
            }
        }
        if (suspendListBean.away!=null && suspendListBean.away.size>0) {
            arrayList!!.add(LiveBattleSectionEntity(true, getHtmlStr(false)))
            for (c in suspendListBean.away.indices) {
                arrayList!!.add(LiveBattleSectionEntity(false, suspendListBean.away[c]))
            }
        }
        // Even an empty list is handed over, which clears any rows shown before.
        nodeAdapter!!.setNewInstance(arrayList)
    }

    /**
     * Builds "<font colour tag>name</font>##[league]##logo", with home and away using different
     * colours.
     */
    private fun getHtmlStr(isHome:Boolean):String{
        val adapterIdLanguageName = MatchDetailSingleton.newInstance().league_Name
        val leagueColor = MatchDetailSingleton.newInstance().league_color
        return if (isHome){
            val homeLogo = MatchDetailSingleton.newInstance().homeLogo
            String.format("<font color=\"#D46B08\">%s</font>##[%s]##%s", MatchDetailSingleton.newInstance().homeName,adapterIdLanguageName,homeLogo)
        }else{
            val awayLogo = MatchDetailSingleton.newInstance().awayLogo
            String.format("<font color=\"#531DAB\">%s</font>##[%s]##%s", MatchDetailSingleton.newInstance().awayName,adapterIdLanguageName,awayLogo)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    fun registerMessageReceiver() {}
    fun unRegisterMessageReceiver() {}

    override fun createObserve() {}

    override fun initData() {
        @Suppress("UNUSED_EXPRESSION")
        objectParame
    }

}
