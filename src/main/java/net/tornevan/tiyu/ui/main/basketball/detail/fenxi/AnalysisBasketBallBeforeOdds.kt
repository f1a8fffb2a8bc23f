/*
 * Shows a basketball match's pre-game odds as three header rows on a list page. renderView sets up
 * the RecyclerView and its ContrastRecordAdapter, adds an empty-background header, then adds the
 * three odds headers through initHeadView. It then parses the page argument as JSON into
 * AnalysisBeforeOddsBean, and updateHeadView copies each odds section into its own header. A
 * header whose section is missing is hidden.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.AnalysisBeforeOddsBean
import typetokens.JsonUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.ContrastRecordAdapter
import util.MathUtils

class AnalysisBasketBallBeforeOdds : RBasePage<LayoutLiveBaseviewBinding> {
    /**
     * The three odds header views in a fixed order: index 0 is handicap, 1 is win/lose and 2 is
     * total points. It stays null until initHeadView runs, and that null check is what keeps the
     * headers from being added twice.
     */
    private var mHeadViewList: MutableList<View>? = null
    private var mRecyclerView: RecyclerView? = null
    private var nodeAdapter: ContrastRecordAdapter? = null
    constructor( context: Context) : super(context)
    constructor( context: Context, `object`: Any?) : super(context, `object`)
    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }
    /**
     * The parsed odds. updateHeadView returns without changes while this is null.
     */
    private var analysisBeforeOddsBean: AnalysisBeforeOddsBean? = null
    /**
     * The adapter must exist before initHeadView runs, because initHeadView calls nodeAdapter with
     * !! to add its headers. The empty-background header is added before the three odds headers.
     */
    override fun renderView() {
        val recyclerView = mBinding!!.recyclerView
        recyclerView.setFocusable(false)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        nodeAdapter = ContrastRecordAdapter(R.layout.layout_quotation_item)
        val view1 = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.adapter_empty_bg, mRecyclerView, false)
        nodeAdapter!!.addHeaderView(view1)
        initHeadView()
        recyclerView.adapter = nodeAdapter
        // objectParame is cast straight to String, so a non-null argument of any other type throws
        // ClassCastException.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }
    override fun initData() {
    }
    override fun createObserve() {
    }
    // One header each for the handicap, win/lose and total-points odds
    private fun initHeadView() {
        // A second call, such as the one from parseData, finds the list already built and adds
        // nothing.
        if (mHeadViewList == null) {
            mHeadViewList = ArrayList()
            var view = LayoutInflater.from(context)
                .inflate(R.layout.layout_quotation_head, mRecyclerView, false)
            nodeAdapter!!.addHeaderView(view)
            mHeadViewList!!.add(view)
            view = LayoutInflater.from(context)
                .inflate(R.layout.layout_quotation_head, mRecyclerView, false)
            nodeAdapter!!.addHeaderView(view)
            mHeadViewList!!.add(view)
            view = LayoutInflater.from(context)
                .inflate(R.layout.layout_quotation_head, mRecyclerView, false)
            nodeAdapter!!.addHeaderView(view)
            mHeadViewList!!.add(view)
        }
    }
    /**
     * The JSON result is dereferenced with !!, so a null result throws. When a handicap section is
     * present, its first_goal and goal must both be non-null, because each is formatted with
     * MathUtils.formatNumber before display.
     */
    private fun parseData(bean: String) {
        val analysisBeforeOddsBea = JsonUtils.fromJson(bean, AnalysisBeforeOddsBean::class.java)
        if (analysisBeforeOddsBea!!.handicap != null) {
            analysisBeforeOddsBea!!.handicap!!.first_goal =
                MathUtils.formatNumber(analysisBeforeOddsBea!!.handicap!!.first_goal!!)
            analysisBeforeOddsBea!!.handicap!!.goal = MathUtils.formatNumber(analysisBeforeOddsBea!!.handicap!!.goal!!)
            analysisBeforeOddsBea!!.handicap = analysisBeforeOddsBea!!.handicap
        }
        analysisBeforeOddsBean = analysisBeforeOddsBea
        // Headers already exist by this point when called from renderView, so this call only
        // guards the order for updateHeadView.
        initHeadView()
        updateHeadView()
    }
    private fun updateHeadView() {
        if (analysisBeforeOddsBean == null) return
        if (mHeadViewList == null) return
        // The view ids act as column slots and do not match the values placed in them. The first
        // three views take the opening values and the _sp views take the current values. For the
        // handicap row, the opening slots get home, away and line, and the current slots get line,
        // away and home.
        var view = mHeadViewList!![0]
        if (analysisBeforeOddsBean!!.handicap != null) {
            (view!!.findViewById<View>(R.id.item_zou) as TextView).text = "让分"
            (view.findViewById<View>(R.id.awayWin) as TextView).text =
                analysisBeforeOddsBean!!.handicap!!.first_home
            (view.findViewById<View>(R.id.draw) as TextView).text =
                analysisBeforeOddsBean!!.handicap!!.first_away
            (view.findViewById<View>(R.id.homeWin) as TextView).text =
                analysisBeforeOddsBean!!.handicap!!.first_goal
            (view.findViewById<View>(R.id.awayWin_sp) as TextView).text =
                analysisBeforeOddsBean!!.handicap!!.goal
            (view.findViewById<View>(R.id.draw_sp) as TextView).text =
                analysisBeforeOddsBean!!.handicap!!.away
            (view.findViewById<View>(R.id.homeWin_sp) as TextView).text =
                analysisBeforeOddsBean!!.handicap!!.home
        } else {
            // Nothing here sets a row back to VISIBLE, so a hidden row stays hidden on later
            // updates.
            view!!.setVisibility(View.GONE)
        }
        view = mHeadViewList!![1]
        // For the win/lose row, the opening slots get home win, away win and draw, and the current
        // slots get draw, away win and home win.
        if (analysisBeforeOddsBean!!.europeodds != null) {
            (view!!.findViewById<View>(R.id.item_zou) as TextView).text = "胜负"
            (view.findViewById<View>(R.id.awayWin) as TextView).text =
                analysisBeforeOddsBean!!.europeodds!!.first_homewin
            (view.findViewById<View>(R.id.draw) as TextView).text =
                analysisBeforeOddsBean!!.europeodds!!.first_awaywin
            (view.findViewById<View>(R.id.homeWin) as TextView).text =
                analysisBeforeOddsBean!!.europeodds!!.first_draw
            (view.findViewById<View>(R.id.awayWin_sp) as TextView).text =
                analysisBeforeOddsBean!!.europeodds!!.draw
            (view.findViewById<View>(R.id.draw_sp) as TextView).text =
                analysisBeforeOddsBean!!.europeodds!!.awaywin
            (view.findViewById<View>(R.id.homeWin_sp) as TextView).text =
                analysisBeforeOddsBean!!.europeodds!!.homewin
        } else {
            view!!.setVisibility(View.GONE)
        }
        view = mHeadViewList!![2]
        // For the total-points row, the opening slots get over, under and line, and the current
        // slots get line, under and over.
        if (analysisBeforeOddsBean!!.overunder != null) {
            (view!!.findViewById<View>(R.id.item_zou) as TextView).text = "总分"
            (view.findViewById<View>(R.id.awayWin) as TextView).text =
                analysisBeforeOddsBean!!.overunder!!.first_upodds
            (view.findViewById<View>(R.id.draw) as TextView).text =
                analysisBeforeOddsBean!!.overunder!!.first_downodds
            (view.findViewById<View>(R.id.homeWin) as TextView).text =
                analysisBeforeOddsBean!!.overunder!!.first_goal
            (view.findViewById<View>(R.id.awayWin_sp) as TextView).text =
                analysisBeforeOddsBean!!.overunder!!.goal
            (view.findViewById<View>(R.id.draw_sp) as TextView).text =
                analysisBeforeOddsBean!!.overunder!!.downodds
            (view.findViewById<View>(R.id.homeWin_sp) as TextView).text =
                analysisBeforeOddsBean!!.overunder!!.upodds
        } else {
            // Each row is checked on its own, so any mix of the three sections can be shown.
            view!!.setVisibility(View.GONE)
        }
    }

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {
    }
}
