/*
 * Shows each team's recent total-points distribution as a sectioned list, switched between the
 * last 5 and last 10 matches by a radio header. onDataSetChanged parses the JSON string in
 * objectParame into distributionScoreBean. resolveDate then turns the selected period into section
 * headers and rows for the adapter, and tab changes rebuild the list from the stored bean. A team
 * section holds a column-title row, then full, home-ground and away-ground rows, whose match_type
 * labels setBaseBeanInfo writes onto the parsed beans.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import match.MatchDetailSingleton

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter.DistributionScoreAdapter

import typetokens.JsonUtils

import analysis.DistributionScoreBean

class DistributionScorePage : RBasePage<LayoutLiveBaseviewSpaceBinding>, RadioGroup.OnCheckedChangeListener {
    private var distributionScoreBean : DistributionScoreBean ?= null
    private var selectType: Int = 0 // 0 近5场；1 近10场
    private var nodeAdapter: DistributionScoreAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, objectParame: Any?) : super(context, objectParame)
    constructor(
        context: Context,
        objectParame: Any?,
        manager: FragmentManager?
    ) : super(context, objectParame, manager)

    constructor(
        context: Context,
        objectParame: Any?,
        manager: FragmentManager?,
        ownerLife: LifecycleOwner?
    ) : super(context, objectParame, manager, ownerLife)

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = DistributionScoreAdapter()
        mBinding.recyclerView.adapter = nodeAdapter

        var topView: View = LayoutInflater.from(context).inflate(
            R.layout.layout_base_view_radio_group_more,
            mBinding.recyclerView,
            false
        )
        nodeAdapter!!.addHeaderView(topView, -1)

        //初始化RadioGroup
        initRadioGroup(topView)
    }

    /**
     * Packs a section header as three ##-separated parts: the team name in a fixed-color font tag,
     * the league name in brackets, and the team logo, all read from MatchDetailSingleton.
     */
    private fun getHtmlStr(isHome : Boolean) : String{
        var gameName = MatchDetailSingleton.newInstance().league_Name
        var leagueColor = MatchDetailSingleton.newInstance().league_color
        if (isHome){
            var home = MatchDetailSingleton.newInstance().homeLogo
            return String.format("<font color=\"#D46B08\">%s</font>##[%s]##%s",MatchDetailSingleton.newInstance().homeName,gameName,home)
        }else{
            var away = MatchDetailSingleton.newInstance().awayLogo
            return String.format("<font color=\"#531DAB\">%s</font>##[%s]##%s",MatchDetailSingleton.newInstance().awayName,gameName,away)
        }
    }

    private fun initRadioGroup(topView: View) {
        val btn1: RadioButton = topView.findViewById(R.id.rbtn_1)!!;
        btn1.setText("近5")
        btn1.visibility = View.VISIBLE
        val btn2: RadioButton = topView.findViewById(R.id.rbtn_3)!!;
        btn2.setText("近10")
        btn2.visibility = View.VISIBLE
        val radioGroup: RadioGroup = topView.findViewById(R.id.rbtnl_compare)!!
        // Checks rbtn_1 before attaching the listener, which matches selectType 0 without firing
        // resolveDate.
        radioGroup.check(R.id.rbtn_1)
        radioGroup.setOnCheckedChangeListener(this)
    }

    override fun createObserve() {

    }

    override fun initData() {
    }

    override fun onDataSetChanged() {
        objectParame?.let {
            parseData(it as String)
        }
    }

    private fun parseData(info: String) {
        distributionScoreBean = JsonUtils.fromJson<DistributionScoreBean>(info, DistributionScoreBean::class.java)
        resolveDate()
    }

    /**
     * Returns without changing the list if nothing is parsed or the chosen period is absent. A
     * team's four rows are added only when its stats exist, so a period with both teams present
     * gives 2 headers plus 8 rows, 10 entries.
     */
    private fun resolveDate(){
        var scoreDatas = distributionScoreBean ?: return
        val scoreModel : DistributionScoreBean.ShootingBasketBean ?

        if (selectType == 0){
            scoreModel = scoreDatas.recent5
        }else{
            scoreModel = scoreDatas.recent10
        }

        var scoreB = scoreModel ?: return

        var dataList : MutableList<LiveBattleSectionEntity> = ArrayList()

        dataList.add(LiveBattleSectionEntity(true,getHtmlStr(true)))
        if (scoreB.home != null){
            dataList.add(LiveBattleSectionEntity(false,setBaseBeanInfo(0, null)))
            dataList.add(LiveBattleSectionEntity(false,setBaseBeanInfo(1, scoreB.home.full)))
            dataList.add(LiveBattleSectionEntity(false,setBaseBeanInfo(2, scoreB.home.hground)))
            dataList.add(LiveBattleSectionEntity(false,setBaseBeanInfo(3, scoreB.home.aground)))
        }

        // The away header is added even when a team's stats are missing, so an absent team shows a
        // header with no rows under it.
        dataList.add(LiveBattleSectionEntity(true,getHtmlStr(false)))

        if (scoreB.away != null){
            dataList.add(LiveBattleSectionEntity(false,setBaseBeanInfo(0, null)))
            dataList.add(LiveBattleSectionEntity(false,setBaseBeanInfo(1, scoreB.away.full)))
            dataList.add(LiveBattleSectionEntity(false,setBaseBeanInfo(2, scoreB.away.hground)))
            dataList.add(LiveBattleSectionEntity(false,setBaseBeanInfo(3, scoreB.away.aground)))
        }

        nodeAdapter!!.setNewData(dataList)
    }

    /**
     * Index 0 ignores resultdata and returns a fresh title row of column labels. Indexes 1 to 3
     * set match_type on the passed bean itself and return it, so a null input yields a null row
     * entry. Any other index returns resultdata unchanged.
     */
    private fun setBaseBeanInfo(index : Int, resultdata : DistributionScoreBean.DistributionFullBean?):
            DistributionScoreBean.DistributionFullBean?{
        var replaceData : DistributionScoreBean.DistributionFullBean? = resultdata
        when(index){
            0->{
                var bean = DistributionScoreBean.DistributionFullBean()
                bean.match_type = ""
                bean.total_match = "赛"
                // Column titles run 80-, then ten-point ranges up to 111-120, then 120+, each
                // placed in the score_ field whose column it heads.
                bean.score_80 = "80-"
                bean.score_90 = "81-90"
                bean.score_100 = "91-100"
                bean.score_110 = "101-110"
                bean.score_120 = "111-120"
                bean.score_120s = "120+"
                bean.score_odd = "单"
                bean.score_even = "双"
                replaceData = bean
            }
            1->{
                if (replaceData != null){
                    replaceData.match_type = "总"
                }
            }
            2->{
                if (replaceData != null){
                    replaceData.match_type = "主"
                }
            }
            3->{
                if (replaceData != null){
                    replaceData.match_type = "客"
                }
            }
        }
        return replaceData
    }

    /**
     * Any id other than rbtn_1 selects the 10-match period; the list is rebuilt from the stored
     * bean.
     */
    override fun onCheckedChanged(group: RadioGroup, checkId: Int) {
        if (checkId == R.id.rbtn_1){
            selectType = 0
        }else{
            selectType = 1
        }
        resolveDate()
    }

    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }

}
