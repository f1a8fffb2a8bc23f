/*
 * Handles child-view clicks in BaseQuickAdapter lists, choosing the behavior from an integer kind
 * fixed at construction. Kinds 0, 1 and 2 all run the same in-place collapse/expand of a row. A
 * tap on the condition title hides or shows the row's odds content, sets a spacer the opposite way
 * and swaps the title's arrow icon. Kinds 3, 4 and 5 pass the adapter, view and position unchanged
 * to handlers on other adapter and fragment classes, and every other kind goes to
 * TransAnalysisFragment. The companion holds one prebuilt instance per kind for callers to
 * register.
 */
package app.click

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.detail.adapter.DiscreateGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.adapter.ValreZaGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.index.BetfairIndexFragment
import net.tornevan.tiyu.ui.main.match.detail.member.trade.TransAnalysisFragment

/**
 * kind is read on every click and never changes, so a single instance can be shared by several
 * adapters without interfering.
 */
class ChildClickHandler(@JvmField val kind: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                // Only the title view toggles; for kinds 0 to 2, a click on any other child
                // registered with the adapter does nothing.
                if (view.id == R.id.tvConditionTitle) {
                    // getViewByPosition finds views only while the row is bound on screen; the
                    // non-null cast throws if llOddsContent is not found there.
                    val llContent = adapter.getViewByPosition(position, R.id.llOddsContent) as LinearLayout
                    val state = llContent.visibility
                    // The spacer takes the content's old visibility, so the two always end
                    // opposite. If the content was VISIBLE, the spacer becomes VISIBLE and the
                    // content GONE. If the content was GONE, the spacer becomes GONE and the
                    // content VISIBLE. The safe call skips a row without a spacer.
                    adapter.getViewByPosition(position, R.id.vspace)?.visibility = state
                    // Any state other than VISIBLE, including INVISIBLE, counts as collapsed and
                    // is expanded.
                    val targetState = if (state == View.VISIBLE) View.GONE else View.VISIBLE
                    llContent.visibility = targetState
                    val tvTitle = view as TextView
                    val drawable = R.mipmap.trend_ic_picker_top
                    // Expanded rows show the top arrow and collapsed rows the bottom arrow; the
                    // zeros in the call below leave the left, top and bottom drawables empty.
                    val rightDrawable = if (targetState == View.VISIBLE) drawable else R.mipmap.trend_ic_picker_bottom
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        rightDrawable,
                        0
                    )
                }
            }
            1 -> {
                // Same toggle as kind 0, on the same view ids.
                if (view.id == R.id.tvConditionTitle) {
                    val llContent = adapter.getViewByPosition(position, R.id.llOddsContent) as LinearLayout
                    val state = llContent.visibility
                    adapter.getViewByPosition(position, R.id.vspace)?.visibility = state
                    val targetState = if (state == View.VISIBLE) View.GONE else View.VISIBLE
                    llContent.visibility = targetState
                    val tvTitle = view as TextView
                    val drawable = R.mipmap.trend_ic_picker_top
                    val rightDrawable = if (targetState == View.VISIBLE) drawable else R.mipmap.trend_ic_picker_bottom
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        rightDrawable,
                        0
                    )
                }
            }
            2 -> {
                // Same toggle as kind 0, on the same view ids.
                if (view.id == R.id.tvConditionTitle) {
                    val llContent = adapter.getViewByPosition(position, R.id.llOddsContent) as LinearLayout
                    val state = llContent.visibility
                    adapter.getViewByPosition(position, R.id.vspace)?.visibility = state
                    val targetState = if (state == View.VISIBLE) View.GONE else View.VISIBLE
                    llContent.visibility = targetState
                    val tvTitle = view as TextView
                    val drawable = R.mipmap.trend_ic_picker_top
                    val rightDrawable = if (targetState == View.VISIBLE) drawable else R.mipmap.trend_ic_picker_bottom
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        rightDrawable,
                        0
                    )
                }
            }
            // Kinds 3 to 5 add no check of their own; the adapter, clicked view and position reach
            // the target unchanged.
            3 -> DiscreateGroupAdapter.onItemChildClick(
                adapter,
                view,
                position
            )
            4 -> ValreZaGroupAdapter.handleChildClick(
                adapter,
                view,
                position
            )
            5 -> BetfairIndexFragment.onGroupChildClick(
                adapter,
                view,
                position
            )
            else -> TransAnalysisFragment.onItemChildClick(
                adapter,
                view,
                position
            )
        }
    }

    companion object {
        @JvmField
        val betfairToggle = ChildClickHandler(0)
        @JvmField
        val forecastToggle = ChildClickHandler(1)
        @JvmField
        val transToggle = ChildClickHandler(2)
        @JvmField
        val discreteGroup = ChildClickHandler(3)
        @JvmField
        val valreZaGroup = ChildClickHandler(4)
        @JvmField
        val betfairIndex = ChildClickHandler(5)
        @JvmField
        val transAnalysis = ChildClickHandler(6)
    }
}
