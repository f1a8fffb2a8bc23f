/*
 * Shows a table of six result-pair counts (win_win, win_lose, draw_win, draw_lose, lose_win,
 * lose_lose) for the home and away teams, each split into hground, aground and full values, over
 * their recent 5 or 10 matches. onDataSetChanged parses the page parameter into halfFullSfBean,
 * and resolveDate turns the chosen group into seven rows. The radio group in the list header picks
 * recent5 or recent10 and runs resolveDate again. The fields score1 to score6 are state shared by
 * resolveDate and setBaseInfo: they are reset, summed by rows 1 to 6, then read by row 0. Both
 * callers of resolveDate need renderView to have created nodeAdapter first.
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
import bean.HalfFullSfBean
import bean.ScoreRound
import com.bumptech.glide.Glide
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter.AvgBasketBallScoreAdapter
import typetokens.JsonUtils

class HalfFullSfPage : RBasePage<LayoutLiveBaseviewSpaceBinding>,
    RadioGroup.OnCheckedChangeListener {
    private var nodeAdapter: AvgBasketBallScoreAdapter? = null

    private var halfFullSfBean: HalfFullSfBean? = null
    /**
     * 0 picks recent5 and 1 picks recent10; only onCheckedChanged changes it.
     */
    private var selectType = 0
    /**
     * Running totals filled by setBaseInfo. score1 to score3 hold the home team's hground, aground
     * and full counts, and score4 to score6 hold the away team's. They only mean something between
     * the reset in resolveDate and the row 0 call that reads them.
     */
    private var score1 = 0
    private var score2 = 0
    private var score3 = 0
    private var score4 = 0
    private var score5 = 0
    private var score6 = 0
    /**
     * Second list header, which shows both teams' logos and coloured names above the table.
     */
    private var teamHeader: View? = null
    constructor(context: Context) : super(context) {}
    constructor(context: Context, objectParame: Any?) : super(context, objectParame) {}
    constructor(context: Context, objectParame: Any?, manager: FragmentManager?) :
        super(context, objectParame, manager) {}
    constructor(
        context: Context,
        objectParame: Any?,
        manager: FragmentManager?,
        owner: LifecycleOwner?
    ) : super(context, objectParame, manager, owner) {}

    override fun createObserve() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }

    override fun initData() {

    }

    /**
     * The first button means 5 matches and the second means 10. Both tags are 0, so only the
     * checked id tells them apart. The first button is checked before the listener is attached, so
     * this does not call resolveDate.
     */
    private fun initRadioGroup(view:View) {
        val radioButton1=view.findViewById<RadioButton>(R.id.rbtn_1)!!
        radioButton1.text="5场"
        radioButton1.tag=0
        val radioButton2=view.findViewById<RadioButton>(R.id.rbtn_3)!!
        radioButton2.text="10场"
        radioButton2.tag=0
        val isGroup=view.findViewById<RadioGroup>(R.id.rbtnl_compare)!!
        isGroup.check(R.id.rbtn_1)
        isGroup.setOnCheckedChangeListener(this)
    }

    private fun parseData(strDetail: String) {
        halfFullSfBean = JsonUtils.fromJson(strDetail, HalfFullSfBean::class.java)
        resolveDate()
    }

    /**
     * Does nothing without parsed data or when the chosen group is null, so the adapter keeps
     * whatever list it already holds.
     */
    private fun resolveDate() {
        if (halfFullSfBean == null) return
        var group = if(selectType==0) halfFullSfBean!!.recent5
        else halfFullSfBean!!.recent10
        if(group==null) return
        // The totals must start from zero, or switching between 5 and 10 would add onto the totals
        // from the previous choice.
        score1 = 0
        score2 = 0
        score3 = 0
        score4 = 0
        score5 = 0
        score6 = 0
        var listScoreRound = mutableListOf<ScoreRound>()
        listScoreRound.add(setBaseInfo(1, group.home, group.away))
        listScoreRound.add(setBaseInfo(2, group.home, group.away))
        listScoreRound.add(setBaseInfo(3, group.home, group.away))
        listScoreRound.add(setBaseInfo(4, group.home, group.away))
        listScoreRound.add(setBaseInfo(5, group.home, group.away))
        listScoreRound.add(setBaseInfo(6, group.home, group.away))
        // The totals row is built last, from the sums of the rows above, and shown first
        listScoreRound.add(0, setBaseInfo(0, group.home, group.away))
        // The adapter receives seven rows: the totals first, then result pairs 1 to 6 in order.
        // The !! on nodeAdapter throws if renderView has not run yet.
        nodeAdapter!!.setList(listScoreRound)
    }
    /**
     * Builds one table row for index. Indexes 1 to 6 copy one result pair's counts for both teams,
     * 0 shows the totals, and any other index gives an empty row. Values ending in 3 come from the
     * home parameter and those ending in 4 from away, each in the order hground, aground, full.
     * For example, if rows 1 to 6 give home hground counts 2, 1, 0, 3, 0 and 1, then score1 is 7
     * and row 0 shows 主(7).
     */
    private fun setBaseInfo(
        index:Int,
        home:HalfFullSfBean.HalfFullSfTeamStats,
        away:HalfFullSfBean.HalfFullSfTeamStats):ScoreRound{
        val scoreRound=ScoreRound()
        var score_home3=""
        var score_away3=""
        var score_full3=""
        var score_home4=""
        var score_away4=""
        var score_full4=""
        var roundName=""
        when(index) {
            1 -> {
                score_home3 = home.hground.win_win
                score_away3 = home.aground.win_win
                score_full3 = home.full.win_win
                score_home4 = away.hground.win_win
                score_away4 = away.aground.win_win
                score_full4 = away.full.win_win
                roundName = "胜胜"
            }
            2 -> {
                score_home3 = home.hground.win_lose
                score_away3 = home.aground.win_lose
                score_full3 = home.full.win_lose
                score_home4 = away.hground.win_lose
                score_away4 = away.aground.win_lose
                score_full4 = away.full.win_lose
                roundName = "胜负"
            }
            3 -> {
                score_home3 = home.hground.draw_win
                score_away3 = home.aground.draw_win
                score_full3 = home.full.draw_win
                score_home4 = away.hground.draw_win
                score_away4 = away.aground.draw_win
                score_full4 = away.full.draw_win
                roundName = "平胜"
            }
            4 -> {
                score_home3 = home.hground.draw_lose
                score_away3 = home.aground.draw_lose
                score_full3 = home.full.draw_lose
                score_home4 = away.hground.draw_lose
                score_away4 = away.aground.draw_lose
                score_full4 = away.full.draw_lose
                roundName = "平负"
            }
            5 -> {
                score_home3 = home.hground.lose_win
                score_away3 = home.aground.lose_win
                score_full3 = home.full.lose_win
                score_home4 = away.hground.lose_win
                score_away4 = away.aground.lose_win
                score_full4 = away.full.lose_win
                roundName = "负胜"
            }
            6 -> {
                score_home3 = home.hground.lose_lose
                score_away3 = home.aground.lose_lose
                score_full3 = home.full.lose_lose
                score_home4 = away.hground.lose_lose
                score_away4 = away.aground.lose_lose
                score_full4 = away.full.lose_lose
                roundName = "负负"
            }
            0 -> {
                // Reads the totals, so the numbers are right only after rows 1 to 6 have run since
                // the last reset.
                score_home3 = String.format("主(%d)",score1)
                score_away3 = String.format("客(%d)",score2)
                score_full3 = String.format("总(%d)",score3)
                score_home4 = String.format("主(%d)",score4)
                score_away4 = String.format("客(%d)",score5)
                score_full4 = String.format("总(%d)",score6)
                roundName = "全场"
            }
            else -> {
                score_home3 = ""
                score_away3 = ""
                score_full3 = ""
                score_home4 = ""
                score_away4 = ""
                score_full4 = ""
                roundName = ""
            }
        }
        // Adds this row's six counts to the totals. For example, counts "2","1","3","0","1","1"
        // raise score1 to score6 by those amounts. Each value is parsed on its own, and one that is
        // not an integer adds nothing without affecting the others. Row 0's "主(n)" text and empty
        // strings never parse, so they add nothing.
        try {
            score1 += score_home3.toIntOrNull() ?: 0
            score2 += score_away3.toIntOrNull() ?: 0
            score3 += score_full3.toIntOrNull() ?: 0
            score4 += score_home4.toIntOrNull() ?: 0
            score5 += score_away4.toIntOrNull() ?: 0
            score6 += score_full4.toIntOrNull() ?: 0
        } catch (e: Exception) {
        }
        // One ScoreRow per team, holding its hground, aground and full values as text in
        // score_home, score_away and score_full.
        var score=ScoreRound.ScoreRow()
        score.score_home = score_home3
        score.score_away = score_away3
        score.score_full = score_full3
        scoreRound.home = score
        // A local with the same name as the field; the field score1 has already been updated above
        // and is not touched here.
        var score1=ScoreRound.ScoreRow()
        score1.score_home = score_home4
        score1.score_away = score_away4
        score1.score_full = score_full4
        scoreRound.away = score1
        scoreRound.roundName = roundName
        return scoreRound
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any checked id other than rbtn_1 selects recent10.
        selectType = if (checkedId == R.id.rbtn_1) 0 else 1
        resolveDate()
    }

    /**
     * Parses the page parameter again and rebuilds the table. The parameter must be a String,
     * since the cast fails on any other type.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            val strDetail = objectParame as String
            parseData(strDetail)
        }
    }

    /**
     * Builds the list with two headers, the radio header first and then the team header, and loads
     * both logos with Glide. Team names use the same colours as FutureMatchPage's section heads:
     * #D46B08 for home and #531DAB for away. No data is parsed here; the table fills only when
     * onDataSetChanged runs.
     */
    override fun renderView() {
        mBinding!!.recyclerView.isFocusable=false
        mBinding!!.recyclerView.layoutManager =
            LinearLayoutManager(getContext())
        nodeAdapter = AvgBasketBallScoreAdapter()
        mBinding!!.recyclerView.adapter = nodeAdapter
        val headerView =
            LayoutInflater.from(getContext()).inflate(R.layout.layout_halffullsf_header, mBinding!!.recyclerView, false)
        nodeAdapter!!.addHeaderView(headerView, -1)
        teamHeader =
            LayoutInflater.from(getContext()).inflate(R.layout.item_section_battle_head, mBinding!!.recyclerView, false)
        nodeAdapter!!.addHeaderView(teamHeader!!)
        var homeLogo = teamHeader!!.findViewById<ImageView>(R.id.homeLogo)!!
        Glide.with(getContext()).load(MatchDetailSingleton.newInstance().homeLogo).into(homeLogo)
        val homeName = teamHeader!!.findViewById<TextView>(R.id.homeName)!!
        homeName.text = Html.fromHtml(String.format("<font color=\"#D46B08\">%s</font>", MatchDetailSingleton.newInstance().homeName))

        val awayLogo = teamHeader!!.findViewById<ImageView>(R.id.awayLogo)!!
        Glide.with(getContext()).load(MatchDetailSingleton.newInstance().awayLogo).into(awayLogo)
        val awayName = teamHeader!!.findViewById<TextView>(R.id.awayName)!!
        awayName.text = Html.fromHtml(String.format("<font color=\"#531DAB\">%s</font>", MatchDetailSingleton.newInstance().awayName))
        initRadioGroup(headerView)
    }


}
