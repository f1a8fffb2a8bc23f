/*
 * Draws a bar chart on its own canvas from the data given to showBarChartView, which stores
 * entries, colours and labels and then requests a redraw. onDraw splits the height into equal rows
 * and lays out a label, a bar and the value text in each row.
 */
package com.qcsport.lib_base.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.data.BarEntry

/**
 * Horizontal bars, one row per entry: a label on the left, a bar as long as its share of the
 * largest value, and the value at its end.
 */
class HorizontalBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var entries: List<BarEntry> = emptyList()
    private var colors: List<Int> = emptyList()
    private var labels: Array<String> = emptyArray()
    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 11 * density }

    fun showBarChartView(entries: List<BarEntry>, colors: List<Int>, textColor: Int, labels: Array<String>) {
        this.entries = entries
        this.colors = colors
        this.labels = labels
        textPaint.color = textColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (entries.isEmpty()) return
        val rowHeight = height.toFloat() / entries.size
        // The label column is as wide as the longest label plus an 8dp gap, and is zero when there
        // are no labels.
        val labelWidth = labels.maxOfOrNull { textPaint.measureText(it) }?.plus(8 * density) ?: 0f
        // The value column is sized for the text 100.0 plus a gap, whatever the actual values are.
        val valueWidth = textPaint.measureText("100.0") + 8 * density
        // A largest value of zero or less falls back to 1, so the division below never divides by
        // zero.
        val maxValue = entries.maxOf { it.y }.takeIf { it > 0f } ?: 1f
        val barSpace = width - labelWidth - valueWidth
        entries.forEachIndexed { i, e ->
            val top = i * rowHeight + rowHeight * 0.2f
            val bottom = (i + 1) * rowHeight - rowHeight * 0.2f
            val textY = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2
            labels.getOrNull(i)?.let { canvas.drawText(it, 0f, textY, textPaint) }
            barPaint.color = colors.getOrElse(i) { textPaint.color }
            // Bar length is y over the maximum times barSpace, so y 30 with a maximum of 60 fills
            // half of barSpace.
            val right = labelWidth + barSpace * e.y / maxValue
            canvas.drawRect(labelWidth, top, right, bottom, barPaint)
            canvas.drawText(formatValue(e.y), right + 4 * density, textY, textPaint)
        }
    }

    /**
     * Whole numbers drop the decimal, so 12.0 prints as 12 while 12.5 stays 12.5.
     */
    private fun formatValue(v: Float): String =
        if (v == v.toLong().toFloat()) v.toLong().toString() else v.toString()
}
