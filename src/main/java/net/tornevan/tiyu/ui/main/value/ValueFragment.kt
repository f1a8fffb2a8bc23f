/*
 * Shows one day's list of value items, with a strip of date tabs, a date picker, a filter screen
 * and a toggle between two views of the list. Selecting a tab, swiping to refresh and picking a
 * date all call mViewModel.fetchFootballPlayValueList with a date string. The result comes back
 * through valueListLiveData, and its observer renders it with handleValueData. handleValueData
 * filters the list with paresData and splits it with setLimitList, and showLimit decides which
 * list the adapter shows. stringDataList and stringTabList must stay index-aligned with the tabs,
 * because onRefresh reads the date at the selected tab position.
 */
package net.tornevan.tiyu.ui.main.value

import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.qcsport.lib_base.ext.EmptyViewFactory
import valuedata.ValueResponse.ValueItem
import java.text.ParseException
import java.util.Calendar
import util.DateUtils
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
import net.tornevan.tiyu.ui.main.warning.ValueViewModel
import net.tornevan.tiyu.utils.DataRepository2
import typetokens.JsonUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class ValueFragment : BaseFragment<ValueViewModel, FragmentValueBinding>(R.layout.fragment_value) {

    companion object {
        /**
         * Static form of the child-click handling set up in initView. Tapping a header sends
         * logged-out users to login and everyone else to the decision profile. Tapping btnMore
         * opens match detail for that row's id, and a null id does nothing.
         */
        @JvmStatic
        fun onItemChildClick(fragment: ValueFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.lytHeader) {
                if (!UserManager.isLogin()) {
                    LoginActivity.start(fragment.requireContext(), 0)
                    return
                }
                UserDecisionProfileActivity.launch(fragment.requireContext(), "21")
            }
            if (view.id == R.id.btnMore) {
                val bean = adapter.getItem(position) as ValueItem
                bean.id?.let { MatchDetailActivity.launch(fragment.requireContext(), it, "2") }
            }
        }
        /** unselectedLeagueIds observer (LiveDataDispatcher 26): redraws the list with the new filter. */
        @JvmStatic
        fun onValueChanged(fragment: ValueFragment, value: Any?) {
            fragment.mViewModel.valueListLiveData.value?.list?.let { fragment.handleValueData(it) }
        }
        @JvmStatic
        fun openFilter(fragment: ValueFragment, view: View) = FilterActivity.launch(
            fragment.requireContext(), fromFilter, JsonUtils.toJson(fragment.mViewModel.valueListLiveData.value?.list)
        )
        @JvmStatic
        fun onDatePicked(fragment: ValueFragment, view: DatePicker?, year: Int, month: Int, day: Int) {
            // The picker's month is zero-based, hence the +1 and the two-digit padding, so a
            // picked month of 0 is written as "01".
            fragment.mViewModel.fetchFootballPlayValueList(String.format("%d-%02d-%02d", year, month + 1, day))
            fragment.addDate(String.format("%d-%02d-%02d", year, month + 1, day))
        }
        @JvmStatic
        fun onSwipeRefresh(fragment: ValueFragment) = fragment.onRefresh()
        fun newInstance(): ValueFragment {
            return ValueFragment()
        }

        /**
         * Key under which CacheManager stores this screen's filter tab and the other-page filter
         * data; it is also passed to FilterActivity.
         */
        const val fromFilter: String = "FILTERVALUE"
    }

    private val mAdapter by lazy { ValueAdapter(viewLifecycleOwner, childFragmentManager) }
    /**
     * Refilled on each render by setLimitList: limitList holds items whose match_state is -1, and
     * waitingList holds all other items.
     */
    private var limitList = ArrayList<ValueItem>()
    private var waitingList = ArrayList<ValueItem>()
    /**
     * When true the adapter shows the whole filtered list; when false it shows only waitingList.
     */
    private var showLimit = true

    private var year = 0
    private var month = 0
    private var day = 0
    private lateinit var cal: Calendar
    private var stringTabList = ArrayList<String>()
    private var stringDataList = ArrayList<String>()
    /**
     * Stores today's year, month and day as the date picker defaults, and keeps cal so the
     * picker's maxDate can be set from it. It also rebuilds the two parallel lists with seven
     * entries each, for offsets 0 to 6.
     */
    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        Log.i("", "year$year")
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        stringDataList.clear()
        stringTabList.clear()
        for (i in 0 until 7) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            stringTabList.add(DateUtils.getTabLabel(i))
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        // Clearing the tabs first keeps repeated lazy loads from adding duplicate tabs. If the
        // listener from initView is already registered, selecting the first tab also triggers its
        // refresh.
        mBinding.tabLayout.removeAllTabs()
        for (i in 0 until stringTabList.size) {
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab().setText(stringTabList[i]),
                i,
                i == 0
            )
        }
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mAdapter.addChildClickViewIds(R.id.lytHeader, R.id.btnMore)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.lytHeader) {
                if (!UserManager.isLogin()) {
                    LoginActivity.start(requireContext(), 0)
                    return@setOnItemChildClickListener
                }
                UserDecisionProfileActivity.launch(requireContext(), "21")
            }
            if (view.id == R.id.btnMore) {
                val bean = adapter.getItem(position) as ValueItem
                bean.id?.let {
                    MatchDetailActivity.launch(
                        requireContext(),
                        it,
                        "2"
                    )
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.swipeRefreshLayout.apply {
            EmptyViewFactory.setupRefresh(this)
            setOnRefreshListener {
                onRefresh()
            }
        }
        // A newly selected tab fetches data for its date and clears the league exclusions stored
        // by other pages under fromFilter.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                onRefresh()
                CacheManager.removeOtherFilterData(fromFilter)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        // Flips between the full list and waitingList and redraws the data already loaded, without
        // fetching again.
        mBinding.tvLimit.setOnClickListener {
            showLimit = !showLimit
            mViewModel.valueListLiveData.value?.list?.let { it1 ->
                handleValueData(it1)
            }
        }
        mBinding.btnDate.setOnClickListener {
            // context is null when the fragment is detached; the dialog is then null and nothing
            // is shown.
            val dialog = context?.let { it1 ->
                DatePickerDialog(
                    it1,
                    R.style.DatePicker, { _: DatePicker?, year, month, dayOfMonth ->
                        mViewModel.fetchFootballPlayValueList(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth))
                        // Runs after the fetch request; addDate selects the date's existing tab or
                        // inserts a new one.
                        addDate(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth))
                    }, year, month, day
                )
            }
            if (dialog != null) {
                // Uses the cal set by getDate, so dates after today cannot be picked; cal is
                // lateinit, so getDate must have run first.
                dialog.datePicker.maxDate = cal.timeInMillis//设置为当前
                dialog.show()
            }
        }
        mBinding.btnFilter.setOnClickListener {
            //选择筛选
            FilterActivity.launch(requireContext(), fromFilter,JsonUtils.toJson(mViewModel.valueListLiveData.value?.list
            ))
        }
    }


    // 把选择的日期按顺序插入到标签中，已存在则直接选中
    private fun addDate(zh_date: String) {
        // Walks stringDataList, which is assumed to be in ascending order. A date equal to an
        // entry selects that tab and returns. A date before an entry is inserted in front of it.
        // Otherwise the walk moves on while the date is at or after the next entry, and then
        // inserts after the current one. Example: with entries A, B, C and a date between B and C,
        // item 0 advances, item 1 stops, and the date is inserted at index 2.
        var dz = zh_date
        var postion = 0
        var item = 0
        try {
            val date = DateUtils.parseDate(dz)
            while (item < stringDataList.size) {
                val date1 = DateUtils.parseDate(stringDataList[item])
                if (date.time == date1.time) {
                    val tab: TabLayout.Tab = mBinding.tabLayout.getTabAt(item)!!
                    tab.select()
                    return
                } else if (date.time < date1.time) {
                    val str_date = DateUtils.formatDate(date)
                    stringTabList.add(item, str_date)
                    stringDataList.add(item, dz)
                    dz = str_date
                    postion = item
                    break
                } else if (item + 1 < stringDataList.size && date.time >= DateUtils.parseDate(stringDataList[item + 1]).time) {
                    item++
                    continue
                }
                val str_date = DateUtils.formatDate(date)
                stringTabList.add(item + 1, str_date)
                stringDataList.add(item + 1, dz)
                dz = str_date
                postion = item + 1
                break
            }
            // After the insert this holds when the date went after the former last entry; the tab
            // is then appended at the end and scrolled into view.
            if (item == stringDataList.size - 2) {
                // Both data lists are updated before the tab is added, so the onTabSelected
                // refresh fired by selecting this tab reads the new date.
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(dz), true)
                moveTabIndex(mBinding.tabLayout.tabCount - 1)
            } else {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(dz), postion, true)
                moveTabIndex(postion)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }


    private fun moveTabIndex(index: Int) {
        // Scrolls 50 ms later through the calling thread's looper instead of within the same call
        // that added the tab.
        Handler()
            .postDelayed({
                mBinding.tabLayout.setScrollPosition(index, 0f, true)
            }, 50)
    }

    /**
     * Turns on the spinner and fetches data for the date held at the selected tab's index in
     * stringDataList.
     */
    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        val data_index = mBinding.tabLayout.selectedTabPosition
        val data = stringDataList[data_index]
        mViewModel.fetchFootballPlayValueList(data)
    }

    override fun createObserve() {
        super.createObserve()
        // Turns off the spinner and renders the result; a null value leaves the current list in
        // place.
        mViewModel.valueListLiveData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it != null) {
                it.list?.let { it1 -> handleValueData(it1) }
                mBinding.tvCount.text = String.format("", it.count)
            }
        }
        //主动调用登录之后的方法
        App.appViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only users with is_vip equal to 1 trigger a new fetch when user info changes.
                if (it.is_vip == 1) {
                    // The catch absorbs anything onRefresh throws, for example an index out of
                    // range when no tab is selected yet.
                    try {
                        onRefresh()
                    } catch (_: Exception) {
                    }
                }
            }

        }
        // When league exclusions change, the data already loaded is redrawn without fetching
        // again.
        App.appViewModel.unselectedLeagueIds.observe(this) {
            mViewModel.valueListLiveData.value?.list?.let { it1 ->
                handleValueData(it1)
            }
        }
    }

    /**
     * Filters the list, splits it into the two partitions, chooses one based on showLimit and
     * hands it to the adapter.
     */
    private fun handleValueData(list: List<ValueItem>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        mAdapter.apply {
            val parsedList = paresData(list)
            setLimitList(parsedList)
            val list = if(showLimit) parsedList else waitingList
            if (list.isEmpty()) {
                // An empty result clears the adapter and shows the factory's empty view in its
                // place.
                setList(null)
                setEmptyView(EmptyViewFactory.createEmptyView(mBinding.recyclerView, ""))
            } else {
                setList(list)
            }
            mBinding.tvLimit.text = java.lang.String.format(
                "",
                if (showLimit) "" else "",
                limitList.size
            )
        }
    }

    /**
     * Keeps an item based on the filter tab stored for fromFilter. Tab 0 keeps everything, tab 1
     * keeps super leagues, and tabs 2, 4 and 3 test lottery_type bits 1, 2 and 4. An item with
     * lottery_type 5 passes tabs 2 and 3 but not tab 4. Items whose league_id is null or not found
     * in DataRepository2 are dropped on every tab.
     */
    private fun paresData(originList: List<ValueItem>): List<ValueItem> {
        val tab = CacheManager.getFilterTab(fromFilter)
        val list = ArrayList<ValueItem>()
        originList.forEachIndexed { _, it ->
            it.league_id?.let { it1 ->
                DataRepository2.getInstance().getLeague(it1)?.let { bean ->
                    if (("1" == bean.is_super && tab == 1)) {
                        list.add(it)
                    } else if ((it.lottery_type.and(
                            1
                        )) == 1 && tab == 2
                    ) {
                        list.add(it)
                    } else if ((it.lottery_type.and(
                            2
                        )) == 2 && tab == 4
                    ) {
                        list.add(it)
                    } else if ((it.lottery_type.and(
                            4
                        )) == 4 && tab == 3
                    ) {
                        list.add(it)
                    } else if (tab == 0) {
                        list.add(it)
                    }
                }
            }
        }
        //过滤他页面筛选的数据
        val otherFilterData = CacheManager.getOtherFilterData(fromFilter)
        if (otherFilterData != null) {
            // Walks backwards so that removeAt does not shift items that have not been checked
            // yet.
            for (i in list.size - 1 downTo 0) {
                if (otherFilterData.contains(list[i].league_id)) list.removeAt(i)
            }
        }

        return list
    }

    private fun setLimitList(originList: List<ValueItem>) {
        limitList.clear()
        waitingList.clear()
        for (it in originList) {
            // match_state must be non-null and numeric, otherwise this throws. The condition below
            // is true only for -1.
            val status: Int = it.match_state!!.toInt()
            if (status != 0 && -1 == status) {
                limitList.add(it)
            } else {
                waitingList.add(it)
            }
        }
    }


    override fun onDestroy() {
        // Clears the league exclusions stored by other pages so they do not apply the next time
        // this screen opens.
        CacheManager.removeOtherFilterData(fromFilter)
        super.onDestroy()
    }
}
