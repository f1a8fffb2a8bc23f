/*
 * Dispatches list child-view clicks by a fixed integer kind, like the other click handler in this
 * package. Kind 0 collapses or expands a row's odds content from its title, and kind 1 forwards to
 * RecordAapectGroupAdapter. Kind 2, or any other value, forwards to ForecastAgencyFragment.
 */
package app.click

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.detail.adapter.RecordAapectGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.ForecastAgencyFragment

class DiscreteClickHandler(@JvmField val kind: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                if (view.id == R.id.tvConditionTitle) {
                    // The row must be bound on screen, or this cast throws. The spacer then takes
                    // the content's old visibility while the content flips, so the two always end
                    // opposite.
                    val llContent = adapter.getViewByPosition(position, R.id.llOddsContent) as LinearLayout
                    val state = llContent.visibility
                    adapter.getViewByPosition(position, R.id.vspace)?.visibility = state
                    val targetState = if (state == View.VISIBLE) View.GONE else View.VISIBLE
                    llContent.visibility = targetState
                    val tvTitle = view as TextView
                    val drawable = R.mipmap.trend_ic_picker_top
                    val rightDrawable = if (targetState == View.VISIBLE) drawable else R.mipmap.trend_ic_picker_bottom
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0)
                }
            }
            1 -> RecordAapectGroupAdapter.handleChildClick(
                adapter,
                view,
                position
            )
            else -> ForecastAgencyFragment.onItemChildClick(
                adapter,
                view,
                position
            )
        }
    }

    /**
     * One shared instance per kind; forecastAgency uses 2, which the else branch handles.
     */
    companion object {
        @JvmField
        val discreteToggle = DiscreteClickHandler(0)
        @JvmField
        val recordGroup = DiscreteClickHandler(1)
        @JvmField
        val forecastAgency = DiscreteClickHandler(2)
    }
}
