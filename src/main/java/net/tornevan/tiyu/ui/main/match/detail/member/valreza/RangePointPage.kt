/*
 * Shows a line chart of three point series, win, draw and loss, read from a ValreZaInfo JSON
 * string. Radio buttons choose which series group is plotted (total, five or same), and check
 * boxes show or hide each line. initData creates the lists and the three data sets, and renderView
 * then wires the views and builds the chart; onDataSetChanged uses mLineData and the chart's data
 * sets, so it depends on that setup. onDataSetChanged parses the JSON and rebuilds the lines
 * through updateView, which first empties everything in clearValues, and then adds dashed vertical
 * markers at x labels containing "12h" or "开赛". Data set indices 0, 1 and 2 are shared by the
 * check box list, the companion constants and the chart's LineData, so all three must keep the
 * same order.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.valreza

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import app.odds.DiscreteModelBean
import app.odds.DiscretaSubDataBean
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LiveZqHyTpzdScmdBinding
import net.tornevan.tiyu.ui.examples.MemberExamplesActivity
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.LineChartMarkView
import valreza.observer.OddsBean
import valreza.observer.ValreZaInfo
import typetokens.JsonUtils

class RangePointPage : RBasePage<LiveZqHyTpzdScmdBinding>, View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {
    /**
     * Source values for the three lines; createLine and resteLine turn each position i into an
     * Entry at x = i, and clearValues empties them before every redraw.
     */
    var mList1: MutableList<Float>? = null
    var mList2: MutableList<Float>? = null
    var mList3: MutableList<Float>? = null
    /**
     * Entry lists backing the three LineDataSets, paired by number with mList1..3 and with line
     * index 0, 1 and 2.
     */
    var mEntries1: MutableList<Entry>? = null
    var mEntries2: MutableList<Entry>? = null
    var mEntries3: MutableList<Entry>? = null

    /**
     * Data set for line index 0 (red); clearValues replaces it with a fresh instance and puts that
     * into mLineData at the same index, so an older reference no longer belongs to the chart.
     */
    lateinit var mLineDataSet1: LineDataSet

    lateinit var mLineDataSet2: LineDataSet

    lateinit var mLineDataSet3: LineDataSet

    /**
     * The chart's LineData, attached in initLineChart; addEntry, resteLine and resetLine all write
     * into it by data set index.
     */
    lateinit var mLineData: LineData
    /**
     * Check boxes in line-number order (0, 1, 2), read by showLine to decide each line's
     * visibility.
     */
    private var mCheckBoxList: MutableList<CheckBox>? = null
    var mllButton: LinearLayout? = null
    lateinit var mLimitline: LimitLine

    var mRbTotal: RadioButton? = null
    var mRbFive: RadioButton? = null
    var mRbSame: RadioButton? = null

    /**
     * Parsed model from objectParame, read by the x-axis formatter, updateView and
     * onCheckedChanged.
     */
    var discretaModelBean: ValreZaInfo? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_tpzd_scmd
    }

    override fun createObserve() {

    }

    /**
     * Allocates the lists and data sets that initLine and clearValues later use with !!, so this
     * has to have run before either of them.
     */
    override fun initData() {
        mCheckBoxList = ArrayList()
        mList1 = ArrayList()
        mList2 = ArrayList()
        mList3 = ArrayList()
        mEntries1 = ArrayList<Entry>()
        mEntries2 = ArrayList<Entry>()
        mEntries3 = ArrayList<Entry>()
        mLineDataSet1 = LineDataSet(mEntries1, "折线1")
        mLineDataSet2 = LineDataSet(mEntries2, "折线2")
        mLineDataSet3 = LineDataSet(mEntries3, "折线3")
    }

    /**
     * Order matters: initView fills mCheckBoxList, which showLine reads at the end of
     * initLineChart.
     */
    override fun renderView() {
        initView()
        initLineChart()
    }

    /**
     * The LineData is set on the chart before initLine, because createLine adds each data set
     * through the chart's getLineData().
     */
    private fun initLineChart() {
        mLineData = LineData()

        mBinding.linechart.data = mLineData
        setChartBasicAttr(mBinding.linechart)

        val xAxis = mBinding.linechart.xAxis
        val leftYAxis = mBinding.linechart.axisLeft
        val rightYAxis = mBinding.linechart.axisRight

        setXYAxis(mBinding.linechart, xAxis, leftYAxis, rightYAxis)
        initLine()

        val legend = mBinding.linechart.legend
        createLegend(legend)
        setMarkerView(mBinding.linechart)
    }

    /**
     * Attaches a LineChartMarkView to this chart; entries added in addEntry carry a
     * DiscretaSubDataBean as their data object.
     */
    private fun setMarkerView(lineChart: LineChart) {
        var markerView: MarkerView = LineChartMarkView(context)
        markerView.setChartView(lineChart)
        lineChart.marker = markerView
        lineChart.invalidate()
    }

    /**
     * X values are entry indices (0, 1, 2...), so granularity 1 keeps labels on whole numbers and
     * the formatter maps each to the label at that index in sameAxisList.xAvis; e.g. x = 3 shows
     * xAvis[3].
     */
    fun setXYAxis(
        lineChart: LineChart,
        xAxis: XAxis,
        leftYAxis: YAxis,
        rightYAxis: YAxis
    ) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.granularity = 1f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.textColor = Color.parseColor("#898989")

        // 下标越界时显示空标签
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                var `val`: String = ""
                // Negative indices are skipped and keep the empty label.
                if (index >= 0) {
                    try {
                        `val` = discretaModelBean!!.sameAxisList!!.xAvis!![index]
                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
                return `val`
            }
        }

        // The left axis starts at 0 and is the only y axis drawn; its grid lines are dashed 10 px
        // on, 5 px off.
        leftYAxis.axisMinimum = 0f
        rightYAxis.isEnabled = false
        leftYAxis.setDrawAxisLine(false)
        leftYAxis.setDrawZeroLine(false)


        leftYAxis.setGridDashedLine(DashPathEffect(floatArrayOf(10f, 5f), 0f))

    }

    /**
     * Enables drag, scale and touch, plays a 1500 ms x-axis animation and hides the description
     * text.
     */
    fun setChartBasicAttr(lineChart: LineChart) {
        lineChart.setDrawGridBackground(false)
        lineChart.setDrawBorders(false)
        lineChart.setDragEnabled(true)
        lineChart.setScaleEnabled(true)
        lineChart.setTouchEnabled(true)
        lineChart.animateX(1500)
        val description = Description()
        description.isEnabled = false
        lineChart.description = description
    }

    /**
     * Check boxes are added in line-number order, so positions 0, 1 and 2 in mCheckBoxList match
     * LINE_NUMBER_1..3.
     */
    fun initView() {
        mCheckBoxList!!.add(mBinding.cbLineOne)
        mCheckBoxList!!.add(mBinding.cbLineTwo)
        mCheckBoxList!!.add(mBinding.cbLineThree)
        mBinding.cbLineOne.setOnClickListener(this)
        mBinding.cbLineTwo.setOnClickListener(this)
        mBinding.cbLineThree.setOnClickListener(this)

        mRbTotal = findViewById(R.id.rbTotal)
        mRbFive = findViewById(R.id.rbFive)
        mRbSame = findViewById(R.id.rbSame)
        // Radio changes go to onCheckedChanged, which rebuilds the lines for the chosen series
        // group.
        mBinding.rgOddsType.setOnCheckedChangeListener(this)
        // Hidden by onDataSetChanged when there is no y data and shown again otherwise.
        mllButton = findViewById(R.id.match_detail_odds_myodds_bb_button_group)

        val isMemberActivity = context is MemberExamplesActivity

        mBinding.revertView.setOnClickListener(this)
    }


    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }

    /**
     * Expects objectParame to be a JSON string for ValreZaInfo; with no y data the chart is
     * cleared, shows 暂无数据 and the button group is hidden.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            val res = objectParame as String
            discretaModelBean = JsonUtils.fromJson(res, ValreZaInfo::class.java)
            if (discretaModelBean!!.sameAxisList!!.yAvis == null){
                mBinding.linechart?.clear()
                mBinding.linechart?.setNoDataText("暂无数据")

                mllButton?.visibility = View.GONE
                return
            }

            mllButton?.visibility = View.VISIBLE

            // Index 0, the total series, is used unless the five or same button is checked.
            updateView(when (mBinding.rgOddsType.checkedRadioButtonId) {
                R.id.rbFive -> 1
                R.id.rbSame -> 2
                else -> 0
            })

            // Limit lines are added after updateView, because its clearValues removes every x-axis
            // limit line.
            for (i in discretaModelBean!!.sameAxisList!!.xAvis!!.indices) {
                val xAxis = discretaModelBean!!.sameAxisList!!.xAvis!![i]

                // Each matching label gets a line at its index; e.g. labels [a, 12h, b, 开赛] give
                // lines at x = 1 and x = 3.
                if (xAxis.isNotEmpty() && (xAxis.contains("12h") || xAxis.contains("开赛"))) {
                    maxLine(i.toFloat(), xAxis) // 为“12h”或“开赛”对应的点创建分割线
                }
            }
        }
    }

    /**
     * Adds one dashed vertical limit line at x = value with its label at the top left;
     * onCheckedChanged saves and re-adds these around updateView.
     */
    private fun maxLine(value: Float, label: String) {
        val limitLine = LimitLine(value, label)
        limitLine.lineWidth = 1f
        limitLine.textSize = 10f
        limitLine.textColor = Color.parseColor("#898989")
        limitLine.enableDashedLine(10f, 5f, 0f)
        limitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        limitLine.lineColor = Color.parseColor("#A1A1A1")
        mBinding.linechart.xAxis.addLimitLine(limitLine)
        limitLine.isEnabled = true
    }

    /**
     * rbId 0, 1 or 2 picks the total, five or same series; any other value leaves jsOddsData null,
     * so the method returns right after the lines are cleared.
     */
    private fun updateView(rbId: Int) {
        clearValues()
        var jsOddsData: ValreZaInfo.SameAxisList.YAxisData.AxisSeries? = null


        when (rbId) {
            0 -> {
                jsOddsData = discretaModelBean!!.sameAxisList!!.yAvis!!.total
            }
            1 -> {
                jsOddsData = discretaModelBean!!.sameAxisList!!.yAvis!!.five
            }
            2 -> {
                jsOddsData = discretaModelBean!!.sameAxisList!!.yAvis!!.same
            }
        }
        // A missing series leaves all three lines empty.
        if (jsOddsData == null) {
            return;
        }

        var aaa = jsOddsData.win?.indices
        for (index in aaa!!) {
            if (jsOddsData.win!![index].point?.toFloat() != null) {
                var subData: DiscretaSubDataBean? = null
                subData = jsOddsData.win!![index].opTime?.let { getSubData(jsOddsData.win!![index].subData, it) }
                addLine1Data(jsOddsData.win!![index].point!!.toFloat(), subData)
            }
        }

        aaa = jsOddsData.draw?.indices
        for (index in aaa!!) {
            if (jsOddsData.draw!![index].point?.toFloat() != null) {
                var subData: DiscretaSubDataBean? = null
                subData = jsOddsData.draw!![index].opTime?.let { getSubData(jsOddsData.draw!![index].subData, it) }
                addLine2Data(jsOddsData.draw!![index].point!!.toFloat(), subData)
            }
        }

        aaa = jsOddsData.loss?.indices
        for (index in aaa!!) {
            if (jsOddsData.loss!![index].point?.toFloat() != null) {
                var subData: DiscretaSubDataBean? = null
                subData = jsOddsData.loss!![index].opTime?.let { getSubData(jsOddsData.loss!![index].subData, it) }
                addLine3Data(jsOddsData.loss!![index].point!!.toFloat(), subData)
            }
        }
    }


    /**
     * Builds the data object for one point: opTime plus twelve values and fixed titles. A null
     * displayItem gives "0" for all twelve values; otherwise odds fills the first-average fields,
     * total the averages, five the first-discrete fields and same the discrete fields.
     */
    private fun getSubData(displayItem: OddsBean?, s: String): DiscretaSubDataBean {
        val subData = DiscretaSubDataBean()
        subData.opTime = s

        if (displayItem == null) {
            subData.homeWinAvg = "0"
            subData.drawAvg = "0"
            subData.awayWinAvg = "0"
            subData.homeWinDiscrete = "0"
            subData.drawDiscrete = "0"
            subData.awayWinDiscrete = "0"
            subData.firstAvgHomeWin = "0"
            subData.firstAvgDraw = "0"
            subData.firstAvgAwayWin = "0"
            subData.firstHomeWinDiscrete = "0"
            subData.firstDrawDiscrete = "0"
            subData.firstAwayWinDiscrete = "0"
        } else {

            subData.firstAvgHomeWin = getData(displayItem.odds!!.homeWin)
            subData.firstAvgDraw = getData(displayItem.odds!!.draw)
            subData.firstAvgAwayWin = getData(displayItem.odds!!.awayWin)



            subData.homeWinAvg = getData(displayItem.total!!.homeWin)
            subData.drawAvg = getData(displayItem.total!!.draw)
            subData.awayWinAvg = getData(displayItem.total!!.awayWin)

            subData.firstHomeWinDiscrete = getData(displayItem.five!!.homeWin)
            subData.firstDrawDiscrete = getData(displayItem.five!!.draw)
            subData.firstAwayWinDiscrete = getData(displayItem.five!!.awayWin)

            subData.homeWinDiscrete = getData(displayItem.same!!.homeWin)
            subData.drawDiscrete = getData(displayItem.same!!.draw)
            subData.awayWinDiscrete = getData(displayItem.same!!.awayWin)
        }

        subData.topTitle_1 = "主胜(场)"
        subData.topTitle_2 = "平局(场)"
        subData.topTitle_3 = "客胜(场)"
        subData.leftTitle_1 = "初始"
        subData.leftTitle_2 = "总计"
        subData.leftTitle_3 = "五大"
        subData.leftTitle_4 = "同赛"

        return subData
    }

    /**
     * Null or empty becomes "0"; e.g. "" gives "0" and "1.85" stays "1.85".
     */
    private fun getData(value: String?): String {
        return if (TextUtils.isEmpty(value)) "0" else value!!
    }

    /**
     * Styles the legend but then disables it, so no legend is drawn.
     */
    private fun createLegend(legend: Legend) {
        legend.form = Legend.LegendForm.CIRCLE
        legend.textSize = 12f
        legend.verticalAlignment =
            Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment =
            Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.isEnabled = false
    }

    /**
     * The lists are empty here, so each createLine adds an empty data set to mLineData at index 0,
     * 1 and 2 in that order; all are then hidden, and showLine makes each visible only if its
     * check box is checked.
     */
    fun initLine() {
        createLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mBinding.linechart)
        createLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mBinding.linechart)
        createLine(mList3, mEntries3, mLineDataSet3, Color.GREEN, mLineData, mBinding.linechart)

        val length = mLineData.dataSetCount
        for (i in 0 until length) {
            val dataSet = mBinding.linechart.lineData.dataSets[i]
            dataSet.setVisible(false)
        }
        showLine(LINE_NUMBER_1)
        showLine(LINE_NUMBER_2)
        showLine(LINE_NUMBER_3)
    }

    /**
     * Fills entries from list at x = 0..size-1, styles the data set and adds it to the chart's
     * LineData, or to a new LineData set on the chart when mLineData is null.
     */
    private fun createLine(
        list: MutableList<Float>?, entries: MutableList<Entry>?,
        lineDataSet: LineDataSet, color: Int,
        mLineData: LineData?, d: LineChart
    ) {
        val size = list!!.size
        for (i in 0 until size) {
            val entry = Entry(i.toFloat(), list[i])
            entries!!.add(entry)
        }
        val mode =
            LineDataSet.Mode.HORIZONTAL_BEZIER
        initLineDataSet(lineDataSet, color, mode)

        if (mLineData == null) {
            // 以LineDataSet为参数创建LineData对象
            val data = LineData()
            data.addDataSet(lineDataSet)
            d.data = data
        } else {
            d.getLineData().addDataSet(lineDataSet)
        }
        d.invalidate()
    }

    /**
     * Resets all three lines to new empty data sets at the same indices, reapplies check box
     * visibility, removes every x-axis limit line and drops any highlight; callers that need limit
     * lines must add them afterwards.
     */
    private fun clearValues() {
        mList1!!.clear()
        mList2!!.clear()
        mList3!!.clear()
        mEntries1!!.clear()
        mEntries2!!.clear()
        mEntries3!!.clear()

        mLineDataSet1 = LineDataSet(mEntries1, "折线1")
        mLineDataSet2 = LineDataSet(mEntries2, "折线2")
        mLineDataSet3 = LineDataSet(mEntries3, "折线3")

        resteLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mBinding.linechart, LINE_NUMBER_1)
        resteLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mBinding.linechart, LINE_NUMBER_2)
        resteLine(mList3, mEntries3, mLineDataSet3, Color.GREEN, mLineData, mBinding.linechart, LINE_NUMBER_3)

        showLine(LINE_NUMBER_1)
        showLine(LINE_NUMBER_2)
        showLine(LINE_NUMBER_3)


        mBinding.linechart.xAxis.removeAllLimitLines()
        mBinding.linechart.highlightValue(null, false)
    }

    /**
     * Works like createLine but replaces the data set at lineNumber instead of appending, so
     * mLineData must already hold a data set at that index (initLine adds three).
     */
    private fun resteLine(list: MutableList<Float>?,
                          entries: MutableList<Entry>?,
                          lineDataSet: LineDataSet,
                          color: Int,
                          mLineData: LineData,
                          d: LineChart,
                          lineNumber: Int) {
        val size = list!!.size
        for (i in 0 until size) {
            val entry = Entry(i.toFloat(), list[i])
            entries!!.add(entry)
        }
        val mode =
            LineDataSet.Mode.HORIZONTAL_BEZIER
        initLineDataSet(lineDataSet, color, mode)
        mLineData.dataSets[lineNumber] = lineDataSet
        d.invalidate()
    }

    /**
     * Lines are drawn 1 px wide with no circles, fill or value labels; a null mode falls back to
     * CUBIC_BEZIER, though every caller here passes HORIZONTAL_BEZIER.
     */
    private fun initLineDataSet(lineDataSet: LineDataSet, color: Int, mode: LineDataSet.Mode?) {
        lineDataSet.color = color
        lineDataSet.setCircleColor(color)
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.lineWidth = 1f
        lineDataSet.circleRadius = 3f
        lineDataSet.valueTextSize = 10f
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawFilled(false)
        lineDataSet.formLineWidth = 1f
        lineDataSet.formSize = 15f
        lineDataSet.setDrawValues(false)

        if (mode == null) {
            // 设置曲线展示为圆滑曲线（如果不设置则默认折线）
            lineDataSet.mode =
                LineDataSet.Mode.CUBIC_BEZIER
        } else {
            lineDataSet.mode = mode
        }
    }

    fun addLine1Data(num: Float, subData: Any?) {
        addEntry(mLineData, mBinding.linechart, num, LINE_NUMBER_1, subData)
    }

    fun addLine2Data(num: Float, subData: Any?) {
        addEntry(mLineData, mBinding.linechart, num, LINE_NUMBER_2, subData)
    }

    fun addLine3Data(num: Float, subData: Any?) {
        addEntry(mLineData, mBinding.linechart, num, LINE_NUMBER_3, subData)
    }

    /**
     * Appends at x = the data set's current entry count, so a line's points sit at 0, 1, 2... in
     * arrival order and match the x-axis labels by index; e.g. a line with 4 entries gets the next
     * one at x = 4. subData is stored as the entry's data, and the notify calls recompute the data
     * bounds before redrawing.
     */
    fun addEntry(
        lineData: LineData,
        lineChart: LineChart,
        value: Float,
        lineNumber: Int,
        subData: Any?
    ) {
        val index = lineData.getDataSetByIndex(lineNumber).entryCount
        lineData.addEntry(Entry(index.toFloat(), value, subData), lineNumber)
        lineData.notifyDataChanged()
        lineChart.notifyDataSetChanged()
        lineChart.invalidate()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.livrZqTpzdScmdCbLlOne -> {
                mBinding.linechart.highlightValue(null, false)
                showLine(LINE_NUMBER_1)
            }

            R.id.livrZqTpzdScmdCbLlTwo -> {
                mBinding.linechart.highlightValue(null, false)
                showLine(LINE_NUMBER_2)
            }

            R.id.livrZqTpzdScmdCbLlTwe -> {
                mBinding.linechart.highlightValue(null, false)
                showLine(LINE_NUMBER_3)
            }

            R.id.livrZqTpzdScmdIvRevert -> {
                mBinding.linechart.highlightValue(null, false)
            }
        }
    }

    /**
     * Visibility follows the check box at the same index in mCheckBoxList.
     */
    fun showLine(LineNumber: Int) {
        var IsShow: Boolean
        // clear() (no y data) leaves the chart without data: no line to show or hide.
        val dataSet = mBinding.linechart.lineData?.dataSets?.getOrNull(LineNumber) ?: return
        IsShow = if (mCheckBoxList!![LineNumber] != null) {
            mCheckBoxList!![LineNumber].isChecked
        } else {
            true
        }
        dataSet.setVisible(IsShow)
        mBinding.linechart.invalidate()
    }

    /**
     * Maps the checked radio id to series index 0, 1 or 2; an unmatched id keeps 1.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // No y data: the chart was cleared and there is no series to switch to.
        if (discretaModelBean?.sameAxisList?.yAvis == null) return

        var rbId: Int = 1
        when (checkedId) {
            R.id.rbTotal -> {
                rbId = 0
            }

            R.id.rbFive -> {
                rbId = 1
            }

            R.id.rbSame -> {
                rbId = 2
            }
        }
        // The limit lines are copied before updateView, whose clearValues removes them all, and
        // re-added afterwards, so the 12h and 开赛 markers stay when the series group changes.
        val limitLines = mBinding.linechart.xAxis.limitLines.toList()
        updateView(rbId)
        for (limitLine in limitLines) {
            mBinding.linechart.xAxis.addLimitLine(limitLine)
        }
        mBinding.linechart.invalidate()
    }

    /**
     * Replaces the data set at LineNumber with one built from dataList, using x = list index and y
     * = discrete, with a null discrete plotted as 0. Does nothing when there is no data set at
     * that index, e.g. LineNumber 3 with three data sets.
     */
    fun resetLine(
        LineNumber: Int,
        dataList: List<DiscreteModelBean.AxisList.YAxisData.DiscreteAxisData>,
        name: String?,
        color: Int
    ) {
        val dataSets = mLineData.dataSets
        if (dataSets.size <= LineNumber) {
            return
        }

        val newList: MutableList<Entry> = ArrayList()
        for (i in dataList.indices) {
            var value = 0f;
            if ((dataList[i].discrete != null)) {
                value = dataList[i].discrete!!.toFloat()
            }
            newList.add(Entry(i.toFloat(), value))
        }
        var mLineDataSet = LineDataSet(newList, name)
        initLineDataSet(mLineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER)
        mLineData.dataSets[LineNumber] = mLineDataSet
        mBinding.linechart.invalidate()
    }

    /**
     * Data set indices for the three lines, also used as indices into mCheckBoxList.
     */
    companion object {
        const val LINE_NUMBER_1: Int = 0
        const val LINE_NUMBER_2: Int = 1
        const val LINE_NUMBER_3: Int = 2
    }
}
