/*
 * Shows the trend betting table. For each of win, draw and lose it shows odds, pr, support and
 * dev, with a percent sign on all but odds, and below that a team and strength label and a hot
 * level tag. onDataSetChanged parses the JSON string in objectParame into DevData and passes it to
 * updateHeadView. updateHeadView finds the largest signed dev and colours only the dev cell that
 * equals it, through getColor. It also colours the hot tag through getHotColor. The lifecycle
 * overrides have empty bodies.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.trade

import app.analysis.ResultAnalysis
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LiveZqHyJcrdTzwcBinding
import typetokens.JsonUtils

/**
 * 走势投注
 */
class TrendBetErrorPage : RBasePage<LiveZqHyJcrdTzwcBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, o: Any?) : super(context, o)

    override fun renderView() {

    }

    override fun initData() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_jcrd_tzwc
    }

    override fun createObserve() {

    }

    override fun onDataSetChanged() {
        // The page stays unchanged while objectParame is null. The String cast sits outside the
        // try, so a value of another type throws here.
        if (objectParame != null) {
            val headerInfo = JsonUtils.fromJson(
                objectParame as String,
                ResultAnalysis.AnalysisPart.DevData::class.java
            )
            updateHeadView(headerInfo)
        }
    }

    /**
     * 根据数值大小决定标签颜色，只有等于最大值时才着色
     */
    @SuppressLint("ResourceAsColor")
    private fun getColor(value: String, maxValue: Float): Int {
        var color = resources.getColor(R.color.color_999)
        // Signed values are compared here, unlike the absolute values in TransHotAnalyseData. With
        // win 12, draw -20 and lose 5, the maximum is 12 and only win turns #FA8C16. A negative
        // dev never reaches a band because it fails the >= 10 test.
        if (value.toFloat() == maxValue) {
            if (value.toFloat() >= 10 && value.toFloat() < 15) {
                color = Color.parseColor("#FA8C16")
            } else if (value.toFloat() >= 15 && value.toFloat() < 20) {
                color = Color.parseColor("#FF4D4F")
            } else if (value.toFloat() >= 20) {
                color = Color.parseColor("#CF1322")
            }
        }
        return color
    }

    private fun updateHeadView(headerInfo: ResultAnalysis.AnalysisPart.DevData) {
        try {
            // The maximum is taken from the signed devs. When two devs tie at the top, both cells
            // get coloured.
            var maxValue = headerInfo.win.dev.toFloat()
            val drawDev = headerInfo.draw.dev.toFloat()
            val loseDev = headerInfo.lose.dev.toFloat()
            maxValue = if (maxValue > drawDev) {
                if (maxValue > loseDev) {
                    maxValue
                } else loseDev
            } else {
                if (drawDev > loseDev) {
                    drawDev
                } else loseDev
            }
            //胜
            val tvPkDataDev = findViewById<TextView>(R.id.utv_1_1)!!
            // Odds are shown as the raw string with no suffix.
            tvPkDataDev.text = headerInfo.win.odds
            val tv_pk_data_samedev = findViewById<TextView>(R.id.utv_1_2)!!
            tv_pk_data_samedev.text = headerInfo.win.pr.toString() + "%"
            val tv_pk_data_hitnum = findViewById<TextView>(R.id.utv_1_3)!!
            tv_pk_data_hitnum.text = headerInfo.win.support.toString() + "%"
            val tv_pk_data_hitrate = findViewById<TextView>(R.id.utv_1_4)!!
            // Only the fourth cell in each row (utv_1_4, utv_2_4, utv_3_4) holds dev and gets a
            // colour. pr and support keep the layout's colour.
            tv_pk_data_hitrate.text = headerInfo.win.dev.toString() + "%"
            tv_pk_data_hitrate.setTextColor(getColor(headerInfo.win.dev, maxValue))

            //平
            val tvPkStateDev = findViewById<TextView>(R.id.utv_2_1)!!
            tvPkStateDev.text = headerInfo.draw.odds
            val tv_pk_state_samedev = findViewById<TextView>(R.id.utv_2_2)!!
            tv_pk_state_samedev.text = headerInfo.draw.pr.toString() + "%"
            val tv_pk_state_hitnum =
                findViewById<TextView>(R.id.utv_2_3)!!
            tv_pk_state_hitnum.text = headerInfo.draw.support.toString() + "%"
            val tv_pk_state_hitrate =
                findViewById<TextView>(R.id.utv_2_4)!!
            tv_pk_state_hitrate.text = headerInfo.draw.dev.toString() + "%"
            tv_pk_state_hitrate.setTextColor(getColor(headerInfo.draw.dev, maxValue))

            //负
            val tvPkConDev = findViewById<TextView>(R.id.utv_3_1)!!
            tvPkConDev.text = headerInfo.lose.odds
            val tv_pk_con_samedev = findViewById<TextView>(R.id.utv_3_2)!!
            tv_pk_con_samedev.text = headerInfo.lose.pr.toString() + "%"
            val tv_pk_con_hitnum = findViewById<TextView>(R.id.utv_3_3)!!
            tv_pk_con_hitnum.text = headerInfo.lose.support.toString() + "%"
            val tv_pk_con_hitrate = findViewById<TextView>(R.id.utv_3_4)!!
            tv_pk_con_hitrate.text = headerInfo.lose.dev.toString() + "%"
            tv_pk_con_hitrate.setTextColor(getColor(headerInfo.lose.dev, maxValue))

            //热度
            val tv_param_name = findViewById<TextView>(R.id.tv_team)!!
            // Team and strength are joined with no separator.
            tv_param_name.text = headerInfo.hot.team + headerInfo.hot.strength
            val tv_hotlevel = findViewById<TextView>(R.id.tv_hot)!!
            tv_hotlevel.text = headerInfo.hot.hot
            tv_hotlevel.setTextColor(getHotColor(headerInfo.hot.hot))
            // The tag is hidden when hot is null or empty and shown otherwise.
            tv_hotlevel.visibility =
                if (TextUtils.isEmpty(headerInfo.hot.hot)) View.GONE else View.VISIBLE
        } catch (e: java.lang.Exception) {
            // Failures are logged with their stack trace. Views set before the failure keep their
            // new values.
            Log.e("TrendBetErrorPage", "updateHeadView failed", e)
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun getHotColor(hot: String): Int {
        // Any hot value other than the three listed, including an empty one, keeps color_56.
        var res = resources.getColor(R.color.color_56)
        if ("小热" == hot) {
            res = Color.parseColor("#FA8C16")
        } else if ("大热" == hot) {
            res = Color.parseColor("#FF4D4F")
        } else if ("极热" == hot) {
            res = Color.parseColor("#CF1322")
        }
        return res
    }
}
