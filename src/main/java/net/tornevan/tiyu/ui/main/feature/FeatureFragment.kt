/*
 * Shows the feature match list for one date at a time. Each tab stands for a date;
 * `stringDataList` holds the date string sent to `fetchFootballTradeList` and `stringTabList`
 * holds the label, and both are kept index-aligned with the tabs. Selecting a tab, swiping to
 * refresh, a VIP login or a decision-type event all go through `onRefresh`. The result returns
 * through `featureListLiveData` into `handleWarningData`, which filters the list by the cached
 * filter settings, splits it by match state and fills `FeatureAdapter`. Picking a date in the
 * dialog inserts a new tab in date order.
 */
package net.tornevan.tiyu.ui.main.feature

import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.qcsport.lib_base.ext.EmptyViewFactory
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import lottery.match.MatchResponse
import util.DateUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.UserInfoDataBean
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentValueBinding
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.disicion.UserDecisionProfileActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.filte.FilterActivity
import net.tornevan.tiyu.utils.DataRepository2
import typetokens.JsonUtils

class FeatureFragment :
    BaseFragment<FeatureViewModel, FragmentValueBinding>(R.layout.fragment_value) {

    /**
     * Labels for the tabs, in the same order as `stringDataList`.
     */
    private val stringTabList = ArrayList<String>()
    /**
     * Date strings for the request. Index i matches tab i, which `onRefresh` relies on.
     */
    private val stringDataList = ArrayList<String>()
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    /**
     * Set by `getDate`. `showDatePicker` reads it as the picker's max date, so the tabs must be
     * built before the date button is used.
     */
    private lateinit var cal: Calendar

    private val mAdapter by lazy { FeatureAdapter() }
    /**
     * Matches whose state is -1, counted on `tvLimit`.
     */
    private val limitList = arrayListOf<MatchResponse.MatchItem>()
    /**
     * Every match that does not go into `limitList`; this is shown when `showLimit` is false.
     */
    private val waitingList = arrayListOf<MatchResponse.MatchItem>()

    /**
     * True shows the whole filtered list; false shows only `waitingList`. Toggled by tapping
     * `tvLimit`.
     */
    private var showLimit = true

    companion object {
        /**
         * Static entry point doing the same as the filter button: it opens the filter screen with
         * the current list as JSON.
         */
        @JvmStatic
        fun onFilterClick(fragment: FeatureFragment, view: View) = FilterActivity.launch(
            fragment.requireContext(), fromFilter, JsonUtils.toJson(fragment.mViewModel.featureListLiveData.value?.list)
        )
        @JvmStatic
        fun onDateSet(fragment: FeatureFragment, view: DatePicker?, year: Int, month: Int, day: Int) =
            fragment.onDateSetter(view, year, month, day)
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: FeatureFragment) = fragment.onRefresh()
        /**
         * Key under which `CacheManager` stores this screen's filter tab and excluded league ids.
         */
        const val fromFilter = "FILTERFEATURE"

        fun newInstance(): FeatureFragment = FeatureFragment()
    }

    override fun createObserve() {
        super.createObserve()
        // Observes with the fragment as owner, while the league-id observer below uses the view
        // lifecycle.
        mViewModel.featureListLiveData.observe(this) {
            handleFeatureList(it)
        }
        App.appViewModel.unselectedLeagueIds.observe(viewLifecycleOwner) {
            // The emitted value is ignored; the cached list is simply filtered again.
            handleLimitUpdate(it)
        }
        App.appViewModel.userInfoLiveData.observe(this) {
            handleUserInfo(it)
        }
        App.appViewModel.decisionTypeLiveData.observe(this) {
            handleTypeCode(it)
        }
    }

    private fun handleUserInfo(bean: UserInfoDataBean?) {
        bean?.let {
            // When an update reports a VIP user, the page is reloaded so VIP rows come back with
            // their feature data. The catch absorbs a failure such as no tab being selected yet,
            // when `selectedTabPosition` is -1.
            if (it.is_vip == 1) {
                try {
                    onRefresh()
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun handleTypeCode(it: Int?) {
        // Reloads only for code 31, the same code this screen passes to
        // `UserDecisionProfileActivity`.
        if (it?.toString() == "31") onRefresh()
    }

    override fun initView() {
        initRecyclerView()
        initTabLayout()
        initClickListeners()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Tabs are built here, on lazy load, not in `initView`; adding the first tab selected
        // fires the first request.
        initTabTitles()
    }

    // === 私有方法 ===
    private fun addDate(date: String) {
        // Inserts `date` into the date-sorted lists, or selects its tab if it is already present.
        // For sorted dates A<B<C: picking B selects tab 1; a date between A and B is inserted at
        // 1; a date after C is appended at 3.
        try {
            val d = DateUtils.parseDate(date)
            var resultDate = date
            var insertIndex = 0
            var index = 0
            while (index < stringDataList.size) {
                val item = DateUtils.parseDate(stringDataList[index])
                // Duplicate date: only the existing tab is selected and nothing is added.
                if (d.time == item.time) {
                    mBinding.tabLayout.getTabAt(index)!!.select()
                    return
                }
                if (d.time < item.time) {
                    resultDate = DateUtils.formatDate(d)
                    stringTabList.add(index, resultDate)
                    stringDataList.add(index, date)
                    insertIndex = index
                    break
                } else if (index + 1 < stringDataList.size) {
                    val next = DateUtils.parseDate(stringDataList[index + 1])
                    if (d.time < next.time) {
                        resultDate = DateUtils.formatDate(d)
                        stringTabList.add(index + 1, resultDate)
                        stringDataList.add(index + 1, date)
                        insertIndex = index + 1
                        break
                    }
                } else {
                    // Reached only at the last item, so the date is later than all of them and is
                    // appended.
                    resultDate = DateUtils.formatDate(d)
                    stringTabList.add(index + 1, resultDate)
                    stringDataList.add(index + 1, date)
                    insertIndex = index + 1
                    break
                }
                index++
            }

            // After appending at the end, `index` equals the new size minus 2, so the tab goes
            // last; otherwise it is placed at `insertIndex`. The lists are updated before `addTab`
            // because selecting the new tab triggers `onRefresh`, which reads `stringDataList` at
            // the selected position.
            if (index == stringDataList.size - 2) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(resultDate), true)
                moveTabIndex(mBinding.tabLayout.tabCount - 1)
            } else {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(resultDate), insertIndex, true)
                moveTabIndex(insertIndex)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun getDate() {
        // Also records today's year, month and day, which the date dialog opens on.
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        Log.i("", "year$year")
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        stringDataList.clear()
        stringTabList.clear()
        // Seven tabs, from offset 0 up to offset 6 as given to `DateUtils`.
        for (i in 0..6) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            stringTabList.add(DateUtils.getTabLabel(i))
        }
    }

    /**
     * Keeps the items that match the cached filter tab, then drops those in excluded leagues.
     * Items with no cached league are always dropped.
     */
    private fun paresData(list: MutableList<MatchResponse.MatchItem>): MutableList<MatchResponse.MatchItem> {
        val type = CacheManager.getFilterTab(fromFilter)
        val tempList = mutableListOf<MatchResponse.MatchItem>()

        for (item in list) {
            val leagueBean = item.league_id?.let { DataRepository2.cache().getLeague(it) }
            if (leagueBean != null) {
                // Filter codes: 0 keeps everything, 1 keeps leagues with `is_super == "1"`, 2
                // needs bit 1 of `lottery_type`, 4 needs bit 2 and 3 needs bit 4. For example,
                // `lottery_type` 3 passes codes 2 and 4 but not 3.
                if ("1" == leagueBean.is_super && type == 1) {
                    tempList.add(item)
                } else if ((item.lottery_type.toInt() and 1) == 1 && type == 2) {
                    tempList.add(item)
                } else if ((item.lottery_type.toInt() and 2) == 2 && type == 4) {
                    tempList.add(item)
                } else if ((item.lottery_type.toInt() and 4) == 4 && type == 3) {
                    tempList.add(item)
                } else if (type == 0) {
                    tempList.add(item)
                }
            }
        }

        val otherFilterData = CacheManager.getOtherFilterData(fromFilter)

        if (otherFilterData != null) {
            // Iterates backwards so that `removeAt` does not shift indices that have not yet been
            // visited.
            for (i in tempList.indices.reversed()) {
                if (otherFilterData.contains(tempList[i].league_id)) {
                    tempList.removeAt(i)
                }
            }
        }

        return tempList
    }

    private fun setLimitList(it: MutableList<MatchResponse.MatchItem>) {
        limitList.clear()
        waitingList.clear()
        it.forEach {
            // `match_state` must be non-null and numeric, or this throws. Only state -1 lands in
            // `limitList`; every other state, 0 included, goes to `waitingList`.
            val state = it.match_state!!.toInt()
            if (state != 0 && state == -1) {
                limitList.add(it)
            } else {
                waitingList.add(it)
            }
        }
    }

    private fun handleFeatureList(it: MatchResponse?) {
        // The spinner is stopped here as well as in `handleWarningData`, so a response with a null
        // list still ends the refresh.
        mBinding.swipeRefreshLayout.isRefreshing = false
        it?.apply {
            list?.run {
                handleWarningData(this)
            }

            mBinding.tvCount.text = String.format("", count)
        }
    }

    private fun handleLimitUpdate(it: Any?) {
        // Filters the last response again from memory; no request is made.
        mViewModel.featureListLiveData.value?.run {
            list?.run {
                handleWarningData(this)
            }
        }
    }

    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

        // The VIP button sends logged-out users to login first, then opens the decision profile
        // with code 31.
        if (view.id == R.id.m_cVip) {
            if (!UserManager.isLogin()) {
                LoginActivity.start(requireContext())
                return
            }
            UserDecisionProfileActivity.launch(requireContext(), "31")
        }

        // Tapping a row opens match detail for the item's id; rows with a null id do nothing.
        if (view.id == R.id.match_item) {
            (adapter.getItem(i) as MatchResponse.MatchItem).id?.let { id ->
                MatchDetailActivity.launch(requireContext(), id, "2")
            }
        }
    }

    private fun showDatePicker(view: View) {
        DatePickerDialog(
            context ?: return,
            R.style.DatePickerDialogTheme,
            { picker, pickedYear, pickedMonth, pickedDay ->
                onDateSetter(picker, pickedYear, pickedMonth, pickedDay)
            },
            year,
            month,
            day
        ).apply {
            // Dates later than the moment `getDate` last ran cannot be picked.
            datePicker.maxDate = cal.timeInMillis
            show()
        }
    }

    private fun initTabLayout(){
        mBinding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Runs on every tab change and clears the excluded league ids, so a new date
                // starts without the previous league exclusions.
                onRefresh()
                CacheManager.removeOtherFilterData(fromFilter)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

        })
    }

    private fun initRecyclerView(){
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        // Only these two child view ids are routed to `handleItemChildClick`.
        mAdapter.addChildClickViewIds(R.id.m_cVip, R.id.match_item)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            handleItemChildClick(adapter, view, i)
        }
        mBinding.recyclerView.adapter = mAdapter
        EmptyViewFactory.setupRefresh(mBinding.swipeRefreshLayout)
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun initTabTitles(){
        getDate()
        // Tabs are removed and rebuilt from the fresh lists; only tab 0 is added selected, which
        // triggers the first `onRefresh`.
        mBinding.tabLayout.removeAllTabs()
        for (i in stringTabList.indices) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(stringTabList[i]), i, i == 0)
        }
    }

    private fun initClickListeners(){
        mBinding.btnDate.setOnClickListener {
            showDatePicker(it)
        }
        mBinding.btnFilter.setOnClickListener {
            // The current unfiltered list is passed as JSON for the filter screen to work from.
            FilterActivity.launch(requireContext(), fromFilter,  JsonUtils.toJson(mViewModel.featureListLiveData.value?.list))
        }
        mBinding.tvLimit.setOnClickListener {
            // The cached response is filtered again with the new flag, so no request is made.
            showLimit = !showLimit
            mViewModel.featureListLiveData.value?.run {
                list?.run {
                    handleWarningData(this)
                }
            }
        }
    }

    private fun handleWarningData(list: MutableList<MatchResponse.MatchItem>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        // `setLimitList` runs on the filtered list, so the `limitList` count and `waitingList`
        // reflect the active filters.
        val sortList = paresData(list)
        setLimitList(sortList)
        var data = if (showLimit) sortList else waitingList
        if (data.isNotEmpty()) {
            mAdapter.setList(data)
        } else {
            // The list is cleared before the empty view is set, so rows from an earlier date do
            // not remain.
            mAdapter.setList(null)
            mAdapter.setEmptyView(EmptyViewFactory.createEmptyView(mBinding.recyclerView, ""))
        }
        mBinding.tvLimit.text = String.format("", if (showLimit) "" else "", limitList.size)
    }

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        val tabIndex = mBinding.tabLayout.selectedTabPosition
        // The request is keyed by the selected tab's date string, so tabs and `stringDataList`
        // must stay aligned.
        var fixtureId = stringDataList[tabIndex]
        mViewModel.fetchFootballTradeList(fixtureId)
    }

    private fun moveTabIndex(tabIndex: Int) {
        // The scroll is posted 50 ms later so that it runs after the newly added tab has been laid
        // out.
        Handler().postDelayed({
            mBinding.tabLayout.setScrollPosition(tabIndex, 0f, true)
        }, 50L)
    }

    override fun requestError(errMsg: String?) {
        super.requestError(errMsg)
        // Stops the refresh spinner that `onRefresh` started, since no data callback will arrive.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    // === 时间选择回调 ===
    private fun onDateSetter(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        Log.e("ScheduleActivity:", "Data:$year:$month:$dayOfMonth")
        // `DatePicker` months are 0-based, so 1 is added; month 0 and day 5 give "yyyy-01-05" with
        // zero-padding.
        addDate(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth))
    }

    override fun onDestroy() {
        // Clears the excluded league ids stored for this screen, so a later instance starts
        // without them.
        CacheManager.removeOtherFilterData(fromFilter)
        super.onDestroy()
    }
}
