package app.chart

import com.github.mikephil.charting.data.BarEntry
import y4.c

class PercentLabelFormatter : c() {
    override fun getBarLabel(barEntry: BarEntry): String {
        return "${barEntry.a}%"
    }
}
