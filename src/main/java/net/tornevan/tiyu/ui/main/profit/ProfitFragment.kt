/*
 * Shows a day-by-day list of match prediction items: it fetches a day's data through the view
 * model, filters it locally and hands the result to ProfitAdapter. The tab strip and the parallel
 * lists stringTabList and stringDataList must stay aligned, because onRefresh reads the request
 * date at the selected tab's index. Results arriving in profitListLiveData go through paresData,
 * which applies the cached filter tab and excluded leagues stored under fromFilter. setLimitList
 * then splits the result into limitList and waitingList, and showLimit decides which list is
 * shown. lazyLoadData must run before the date button is used, because getDate assigns the
 * lateinit cal there.
 */
package net.tornevan.tiyu.ui.main.profit

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.qcsport.lib_base.ext.EmptyViewFactory
import util.DateUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import app.predict.MatchPredictList
import typetokens.JsonUtils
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
import net.tornevan.tiyu.ui.main.warning.ProfitViewModel
import net.tornevan.tiyu.ui.member.UserMemberActivity
import net.tornevan.tiyu.utils.DataRepository2
import android.widget.DatePicker
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent

class ProfitFragment : BaseFragment<ProfitViewModel, FragmentValueBinding>(R.layout.fragment_value), LoadMoreModule {
    /**
     * Set by getDate to today's values and used as the initial date picker selection; month is
     * zero-based, as in Calendar.
     */
    private var day = 0
    /**
     * Read as the picker's maxDate, so pressing btnDate before getDate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cal: Calendar
    private var month = 0
    private var year = 0
    /**
     * Tab labels, kept index-aligned with stringDataList; addDate inserts into both lists at the
     * same index.
     */
    private var stringTabList = arrayListOf<String>()
    private var stringDataList = arrayListOf<String>()

    private val mAdapter by lazy { ProfitAdapter() }

    /**
     * Rebuilt on every handleProfitData call: items with match_state -1 go to limitList, all other
     * states go to waitingList.
     */
    private var limitList = arrayListOf<MatchPredictList.MatchBetItem>()
    private var waitingList = arrayListOf<MatchPredictList.MatchBetItem>()
    /**
     * When true, the full filtered list is shown; when false, only waitingList is shown. limitList
     * is used only for the count in tvLimit.
     */
    private var showLimit = true

    override fun initView() {
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Fires when login returns RESULT_OK, so a fresh login leads to the membership
                // screen instead of the profile screen the user tapped.
                if (it.resultCode == Activity.RESULT_OK) {
                    UserMemberActivity.launch(requireContext())
                }
            }
        val binding = mBinding
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.apply {
                // Registers the avatar view so that the child click listener below receives its
                // clicks.
                addChildClickViewIds(R.id.iv_avatar)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.iv_avatar -> {
                            // A logged-out user is sent to login and the profile launch is skipped
                            // for this tap.
                            if (!UserManager.isLogin()) {
                                launcher.launch(LoginActivity.createIntent(requireContext()))
                                return@setOnItemChildClickListener
                            }
                            UserDecisionProfileActivity.launch(
                                requireContext(),
                                "28"
                            )
                        }
                    }
                }
                // Items with a null id open nothing.
                setOnItemClickListener { baseQuickAdapter, view, i ->
                    (baseQuickAdapter.getItem(i) as MatchPredictList.MatchBetItem).id?.let {
                        MatchDetailActivity.launch(requireContext(), it, "2")
                    }
                }
            }
            adapter = mAdapter
        }
        binding.swipeRefreshLayout.apply {
            EmptyViewFactory.setupRefresh(this)
            setOnRefreshListener { onRefresh() }
        }

        binding.btnDate.setOnClickListener {
            context?.let {
                // The month from the dialog is zero-based, which is why one is added to mMonth
                // before the request date is built.
                DatePickerDialog(
                    it, R.style.DateDialogTheme,
                    { _, mYear, mMonth, mDay ->
                        Log.e("ScheduleActivity:", "Data:" + mYear + ":" + mMonth + ":" + mDay)
                        // Fetches the picked day directly. addDate then selects or inserts a tab,
                        // and that selection also reaches onTabSelected, which calls onRefresh.
                        mViewModel.fetchFootballBetFaList(String.format("", mYear, mMonth + 1, mDay))
                        addDate(String.format("", mYear, mMonth + 1, mDay))
                    }, year, month, day
                )
            }.also {
                it?.datePicker?.maxDate = cal.timeInMillis
                it?.show()
            }
        }

        // Passes the currently loaded list as JSON so that FilterActivity can build its choices; a
        // null list is serialized as it stands.
        binding.btnFilter.setOnClickListener {
            FilterActivity.launch(
                requireContext(),
                fromFilter,
                JsonUtils.toJson(mViewModel.profitListLiveData.value?.list)
            )
        }

        binding.tabLayout.setOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Refetches for the new tab's date and clears the extra league filter stored under
            // fromFilter.
            override fun onTabSelected(tab: TabLayout.Tab) {
                onRefresh()
                CacheManager.removeOtherFilterData(fromFilter)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Re-renders from the last loaded value without a new request.
        binding.tvLimit.setOnClickListener {
            showLimit = !showLimit
            mViewModel.profitListLiveData.value?.list?.let { it1 -> handleProfitData(it1) }
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.profitListLiveData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            it?.let {
                it.list?.let { list -> handleProfitData(list) }
                // it.count is converted through Float before Int, which truncates any fractional
                // part.
                mBinding.tvCount.text =
                    String.format("", it.count.toFloat().toInt())
            }
        }

        // Changes to the excluded leagues only re-run local filtering on the cached list; no new
        // request is made.
        App.appViewModel.unselectedLeagueIds.observe(
            viewLifecycleOwner
        ) {
            mViewModel.profitListLiveData.value?.list?.let { it1 ->
                handleProfitData(it1)
            }
        }

        App.appViewModel.userInfoLiveData.observe(this) {
            it?.let {
                if (it.is_vip == 1) {
                    // Any exception from onRefresh is swallowed here, for example indexing
                    // stringDataList before lazyLoadData has filled it.
                    try {
                        onRefresh()
                    } catch (e: Exception) {
                    }
                }
            }
        }

        App.appViewModel.decisionTypeLiveData.observe(this) {
            it?.let {
                // Refreshes only when the decision type's string form is "28", the same value
                // passed to UserDecisionProfileActivity.
                if (it.toString() == "28") {
                    onRefresh()
                }
            }
        }
    }

    /**
     * Every display path runs through here: first filtering, then the split into limitList and
     * waitingList, then the choice of list for the adapter.
     */
    private fun handleProfitData(result: List<MatchPredictList.MatchBetItem>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        mAdapter.apply {
            var dataList = paresData(result)
            setLimitList(dataList)
            if (!showLimit) {
                dataList = waitingList
            }
            if (dataList.isEmpty()) {
                // Clears the adapter before the empty view is attached.
                setList(null)
                setEmptyView(
                    EmptyViewFactory.createEmptyView(
                        mBinding.recyclerView,
                        ""
                    )
                )
            } else {
                setList(dataList)
            }
        }
        mBinding.tvLimit.text =
            String.format("", if (showLimit) "" else "", limitList.size)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // removeAllTabs keeps repeated lazy loads from duplicating tabs. The first tab is added as
        // selected, and that selection triggers onTabSelected and the initial fetch.
        getDate()
        mBinding.tabLayout.removeAllTabs()

        for (index in stringTabList.indices) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(stringTabList[index]), index, index == 0)
        }
    }

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Needs a selected tab; with no tab selected the position is -1, and the list lookup
        // throws.
        mViewModel.fetchFootballBetFaList(stringDataList[mBinding.tabLayout.selectedTabPosition])
    }

    private fun getDate() {
        val c = Calendar.getInstance() //得到当前日期

        cal = c
        year = c[Calendar.YEAR]
        month = c[Calendar.MONTH]
        day = c[Calendar.DAY_OF_MONTH]

        stringDataList.clear()
        stringTabList.clear()
        // Seven entries from DateUtils for offsets 0 to 6, one label and one request date per
        // offset.
        for (i in 0 until 7) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            stringTabList.add(DateUtils.getTabLabel(i))
        }
    }

    /**
     * Inserts the picked date into the date-ordered tab list, or selects it if it is already
     * there. The index only advances while the picked date is at or after the next entry, so an
     * insertion before entry i can only happen at i = 0.
     */
    private fun addDate(date: String) {
        var changeDate = date
        try {
            val date = DateUtils.parseDate(changeDate)
            var inset = 0
            var i = 0
            while (i < stringDataList.size) {
                val date1 = DateUtils.parseDate(stringDataList[i])
                // An existing date is selected in place and nothing is inserted.
                if (date.time == date1.time) {
                    mBinding.tabLayout.getTabAt(i)!!.select()
                    return
                }
                if (date.time < date1.time) {
                    val tabText = DateUtils.formatDate(date)
                    stringTabList.add(i, tabText)
                    stringDataList.add(i, changeDate)
                    // From here on changeDate holds the formatted label, which becomes the new
                    // tab's text.
                    changeDate = tabText
                    inset = i
                    break
                }
                // If the picked date is on or after the following entry, the loop moves on; an
                // equal date is then caught by the equality check in the next pass.
                if ((i + 1) < stringDataList.size) {
                    val date2 = DateUtils.parseDate(stringDataList[i + 1])
                    if (date.time >= date2.time) {
                        i++
                        continue
                    }
                }
                val tabText = DateUtils.formatDate(date)
                stringTabList.add(i + 1, tabText)
                stringDataList.add(i + 1, changeDate)
                changeDate = tabText
                inset = i + 1
                break
            }

            // The size here already includes the insertion. With seven dates and a picked day
            // after the last one, the loop stops at i = 6, inserts at 7, and 6 == 8 - 2, so the
            // tab is appended. For a day between entries 2 and 3, it inserts at 3 and the tab goes
            // to index 3.
            if (i == stringDataList.size - 2) {
                mBinding.tabLayout
                    .addTab(mBinding.tabLayout.newTab().setText(changeDate), true)
                moveTabIndex(mBinding.tabLayout.tabCount - 1)
            } else {
                mBinding.tabLayout
                    .addTab(mBinding.tabLayout.newTab().setText(changeDate), inset, true)
                moveTabIndex(inset)
            }
        } catch (e: ParseException) {
            // On a parse failure neither the lists nor the tabs change.
            e.printStackTrace()
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Stops the refresh spinner after a failed request.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onDestroy() {
        // Clears the extra league filter stored under fromFilter, so it does not outlive this
        // fragment.
        CacheManager.removeOtherFilterData(fromFilter)
        super.onDestroy()
    }

    /**
     * tab自动滑动到index位置
     */
    private fun moveTabIndex(index: Int) {
        // Runs the scroll on the current thread's looper 50 ms later instead of immediately.
        Handler().postDelayed({
            mBinding.tabLayout.setScrollPosition(index, 0f, true)
        }, 50)
    }


    /**
     * Static versions of the listener logic in initView, each taking the fragment as a parameter.
     */
    companion object {
        @JvmStatic
        fun handleActivityResult(fragment: ProfitFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                UserMemberActivity.launch(fragment.requireContext())
            }
        }
        @JvmStatic
        fun onItemChildClick(launcher: ActivityResultLauncher<Intent>, fragment: ProfitFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.iv_avatar) {
                if (!UserManager.isLogin()) {
                    launcher.launch(LoginActivity.createIntent(fragment.requireContext()))
                    return
                }
                UserDecisionProfileActivity.launch(fragment.requireContext(), "28")
            }
        }
        @JvmStatic
        fun openFilter(fragment: ProfitFragment, view: View) = FilterActivity.launch(
            fragment.requireContext(), fromFilter, JsonUtils.toJson(fragment.mViewModel.profitListLiveData.value?.list)
        )
        @JvmStatic
        fun onDatePicked(fragment: ProfitFragment, view: DatePicker?, year: Int, month: Int, day: Int) {
            // Same order as the dialog callback in initView: fetch first, then addDate.
            fragment.mViewModel.fetchFootballBetFaList(String.format("", year, month + 1, day))
            fragment.addDate(String.format("", year, month + 1, day))
        }
        @JvmStatic
        fun onSwipeRefresh(fragment: ProfitFragment) = fragment.onRefresh()
        fun newInstance(): ProfitFragment = ProfitFragment()
        /**
         * Key shared by CacheManager filter storage and FilterActivity for this screen.
         */
        const val fromFilter = "FILTERPROFIT"
    }

    /**
     * Items with a null league_id, or with a league missing from the local database, are always
     * dropped. Otherwise filterTab 0 keeps everything, 1 keeps leagues whose is_super is "1", and
     * 2, 4 and 3 keep items with lottery_type bit 1, 2 or 4 set. For example, lottery_type 3
     * passes filterTab 2 and 4 but not 3.
     */
    private fun paresData(list: List<MatchPredictList.MatchBetItem>): List<MatchPredictList.MatchBetItem> {
        val filterTab = CacheManager.getFilterTab(fromFilter)
        val resultList = arrayListOf<MatchPredictList.MatchBetItem>()
        for (i in 0 until list.size) {
            val item = list[i]
            item.league_id?.let {
                var leagueBean = DataRepository2.database().findLeague(it)
                if (leagueBean != null) {
                    if ("1" == leagueBean.is_super && filterTab == 1) {
                        //超级联赛
                        resultList.add(item)
                    } else if (item.lottery_type.toInt() and 1 == 1 && filterTab == 2) {
                        resultList.add(item)
                    } else if (item.lottery_type.toInt() and 2 == 2 && filterTab == 4) {
                        resultList.add(item)
                    } else if (item.lottery_type.toInt() and 4 == 4 && filterTab == 3) {
                        resultList.add(item)
                    } else if (filterTab == 0) {
                        resultList.add(item)
                    }
                }
            }
        }
        val filterData = CacheManager.getOtherFilterData(fromFilter)
        if (filterData != null) {
            // Iterates backwards so that removeAt does not shift indices still to be checked.
            for (i in resultList.size - 1 downTo 0) {
                if (filterData.contains(resultList[i].league_id)) {
                    resultList.removeAt(i)
                }
            }
        }
        return resultList
    }

    private fun setLimitList(list: List<MatchPredictList.MatchBetItem>) {
        limitList.clear()
        waitingList.clear()
        list.forEach {
            // match_state must be non-null; a null value throws a NullPointerException and aborts
            // the whole split.
            when (it.match_state!!.toInt()) {
                0 -> {
                    waitingList.add(it)
                }
                -1 -> {
                    limitList.add(it)
                }
                else -> {
                    waitingList.add(it)
                }
            }
        }

    }
}
