/*
 * Shows average points per quarter for both teams, taken from an AvgBasketBallScoreBean parsed
 * from the page parameter string. renderView builds the adapter and two headers. One header holds
 * a scored/conceded toggle and a 5-game/10-game radio group; the other shows team logos and names
 * from MatchDetailSingleton. The state of the getCheck toggle picks the get or lose group,
 * selectType picks recent5 or recent10, and every change calls resolveDate to rebuild the rows.
 * renderView must run before resolveDate, since resolveDate dereferences getCheck and nodeAdapter
 * with !!.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter.AvgBasketBallScoreAdapter
import typetokens.JsonUtils
import bean.AvgBasketBallCompareBean
import bean.AvgBasketBallScoreBean
import bean.ScoreRound

class AvgBasketBallScorePage : RBasePage<LayoutLiveBaseviewSpaceBinding>, View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    constructor(context: Context) : super(context)
    constructor(context: Context, parame: Any?) : super(context, parame)
    constructor(context: Context, parame: Any?, supportFragmentManager: FragmentManager?) : super(
        context,
        parame,
        supportFragmentManager
    )

    constructor(
        context: Context,
        parame: Any?,
        supportFragmentManager: FragmentManager?,
        owner: LifecycleOwner?
    ) : super(context, parame, supportFragmentManager, owner)

    private var avgBasketBallScoreBean: AvgBasketBallScoreBean? = null
    private var nodeAdapter: AvgBasketBallScoreAdapter? = null
    /**
     * This toggle and loseCheck work as a pair with exactly one checked; when getCheck is checked,
     * scored points are shown, otherwise conceded points.
     */
    private var getCheck: CheckedTextView? = null
    private var loseCheck: CheckedTextView? = null
    /**
     * 0 selects recent5 and 1 selects recent10; it starts at 0 to match rbtn_1, which is checked
     * at setup.
     */
    private var selectType = 0
    private var teamHeader: View? = null
    override fun createObserve() {}
    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun initData() {

    }


    private fun parseData(data: String) {
        avgBasketBallScoreBean = JsonUtils.fromJson(data, AvgBasketBallScoreBean::class.java)
        resolveDate()
    }

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = AvgBasketBallScoreAdapter()
        mBinding.recyclerView.adapter = nodeAdapter
        val homeHeader: View = LayoutInflater.from(context).inflate(R.layout.layout_basketball_dilists_header, mBinding.recyclerView, false)
        nodeAdapter!!.addHeaderView(homeHeader, -1)
        teamHeader = LayoutInflater.from(context).inflate(R.layout.layout_subpanel_teams, mBinding.recyclerView, false)
        nodeAdapter!!.addHeaderView(teamHeader!!)
        val homeLogo: ImageView = teamHeader!!.findViewById(R.id.team_create_logo)!!
        // The logos and names are read once, when the header is built.
        Glide.with(context).load(MatchDetailSingleton.newInstance().homeLogo).into(homeLogo)
        val homeName = teamHeader!!.findViewById<TextView>(R.id.tv_home_name)!!
        // The name is wrapped in a font tag so the home and away names are drawn in different
        // colours.
        homeName.text = (Html.fromHtml(String.format("<font color=\"#D46B08\">%s</font>", MatchDetailSingleton.newInstance().homeName)))
        val homeAwayLogo: ImageView = teamHeader!!.findViewById(R.id.team_visiting_logo)!!
        Glide.with(context).load(MatchDetailSingleton.newInstance().awayLogo)
            .into(homeAwayLogo)
        val homeAwayName: TextView = teamHeader!!.findViewById(R.id.tv_away_name)!!
        homeAwayName.text = Html.fromHtml(String.format("<font color=\"#531DAB\">%s</font>", MatchDetailSingleton.newInstance().awayName))
        initCheckBtnGroup(homeHeader)
        initRadioGroup(homeHeader)
    }

    private fun initCheckBtnGroup(parent: View) {
        // The null checks bind each toggle and its listener only once, even if this method is
        // called again.
        if (getCheck == null) {
            getCheck = parent.findViewById<View>(R.id.tv_title_get) as CheckedTextView
            getCheck!!.text = ("得分")
            getCheck!!.visibility = View.VISIBLE
            getCheck!!.isChecked = true
            getCheck!!.setOnClickListener(this)
        }
        if (loseCheck == null) {
            loseCheck = parent.findViewById<View>(R.id.tv_title_lose) as CheckedTextView
            loseCheck!!.text = ("失分")
            loseCheck!!.visibility = View.VISIBLE
            loseCheck!!.isChecked = false
            loseCheck!!.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        // A tap on either toggle flips both, so exactly one stays checked. Example: with getCheck
        // checked, tapping getCheck unchecks it and checks loseCheck, and the conceded points are
        // then shown.
        if (v === getCheck) {
            getCheck!!.isChecked = !getCheck!!.isChecked
            loseCheck!!.isChecked = !loseCheck!!.isChecked
            resolveDate()
        }
        if (v === loseCheck) {
            loseCheck!!.isChecked = !loseCheck!!.isChecked
            getCheck!!.isChecked = !getCheck!!.isChecked
            resolveDate()
        }
    }

    private fun initRadioGroup(view: View) {
        var reRadio = view.findViewById<View>(R.id.rbtn_1) as RadioButton
        reRadio.text = "5场"
        reRadio.visibility = View.VISIBLE
        reRadio = view.findViewById<View>(R.id.rbtn_3) as RadioButton
        reRadio.text = "10场"
        reRadio.visibility = View.VISIBLE
        val radioGroup = view.findViewById<View>(R.id.rbtnl_compare) as RadioGroup
        // check() is called before the listener is set, so the first selection does not fire
        // onCheckedChanged and selectType keeps its start value of 0.
        radioGroup.check(R.id.rbtn_1)
        radioGroup.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any id other than rbtn_1, such as rbtn_3, selects the 10-game data.
        selectType = if (checkedId == R.id.rbtn_1) {
            0
        } else {
            1
        }
        resolveDate()
    }

    private fun resolveDate() {
        // This returns early while no data has been parsed; onDataSetChanged calls it again once
        // data arrives.
        if (avgBasketBallScoreBean == null) return
        val infoBeanList: MutableList<ScoreRound> = ArrayList()
        var statsGroup: AvgBasketBallScoreBean.ScoreGroup? = null
        if (getCheck!!.isChecked) {
            statsGroup = avgBasketBallScoreBean!!.get
        } else {
            statsGroup = avgBasketBallScoreBean!!.lose
        }
        // If the group or item is missing, it returns before setList, so the rows from the last
        // view stay on screen.
        if (statsGroup == null) return
        var infoBean: AvgBasketBallScoreBean.ScoreItem? = null
        if (selectType == 0) {
            infoBean = statsGroup.recent5
        } else {
            infoBean = statsGroup.recent10
        }
        if (infoBean == null) return
        // Row 0 is a header row: both sides show labels for the home, away and total columns, and
        // the round name is blank.
        val round0 = ScoreRound()
        round0.home = ScoreRound.ScoreRow().apply {
            this.score_home = "主"
            this.score_away = "客"
            this.score_full = "总"
        }
        round0.away = ScoreRound.ScoreRow().apply {
            this.score_home = "主"
            this.score_away = "客"
            this.score_full = "总"
        }
        round0.roundName = ""
        infoBeanList.add(round0)
        // Round names are set on the parsed round objects themselves. Together with the header,
        // this gives seven rows: quarters one to four, overtime, and the full game.
        val round1: ScoreRound = infoBean.round1
        round1.roundName = "第一节"
        infoBeanList.add(round1)
        val round2 = infoBean.round2
        round2.roundName = "第二节"
        infoBeanList.add(round2)

        val round3 = infoBean.round3
        round3.roundName = "第三节"
        infoBeanList.add(round3)

        val round4 = infoBean.round4
        round4.roundName = "第四节"
        infoBeanList.add(round4)

        val round5 = infoBean.round5
        round5.roundName = "加时"
        infoBeanList.add(round5)

        val round6 = infoBean.round6
        round6.roundName = "全场"
        infoBeanList.add(round6)
        // This replaces every row in the adapter with the newly built list.
        nodeAdapter!!.setList(infoBeanList)
    }

    private fun setBaseInfo(i: Int, b: AvgBasketBallCompareBean.CompareStatsGroup): AvgBasketBallCompareBean.CompareItem? {
        when (i) {
            0 -> {
                return b.score_avg
            }
            1 -> {
                return b.rebound_avg
            }
            2 -> {
                return b.assist_avg
            }
            3 -> {
                return b.block_avg
            }
            4 -> {
                return b.steal_avg
            }
        }
        return null
    }

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }

    override fun onDataSetChanged() {
        // The whole bean is parsed again from the parameter string, and the current toggle and
        // radio choices are then applied to it.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }
}
