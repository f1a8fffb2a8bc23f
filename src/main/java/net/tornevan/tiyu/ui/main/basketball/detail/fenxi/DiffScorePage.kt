/*
 * Shows a basketball match's margin breakdown as a list: a radio header switches between the win
 * and lose histories, and a second header shows both teams' logos and colored names from
 * MatchDetailSingleton. Data arrives as a JSON string through onDataSetChanged and is parsed once
 * into diffScoreBean. resolveDate rebuilds the rows from that bean whenever data arrives or the
 * tab changes. setBaseInfo builds one row and also adds that row's numeric values into the six
 * score fields, which the summary row then reads. renderView must run before any data arrives,
 * because resolveDate uses nodeAdapter with !!.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import java.util.ArrayList

import match.MatchDetailSingleton

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter.AvgBasketBallScoreAdapter

import typetokens.JsonUtils

import analysis.DiffScoreBean
import bean.ScoreRound

class DiffScorePage : RBasePage<LayoutLiveBaseviewSpaceBinding>, RadioGroup.OnCheckedChangeListener {
    private var diffScoreBean: DiffScoreBean? = null
    /**
     * Running totals for the summary row. score1 to score3 add the home team's home, away and full
     * columns, and score4 to score6 add the away team's. resolveDate zeroes them and setBaseInfo
     * adds to them.
     */
    private var score1: Int = 0
    private var score2: Int = 0
    private var score3: Int = 0
    private var score4: Int = 0
    private var score5: Int = 0
    private var score6: Int = 0
    private var selectType: Int = 0 // 0 胜；1 负
    private var nodeAdapter: AvgBasketBallScoreAdapter? = null
    private var teamHeader: View? = null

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
        nodeAdapter = AvgBasketBallScoreAdapter()
        mBinding.recyclerView.adapter = nodeAdapter

        // Inflated with the RecyclerView as parent but not attached, so it gets list layout params
        // while the adapter places it as a header.
        var topView: View = LayoutInflater.from(context).inflate(
            R.layout.layout_base_view_radio_group_more,
            mBinding.recyclerView,
            false
        )
        nodeAdapter!!.addHeaderView(topView, -1)

        //初始化RadioGroup
        initRadioGroup(topView)


        teamHeader = LayoutInflater.from(context).inflate(
            R.layout.layout_league_new_detail_head_basketball,
            mBinding.recyclerView,
            false
        )
        nodeAdapter!!.addHeaderView(teamHeader!!)
        var homeIcon: ImageView = teamHeader!!.findViewById(R.id.home_icon)!!
        // Logos and names come from MatchDetailSingleton, not from the parsed JSON, so they are
        // set once here and onDataSetChanged does not refresh them.
        Glide.with(context).load(MatchDetailSingleton.newInstance().homeLogo).into(homeIcon);
        var homeName: TextView = teamHeader!!.findViewById(R.id.tv_home_name)!!
        // Html.fromHtml turns the font tag into a colored span; the same two fixed colors mark
        // home and away on the distribution page.
        homeName.text = Html.fromHtml(
            String.format(
                "<font color=\"#D46B08\">%s</font>",
                MatchDetailSingleton.newInstance().homeName
            )
        )
        var awayIcon: ImageView = teamHeader!!.findViewById(R.id.away_icon)!!
        Glide.with(context).load(MatchDetailSingleton.newInstance().awayLogo).into(awayIcon);
        var awayName: TextView = teamHeader!!.findViewById(R.id.tv_away_name)!!
        awayName.text = Html.fromHtml(
            String.format(
                "<font color=\"#531DAB\">%s</font>",
                MatchDetailSingleton.newInstance().awayName
            )
        )
    }

    /**
     * Relabels the shared radio layout as a two-choice win/lose switch on rbtn_1 and rbtn_3. It
     * checks rbtn_1 to match selectType 0 before registering the listener, so the initial check
     * does not trigger resolveDate.
     */
    private fun initRadioGroup(topView: View) {
        val btn1: RadioButton = topView.findViewById(R.id.rbtn_1)!!;
        btn1.setText("胜")
        btn1.visibility = View.VISIBLE
        val btn2: RadioButton = topView.findViewById(R.id.rbtn_3)!!;
        btn2.setText("负")
        btn2.visibility = View.VISIBLE
        val radioGroup: RadioGroup = topView.findViewById(R.id.rbtnl_compare)!!
        radioGroup.check(R.id.rbtn_1)
        radioGroup.setOnCheckedChangeListener(this)
    }

    override fun createObserve() {

    }

    override fun initData() {
    }

    /**
     * objectParame is expected to be the JSON string, and a non-null value of another type fails
     * the cast. A null value leaves the current list as it is.
     */
    override fun onDataSetChanged() {
        objectParame?.let {
            parseData(it as String)
        }
    }

    private fun parseData(info: String) {
        // Replaces the stored bean, so later tab switches re-render from this parse without
        // reading objectParame again.
        diffScoreBean = JsonUtils.fromJson<DiffScoreBean>(info, DiffScoreBean::class.java)
        resolveDate()
    }

    /**
     * Rebuilds all seven rows for the selected side. It returns without touching the list if
     * nothing has been parsed or the chosen side is absent, so the previous rows stay visible.
     */
    private fun resolveDate(){
        var scoreDatas = diffScoreBean ?: return
        // Reset on every rebuild; without this, switching tabs would add the new side's values on
        // top of the old totals.
        score1 = 0
        score2 = 0
        score3 = 0
        score4 = 0
        score5 = 0
        score6 = 0
        val scoreB : DiffScoreBean.SocreHistory?
        if (selectType == 0){
            scoreB = scoreDatas.win
        }else{
            scoreB = scoreDatas.lose
        }
        var scoreA : DiffScoreBean.SocreHistory = scoreB ?: return

        var scoreArr : MutableList<ScoreRound> = ArrayList()
        // Buckets 1 to 6 are built first, in ascending margin order, and each adds its parsed
        // values to the counters.
        scoreArr.add(setBaseInfo(1,scoreA.home,scoreA.away))
        scoreArr.add(setBaseInfo(2,scoreA.home,scoreA.away))
        scoreArr.add(setBaseInfo(3,scoreA.home,scoreA.away))
        scoreArr.add(setBaseInfo(4,scoreA.home,scoreA.away))
        scoreArr.add(setBaseInfo(5,scoreA.home,scoreA.away))
        scoreArr.add(setBaseInfo(6,scoreA.home,scoreA.away))
        // the summary row uses the totals accumulated above, so it is built last and put first
        scoreArr.add(0,setBaseInfo(0,scoreA.home,scoreA.away))
        nodeAdapter!!.setList(scoreArr)
    }

    /**
     * Builds one ScoreRound for a margin bucket. Row home takes the home team's hground, aground
     * and full values, and row away takes the away team's same three. Any missing bucket object is
     * replaced by an empty DiffScoreBuckets on the passed stats, which changes the parsed bean in
     * place.
     */
    private fun setBaseInfo(group : Int,home : DiffScoreBean.DiffScoreTeamStats,
                            away : DiffScoreBean.DiffScoreTeamStats): ScoreRound {
        var scoreRound= ScoreRound()
        var scoreHome : DiffScoreBean.DiffScoreTeamStats = home;
        if (scoreHome == null){
            scoreHome = DiffScoreBean.DiffScoreTeamStats()
        }
        if (scoreHome.hground == null){
            scoreHome.hground = DiffScoreBean.DiffScoreBuckets()
        }
        if (scoreHome.aground == null){
            scoreHome.aground = DiffScoreBean.DiffScoreBuckets()
        }
        if (scoreHome.full == null){
            scoreHome.full = DiffScoreBean.DiffScoreBuckets()
        }
        var scoreAway : DiffScoreBean.DiffScoreTeamStats = away;
        if (scoreAway == null){
            scoreAway = DiffScoreBean.DiffScoreTeamStats()
        }
        if (scoreAway.hground == null){
            scoreAway.hground = DiffScoreBean.DiffScoreBuckets()
        }
        if (scoreAway.aground == null){
            scoreAway.aground = DiffScoreBean.DiffScoreBuckets()
        }
        if (scoreAway.full == null){
            scoreAway.full = DiffScoreBean.DiffScoreBuckets()
        }


        var host_area1 = ""
        var guest_area1 = ""
        var total_area1 = ""
        var host_area2 = ""
        var guest_area2 = ""
        var total_area2 = ""
        var roundName  = ""
        // group selects which bucket field to read; a value outside 0 to 6 leaves every string
        // empty.
        when(group){
            // Reads the counters as they stand. For example, home hground values of 3, 2, 0, 1, 0
            // and 0 across buckets 1 to 6 make host_area1 read 主(6).
            0->{
                roundName = "全场"
                host_area1 = String.format("主(%d)",score1)
                guest_area1 = String.format("客(%d)",score2)
                total_area1 = String.format("总(%d)",score3)
                host_area2 = String.format("主(%d)",score4)
                guest_area2 = String.format("客(%d)",score5)
                total_area2 = String.format("总(%d)",score6)
            }
            1->{
                roundName = "1-5"
                host_area1 = scoreHome.hground.score_5
                guest_area1 = scoreHome.aground.score_5
                total_area1 = scoreHome.full.score_5
                host_area2 = scoreAway.hground.score_5
                guest_area2 = scoreAway.aground.score_5
                total_area2 = scoreAway.full.score_5
            }
            2->{
                roundName = "6-10"
                host_area1 = scoreHome.hground.score_10
                guest_area1 = scoreHome.aground.score_10
                total_area1 = scoreHome.full.score_10
                host_area2 = scoreAway.hground.score_10
                guest_area2 = scoreAway.aground.score_10
                total_area2 = scoreAway.full.score_10
            }
            3->{
                roundName = "11-15"
                host_area1 = scoreHome.hground.score_15
                guest_area1 = scoreHome.aground.score_15
                total_area1 = scoreHome.full.score_15
                host_area2 = scoreAway.hground.score_15
                guest_area2 = scoreAway.aground.score_15
                total_area2 = scoreAway.full.score_15
            }
            4->{
                roundName = "16-20"
                host_area1 = scoreHome.hground.score_20
                guest_area1 = scoreHome.aground.score_20
                total_area1 = scoreHome.full.score_20
                host_area2 = scoreAway.hground.score_20
                guest_area2 = scoreAway.aground.score_20
                total_area2 = scoreAway.full.score_20
            }
            5->{
                roundName = "21-25"
                host_area1 = scoreHome.hground.score_25
                guest_area1 = scoreHome.aground.score_25
                total_area1 = scoreHome.full.score_25
                host_area2 = scoreAway.hground.score_25
                guest_area2 = scoreAway.aground.score_25
                total_area2 = scoreAway.full.score_25
            }
            6->{
                roundName = "26+"
                // The last bucket, labelled 26+, reads the score_25s fields.
                host_area1 = scoreHome.hground.score_25s
                guest_area1 = scoreHome.aground.score_25s
                total_area1 = scoreHome.full.score_25s
                host_area2 = scoreAway.hground.score_25s
                guest_area2 = scoreAway.aground.score_25s
                total_area2 = scoreAway.full.score_25s
            }
        }

        val rowHome = ScoreRound.ScoreRow()
        rowHome.score_home = host_area1
        rowHome.score_away = guest_area1
        rowHome.score_full = total_area1

        scoreRound.home = rowHome

        val rowAway = ScoreRound.ScoreRow()
        rowAway.score_home = host_area2
        rowAway.score_away = guest_area2
        rowAway.score_full = total_area2

        scoreRound.away = rowAway

        scoreRound.roundName = roundName
        // A value is added to its counter only when it parses as an integer; empty or non-numeric
        // text throws and is skipped. For group 0, strings such as 主(6) never parse, so the
        // summary row adds nothing to its own totals.
        try {
            if (host_area1 != null){
                score1 += host_area1.toInt()
            }
        }catch (e : Exception){

        }
        try {
            if (guest_area1 != null){
                score2 += guest_area1.toInt()
            }
        }catch (e : Exception){

        }
        try {
            if (total_area1 != null){
                score3 += total_area1.toInt()
            }
        }catch (e : Exception){

        }
        try {
            if (host_area2 != null){
                score4 += host_area2.toInt()
            }
        }catch (e : Exception){

        }
        try {
            if (guest_area2 != null){
                score5 += guest_area2.toInt()
            }
        }catch (e : Exception){

        }
        try {
            if (total_area2 != null){
                score6 += total_area2.toInt()
            }
        }catch (e : Exception){

        }
        return scoreRound
    }

    /**
     * Any checked id other than rbtn_1 counts as lose; the rows are rebuilt from the stored bean
     * without reparsing.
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
