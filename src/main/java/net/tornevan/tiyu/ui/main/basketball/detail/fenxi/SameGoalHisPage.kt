/*
 * Shows two sections, home then away, built from a JSON string passed in as objectParame, and lets
 * a two-button radio group in a list header switch them between the handicap and overunder data.
 * renderView sets up the recycler view and adapter, adds the header and parses the string.
 * parseData keeps the parsed bean so that resolvDate can rebuild the flat list of section-title
 * and row entities from it. A button change only sets selectType and calls resolvDate again.
 * Section titles are built from team and league fields read from MatchDetailSingleton.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import beans.SameGoalHisBean
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter.SameGoalHisAdapter
import typetokens.JsonUtils

class SameGoalHisPage : RBasePage<LayoutLiveBaseviewSpaceBinding>, RadioGroup.OnCheckedChangeListener {

    /**
     * Last list that was built; renderView reapplies it, if set, before parsing.
     */
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    private var nodeAdapter: SameGoalHisAdapter? = null
    private var sameGoalHisBean: SameGoalHisBean? = null
    /**
     * 0 selects handicap and 1 selects overunder; it starts at 0 to match the first button, which
     * initRadioGroup checks.
     */
    private var selectType = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = SameGoalHisAdapter(R.layout.item_live_same_goal_his_base,R.layout.item_live_same_goal_his_content)
        mBinding.recyclerView.adapter = nodeAdapter

        // Passing the recycler view as parent with attachToRoot false gives the header layout
        // params without adding it, because the adapter places it as a header.
        val headerView = LayoutInflater.from(context).inflate(R.layout.layout_same_goal_his_header,mBinding.recyclerView,false)
        nodeAdapter!!.addHeaderView(headerView)

        // The radio buttons live inside the header, so this must run after the header is inflated.
        initRadioGroup(headerView)
        if (arrayList != null)
            nodeAdapter!!.setNewInstance(arrayList)
        if (objectParame != null)
            // The cast assumes objectParame is a String; any other type throws ClassCastException
            // here.
            parseData(objectParame as String)
    }

    private fun initRadioGroup(v:View) {
        val radioGroup = v.findViewById<RadioGroup>(R.id.rbtnl_compare)!!
        val radio1 = v.findViewById<RadioButton>(R.id.rbtn_1)!!
        radio1.text="让分"

        val radio2 = v.findViewById<RadioButton>(R.id.rbtn_3)!!
        radio2.text="总分"

        // The first button is checked before the listener is set, so this initial check does not
        // call resolvDate.
        radioGroup.check(radio1.id)
        radioGroup.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any checked id other than rbtn_1, such as rbtn_3, selects overunder.
        selectType = if (checkedId ==R.id.rbtn_1) 0 else 1
        resolvDate()
    }

    private fun parseData(json: String) {
        sameGoalHisBean = JsonUtils.fromJson(json, SameGoalHisBean::class.java)
        resolvDate()
    }

    private fun resolvDate() {
        // Before parsing there is no bean, so a button change only records selectType and the list
        // stays as it is.
        if (sameGoalHisBean==null) return
        arrayList = ArrayList()
        val point = if (selectType ==0) sameGoalHisBean!!.handicap else sameGoalHisBean!!.overunder
        // The home title is always added, even when home is null or empty. For example, 3 home
        // rows and no away rows give 5 entries: title, 3 rows, title.
        arrayList!!.add(LiveBattleSectionEntity(true, getHtmlStr(true)))
        if (point.home != null) {
            for (c in point.home.indices) {
                arrayList!!.add(LiveBattleSectionEntity(false,point.home[c]))
            }
        }
        arrayList!!.add(LiveBattleSectionEntity(true, getHtmlStr(false)))
        if (point.away != null) {
            for (c in point.away.indices) {
                arrayList!!.add(LiveBattleSectionEntity(false,point.away[c]))
            }
        }
        // The adapter receives a fresh list, replacing the rows of the other selection.
        nodeAdapter!!.setNewInstance(arrayList)
    }

    /**
     * The returned string is "<font colour tag>name</font>##[league]##logo", three parts split by
     * ##, with a different colour for home and away.
     */
    private fun getHtmlStr(isHome:Boolean):String{
        val adapterIdLanguageName =MatchDetailSingleton.newInstance().league_Name
        val leagueColor=MatchDetailSingleton.newInstance().league_color
        return if (isHome){
            val homeLogo = MatchDetailSingleton.newInstance().homeLogo
            String.format("<font color=\"#D46B08\">%s</font>##[%s]##%s", MatchDetailSingleton.newInstance().homeName,adapterIdLanguageName,homeLogo)
        }else{
            val awayLogo = MatchDetailSingleton.newInstance().awayLogo
            String.format("<font color=\"#531DAB\">%s</font>##[%s]##%s", MatchDetailSingleton.newInstance().awayName,adapterIdLanguageName,awayLogo)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    fun registerMessageReceiver() {}
    fun unRegisterMessageReceiver() {}

    override fun createObserve() {}

    override fun initData() {
        @Suppress("UNUSED_EXPRESSION")
        objectParame
    }

}
