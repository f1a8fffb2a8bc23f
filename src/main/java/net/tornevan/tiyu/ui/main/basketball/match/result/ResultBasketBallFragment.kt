/*
 * Shows basketball match results for one day at a time, chosen from a tab strip that starts as the
 * seven days ending today and can grow with earlier days picked from a date dialog. Selecting a
 * tab or pulling to refresh asks the view model for that day's list. The observed list then passes
 * through paresData, which keeps matches by the cached filter tab and drops excluded leagues,
 * before the adapter shows it or an empty view. stringTabList and stringDataList are parallel:
 * index i holds the label and the request date of tab i. lazyLoadData fills them through getDate
 * before any tab is added or any fetch reads them.
 */
package net.tornevan.tiyu.ui.main.basketball.match.result

import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout

import com.qcsport.lib_base.ext.EmptyViewFactory

import util.DateUtils

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.CollectData
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.FragmentScheduleOrResultBinding
import net.tornevan.tiyu.ui.main.basketball.detail.MatchBasketBallDetailActivity
import net.tornevan.tiyu.ui.main.basketball.match.adapter.BasketBallMatchLiveAdapter
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import net.tornevan.tiyu.utils.DataRepository2

import java.text.ParseException
import java.util.Calendar
import android.widget.DatePicker
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class ResultBasketBallFragment : BaseFragment<ResultBasketBallViewModel, FragmentScheduleOrResultBinding>(R.layout.fragment_schedule_or_result),
    TabLayout.OnTabSelectedListener {

    /**
     * Tab labels, kept index-for-index with stringDataList and the tab positions; the last of the
     * seven initial labels is blank.
     */
    private val stringTabList = ArrayList<String>()
    /**
     * Date strings sent to fetchFootballMatchResultList, oldest first; addDate inserts new days so
     * this ascending order is kept.
     */
    private val stringDataList = ArrayList<String>()
    /**
     * Set to the current moment by getDate; its time is the date picker's upper bound, so reading
     * it before lazyLoadData throws.
     */
    private lateinit var cal: Calendar
    /**
     * Zero-based month, as Calendar.MONTH returns it; with year and day it sets the day the date
     * picker opens on.
     */
    private var month = 0
    private var year = 0
    private var day = 0

    private val mAdapter: BasketBallMatchLiveAdapter by lazy {
        BasketBallMatchLiveAdapter(this, null, R.layout.item_basketball_match_result)
    }

    companion object {
        /** Focus / unfocus click on a row (ItemChildClickListener 0). */
        @JvmStatic
        fun onFocusClick(matchAdapter: BasketBallMatchLiveAdapter, fragment: ResultBasketBallFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Only the two focus icons are handled; clicks on any other child view return at once.
            if (view.id != R.id.iv_focus && view.id != R.id.iv_focus_cancel) return
            val info = (matchAdapter.getItem(position) as LiveBattleSectionEntity).`object` as BasketBallCellInfo
            // force 1 means the match is focused, so 2 is sent to unfocus; any other value sends 1
            // to focus.
            val fineStatus = if (info.force == 1) 2 else 1
            fragment.mViewModel.fetchFootballMatchFocus(info.id!!.toInt(), fineStatus, 1) {
                // Runs only in the request's success callback, so the row's flag and icon change
                // only after the server accepts the toggle; force 1 becomes 0 and anything else
                // becomes 1.
                info.force = if (fineStatus == 2) 0 else 1
                matchAdapter.notifyItemChanged(position)
                // Publishes the match id and its new focus state on the app-wide collectData
                // LiveData.
                App.appViewModel.collectData.value = CollectData(info.id!!.toInt(), null, info.force == 1)
            }
        }
        /** Row click (ItemClickListener 0): opens the clicked match's detail. */
        @JvmStatic
        fun openMatchDetail(matchAdapter: BasketBallMatchLiveAdapter, fragment: ResultBasketBallFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = (matchAdapter.getItem(position) as LiveBattleSectionEntity).`object` as BasketBallCellInfo
            MatchBasketBallDetailActivity.launch(fragment.requireContext(), item.id!!)
        }
        /** Date button click (DialogClickDispatcher 6): picks a day up to today. */
        @JvmStatic
        fun openDatePicker(fragment: ResultBasketBallFragment, view: View) {
            // Returns without a dialog when the fragment is no longer attached to a context.
            val context = fragment.context ?: return
            DatePickerDialog(
                context, R.style.DialogThemeMatchTimePicker,
                { picker, year, month, dayOfMonth -> onDateSet(fragment, picker, year, month, dayOfMonth) },
                fragment.year, fragment.month, fragment.day
            ).apply {
                // Days after the moment captured in getDate cannot be picked.
                datePicker.maxDate = fragment.cal.timeInMillis
                show()
            }
        }
        /** unselectedLeagueIds observer (LiveDataDispatcher 9): redraws the loaded list. */
        @JvmStatic
        fun onRefreshEvent(fragment: ResultBasketBallFragment, value: Any?) {
            // Redraws from the last fetched list, so a change in league selection refilters
            // without a new request; the value argument is not used.
            val list = fragment.mViewModel.resultListLiveData.value
            if (list != null) {
                fragment.handleArticleData(list)
            }
        }
        @JvmStatic
        fun onDateSet(fragment: ResultBasketBallFragment, view: DatePicker?, year: Int, month: Int, day: Int) =
            fragment.addDate(String.format("%d-%02d-%02d", year, month + 1, day))
        @JvmStatic
        fun onSwipeRefresh(fragment: ResultBasketBallFragment) = fragment.onRefresh()

        fun newInstance(): ResultBasketBallFragment {
            return ResultBasketBallFragment()
        }
    }

    override fun initView() {
        mBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Child clicks reach the listener only for view ids registered here.
            mAdapter.addChildClickViewIds(R.id.iv_focus, R.id.iv_focus_cancel)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                mAdapter.run {
                    when (view.id) {
                        R.id.iv_focus, R.id.iv_focus_cancel -> {
                            val info = (getItem(position) as LiveBattleSectionEntity).`object` as BasketBallCellInfo

                            // Same toggle mapping as onFocusClick: focused rows send 2, all others
                            // send 1.
                            val fineStatus = if (info.force == 1) {
                                2
                            } else {
                                1
                            }

                            mViewModel.fetchFootballMatchFocus(
                                info.id!!.toInt(),
                                fineStatus,
                                1
                            ) {
                                info.force = if (fineStatus == 2) 0 else 1
                                mAdapter.notifyItemChanged(position)
                                App.appViewModel.collectData.value = CollectData(
                                    info.id!!.toInt(),
                                    null,
                                    info.force == 1
                                )
                            }
                        }
                    }
                }
            }
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.run {
                    val item = (this.getItem(position) as LiveBattleSectionEntity).`object` as BasketBallCellInfo

                    MatchBasketBallDetailActivity.launch(
                        requireContext(),
                        item.id!!
                    )
                }
            }
            recyclerView.adapter = mAdapter

            swipeRefreshLayout.apply {
                EmptyViewFactory.setupRefresh(this)
                setOnRefreshListener {
                    onRefresh()
                }
            }

            // 时间选择器
            ivTime.setOnClickListener {
                // When the fragment has no context, no dialog is built and the click does nothing.
                val datePickerDialog =
                    context?.let {
                        DatePickerDialog(
                            it, R.style.DialogThemeMatchTimePicker,
                            { _, year, month, dayOfMonth ->
                                // 日期回调
                                Log.e(
                                    "ScheduleActivity:",
                                    "Data:" + year + ":" + month + ":" + dayOfMonth
                                )

                                // The month is shifted by one for the same zero-based reason as in
                                // onDateSet.
                                addDate(
                                    String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)
                                )
                            },
                            year, month, day
                        )
                    }
                datePickerDialog?.apply {
                    datePicker.maxDate = cal.timeInMillis
                    show()
                }
            }

            // Tabs added later with selection set fire onTabSelected through this listener, which
            // starts a fetch.
            tabLayout.addOnTabSelectedListener(this@ResultBasketBallFragment)

        }

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // The tab position indexes stringDataList, so the two lists must stay aligned with the tab
        // layout; the cached exclusion set is cleared on every day change.
        mViewModel.fetchFootballMatchResultList(stringDataList[tab!!.position])
        CacheManager.removeOtherFilterData("FILTERBASKETBALLRESULT")
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * 获取最近7天的日期（含今天）
     */

    private fun getDate() {
        // Offsets i - 6 run from -6 to 0, so index 0 is six days ago and index 6 is today, whose
        // label is left blank.
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        for (i in 0 until 7) {
            stringDataList.add(DateUtils.getDateByOffset(i - 6))
            if (i == 6) stringTabList.add("") else stringTabList.add(
                DateUtils.getTabLabel(
                    i - 6
                )
            )
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        for (i in stringTabList.indices) {
            // Only index 6, today, is added as selected.
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab().setText(stringTabList[i]),
                i,
                i == 6
            )

        }
        // 页面滑动到当前日期所在tab
        Handler().postDelayed({
            // Posted 50 ms later rather than run at once, after the new tabs have been added, so
            // the strip scrolls to today's tab.
            mBinding.tabLayout.setScrollPosition(6, 0f, true)
        }, 50)
        // Fetches the selected tab's day, which is index 6 once the tabs above are in place.
        onRefresh()

    }

    override fun createObserve() {
        super.createObserve()

        // Null values are ignored, so the list and spinner stay as they were.
        mViewModel.resultListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleArticleData(it)
            }
        }


        // Same redraw as onRefreshEvent: refilters the cached result when the league selection
        // changes.
        App.appViewModel.unselectedLeagueIds.observe(viewLifecycleOwner) {
            val value = mViewModel.resultListLiveData.value
            if (value != null) {
                handleArticleData(value)
            }
        }

    }

    /**
     * 数据加载成功处理
     */
    private fun handleArticleData(it: List<BasketBallCellInfo>) {
        // Works on a copy, so the LiveData's own list is never touched by paresData.
        val listclone = it.toMutableList()
        mBinding.apply {
            swipeRefreshLayout.isRefreshing = false
            mAdapter.run {
                val data = paresData(listclone)

                // The list is cleared before the empty view is set, so stale rows never show next
                // to it.
                if (data.isEmpty()) {
                    setList(null)
                    setEmptyView(EmptyViewFactory.createEmptyView(mBinding.recyclerView, ""))
                } else {
                    setList(data)
                }
            }

        }
    }

    override fun requestError(errorMsg: String?) {
        super.requestError(errorMsg)
        // Without this, the spinner started by onRefresh or onTabSelected would keep running after
        // a failed request.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * 刷新当前列表
     */
    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Needs a selected tab, since its position indexes stringDataList.
        mViewModel.fetchFootballMatchResultList(stringDataList[mBinding.tabLayout.selectedTabPosition])
    }

    override fun onDestroy() {
        // Drops the cached exclusion set when the fragment is destroyed.
        CacheManager.removeOtherFilterData("FILTERBASKETBALLRESULT")
        super.onDestroy()
    }

    /**
     * 过滤赛事
     */
    private fun paresData(dataList: MutableList<BasketBallCellInfo>): MutableList<LiveBattleSectionEntity> {
        // The tab picks the mode: 0 keeps every match whose league is known, 1 only super leagues,
        // 2 only the league with id "1", 3 only matches with bit 2 of lottery_type set, 4 only
        // those with bit 1 set; any other value keeps nothing.
        val index = CacheManager.getFilterTab("FILTERBASKETBALLRESULT")
        val nd: MutableList<LiveBattleSectionEntity> = mutableListOf()

        dataList.forEach {
            val leagueId = it.league_id
            // Matches with no league_id, or whose league the repository cannot resolve, are
            // dropped in every mode.
            if (leagueId != null) {
                val tempData = DataRepository2.getInstance().getLeague(leagueId)
                if (tempData != null) {
                    if (("1" == tempData.is_super) && index == 1) {
                        nd.add(LiveBattleSectionEntity(false, it, 4002))
                    } else if (("1" == tempData.id) && index == 2) {
                        nd.add(LiveBattleSectionEntity(false, it, 5003))
                    } else if (it.lottery_type shr 1 and 1 == 1 && index == 4) {
                        nd.add(LiveBattleSectionEntity(false, it, 4002))
                    } else if (it.lottery_type shr 2 and 1 == 1 && index == 3) {
                        nd.add(LiveBattleSectionEntity(false, it, 4002))

                    } else if (index == 0) {
                        nd.add(LiveBattleSectionEntity(false, it, 4002))

                    }
                }
            }

        }


        CacheManager.getOtherFilterData("FILTERBASKETBALLRESULT")?.let {
            // Walks from the end down to 0 so that removeAt never shifts an entry that has not
            // been checked yet.
            for (i in nd.size - 1 downTo -1 + 1) {
                if (it.contains((nd[i].`object` as BasketBallCellInfo).league_id)) {
                    nd.removeAt(i)
                }
            }
        }

        return nd
    }

    /**
     * 添加插入数据
     */
    private fun addDate(date: String) {
        var date = date
        try {
            val nDate = date

            val nd = DateUtils.parseDate(nDate)
            // In the ascending list, an equal date selects the existing tab and the first later
            // date marks where the new day goes.
            for ((count, d) in stringDataList.withIndex()) {
                val d1 = DateUtils.parseDate(d)
                // Compares the parsed times in milliseconds, so string formats do not matter once
                // both parse.
                if (nd.time == d1.time) {
                    mBinding.tabLayout.getTabAt(count)!!.select()
                    return
                } else if (nd.time < d1.time) {
                    // The data list gets the raw date for requests, while the tab list gets the
                    // label made by formatDate.
                    val ntab = DateUtils.formatDate(nd)
                    stringTabList.add(count, ntab)
                    stringDataList.add(count, date)
                    val finalCount = count
                    // date now holds the label, so the new tab shows the label rather than the raw
                    // date.
                    date = ntab
                    mBinding.tabLayout.addTab(
                        mBinding.tabLayout.newTab().setText(date),
                        finalCount,
                        true
                    )
                    return
                }
            }
            // Reached only when the picked date is later than every stored entry; the tab is added
            // at the end with the raw date as its text.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(date), stringDataList.size, true)

        } catch (ex: ParseException) {

            // A date that fails to parse only prints the stack trace and leaves the tabs
            // unchanged.
            ex.printStackTrace()
        }
    }
}
