/*
 * Shows the football trade matches for one day at a time, with one tab per day. lazyLoadData fills
 * the parallel label and date lists and adds the tabs, and selecting a tab calls onRefresh, which
 * asks TradeViewModel to fetch that tab's date. Each result goes through paresData, which filters
 * by the cached filter type and hidden leagues, and then through setLimitList, which splits it by
 * match state. showLimit picks which list the adapter shows. addDate puts a date picked from the
 * calendar into both lists and the tab bar, or selects its tab if it is already there.
 */
package net.tornevan.tiyu.ui.main.warning

import app.predict.TradeList
import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.qcsport.lib_base.ext.EmptyViewFactory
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
import typetokens.JsonUtils
import android.widget.DatePicker

class TradeFragment: BaseFragment<TradeViewModel, FragmentValueBinding>(R.layout.fragment_value) {
    /**
     * stringTabList holds tab labels and stringDataList the date strings sent to the request.
     * Index i in both lists must match tab i, because onRefresh looks up the date by the selected
     * tab's position.
     */
    private var stringTabList = ArrayList<String>()
    private var stringDataList = ArrayList<String>()
    /**
     * Today's date, set by getDate and used as the picker's starting date. month is zero-based, as
     * Calendar.MONTH is.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * Assigned in getDate. The date button reads it for maxDate, so getDate must run before that
     * button is clicked.
     */
    private lateinit var cal: Calendar
    private val mAdapter: TradeAdapter by lazy { TradeAdapter() }
    /**
     * Both lists are cleared and rebuilt by setLimitList on every render.
     */
    private var limitList = ArrayList<TradeList.TradeMatch>()
    private var waitingList = ArrayList<TradeList.TradeMatch>()
    /**
     * When true the whole filtered list is shown; when false only waitingList is shown.
     */
    private var showLimit = true

    companion object{
        /**
         * Does the same as the filter button: it passes the current list as JSON, which is built
         * from null when nothing has loaded yet.
         */
        @JvmStatic
        fun onFilterClick(fragment: TradeFragment, view: View) = FilterActivity.launch(
            fragment.requireContext(), fromFilter, JsonUtils.toJson(fragment.mViewModel.tradeListLiveData.value?.list)
        )
        /**
         * Adds 1 to month because DatePicker reports months from zero.
         */
        @JvmStatic
        fun onDateSet(fragment: TradeFragment, view: DatePicker?, year: Int, month: Int, day: Int) =
            fragment.addDate("".format(year, month + 1, day))
        /**
         * Key shared by the cached filter tab, the hidden league ids and FilterActivity.
         */
        const val fromFilter = "FILTERTRAND"
        fun newInstance() = TradeFragment()
    }

    override fun createObserve() {
        super.createObserve()
        // Each new value stops the refresh spinner. A null value leaves the list as it is.
        mViewModel.tradeListLiveData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            it?.let { tradeBean ->
                tradeBean.list?.let { list ->
                    handleWarningData(list)
                }
                mBinding.tvCount.text = "".format(tradeBean.count)
            }
        }
        // Renders the already loaded list again when the unselected leagues change, with no new
        // request.
        App.appViewModel.unselectedLeagueIds.observe(viewLifecycleOwner) {
            mViewModel.tradeListLiveData.value?.list?.let { list ->
                handleWarningData(list)
            }
        }
        App.appViewModel.userInfoLiveData.observe(this) {
            // 成为会员后刷新列表，刷新异常时忽略
            if (it != null && it.is_vip == 1) {
                // Before any tab exists selectedTabPosition is -1, so the lookup in onRefresh
                // would fail.
                try {
                    onRefresh()
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        // Only the ids registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.ivCountDecision, R.id.tvPublish)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivCountDecision) {
                // The decision profile needs a logged-in user, so anyone else is sent to login
                // first.
                if (!UserManager.isLogin()) {
                    LoginActivity.start(requireContext(), 0)
                    return@setOnItemChildClickListener
                }
                UserDecisionProfileActivity.launch(requireContext(), "25")
            }
            if (view.id == R.id.tvPublish) {
                // An item without an id does nothing when tapped.
                val item = adapter.getItem(position) as TradeList.TradeMatch
                item.id?.let {
                    MatchDetailActivity.launch(requireContext(), it, "2")
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        EmptyViewFactory.setupRefresh(mBinding.swipeRefreshLayout)
        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A new day starts over with no leagues hidden.
                onRefresh()
                CacheManager.removeOtherFilterData(fromFilter)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        mBinding.btnDate.setOnClickListener {
            // The picker opens on today's date. No dialog is made if the fragment has no context.
            val dialog = context?.let {
                DatePickerDialog(it, R.style.DatePickerDialogStyle, { _, selectedYear, selectedMonth, selectedDay ->
                    Log.e("ScheduleActivity:", "Data:$selectedYear:$selectedMonth:$selectedDay")
                    addDate("".format(selectedYear, selectedMonth + 1, selectedDay))
                }, year, month, day)
            }
            dialog?.let {
                // Dates after today cannot be picked.
                it.datePicker.maxDate = cal.timeInMillis
                it.show()
            }
        }
        mBinding.btnFilter.setOnClickListener {
            FilterActivity.launch(requireContext(), fromFilter,
                JsonUtils.toJson(mViewModel.tradeListLiveData.value?.list))
        }
        mBinding.tvLimit.setOnClickListener { onLimitToggleClick(it) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The tab lists must be filled before the tabs are built.
        getDate()
        mBinding.tabLayout.removeAllTabs()
        for (i in stringTabList.indices) {
            // The first tab is added as selected, which fires onTabSelected and so makes the first
            // request.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(stringTabList[i]), i, i == 0)
        }
    }

    override fun onDestroy() {
        // Clears the hidden league ids so they do not carry over to a new instance.
        CacheManager.removeOtherFilterData(fromFilter)
        super.onDestroy()
    }

    override fun requestError(errMessage: String?) {
        super.requestError(errMessage)
        // 关闭下拉刷新
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun moveTabIndex(index: Int) {
        // The scroll is delayed 50 ms so it runs after the tab just added has been laid out.
        Handler().postDelayed({
            mBinding.tabLayout.setScrollPosition(index, 0f, true)
        }, 50)
    }

    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        Log.i("", "year$year")
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DATE)

        stringDataList.clear()
        stringTabList.clear()
        // Builds seven entries, offsets 0 to 6, in both lists at once so their indices stay
        // matched.
        for (i in 0..6) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            stringTabList.add(DateUtils.getTabLabel(i))
        }
    }

    /**
     * Walks stringDataList to find where the date belongs. An equal date selects its tab and
     * returns. A date earlier than entry i is inserted at i, one earlier than entry i+1 at i+1,
     * and one past the last entry is appended. Example: with entries [A, C] and B between them, at
     * i=0 B is not before A but is before C, so addIndex=1. Both lists get the new entry at
     * addIndex.
     */
    private fun addDate(dateString: String) {
        var dateString = dateString
        try {
            val date = DateUtils.parseDate(dateString)
            var isAdd = false
            var addIndex = 0
            var i = 0
            while (i < stringDataList.size) {
                val thisDate = DateUtils.parseDate(stringDataList[i])
                if (date.time == thisDate.time) {
                    mBinding.tabLayout.getTabAt(i)!!.select()
                    return
                }
                if (date.time < thisDate.time) {
                    isAdd = true
                    addIndex = i
                    break
                } else if (i + 1 < stringDataList.size) {
                    val nextDate = DateUtils.parseDate(stringDataList[i + 1])
                    if (date.time < nextDate.time) {
                        isAdd = true
                        addIndex = i + 1
                        break
                    }
                } else {
                    isAdd = true
                    addIndex = i + 1
                    break
                }
                i++
            }
            if (isAdd) {
                val tabName = DateUtils.formatDate(date)
                stringTabList.add(addIndex, tabName)
                stringDataList.add(addIndex, dateString)
                // The new tab shows the formatted label, not the raw date string.
                dateString = tabName
            }
            // After an insertion the list is one longer, so this holds when the loop stopped at
            // the last original entry. The tab is then appended at the end and scrolled to;
            // otherwise it goes in at addIndex.
            if (i == stringDataList.size - 2) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab()
                    .setText(dateString), true)
                moveTabIndex(mBinding.tabLayout.tabCount - 1)
            } else {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab()
                    .setText(dateString), addIndex, true)
                moveTabIndex(addIndex)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        val position = mBinding.tabLayout.selectedTabPosition
        // Uses the selected tab's index, so there must be a selected tab and a matching entry.
        val dateString = stringDataList[position]
        mViewModel.fetchFootballTradeList(dateString)
    }

    private fun handleWarningData(list: List<TradeList.TradeMatch>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        val adapter = mAdapter
        // Filtering happens before the split, so limitList and waitingList only hold items that
        // passed the filter.
        val newList = paresData(list)
        setLimitList(newList)
        val viewList = if (showLimit) {
            newList
        } else {
            waitingList
        }
        if (viewList.isEmpty()) {
            // Clears the rows so the empty view shows.
            adapter.setList(null)
            adapter.setEmptyView(EmptyViewFactory.createEmptyView(mBinding.recyclerView, ""))
        } else {
            adapter.setList(viewList)
        }
        mBinding.tvLimit.text = "".format(
            (if (showLimit) "" else ""), limitList.size)
    }

    /**
     * type comes from the cached filter tab. 1 keeps leagues whose is_super is "1", 2 keeps
     * lottery_type bit 1, 4 keeps bit 2, 3 keeps bit 4, and 0 keeps everything. Example:
     * lottery_type 3 has bits 1 and 2, so it passes for types 2 and 4 but not 3. Items whose
     * league DataRepository2 does not return are dropped for every type.
     */
    private fun paresData(list: List<TradeList.TradeMatch>): List<TradeList.TradeMatch> {
        val type = CacheManager.getFilterTab(fromFilter)
        val newList = ArrayList<TradeList.TradeMatch>()
        for (i in list.indices) {
            val item = list[i]
            val leagueBean = item.league_id?.let {
                DataRepository2.getInstance().getLeague(
                    it
                )
            }
            if (leagueBean != null) {
                if ("1" == leagueBean.is_super && type == 1) {
                    newList.add(item)
                } else if (item.lottery_type.toInt() and 1 == 1 && type == 2) {
                    newList.add(item)
                } else if (item.lottery_type.toInt() and 2 == 2 && type == 4) {
                    newList.add(item)
                } else if (item.lottery_type.toInt() and 4 == 4 && type == 3) {
                    newList.add(item)
                } else if (type == 0) {
                    newList.add(item)
                }
            }
        }
        // 判断是否在联赛筛选页面隐藏了该联赛
        val leagueIds = CacheManager.getOtherFilterData(fromFilter)
        if (leagueIds != null) {
            // Goes backwards so that removeAt does not shift the indices still to be checked.
            for (i in newList.indices.reversed()) {
                if (leagueIds.contains(newList[i].league_id)) {
                    newList.removeAt(i)
                }
            }
        }
        return newList
    }

    private fun setLimitList(list: List<TradeList.TradeMatch>) {
        limitList.clear()
        waitingList.clear()
        for (item in list) {
            // match_state must be non-null and numeric. -1 goes to limitList, and 0 or any other
            // value goes to waitingList.
            when (val parseInt = item.match_state!!.toInt()) {
                0 -> waitingList.add(item)
                -1 -> limitList.add(item)
                else -> waitingList.add(item)
            }
        }
    }

    private fun onLimitToggleClick(view: View) {
        // Switches the view and renders the current data again. If nothing has loaded yet, the
        // text stays as it is.
        showLimit = !showLimit
        mViewModel.tradeListLiveData.value?.list?.let {
            handleWarningData(it)
        }
    }

}
