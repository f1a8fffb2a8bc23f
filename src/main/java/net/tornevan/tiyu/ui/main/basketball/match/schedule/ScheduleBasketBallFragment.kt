/*
 * Shows a week of basketball match days as tabs and lists the matches for the selected day, with a
 * refreshable list and a date picker that adds more days. getDate fills two parallel lists: raw
 * date strings used in requests and tab labels. lazyLoadData rebuilds the tabs from those lists
 * and requests that day's matches. Each response goes through paresData, which applies the cached
 * league filters, before it reaches the adapter. The date picker feeds addDate, which inserts a
 * new day into the lists and the tab strip at the same index. The picker reads cal, year, month
 * and day, so getDate must run before it opens.
 */
package net.tornevan.tiyu.ui.main.basketball.match.schedule

import android.annotation.SuppressLint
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

/**
 *  篮球赛程Fragment
 */
class ScheduleBasketBallFragment : BaseFragment<ScheduleBasketBallViewModel, FragmentScheduleOrResultBinding>(R.layout.fragment_schedule_or_result),
    TabLayout.OnTabSelectedListener {
    private val stringTabList = ArrayList<String>()//头部Tab
    /**
     * Raw date strings sent to getMatchFeature; index i belongs to tab i and to stringTabList[i].
     */
    private val stringDataList = ArrayList<String>()
    /**
     * Set in getDate; its time becomes the picker's minimum date, so no day before that moment can
     * be picked.
     */
    private lateinit var cal: Calendar
    /**
     * Zero-based, as Calendar returns it and as DatePickerDialog expects it.
     */
    private var month = 0
    private var day = 0
    private var year = 0
    /**
     * Keeps stringDataList and stringTabList sorted by date and parallel to the tabs in tabLayout, so
     * index i in each list is tab i. The scan starts at the newest entry. An equal date selects
     * the existing tab. Otherwise the new entry goes right after the first earlier date. Dates are
     * compared by parsed time, not by string.
     */
    private fun addDate(Date: String) {
        var Date = Date
        try {
            var i = stringDataList.size - 1
            val date = DateUtils.parseDate(Date)
            while (i >= 0) {
                val dateInList = DateUtils.parseDate(stringDataList[i])
                if (date.time == dateInList.time) {
                    //已存在
                    val tab = mBinding.tabLayout.getTabAt(i)
                    tab!!.select()
                    return
                } else if (date.time > dateInList.time) {
                    val tabTitle = DateUtils.formatDate(date)
                    if (i == stringTabList.size - 1) {
                        //已是最后一个，直接添加
                        stringTabList.add(tabTitle)
                        stringDataList.add(Date)
                    } else {
                        //插入到期间
                        stringTabList.add(i + 1, tabTitle)
                        stringDataList.add(
                            i + 1,
                            Date
                        )
                    }
                    // The tab text becomes the formatted title so it matches stringTabList, while
                    // stringDataList keeps the raw string used for requests.
                    Date = tabTitle
                    break
                } else {
                    i--
                }
            }
            // After an insert at the end, i is the new size minus 2, so the tab is appended; e.g.
            // with 7 entries and a later date, i stays 6 and the size becomes 8.
            if (i == stringDataList.size - 2) {
                mBinding.tabLayout.addTab(
                    mBinding.tabLayout.newTab().setText(Date),
                    true
                )
                moveTabIndex(mBinding.tabLayout.tabCount - 1)
            } else {
                mBinding.tabLayout.addTab(
                    mBinding.tabLayout.newTab().setText(Date),
                    i + 1,
                    true
                )
                // In the other case the tab goes in at i + 1, the same index the lists used.
                moveTabIndex(i + 1)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun moveTabIndex(index: Int) {
        // The scroll is posted 50 ms later through a Handler on the calling thread's looper
        // instead of running at once.
        Handler().postDelayed({
            mBinding.tabLayout.setScrollPosition(index, 0f, true)
        }, 50)
    }

    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        Log.i("wxy", "year" + year)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        // Both lists are cleared first, so repeated loads always start from the same seven days.
        stringDataList.clear()
        stringTabList.clear()
        // Offsets 0..6 give today plus six following days; only offset 0 gets the fixed "今天"
        // label.
        for (i in 0..6) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            if (i == 0) {
                stringTabList.add("今天")
            } else {
                stringTabList.add(DateUtils.getTabLabel(i))
            }
        }
    }

    /**
     * 表格适配器
     */
    private val mAdapter: BasketBallMatchLiveAdapter by lazy {
        // Lazy, so it is first built in initView; it starts with no data and uses the given
        // section header layout.
        BasketBallMatchLiveAdapter(
            this,
            null,
            R.layout.activity_more_football_match_section_header_list_item
        )
    }

    override fun initView() {
        mBinding.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                mAdapter.run {
                    // Only these two views route to the child-click listener, which toggles focus.
                    addChildClickViewIds(R.id.tv_focus_content, R.id.iv_focus)
                    setOnItemChildClickListener { _, view, position ->
                        when (view.id) {
                            R.id.tv_focus_content, R.id.iv_focus -> {
                                //收藏点击
                                val footballFeatureBean = (getItem(position) as LiveBattleSectionEntity).`object` as BasketBallCellInfo
                                // force 1 means focused, so the request asks for 2 to unfocus and
                                // 1 to focus.
                                val focus = if (footballFeatureBean.force == 1) 2 else 1
                                mViewModel.fetchFootballMatchFocus(
                                    footballFeatureBean.id!!.toInt(),
                                    focus,
                                    1
                                ) {
                                    // Runs only in the request's success callback, so the row
                                    // changes only after the server accepts it; focus 2 maps back
                                    // to force 0.
                                    footballFeatureBean.force = if (focus == 2) 0 else 1
                                    mAdapter.notifyItemChanged(position)
                                    // Posting to the app-wide LiveData lets other observers sync,
                                    // and this fragment's own collectData observer sets the same
                                    // value again.
                                    App.appViewModel.collectData.value = CollectData(
                                        footballFeatureBean.id!!.toInt(),
                                        collect = footballFeatureBean.force == 1
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    setOnItemClickListener { _, _, position ->
                        val cellInfo = (getItem(position) as LiveBattleSectionEntity).`object` as BasketBallCellInfo
                        // Opens the detail screen by match id; a null id throws here.
                        MatchBasketBallDetailActivity.launch(requireContext(), cellInfo.id!!)
                    }
                }
                adapter = mAdapter
            }
            swipeRefreshLayout.run {
                EmptyViewFactory.setupRefresh(this)
                setOnRefreshListener { onRefresh() }
            }
            ivTime.setOnClickListener {
                //日期选择
                var thisDataPickerDialog: DatePickerDialog? = null
                context?.let { _context ->
                    thisDataPickerDialog = DatePickerDialog(
                        _context,
                        R.style.MyDatePickerDialogThemeForGame,
                        DatePickerDialog.OnDateSetListener { _, pickedYear, pickedMonth, pickedDay ->
                            Log.e("ScheduleActivity:", "Data:" + pickedYear + ":" + pickedMonth + ":" + pickedDay)
                            addDate(String.format("%d-%d-%d", pickedYear, pickedMonth + 1, pickedDay))
                        },
                        year, month, day)
                }
                thisDataPickerDialog?.let { dataPickerDialog ->
                    val dp = dataPickerDialog.datePicker
                    // Blocks days before the time getDate stored.
                    dp.minDate = cal.timeInMillis
                    dataPickerDialog.show()
                }
            }
            // The listener is registered before the tabs are added, so adding the first tab as
            // selected already calls onTabSelected and its fetch.
            tabLayout.addOnTabSelectedListener(this@ScheduleBasketBallFragment)
            for (i in stringTabList.indices) {
                tabLayout.addTab(
                    tabLayout.newTab().setText(stringTabList[i]),
                    i,
                    i == 0
                )
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        // All tabs, including days added through the picker, are dropped and rebuilt from the
        // fresh lists, which keeps tab i aligned with list index i.
        mBinding.tabLayout.removeAllTabs()
        for (i in stringTabList.indices) {
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab().setText(stringTabList[i]), i, i == 0
            )
        }
        onRefresh()
    }

    /**
     * 比赛列表数据
     */
    private fun handleArticleData(articleList: List<BasketBallCellInfo>) {
        mAdapter.run {
            // When nothing passes the filters, the list is cleared and the empty view is shown
            // instead of stale rows.
            val data = paresData(articleList.toMutableList())
            if (data.isEmpty()) {
                setList(null)
                setEmptyView(EmptyViewFactory.createEmptyView(recyclerView))
            } else {
                setList(data)
            }
        }
        // The refresh spinner stops whether or not any data remains.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // The request date comes from the list entry at the selected tab's index.
        mViewModel.getMatchFeature(stringDataList[mBinding.tabLayout.selectedTabPosition])
    }

    private fun paresData(datas: MutableList<BasketBallCellInfo>): MutableList<LiveBattleSectionEntity> {
        // Filter mode: 0 keeps all, 1 super leagues, 2 the league whose id is "1", 3 lottery bit
        // 4, 4 lottery bit 2.
        val type = CacheManager.getFilterTab("FILTERBASKETBALLSCHEDULE")
        val list: MutableList<LiveBattleSectionEntity> = ArrayList()
        datas.forEach {
            // A match with no league_id, or whose league findLeague cannot resolve, is dropped in
            // every mode.
            it.league_id?.let { leagueId ->
                DataRepository2.getInstance().findLeague(leagueId)?.run {
                    if ("1" == is_super && type == 1) {
                        list.add(LiveBattleSectionEntity(false, it, 5003))
                    } else if ("1" == id && type == 2) {
                        list.add(LiveBattleSectionEntity(false, it, 5003))
                    }else if (((it.lottery_type and 2) == 2) && type == 4) {
                        list.add(LiveBattleSectionEntity(false, it, 5003))
                    }else if (((it.lottery_type and 4) == 4) && type == 3) {
                        list.add(LiveBattleSectionEntity(false, it, 5003))
                    } else if (type == 0) {
                        list.add(LiveBattleSectionEntity(false, it, 5003))
                    }
                }
            }
        }
        //按联赛筛选条件移除
        val filterOtherData = CacheManager.getOtherFilterData("FILTERBASKETBALLSCHEDULE")
        // A second pass removes matches whose league is in the cached exclusion list.
        filterOtherData?.run {
            for (i in list.size - 1 downTo 0) { //逆序遍历删除，避免下标错位
                val leagueId = (list[i].`object` as BasketBallCellInfo).league_id
                if (filterOtherData.contains(leagueId)) {
                    list.removeAt(i)
                }
            }
        }
        return list
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            // Null emissions are ignored, so the list keeps its last content.
            featureListLiveData.observe(viewLifecycleOwner) { list ->
                if (list != null) {
                    handleArticleData(list)
                }
            }
        }
        App.appViewModel.run {
            collectData.observe(viewLifecycleOwner) {
                // Finds the first row with the posted id, sets its focus state, redraws that row
                // and stops, since return@observe leaves the lambda.
                mAdapter.data.forEachIndexed { index, liveBattleSectionEntity ->
                    val cellInfo = (liveBattleSectionEntity as LiveBattleSectionEntity).`object` as BasketBallCellInfo
                    if (cellInfo.id!!.toInt() == it.id) {
                        cellInfo.force = if (it.collect) 1 else 0
                        mAdapter.notifyItemChanged(index)
                        return@observe
                    }
                }
            }
            // Reapplies the filters to the last loaded list without a new request.
            unselectedLeagueIds.observe(viewLifecycleOwner) {
                val value = mViewModel.featureListLiveData.value
                if (value != null) {
                    handleArticleData(value)
                }
            }
            userLiveData.observe(viewLifecycleOwner) {
                // A user change redraws every row, as rows may show user-dependent state.
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Each tab change fetches the day at that tab's index and shows the spinner until data or
        // an error arrives.
        mViewModel.getMatchFeature(stringDataList[tab!!.position])
        // The league exclusion list is cleared on every tab change, so paresData on later data no
        // longer removes those leagues.
        CacheManager.removeOtherFilterData("FILTERBASKETBALLSCHEDULE")
    }

    override fun onDestroy() {
        // The exclusion list is also cleared when the fragment is destroyed, so it does not carry
        // over to a new instance.
        CacheManager.removeOtherFilterData("FILTERBASKETBALLSCHEDULE")
        super.onDestroy()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun requestError(message: String?) {
        super.requestError(message)
        // Errors also stop the spinner, which would otherwise keep spinning.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {
        /** Date button click (WelfareClickDispatcher 8): picks a day from today on. */
        @JvmStatic
        fun forwardDatePickerClick(fragment: ScheduleBasketBallFragment, view: View) {
            // Without an attached context the click is ignored; cal must already be set by
            // getDate, or reading it throws.
            val context = fragment.context ?: return
            val dialog = DatePickerDialog(
                context, R.style.MyDatePickerDialogThemeForGame,
                { picker, year, month, day -> forwardDateSet(fragment, picker, year, month, day) },
                fragment.year, fragment.month, fragment.day
            )
            // Same minimum as the ivTime listener: days before the time getDate stored cannot be
            // picked.
            dialog.datePicker.minDate = fragment.cal.timeInMillis
            dialog.show()
        }
        /**
         * The month is zero-based from the picker, so it is shifted by one before formatting; e.g.
         * the third month, day 5 gives month 2 and the text "…-3-5".
         */
        @JvmStatic
        fun forwardDateSet(fragment: ScheduleBasketBallFragment, view: DatePicker?, year: Int, month: Int, day: Int) =
            fragment.addDate(String.format("%d-%d-%d", year, month + 1, day))
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: ScheduleBasketBallFragment) = fragment.onRefresh()
        /**
         * Builds the fragment with no arguments; its dates come from getDate during lazyLoadData.
         */
        fun newInstance(): ScheduleBasketBallFragment = ScheduleBasketBallFragment()
    }
}
