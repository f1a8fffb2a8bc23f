/*
 * Fills a header table from a JSON string given to the page: initial and current average odds for
 * home, draw and away, plus their discrete indices. Tapping either of two labels opens the
 * discrete-change screen. onDataSetChanged parses objectParame, stores matchId and companyId, then
 * calls updateHeadView. The click handlers read those two fields later, so taps before data
 * arrives do nothing. On the examples screen no click handlers are installed, and companyId comes
 * from the model rather than from the match detail screen's company list.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.discrete

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.odds.DiscreteModelBean
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LiveZqHyLsfxLszsBinding
import net.tornevan.tiyu.ui.examples.MemberExamplesActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity

import typetokens.JsonUtils

class DiscreteExponent : RBasePage<LiveZqHyLsfxLszsBinding> {
    /**
     * Stays null until data is set, and both click paths launch only when it is non-null. On the
     * match detail screen it holds the JSON form of DiscreteModelFragment.companyList.
     */
    private var companyId: String? = null
    /**
     * Stays 0 when the model has no matchId.
     */
    private var matchId = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, any: Any?) : super(context, any)

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_lsfx_lszs
    }

    override fun createObserve() {
    }

    override fun initData() {
    }

    override fun renderView() {
        // Taps are left inert on the examples screen. Every other host gets the two launch
        // listeners.
        if (context is MemberExamplesActivity) {
        } else {
            initListen()
        }
    }

    private fun initListen() {

        // Launch mode 0 is used for the average-odds label and 1 for the discrete-change label.
        // The companion functions repeat the same pair.
        mBinding.tvAvgOddsChg.setOnClickListener { v ->
            if (companyId != null) {
                DiscreteChgActivity.launch(context, 0, matchId,companyId!!)
            }
        }

        val discreteChg: TextView = findViewById<TextView>(R.id.tv_DiscreteChg)!!
        discreteChg.setOnClickListener {
                if (companyId != null) {
                    DiscreteChgActivity.launch(context, 1, matchId, companyId!!)
                }
            }

    }

    override fun onDataSetChanged() {
        if (objectParame != null) {
            val dataJson: String = objectParame as String
            val model = JsonUtils.fromJson(dataJson, DiscreteModelBean::class.java)
            matchId =if (model.matchId == null) 0 else model.matchId!!.toInt()
            // The detail screen supplies all company ids from the shared list. Any other host,
            // such as the examples screen, uses the model's own companyId.
            if (context is MatchDetailActivity) {
                companyId = JsonUtils.toJson(DiscreteModelFragment.companyList)
            } else {
                ////示例界面
                companyId = model.companyId
            }
            updateHeadView(model)
        }
    }

    /**
     * Writes the six average odds into the first two rows, left to right as home win, draw and
     * away win, then the initial and current discrete indices into rows three and four. In each
     * index row, the lowest value found by getDifferenceType is drawn in the highlight color. In
     * row three the other cells keep their layout color, while in row four they are set to the
     * second color.
     */
    private fun updateHeadView(model: DiscreteModelBean) {
        val awayWinInitial = findViewById<TextView>(R.id.utv_1_1)!!
        awayWinInitial.text = model.firstAvgHomeWin
        val drawInitial = findViewById<TextView>(R.id.utv_1_2)!!
        drawInitial.text = model.firstAvgDraw
        val homeWinInitial = findViewById<TextView>(R.id.utv_1_3)!!
        homeWinInitial.text = model.firstAvgAwayWin
        val awayWinReal = findViewById<TextView>(R.id.utv_2_1)!!
        awayWinReal.text = model.avgHomeWin
        val drawReal = findViewById<TextView>(R.id.utv_2_2)!!
        drawReal.text = model.avgDraw
        val homeWinReal = findViewById<TextView>(R.id.utv_2_3)!!
        homeWinReal.text = model.avgAwayWin

        val difference = getDifferenceType(
            model.firstHomeWinDiscrete,
            model.firstDrawDiscrete,
            model.firsAwayWinDiscrete
        )
        val leftDiscreteIndex = findViewById<TextView>(R.id.utv_3_1)!!
        leftDiscreteIndex.text = model.firstHomeWinDiscrete
        // Cells are matched by string equality, so when two cells carry the same lowest text, both
        // are highlighted.
        if (difference == model.firstHomeWinDiscrete) {
            leftDiscreteIndex.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff4b4b
                )
            )
        }
        val middleDiscreteIndex = findViewById<TextView>(R.id.utv_3_2)!!
        middleDiscreteIndex.text = model.firstDrawDiscrete
        if (difference == model.firstDrawDiscrete) {
            middleDiscreteIndex.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff4b4b
                )
            )
        }
        val rightDiscreteIndex = findViewById<TextView>(R.id.utv_3_3)!!
        rightDiscreteIndex.text = model.firsAwayWinDiscrete
        if (difference == model.firsAwayWinDiscrete) {
            rightDiscreteIndex.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff4b4b
                )
            )
        }

        //实际离散指数
        val realDifference = getDifferenceType(
            model.homeWinDiscrete,
            model.drawDiscrete,
            model.awayWinDiscrete
        )

        val leftDiscreteIndexReal = findViewById<TextView>(R.id.utv_4_1)!!
        leftDiscreteIndexReal.text = model.homeWinDiscrete
        if (realDifference ==model.homeWinDiscrete) {
            leftDiscreteIndexReal.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff4b4b
                )
            )
        } else {
            leftDiscreteIndexReal.setTextColor(ContextCompat.getColor(context, R.color.color_0078f3))
        }

        val middleDiscreteIndexReal = findViewById<TextView>(R.id.utv_4_2)!!
        middleDiscreteIndexReal.text = model.drawDiscrete
        if (realDifference ==model.drawDiscrete) {
            middleDiscreteIndexReal.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff4b4b
                )
            )
        } else {
            middleDiscreteIndexReal.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_0078f3
                )
            )
        }

        val rightDiscreteIndexReal = findViewById<TextView>(R.id.utv_4_3)!!
        rightDiscreteIndexReal.text = model.awayWinDiscrete
        if (realDifference ==model.awayWinDiscrete) {
            rightDiscreteIndexReal.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff4b4b
                )
            )
        } else {
            rightDiscreteIndexReal.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_0078f3
                )
            )
        }

    }

    /**
     * Maps a level to a color resource resolved for the current context. Level 1 and level 3 each
     * get their own color, and any other value gets the default dark font color.
     */
    private fun getColor(winLevel: Int): Int {
        var color = R.color.theme_font_dark1
        if (winLevel == 1) {
            color = R.color.color_ff4b4b
        } else if (winLevel == 3) {
            color = R.color.color_ec861f
        }
        return ContextCompat.getColor(context, color)
    }

    /**
     * 获取离散指数红色数值
     * @param homeDisIndex String
     * @param drawDisIndex String
     * @param awayDisIndex String
     * @return String
     */
    private fun getDifferenceType(
        homeDisIndex: String?,
        drawDisIndex: String?,
        awayDisIndex: String?
    ): String {
        // If any of the three texts is null or empty, no comparison is made and an empty string is
        // returned.
        if (TextUtils.isEmpty(homeDisIndex) || TextUtils.isEmpty(drawDisIndex) || TextUtils.isEmpty(
                awayDisIndex
            )
        ) {
            return ""
        }
        // Each text must parse as a float; a non-numeric value throws NumberFormatException.
        val homeParse = homeDisIndex!!.toFloat()
        val drawParse = drawDisIndex!!.toFloat()
        val awayParse = awayDisIndex!!.toFloat()
        // Home is returned only when it is strictly below both others. Otherwise the lower of draw
        // and away is returned, with away winning a tie. For 1.2, 0.9, 0.9, home is not lowest and
        // draw is not below away, so the away text is returned. Since it equals the draw text,
        // both of those cells are then highlighted.
        if (homeParse < drawParse && homeParse < awayParse) {
            return homeDisIndex
        }
        return if (drawParse < awayParse) {
            drawDisIndex
        } else {
            awayDisIndex
        }
    }

    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }



    /**
     * Static counterparts of the two click listeners that do the same launch for callers holding
     * the page; the view argument is not read.
     */
    companion object {
        @JvmStatic
        fun onAvgOddsChgClick(page: DiscreteExponent, view: View) {
            if (page.companyId != null) {
                DiscreteChgActivity.launch(page.context, 0, page.matchId, page.companyId!!)
            }
        }
        @JvmStatic
        fun onDiscreteChgClick(page: DiscreteExponent, view: View) {
            if (page.companyId != null) {
                DiscreteChgActivity.launch(page.context, 1, page.matchId, page.companyId!!)
            }
        }
    }
}
