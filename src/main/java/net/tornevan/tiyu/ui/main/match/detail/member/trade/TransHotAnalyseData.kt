/*
 * Renders one outcome analysis block: rows for win, draw and lose, each showing a dev percentage,
 * sameDev, a hit count and a hit rate, plus a prediction label underneath. When the base page
 * reports a data change, objectParame is parsed from JSON into AnalysisOutcome and handed to
 * updateHeadView. updateHeadView fills the views by id and colours the dev with the largest
 * absolute size through getColor. It then builds the prediction HTML with updateResult, which
 * picks a colour for each pick through getResultColor. The lifecycle overrides and the receiver
 * methods have empty bodies.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.trade

import app.analysis.ResultAnalysis
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import kotlin.math.abs
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LiveZqHyJcrdRdfxBinding
import typetokens.JsonUtils

class TransHotAnalyseData : RBasePage<LiveZqHyJcrdRdfxBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, o: Any?) : super(context, o)

    override fun renderView() {

    }

    override fun initData() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_jcrd_rdfx
    }

    override fun createObserve() {

    }

    override fun onDataSetChanged() {
        // Nothing is drawn until objectParame is set. It is cast to String outside
        // updateHeadView's try, so a value of any other type throws here.
        if (objectParame != null) {
            val outcome = JsonUtils.fromJson(
                objectParame as String,
                ResultAnalysis.AnalysisPart.AnalysisOutcome::class.java
            )
            updateHeadView(outcome)
        }
    }

    /**
     * 根据数值大小决定标签颜色，只有等于最大值时才着色
     */
    @SuppressLint("ResourceAsColor")
    private fun getColor(value: String, maxValue: Float): Int {
        var color: Int = context.getResources().getColor(R.color.color_999)
        // The absolute value of dev is compared with maxValue, the largest absolute
        // dev. Below 10, or not equal to the max, the label stays color_999.
        if (Math.abs(value.toFloat()) == maxValue) {
            // Bands by absolute size: 10 up to 15 gives #FA8C16, 15 up to 20 gives #FF4D4F, and 20
            // or more gives #CF1322. For example, dev "-17.5" with maxValue 17.5 gives #FF4D4F. A
            // dev that is not numeric makes toFloat throw, and updateHeadView's catch swallows
            // that.
            if (abs(value.toFloat()) >= 10 && abs(value.toFloat()) < 15) {
                color = Color.parseColor("#FA8C16")
            } else if (abs(value.toFloat()) >= 15 && abs(value.toFloat()) < 20) {
                color = Color.parseColor("#FF4D4F")
            } else if (abs(value.toFloat()) >= 20) {
                color = Color.parseColor("#CF1322")
            }
        }
        return color
    }

    private fun updateHeadView(analysis: ResultAnalysis.AnalysisPart.AnalysisOutcome) {
        // Any exception in this block is caught and dropped, including a missing view hit by one
        // of the !! calls or a dev that cannot be parsed. Views written before the failure keep
        // their new text, and the rest keep their old text.
        try {
            // Each dev is a String parsed with toFloat. Negative devs count by size, so -18
            // outranks 12.
            var maxValue = abs(analysis.win.dev.toFloat())
            val drawDev = abs(analysis.draw.dev.toFloat())
            val loseDev = abs(analysis.lose.dev.toFloat())
            // Picks the largest absolute value of the three devs. For example, win 12, draw -3, lose 5 gives 12,
            // so only win turns #FA8C16. When two devs tie, both get coloured.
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
            // The same toFloat of the same string feeds both maxValue and getColor, so the maximum
            // row matches exactly in the equality test.
            tvPkDataDev.text = analysis.win.dev + "%"
            tvPkDataDev.setTextColor(getColor(analysis.win.dev, maxValue))
            val tvPkDataSamedev = findViewById<TextView>(R.id.utv_1_2)!!
            tvPkDataSamedev.text = analysis.win.sameDev
            val tvPkDataHitnum = findViewById<TextView>(R.id.utv_1_3)!!
            // hitNum and hitPer are shown through toString. sameDev is assigned as it arrives,
            // with no percent suffix.
            tvPkDataHitnum.text = analysis.win.hitNum.toString() + ""
            val tvPkDataHitrate = findViewById<TextView>(R.id.utv_1_4)!!
            tvPkDataHitrate.text = analysis.win.hitPer.toString() + ""

            //平
            val tvPkStateDev = findViewById<TextView>(R.id.utv_2_1)!!
            tvPkStateDev.text = analysis.draw.dev.toString() + "%"
            tvPkStateDev.setTextColor(getColor(analysis.draw.dev, maxValue))
            val tvPkStateSamedev = findViewById<TextView>(R.id.utv_2_2)!!
            tvPkStateSamedev.text = analysis.draw.sameDev
            val tvPkStateHitnum = findViewById<TextView>(R.id.utv_2_3)!!
            tvPkStateHitnum.text = analysis.draw.hitNum.toString() + ""
            val tvPkStateHitrate = findViewById<TextView>(R.id.utv_2_4)!!
            tvPkStateHitrate.text = analysis.draw.hitPer.toString() + ""

            //负
            val tvPkConDev = findViewById<TextView>(R.id.utv_3_1)!!
            tvPkConDev.text = analysis.lose.dev.toString() + "%"
            tvPkConDev.setTextColor(getColor(analysis.lose.dev, maxValue))
            val tv_pk_con_samedev = findViewById<TextView>(R.id.utv_3_2)!!
            tv_pk_con_samedev.text = analysis.lose.sameDev
            val tv_pk_con_hitnum = findViewById<TextView>(R.id.utv_3_3)!!
            tv_pk_con_hitnum.text = analysis.lose.hitNum.toString() + ""
            val tv_pk_con_hitrate = findViewById<TextView>(R.id.utv_3_4)!!
            tv_pk_con_hitrate.text = analysis.lose.hitPer.toString() + ""
            val tvParamName = findViewById<TextView>(R.id.tv_team)!!
            // Html.fromHtml renders the font tags built by updateResult. An empty result leaves
            // the label blank.
            tvParamName.text = Html.fromHtml(updateResult(analysis))
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * 更新预测情况
     */
    private fun updateResult(analysis: ResultAnalysis.AnalysisPart.AnalysisOutcome): String {
        val result = StringBuffer()
        // Without a predict object, the label gets an empty string.
        if (analysis.predict == null) {
            return result.toString()
        }
        // When isbLetWin() is true, the grey let-ball note is placed before the first pick.
        if (analysis.isbLetWin()) {
            result.append("<br><font color=\"#898989\">(让球)</font></br>")
        }
        val first = analysis.predict.first
        // For example, a first pick of "胜" becomes <font color="#E65353">胜</font>.
        val win = String.format("<font color=\"%s\">%s</font>", getResultColor(first), first)
        result.append(win)
        val second = analysis.predict.second
        // The second pick is optional and is separated from the first by two non-breaking spaces.
        // For example, first "平" and second "负" give a blue-coded 平, the spaces, then 负 in
        // #6FC382.
        if (!TextUtils.isEmpty(second)) {
            result.append("&nbsp;&nbsp;")
            val draw = String.format(
                "<font color=\"%s\">%s</font>",
                getResultColor(second),
                second
            )
            result.append(draw)
        }
        return result.toString()
    }

    private fun getResultColor(result: String): String {
        var res = "#000000"
        // Only these three exact strings get a colour. Any other text, including an empty string,
        // stays #000000.
        when (result) {
            "胜" -> res = "#E65353"
            "平" -> res = "#007AFF"
            "负" -> res = "#6FC382"
            else -> {}
        }
        return res
    }

    /**
     * Both receiver methods have empty bodies, so calling them has no effect.
     */
    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }
}
