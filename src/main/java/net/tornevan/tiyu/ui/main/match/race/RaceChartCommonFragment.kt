/*
 * Shows one football trend chart as a list and reloads it through the view model when the page
 * first loads, when it is pulled to refresh, or when a filter dialog is confirmed. Each dialog
 * writes its values into the view model's filter fields before refreshFromSwipe asks again, so
 * every request carries the latest filters. Results come back through chartData into
 * onChartDataChanged, which fills the adapter and stops the spinner. requestError also stops the
 * spinner when a request fails.
 */
package net.tornevan.tiyu.ui.main.match.race

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qcsport.lib_base.ext.EmptyViewFactory
import tc.RaceChartMatch
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding
import net.tornevan.tiyu.ui.main.match.race.adapter.RaceChartCommonGoalAdapter
import net.tornevan.tiyu.ui.main.match.race.adapter.RaceChartCommonSpfAdapter
import net.tornevan.tiyu.ui.main.match.race.dialog.RaceChartFilterGoalDialog
import net.tornevan.tiyu.ui.main.match.race.dialog.RaceChartFilterSpfDialog
import net.tornevan.tiyu.ui.main.match.race.dialog.RaceChartFilterTimeDialog

/** One trend chart (type 1 胜平负, 2 goals): the matches of getFootballTrend under its filters. */
class RaceChartCommonFragment :
    BaseFragment<RaceChartViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    /**
     * newInstance always stores the type under TYPE. It is read once, on first use, and then
     * decides both the adapter and every request's type.
     */
    private val type by lazy { arguments?.getInt(TYPE) ?: TYPE_SPF }

    /**
     * Chosen once. Any type other than TYPE_SPF, for example TYPE_GOAL = 2, gets the goal adapter.
     * Both adapters hold RaceChartMatch rows, so onChartDataChanged can fill either one.
     */
    private val mAdapter: BaseQuickAdapter<RaceChartMatch, BaseViewHolder> by lazy {
        if (type == TYPE_SPF) RaceChartCommonSpfAdapter() else RaceChartCommonGoalAdapter()
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        // Swipe and filter confirmation both go through refreshFromSwipe, so they show the same
        // spinner and send the same request.
        mBinding.swipeRefreshLayout.setOnRefreshListener { refreshFromSwipe(this) }
    }

    override fun createObserve() {
        super.createObserve()
        // Tied to viewLifecycleOwner, so updates stop reaching a destroyed view.
        mViewModel.chartData.observe(viewLifecycleOwner) { onChartDataChanged(this, it) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The spinner is cleared either by onChartDataChanged when data arrives or by
        // requestError.
        mBinding.swipeRefreshLayout.isRefreshing = true
        mViewModel.fetchFootballTrend(type)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // chartData is set only inside handleResponse's success block, so a failed request would
        // otherwise leave the spinner running.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    /** The time filter (dates, week, issue number); the 胜平负 or goal filter of this chart's type. */
    fun showFilter(time: Boolean) {
        // The time dialog appears for either chart type, and its four values stay in the view
        // model for later fetches.
        if (time) {
            RaceChartFilterTimeDialog.getInstance().apply {
                setOnSureClickListener(object : RaceChartFilterTimeDialog.OnSureClickListener {
                    override fun setOnSureClick(startTime: String, endTime: String, weekId: Int, issueNum: String) {
                        mViewModel.startTime = startTime
                        mViewModel.endTime = endTime
                        mViewModel.week = weekId
                        mViewModel.issueNum = issueNum
                        refreshFromSwipe(this@RaceChartCommonFragment)
                    }
                })
            }.show(childFragmentManager, "time")
        } else if (type == TYPE_SPF) {
            RaceChartFilterSpfDialog.getInstance().apply {
                setOnSureClickListener(object : RaceChartFilterSpfDialog.OnSureClickListener {
                    override fun setOnSureClick(
                        winRange: String, drawRange: String, loseRange: String,
                        streakWin: String, streakDraw: String, streakLoss: String
                    ) {
                        // Index order must match the view model's spf array, because
                        // fetchFootballTrend sends spf[0] to spf[5] in that order: win, draw and
                        // loss ranges, then win, draw and loss streaks.
                        listOf(winRange, drawRange, loseRange, streakWin, streakDraw, streakLoss)
                            .forEachIndexed { i, s -> mViewModel.spf[i] = s }
                        refreshFromSwipe(this@RaceChartCommonFragment)
                    }
                })
            }.show(childFragmentManager, "spf")
        } else {
            RaceChartFilterGoalDialog.getInstance().apply {
                setOnSureClickListener(object : RaceChartFilterGoalDialog.OnSureClickListener {
                    override fun setOnSureClick(
                        goalNum: String?, zero: String?, oneStreak: String?, twoStreak: String?,
                        thriStreak: String?, fourStreak: String?, fiveStreak: String?,
                        sixStreak: String?, sevenStreak: String?
                    ) {
                        // Nine values fill goal[0] to goal[8] in order, and a null becomes an
                        // empty string. For example, if zero is null, goal[1] becomes "".
                        listOf(goalNum, zero, oneStreak, twoStreak, thriStreak, fourStreak, fiveStreak, sixStreak, sevenStreak)
                            .forEachIndexed { i, s -> mViewModel.goal[i] = s ?: "" }
                        refreshFromSwipe(this@RaceChartCommonFragment)
                    }
                })
            }.show(childFragmentManager, "goal")
        }
    }

    companion object {
        private const val TYPE = "race_chart_type"
        const val TYPE_SPF = 1
        const val TYPE_GOAL = 2

        fun newInstance(type: Int) = RaceChartCommonFragment().apply {
            arguments = Bundle().apply { putInt(TYPE, type) }
        }

        @JvmStatic
        fun onChartDataChanged(fragment: RaceChartCommonFragment, value: Any?) {
            // Null or a non-list value becomes an empty list, and elements that are not
            // RaceChartMatch are dropped. For example, three matches and one string give three
            // rows.
            val list = (value as? List<*>)?.filterIsInstance<RaceChartMatch>().orEmpty()
            fragment.mAdapter.setList(list)
            if (list.isEmpty()) {
                // The empty view is attached only when there are no rows. Non-empty data simply
                // replaces the list.
                fragment.mAdapter.setEmptyView(EmptyViewFactory.createEmptyView(fragment.mBinding.recyclerView))
            }
            fragment.mBinding.swipeRefreshLayout.isRefreshing = false
        }

        @JvmStatic
        fun refreshFromSwipe(fragment: RaceChartCommonFragment) {
            // Uses the fragment's own type, so each chart re-requests only its own kind with the
            // current filters.
            fragment.mBinding.swipeRefreshLayout.isRefreshing = true
            fragment.mViewModel.fetchFootballTrend(fragment.type)
        }
    }
}
