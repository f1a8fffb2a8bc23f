/*
 * Formats each bar's label as its y value followed by a percent sign, so 42.5 becomes "42.5%".
 */
package app.chart

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

class PercentLabelFormatter : ValueFormatter() {
    override fun getBarLabel(barEntry: BarEntry): String {
        return "${barEntry.y}%"
    }
}
