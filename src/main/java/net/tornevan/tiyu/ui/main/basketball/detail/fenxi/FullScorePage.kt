/*
 * Shows, for the recent 5 or 10 games, each team's score counts in ranges from "160-" to "230+",
 * plus a total row. renderView builds the list, with one header holding a 5/10 radio group and
 * another holding both team logos and colored names from MatchDetailSingleton. onDataSetChanged
 * parses objectParame into fullScoreBean, then resolveDate picks recent5 or recent10 by selectType
 * and fills the adapter. A radio change reruns resolveDate on the stored bean without parsing
 * again. renderView must run before any data arrives, since resolveDate dereferences nodeAdapter
 * with !!.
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
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter.AvgBasketBallScoreAdapter
import typetokens.JsonUtils
import match.MatchDetailSingleton
import bean.FullScoreBean
import bean.ScoreRound

/**
 * Acts as its own RadioGroup listener, so switching between 5 and 10 games is handled in
 * onCheckedChanged below.
 */
class FullScorePage : RBasePage<LayoutLiveBaseviewSpaceBinding>, RadioGroup.OnCheckedChangeListener {

    /**
     * Stays null until renderView creates it; resolveDate and renderView both assume it exists.
     */
    private var nodeAdapter: AvgBasketBallScoreAdapter? = null

    /**
     * A value of 0 selects recent5 and any other value selects recent10; only onCheckedChanged
     * changes it, so the page starts on recent5.
     */
    private var selectType = 0

    /**
     * Holds the last parsed result so that onCheckedChanged can rebuild the list without the JSON.
     */
    private var fullScoreBean: FullScoreBean? = null

    /**
     * Running column sums shared with setBaseInfo: score1 to score3 take the home team's hground,
     * aground and full values, and score4 to score6 take the away team's. resolveDate zeroes them
     * before each build.
     */
    private var score1 = 0
    private var score2 = 0
    private var score3 = 0
    private var score4 = 0
    private var score5 = 0
    private var score6 = 0

    /**
     * Inflated once in renderView and kept so its logo and name views can be looked up.
     */
    private var teamHeader: View? = null

    /**
     * All constructors only forward to RBasePage.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, objectParame: Any?) : super(context, objectParame)
    constructor(
        context: Context,
        objectParame: Any?,
        fragmentManager: FragmentManager?
    ) : super(context, objectParame, fragmentManager)

    constructor(
        context: Context,
        objectParame: Any?,
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner?
    ) : super(context, objectParame, fragmentManager, lifecycleOwner)

    fun registerMessageReceiver() {

    }

    override fun initData() {

    }

    public override fun createObserve() {

    }

    fun unRegisterMessageReceiver() {

    }

    override fun renderView() {
        // Turning off focus keeps the list itself from taking focus inside the page.
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        this.nodeAdapter = AvgBasketBallScoreAdapter()
        mBinding.recyclerView.adapter = nodeAdapter

        // Passing the RecyclerView with attachToRoot false gives the header layout params from
        // that parent without adding it as a child; the adapter attaches it.
        val headerView = LayoutInflater.from(context).inflate(R.layout.layout_live_basketball_analysis_time_period, mBinding.recyclerView,false)
        nodeAdapter!!.addHeaderView(headerView, -1)

        // Runs before the team header is added, so the radio buttons are labeled and checked
        // before any data can arrive.
        initRadioGroup(headerView)


        this.teamHeader = LayoutInflater.from(context).inflate(R.layout.layout_basketball_node_average_title, mBinding.recyclerView,false)
        nodeAdapter!!.addHeaderView(this.teamHeader!!)

        // The !! fails at once if the header layout lacks this id, instead of failing later when
        // the logo loads.
        val teamHeaderHomeLogo = this.teamHeader!!.findViewById<ImageView>(R.id.ivHomeLogo)!!
        Glide.with(context)
            .load(MatchDetailSingleton.newInstance().homeLogo)
            .into(teamHeaderHomeLogo)
        val value = this@FullScorePage.teamHeader!!.findViewById<TextView>(R.id.tv_home_name)!!
        // The name goes inside a font tag so Html.fromHtml renders it in the home color; the away
        // name below gets its own color the same way.
        value.text = Html.fromHtml(String.format("<font color=\"#D46B08\">%s</font>", MatchDetailSingleton.newInstance().homeName));
        val teamHeaderAwayLogo = this.teamHeader!!.findViewById<ImageView>(R.id.ivAwayLogo)!!
        Glide.with(context)
            .load(MatchDetailSingleton.newInstance().awayLogo)
            .into(teamHeaderAwayLogo)
        val awayValue = this@FullScorePage.teamHeader!!.findViewById<TextView>(R.id.tv_away_name)!!
        awayValue.text = Html.fromHtml(String.format("<font color=\"#531DAB\">%s</font>", MatchDetailSingleton.newInstance().awayName));
    }

    private fun initRadioGroup(view: View) {
        // Only rbtn_1 and rbtn_3 get labels here, and onCheckedChanged treats every id other than
        // rbtn_1 as the 10-game choice.
        val rbtnLatest6 = view.findViewById<RadioButton>(R.id.rbtn_1)!!
        rbtnLatest6.text = "5场"
        val rbtnLatest8 = view.findViewById<RadioButton>(R.id.rbtn_3)!!
        rbtnLatest8.text = "10场"
        val rbtnlCompareOd = view.findViewById<RadioGroup>(R.id.rbtnl_compare)!!
        // Checking rbtn_1 before the listener is set means this default does not call resolveDate,
        // which matches selectType starting at 0.
        rbtnlCompareOd.check(R.id.rbtn_1)
        rbtnlCompareOd.setOnCheckedChangeListener(this@FullScorePage)
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    /**
     * objectParame must be a JSON String at this point; any other non-null type fails the cast.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    private fun parseData(objects: String) {
        // A null result leaves fullScoreBean null, so resolveDate returns and the list keeps its
        // old rows.
        fullScoreBean = JsonUtils.fromJson(objects, FullScoreBean::class.java)
        resolveDate()
    }

    private fun resolveDate() {
        // Returns before the sums are reset, so a missing bean or missing recent block leaves the
        // adapter showing the previous build.
        if (fullScoreBean == null) {
            return
        }
        val recentBean: FullScoreBean.RecentScoreBean?
        if (selectType == 0) {
            recentBean = fullScoreBean!!.recent5
        } else {
            recentBean = fullScoreBean!!.recent10
        }
        if (recentBean == null) {
            return
        }
        // The sums only grow inside setBaseInfo, so without this reset a switch from 5 to 10 games
        // would add the new counts to the old totals.
        score1 = 0
        score2 = 0
        score3 = 0
        score4 = 0
        score5 = 0
        score6 = 0


        val rounds: MutableList<ScoreRound> = mutableListOf<ScoreRound>()

        // The order matters: setBaseInfo adds each range's values to the sums as a side effect, so
        // rows 1 to 9 must all be built before row 0 reads them.
        rounds.add(setBaseInfo(1, recentBean.home,recentBean.away))
        rounds.add(setBaseInfo(2, recentBean.home,recentBean.away))
        rounds.add(setBaseInfo(3, recentBean.home,recentBean.away))
        rounds.add(setBaseInfo(4, recentBean.home,recentBean.away))
        rounds.add(setBaseInfo(5, recentBean.home,recentBean.away))
        rounds.add(setBaseInfo(6, recentBean.home,recentBean.away))
        rounds.add(setBaseInfo(7, recentBean.home,recentBean.away))
        rounds.add(setBaseInfo(8, recentBean.home,recentBean.away))
        rounds.add(setBaseInfo(9, recentBean.home,recentBean.away))

        //总合: built last so the sums of the rows above are in place, shown first
        rounds.add(0,setBaseInfo(0, recentBean.home,recentBean.away))

        // Replaces the whole list: first the total row, then the nine ranges from "160-" to
        // "230+".
        nodeAdapter!!.setList(rounds)
    }

    /**
     * Maps a type to one range field, for example type 2 to the score_170 fields, and reads it
     * from both team beans. Both beans are treated as non-null here. For example, if the home
     * team's hground.score_160 is "2" and its score_170 is "3", then after types 1 and 2 score1 is
     * 5, and type 0 later shows "主(5)".
     */
    private fun setBaseInfo(type: Int, homeTeamOldEuropeBean: FullScoreBean.TeamScoreBean, awayTeamOldEuropeBean: FullScoreBean.TeamScoreBean): ScoreRound {
        val scoreRound = ScoreRound()
        var home_score_ht: String = ""
        var away_score_ht: String = ""
        var full_score_ht: String = ""
        var home_score_ft: String = ""
        var away_score_ft: String = ""
        var full_score_ft: String = ""
        var round_name = ""

        // Type 0 only formats the current sums, so its result depends on which other types ran
        // since the last reset.
        when (type) {
            0 -> {
                // The total row has no range label; the adapter receives an empty roundName for
                // it.
                round_name = ""
                home_score_ht = "主(%d)".format(score1)
                away_score_ht = "客(%d)".format(score2)
                full_score_ht = "总(%d)".format(score3)
                home_score_ft = "主(%d)".format(score4)
                away_score_ft = "客(%d)".format(score5)
                full_score_ft = "总(%d)".format(score6)
            }
            1 -> {
                round_name = "160-"
                home_score_ht = homeTeamOldEuropeBean.hground.score_160
                away_score_ht = homeTeamOldEuropeBean.aground.score_160
                full_score_ht = homeTeamOldEuropeBean.full.score_160
                home_score_ft = awayTeamOldEuropeBean.hground.score_160
                away_score_ft = awayTeamOldEuropeBean.aground.score_160
                full_score_ft = awayTeamOldEuropeBean.full.score_160
            }
            2 -> {
                round_name = "160-170"
                home_score_ht = homeTeamOldEuropeBean.hground.score_170
                away_score_ht = homeTeamOldEuropeBean.aground.score_170
                full_score_ht = homeTeamOldEuropeBean.full.score_170
                home_score_ft = awayTeamOldEuropeBean.hground.score_170
                away_score_ft = awayTeamOldEuropeBean.aground.score_170
                full_score_ft = awayTeamOldEuropeBean.full.score_170
            }
            3 -> {
                round_name = "171-180"
                home_score_ht = homeTeamOldEuropeBean.hground.score_180
                away_score_ht = homeTeamOldEuropeBean.aground.score_180
                full_score_ht = homeTeamOldEuropeBean.full.score_180
                home_score_ft = awayTeamOldEuropeBean.hground.score_180
                away_score_ft = awayTeamOldEuropeBean.aground.score_180
                full_score_ft = awayTeamOldEuropeBean.full.score_180
            }
            4 -> {
                round_name = "181-190"
                home_score_ht = homeTeamOldEuropeBean.hground.score_190
                away_score_ht = homeTeamOldEuropeBean.aground.score_190
                full_score_ht = homeTeamOldEuropeBean.full.score_190
                home_score_ft = awayTeamOldEuropeBean.hground.score_190
                away_score_ft = awayTeamOldEuropeBean.aground.score_190
                full_score_ft = awayTeamOldEuropeBean.full.score_190
            }
            5 -> {
                round_name = "191-200"
                home_score_ht = homeTeamOldEuropeBean.hground.score_200
                away_score_ht = homeTeamOldEuropeBean.aground.score_200
                full_score_ht = homeTeamOldEuropeBean.full.score_200
                home_score_ft = awayTeamOldEuropeBean.hground.score_200
                away_score_ft = awayTeamOldEuropeBean.aground.score_200
                full_score_ft = awayTeamOldEuropeBean.full.score_200
            }
            6 -> {
                round_name = "201-210"
                home_score_ht = homeTeamOldEuropeBean.hground.score_210
                away_score_ht = homeTeamOldEuropeBean.aground.score_210
                full_score_ht = homeTeamOldEuropeBean.full.score_210
                home_score_ft = awayTeamOldEuropeBean.hground.score_210
                away_score_ft = awayTeamOldEuropeBean.aground.score_210
                full_score_ft = awayTeamOldEuropeBean.full.score_210
            }
            7 -> {
                round_name = "211-220"
                home_score_ht = homeTeamOldEuropeBean.hground.score_220
                away_score_ht = homeTeamOldEuropeBean.aground.score_220
                full_score_ht = homeTeamOldEuropeBean.full.score_220
                home_score_ft = awayTeamOldEuropeBean.hground.score_220
                away_score_ft = awayTeamOldEuropeBean.aground.score_220
                full_score_ft = awayTeamOldEuropeBean.full.score_220
            }
            8 -> {
                round_name = "221-230"
                home_score_ht = homeTeamOldEuropeBean.hground.score_230
                away_score_ht = homeTeamOldEuropeBean.aground.score_230
                full_score_ht = homeTeamOldEuropeBean.full.score_230
                home_score_ft = awayTeamOldEuropeBean.hground.score_230
                away_score_ft = awayTeamOldEuropeBean.aground.score_230
                full_score_ft = awayTeamOldEuropeBean.full.score_230
            }
            9 -> {
                // The last range reads the separate score_230s fields, not score_230, which
                // belongs to "221-230".
                round_name = "230+"
                home_score_ht = homeTeamOldEuropeBean.hground.score_230s
                away_score_ht = homeTeamOldEuropeBean.aground.score_230s
                full_score_ht = homeTeamOldEuropeBean.full.score_230s
                home_score_ft = awayTeamOldEuropeBean.hground.score_230s
                away_score_ft = awayTeamOldEuropeBean.aground.score_230s
                full_score_ft = awayTeamOldEuropeBean.full.score_230s
            }
            else -> {}
        }
        // Each value is parsed on its own, and one that does not parse adds nothing without
        // affecting the others. The total row's "主(n)" text
        // and the empty strings of an unknown type never parse, so they add nothing.
        try {
            score1 += home_score_ht.toIntOrNull() ?: 0
            score2 += away_score_ht.toIntOrNull() ?: 0
            score3 += full_score_ht.toIntOrNull() ?: 0
            score4 += home_score_ft.toIntOrNull() ?: 0
            score5 += away_score_ft.toIntOrNull() ?: 0
            score6 += full_score_ft.toIntOrNull() ?: 0
        } catch (e: Exception) {
        }
        // The first row holds the home team's three values from homeTeamOldEuropeBean. The second
        // row holds the away team's three values from awayTeamOldEuropeBean, under the same
        // score_home, score_away and score_full names.
        val homeBean = ScoreRound.ScoreRow()
        homeBean.score_home = home_score_ht
        homeBean.score_away = away_score_ht
        homeBean.score_full = full_score_ht
        scoreRound.home = homeBean
        val awayBean = ScoreRound.ScoreRow()
        awayBean.score_home = home_score_ft
        awayBean.score_away = away_score_ft
        awayBean.score_full = full_score_ft
        scoreRound.away = awayBean

        scoreRound.roundName = round_name
        return scoreRound
    }

    /**
     * Rebuilds from the stored bean. Before the first data arrives, fullScoreBean is null and only
     * selectType changes, so the later data load uses the chosen count.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rbtn_1) {
            selectType = 0
        } else {
            selectType = 1
        }
        resolveDate()
    }
}
