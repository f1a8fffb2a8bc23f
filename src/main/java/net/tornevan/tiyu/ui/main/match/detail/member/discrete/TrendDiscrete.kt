package net.tornevan.tiyu.ui.main.match.detail.member.discrete

import android.content.Context
import android.graphics.Color
import app.odds.DiscretaSubDataBean
import app.odds.DiscreteModelBean
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LiveZqHyLsfxQsdxBinding
import typetokens.JsonUtils

/**
 * Page "趋势动向": the home-win, draw and away-win discrete values of the changes in
 * DiscreteModelBean.chgList, drawn oldest first as three lines. A tapped point shows its time,
 * averages and discrete values next to the initial ones (LineChartMarkView). Its data arrives
 * through objectParame as a JSON string of DiscreteModelBean; setting objectParame again redraws.
 */
class TrendDiscrete : RBasePage<LiveZqHyLsfxQsdxBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, any: Any?) : super(context, any)

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_lsfx_qsdx
    }

    override fun initData() {
    }

    override fun createObserve() {
    }

    override fun renderView() {
        val chart = mBinding.linechart
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        chart.setNoDataText("暂无数据")
        val description = Description()
        description.isEnabled = false
        chart.description = description
        chart.axisRight.isEnabled = false
        val markerView = LineChartMarkView(context)
        markerView.setChartView(chart)
        chart.marker = markerView
    }

    override fun onDataSetChanged() {
        if (objectParame == null) return
        val model = JsonUtils.fromJson(objectParame as String, DiscreteModelBean::class.java)
        // chgList comes newest first; the chart runs from the oldest change to the newest.
        val rows = model.chgList?.list?.reversed() ?: emptyList()
        val chart = mBinding.linechart
        if (rows.isEmpty()) {
            chart.clear()
            return
        }
        val homeWin = ArrayList<Entry>()
        val draw = ArrayList<Entry>()
        val awayWin = ArrayList<Entry>()
        for (i in rows.indices) {
            val row = rows[i]
            val subData = DiscretaSubDataBean(
                homeWinAvg = row.homeWinAvg,
                drawAvg = row.drawAvg,
                awayWinAvg = row.awayWinAvg,
                opTime = row.opTime,
                homeWinDiscrete = row.homeWinDiscrete,
                drawDiscrete = row.drawDiscrete,
                awayWinDiscrete = row.awayWinDiscrete,
                firstAvgHomeWin = model.firstAvgHomeWin,
                firstAvgDraw = model.firstAvgDraw,
                firstAvgAwayWin = model.firstAvgAwayWin,
                firstHomeWinDiscrete = model.firstHomeWinDiscrete,
                firstDrawDiscrete = model.firstDrawDiscrete,
                firstAwayWinDiscrete = model.firsAwayWinDiscrete
            )
            // A value that is missing or not a number leaves no point on its line.
            row.homeWinDiscrete?.toFloatOrNull()?.let { homeWin.add(Entry(i.toFloat(), it, subData)) }
            row.drawDiscrete?.toFloatOrNull()?.let { draw.add(Entry(i.toFloat(), it, subData)) }
            row.awayWinDiscrete?.toFloatOrNull()?.let { awayWin.add(Entry(i.toFloat(), it, subData)) }
        }
        val lineData = LineData()
        lineData.addDataSet(createLine(homeWin, "主胜", Color.parseColor("#E65353")))
        lineData.addDataSet(createLine(draw, "平", Color.parseColor("#007AFF")))
        lineData.addDataSet(createLine(awayWin, "客胜", Color.parseColor("#6FC382")))
        // The x labels are the change times; a value off the list gets an empty label.
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return rows.getOrNull(value.toInt())?.opTime ?: ""
            }
        }
        chart.data = lineData
    }

    private fun createLine(entries: List<Entry>, name: String, color: Int): LineDataSet {
        val lineDataSet = LineDataSet(entries, name)
        lineDataSet.color = color
        lineDataSet.setCircleColor(color)
        lineDataSet.lineWidth = 1f
        lineDataSet.circleRadius = 3f
        return lineDataSet
    }
}
