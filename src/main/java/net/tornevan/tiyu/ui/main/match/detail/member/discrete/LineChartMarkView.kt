/*
 * Pop-up marker for an MPAndroidChart line chart that shows the details of the highlighted point.
 * The constructor inflates marker_view and looks up each text view once, and refreshContent then
 * copies strings from the DiscretaSubDataBean attached to the highlighted entry.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.discrete

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import net.tornevan.tiyu.R
import app.odds.DiscretaSubDataBean

/**
 * Text views are resolved once in init and reused for every highlight.
 */
class LineChartMarkView(context: Context?) : MarkerView(context, R.layout.marker_view) {
    /**
     * There are two groups of six values, one with a first prefix and one without, and each view
     * shows the bean field of the same name.
     */
    private val mOpTime: TextView
    private val homeWinAvg: TextView
    private val drawAvg: TextView
    private val awayWinAvg: TextView
    private val homeWinDiscrete: TextView
    private val drawDiscrete: TextView
    private val awayWinDiscrete: TextView

    private val firstAvgHomeWin: TextView
    private val firstAvgDraw: TextView
    private val firstAvgAwayWin: TextView
    private val firstHomeWinDiscrete: TextView
    private val firstDrawDiscrete: TextView
    private val firstAwayWinDiscrete: TextView

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The entry's data must be a DiscretaSubDataBean, or the cast throws.
        val data: DiscretaSubDataBean = e.data as DiscretaSubDataBean
        // Only the time gets a label prefix; the other values are shown as the raw strings from
        // the bean.
        mOpTime.text = "时间 " + data.opTime
        homeWinAvg.text = data.homeWinAvg
        drawAvg.text = data.drawAvg
        awayWinAvg.text = data.awayWinAvg
        homeWinDiscrete.text = data.homeWinDiscrete
        drawDiscrete.text = data.drawDiscrete
        awayWinDiscrete.text = data.awayWinDiscrete

        firstAvgHomeWin.text = data.firstAvgHomeWin
        firstAvgDraw.text = data.firstAvgDraw
        firstAvgAwayWin.text = data.firstAvgAwayWin
        firstHomeWinDiscrete.text = data.firstHomeWinDiscrete
        firstDrawDiscrete.text = data.firstDrawDiscrete
        firstAwayWinDiscrete.text = data.firstAwayWinDiscrete
        // super is called after the text is set, so the library measures and lays out the marker
        // with the new content.
        super.refreshContent(e, highlight)
    }

    /**
     * Every id must exist in marker_view, or the !! throws while the marker is being constructed.
     */
    init {
        mOpTime = findViewById<TextView>(R.id.tv_opTime)!!
        homeWinAvg = findViewById<TextView>(R.id.tv_homeWinAvg)!!
        drawAvg = findViewById<TextView>(R.id.tv_drawAvg)!!
        awayWinAvg = findViewById<TextView>(R.id.tv_awayWinAvg)!!
        homeWinDiscrete = findViewById<TextView>(R.id.tv_homeWinDiscrete)!!
        drawDiscrete = findViewById<TextView>(R.id.tv_drawDiscrete)!!
        awayWinDiscrete = findViewById<TextView>(R.id.tv_awayWinDiscrete)!!

        firstAvgHomeWin = findViewById<TextView>(R.id.tv_firstAvgHomeWin)!!
        firstAvgDraw = findViewById<TextView>(R.id.tv_firstAvgDraw)!!
        firstAvgAwayWin = findViewById<TextView>(R.id.tv_firstAvgAwayWin)!!
        firstHomeWinDiscrete = findViewById<TextView>(R.id.tv_firstHomeWinDiscrete)!!
        firstDrawDiscrete = findViewById<TextView>(R.id.tv_firstDrawDiscrete)!!
        firstAwayWinDiscrete = findViewById<TextView>(R.id.tv_firstAwayWinDiscrete)!!
    }
}
