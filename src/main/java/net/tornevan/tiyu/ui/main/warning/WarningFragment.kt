/*
 * Shows football warning matches for one date at a time, with one tab per date. lazyLoadData
 * builds seven date tabs and selects the first one; selecting a tab or pulling to refresh calls
 * onRefresh, which fetches the list for the selected tab's date. The LiveData observer hands each
 * result to handleWarningData, which filters it through paresData, splits it through setLimitList
 * and shows it. stringDataList and stringTabList run in parallel with the tabs, and addDate keeps
 * all three aligned when it inserts a picked date. Filter state is kept in CacheManager under the
 * fromFilter key.
 */
package net.tornevan.tiyu.ui.main.warning

import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.qcsport.lib_base.ext.EmptyViewFactory
import app.predict.WarningList
import typetokens.JsonUtils
import util.DateUtils
import java.text.ParseException
import java.util.Calendar
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentValueBinding
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.disicion.UserDecisionProfileActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.filte.FilterActivity
import net.tornevan.tiyu.utils.DataRepository2
import android.widget.DatePicker
import android.view.View

class WarningFragment :
    BaseFragment<WarningViewModel, FragmentValueBinding>(R.layout.fragment_value) {
    /**
     * Tab labels, one per tab, at the same index as the matching request date in stringDataList.
     */
    private val stringTabList = ArrayList<String>()
    /**
     * Request dates; onRefresh indexes this list by selectedTabPosition, so it must always have
     * one entry per tab.
     */
    private val stringDataList = ArrayList<String>()
    private val mAdapter by lazy {
        WarningAdapter()
    }
    /**
     * Set by getDate and used as the picker's max date, so getDate must run before the date button
     * is pressed.
     */
    private lateinit var cal: Calendar
    /**
     * Today's fields from getDate, used as the picker's initial selection; month is zero-based as
     * in Calendar.MONTH.
     */
    private var month = 0
    private var day = 0
    private var year = 0
    /**
     * Rebuilt by setLimitList on every handleWarningData call; only its size is shown, in tvLimit.
     */
    private val limitList = arrayListOf<WarningList.WarningMatch>()
    private val waitingList = arrayListOf<WarningList.WarningMatch>()
    /**
     * True shows every filtered match; false shows only waitingList.
     */
    private var showLimit = true
    override fun createObserve() {
        super.createObserve()
        // Always stops the refresh spinner; a null result leaves the displayed list as it was.
        mViewModel.warnListLiveData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            it?.run {
                list?.run {
                    handleWarningData(this)
                }
                mBinding.tvCount.text = String.format("", this.count)
            }
        }
        App.appViewModel.run {
            // Fetches again once user info arrives with is_vip equal to 1; any exception thrown by
            // onRefresh here is ignored.
            userInfoLiveData.observe(viewLifecycleOwner) { userInfo ->
                if (userInfo != null && userInfo.is_vip == 1) {
                    try {
                        onRefresh()
                    } catch (e: Exception) {

                    }

                }
            }
            // Re-filters the last loaded result without a network call when the excluded league
            // ids change.
            unselectedLeagueIds.observe(this@WarningFragment) {
                mViewModel.warnListLiveData.value?.list?.let {
                    handleWarningData(it)
                }
            }
        }

    }



    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Only taps on these two child ids reach the listener below.
            mAdapter.addChildClickViewIds(R.id.vipLL, R.id.item_root)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.vipLL) {
                    // Not logged in: opens the login screen and skips the profile launch.
                    if (!UserManager.isLogin()) {
                        LoginActivity.start(requireContext(), 0)
                        return@setOnItemChildClickListener
                    }
                    UserDecisionProfileActivity.launch(requireContext(), "27")
                }
                if (view.id == R.id.item_root) {
                    (adapter.getItem(position) as WarningList.WarningMatch).id?.let {
                        MatchDetailActivity.launch(
                            requireContext(),
                            it, "2"
                        )
                    }
                }
            }
            adapter = mAdapter

        }
        mBinding.swipeRefreshLayout.apply {
            EmptyViewFactory.setupRefresh(this)
            setOnRefreshListener {
                onRefresh()
            }
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Starts the fetch first, then clears the excluded leagues, so the result is
                // filtered without them when it arrives.
                onRefresh()
                CacheManager.removeOtherFilterData(fromFilter)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        mBinding.btnFilter.setOnClickListener {
            // Passes the unfiltered last result as JSON, not the list currently shown.
            FilterActivity.launch(
                requireContext(),
                fromFilter,
                JsonUtils.toJson(mViewModel.warnListLiveData.value?.list)
            )
        }
        mBinding.tvLimit.setOnClickListener {
            // Toggling reuses the last result; no fetch happens.
            showLimit = !showLimit
            mViewModel.warnListLiveData.value?.list?.let {
                handleWarningData(it)
            }
        }
        mBinding.btnDate.setOnClickListener {
            val mDatePickerDialog = context?.let { context ->
                DatePickerDialog(
                    context, R.style.statedatepicker, { view, year, month, dayOfMonth ->
                        Log.e("ScheduleActivity:", "Data:$year:$month:$dayOfMonth")
                        // month + 1 because the picker reports zero-based months.
                        addDate(
                            String.format(
                                "",
                                year,
                                month + 1,
                                dayOfMonth
                            )
                        )
                    }, year, month, day
                )
            }

            if (mDatePickerDialog != null) {
                // Dates after the moment getDate ran cannot be picked.
                mDatePickerDialog.datePicker.maxDate = cal.timeInMillis
                mDatePickerDialog.show()
            }
        }
    }

    // Selects the tab of the picked date, or inserts a new tab for it in date order
    private fun addDate(date: String) {
        // Example with tab dates [A, C] and A < B < C. Picking B: at i = 0, B is neither equal to
        // A nor before it, and B < C, so B is inserted at index 1. Picking D > C: at i = 1 the
        // last entry is reached, so D is appended at index 2.
        try {
            val dateD = DateUtils.parseDate(date)
            var position = 0
            var dateStr = date
            var index = 0

            for (i in 0 until stringDataList.size) {
                index = i

                val tabDate = DateUtils.parseDate(stringDataList[i])
                if (dateD.time == tabDate.time) {
                    // The date already has a tab; selecting it triggers onTabSelected, which
                    // fetches, and nothing is inserted.
                    mBinding.tabLayout.getTabAt(i)!!.select()
                    return
                }
                if (dateD.time < tabDate.time) {
                    position = i
                    val offsetDate = DateUtils.formatDate(dateD)
                    stringDataList.add(i, date)
                    stringTabList.add(i, offsetDate)
                    dateStr = offsetDate
                    break
                }
                if (i + 1 < stringDataList.size) {
                    val nextTabDate = DateUtils.parseDate(stringDataList[i + 1])
                    if (dateD.time < nextTabDate.time) {
                        position = i + 1
                        val offsetDate = DateUtils.formatDate(dateD)
                        stringDataList.add(i + 1, date)
                        stringTabList.add(i + 1, offsetDate)
                        dateStr = offsetDate
                        break
                    }
                } else {
                    position = i + 1
                    val offsetDate = DateUtils.formatDate(dateD)
                    stringDataList.add(i + 1, date)
                    stringTabList.add(i + 1, offsetDate)
                    dateStr = offsetDate
                    break
                }
            }
            // index is the last loop index. After an append the new entry sits at size - 1, which
            // is index + 1, so this test picks the add-at-end branch. A mid-list insert instead
            // adds the tab at the same position used for the lists.
            if (index == stringDataList.size - 2) {
                mBinding.tabLayout.addTab(
                    mBinding.tabLayout.newTab().setText(
                        dateStr
                    ), true
                )
                moveTabIndex(mBinding.tabLayout.tabCount - 1)
            } else {
                mBinding.tabLayout.addTab(
                    mBinding.tabLayout.newTab().setText(
                        dateStr
                    ), position, true
                )
                moveTabIndex(position)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    private fun moveTabIndex(index: Int) {
        // Scrolls the strip to the new tab 50 ms later on the thread's looper, after addTab has
        // already returned.
        Handler().postDelayed({
            mBinding.tabLayout.setScrollPosition(index, 0f, true)
        }, 50)
    }
    private fun getDate() {
        // Captures the current time and rebuilds both lists with offsets 0 through 6, seven
        // entries each.
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        Log.i("", "year$year")
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        stringDataList.clear()
        stringTabList.clear()
        for (i in 0..6) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            stringTabList.add(DateUtils.getTabLabel(i))
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        // The first tab is added as selected, which fires onTabSelected and so makes the first
        // fetch for offset 0.
        mBinding.tabLayout.removeAllTabs()
        for (i in stringTabList.indices) {
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab().setText(
                    stringTabList[i]
                ), i, i == 0
            )
        }
    }

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // This value indexes stringDataList directly, which is why the lists must stay aligned
        // with the tabs.
        val position = mBinding.tabLayout.selectedTabPosition
        mViewModel.fetchFootballWarnList(stringDataList[position])
    }

    private fun handleWarningData(list: List<WarningList.WarningMatch>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        // Example: with 10 matches in the result, 8 kept by the filter and 3 of them in state -1,
        // showLimit true shows 8 rows and false shows 5.
        val showList = paresData(list)
        setLimitList(showList)
        val newList = if (showLimit) {
            showList
        } else {
            waitingList
        }
        if (newList.isEmpty()) {
            // An empty list clears the adapter and shows the empty view instead.
            mAdapter.setList(null)
            mAdapter.setEmptyView(EmptyViewFactory.createEmptyView(mBinding.recyclerView, ""))
        } else {
            mAdapter.setList(newList)
        }
        mBinding.tvLimit.text = String.format(
            "",
            if (showLimit)
                ""
            else
                "",
            limitList.size
        )
    }

    // Keeps the matches allowed by the selected filter tab, then drops the excluded leagues
    private fun paresData(data: List<WarningList.WarningMatch>): MutableList<WarningList.WarningMatch> {
        // filterTab 0 keeps every match. 1 keeps leagues with is_super "1". 2, 4 and 3 keep
        // matches whose lottery_type has bit 1, 2 or 4 set. Example: lottery_type 3 with filterTab
        // 4 gives 3 and 2 = 2, so the match is kept.
        val filterTab = CacheManager.getFilterTab(fromFilter)
        val hasCheckList = arrayListOf<WarningList.WarningMatch>()
        data.forEach {
            val leagueId = it.league_id
            // A match with a null league_id, or whose league findLeague does not return, is
            // dropped even when filterTab is 0.
            if (leagueId != null) {
                val leagueBean = DataRepository2.getInstance().findLeague(leagueId)
                if (leagueBean != null) {
                    if ("1" == leagueBean.is_super && filterTab == 1) {
                        hasCheckList.add(it)
                        return@forEach
                    }
                    if ((it.lottery_type.toInt() and 1) == 1 && filterTab == 2) {
                        hasCheckList.add(it)
                        return@forEach
                    }
                    if ((it.lottery_type.toInt() and 2) == 2 && filterTab == 4) {
                        hasCheckList.add(it)
                        return@forEach
                    }
                    if ((it.lottery_type.toInt() and 4) == 4 && filterTab == 3) {
                        hasCheckList.add(it)
                        return@forEach
                    }
                    if (filterTab == 0) {
                        hasCheckList.add(it)
                    }
                }

            }
        }

        // Null means no leagues are excluded.
        val otherFilterData = CacheManager.getOtherFilterData(fromFilter)
        otherFilterData?.let { other ->
            for (i in hasCheckList.size - 1 downTo 0) {
                if (other.contains(hasCheckList[i].league_id)){
                    hasCheckList.removeAt(i)
                }
            }
        }


        return hasCheckList
    }

    // Matches in state -1 go to the limit list, all others to the waiting list
    private fun setLimitList(data: MutableList<WarningList.WarningMatch>){
        // Both lists are cleared first, so they reflect only the latest data.
        limitList.clear()
        waitingList.clear()
        data.forEach {
            // Only state -1 goes to limitList; state 0 and every other state go to waitingList.
            when (it.match_state.toInt()) {
                0 -> {
                    waitingList.add(it)
                }
                -1 -> {
                    limitList.add(it)
                }

                else -> waitingList.add(it)
            }
        }
    }

    override fun requestError(errMessage: String?) {
        super.requestError(errMessage)
        // Stops the spinner when a request fails, because the observer will not run.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {
        /**
         * Same action as btnFilter's click listener, taking the fragment as an argument.
         */
        @JvmStatic
        fun openFilter(fragment: WarningFragment, view: View) = FilterActivity.launch(
            fragment.requireContext(), fromFilter, JsonUtils.toJson(fragment.mViewModel.warnListLiveData.value?.list)
        )
        /**
         * Same action as the date picker callback in initView, including the month + 1 shift.
         */
        @JvmStatic
        fun onDatePicked(fragment: WarningFragment, view: DatePicker?, year: Int, month: Int, day: Int) =
            fragment.addDate(String.format("", year, month + 1, day))
        fun newInstance() = WarningFragment()
        /**
         * Key under which CacheManager stores this screen's filter tab and excluded leagues.
         */
        const val fromFilter = "FILTERWARNING"
    }

    override fun onDestroy() {
        // Clears the excluded leagues when the fragment is destroyed, so a new instance starts
        // without them.
        CacheManager.removeOtherFilterData(fromFilter)
        super.onDestroy()
    }

}
