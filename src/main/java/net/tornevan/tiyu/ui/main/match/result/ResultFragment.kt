/*
 * Shows football results one day at a time, chosen from a strip of seven date tabs ending today,
 * with earlier days added from a date picker. stringTabList and stringDataList are parallel lists
 * that must stay index-aligned with the TabLayout tabs, because every request reads its date from
 * stringDataList at the selected tab's position. lazyLoadData builds the strip and requests the
 * selected day, and tab selection and pull-to-refresh repeat that request through ResultViewModel.
 * Results arrive on resultListLiveData and are filtered by the cached filter tab and excluded
 * league ids before reaching MatchResultAdapter. A change to App.appViewModel.unselectedLeagueIds
 * re-filters the last result without a new request.
 */
package net.tornevan.tiyu.ui.main.match.result

import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.qcsport.lib_base.ext.EmptyViewFactory
import java.text.ParseException
import java.util.Calendar
import util.DateUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.FragmentScheduleOrResultBinding
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.utils.DataRepository2

class ResultFragment : BaseFragment<ResultViewModel, FragmentScheduleOrResultBinding>(R.layout.fragment_schedule_or_result),
    TabLayout.OnTabSelectedListener {

    private val mAdapter: MatchResultAdapter by lazy { MatchResultAdapter() }
    private val stringTabList = ArrayList<String>() // 页签对应日期
    private val stringDataList = ArrayList<String>() // 实际日期
    /**
     * Set by getDate and later used as the picker's upper limit. Calling showDatePicker before
     * getDate runs throws on the uninitialised lateinit.
     */
    private lateinit var cal: Calendar
    private var year: Int = 0
    /**
     * Holds Calendar.MONTH as read, so it is zero-based, which is what DatePickerDialog expects.
     */
    private var month: Int = 0
    private var day: Int = 0

    override fun createObserve() {
        super.createObserve()
        // A null result is ignored, so the list keeps showing the previous day until data arrives.
        mViewModel.resultListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleArticleData(it)
            }
        }
        // Re-filters the already loaded result, which lets a league selection change without
        // refetching.
        App.appViewModel.unselectedLeagueIds.observe(viewLifecycleOwner) {
            val data = mViewModel.resultListLiveData.value
            if (data != null) {
                handleArticleData(data)
            }
        }
    }
    override fun initView() {
        mBinding.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as FootballCellInfoBean
                // item.id!! throws for a row without an id.
                MatchDetailActivity.launch(requireContext(), item.id!!)
            }

            swipeRefreshLayout.run {
                EmptyViewFactory.setupRefresh(this)
                setOnRefreshListener { onRefresh() }
            }
            //日期选择
            tvMore.setOnClickListener { showDatePicker(it) }
            tabLayout.addOnTabSelectedListener(this@ResultFragment)
        }
    }

    /**
     * The strip is built once here from getDate's seven entries, and index 6 (today) is added as
     * selected. The scroll is posted after 50 ms, presumably so the tab strip has been laid out
     * first.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        //拿当前系统日期
        getDate()
        for (tabIndex in 0 until stringTabList.size){
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(stringTabList[tabIndex]),tabIndex, tabIndex == 6)
        }
        //滑到最后
        Handler().postDelayed({ scrollToLastTab() }, 50)
        //请求接口
        onRefresh()
    }
    private fun scrollToLastTab() {
        // 6 is the last of the seven initial tabs, i.e. today.
        val currentIndex: Int = 6
        mBinding.tabLayout.setScrollPosition(currentIndex, 0f, true)
    }

    /**
     * Needs a selected tab, since a position of -1 would make the list lookup throw.
     */
    private fun onRefresh(){
        mBinding.swipeRefreshLayout.isRefreshing = true
        val data = stringDataList[mBinding.tabLayout.selectedTabPosition]
        mViewModel.fetchFootballMatchResultList(data)
    }
    //获取日期
    private fun getDate(){
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        // Offsets -6..0 fill both lists oldest first, which addDate relies on for its ordered
        // insert. Today's entry gets a fixed label instead of getTabLabel.
        for (i in 0..6) {
            val date = DateUtils.getDateByOffset(i - 6)
            stringDataList.add(date)
            val tab: String = if (i == 6) {
                ""
            } else {
                DateUtils.getTabLabel(i - 6)
            }
            stringTabList.add(tab)
        }
    }

    /**
     * Walks the ascending date list. An equal date selects the existing tab, and the first later
     * date receives the new entry in front of it. Example: if the strip starts six days back and
     * the user picks ten days back, the entry goes in at index 0. Both lists are updated before
     * addTab, so that selecting the new tab makes onTabSelected fetch the right date. The picker
     * stops at today and the strip ends today, so a pick always matches an entry or falls before
     * one.
     */
    private fun addDate(subDate: String) {
        var dateStr = subDate
        try {
            val cDate = DateUtils.parseDate(dateStr)
            var index = 0
            while (index < stringDataList.size) {
                val aDate = DateUtils.parseDate(stringDataList[index])
                if (cDate.time == aDate.time) {
                    val tab = mBinding.tabLayout.getTabAt(index)
                    tab!!.select()
                    return
                } else if (cDate.time < aDate.time) {
                    val tabStr = DateUtils.formatDate(cDate)
                    stringTabList.add(index, tabStr)
                    stringDataList.add(index, dateStr)
                    // The tab gets the formatted label, while the list keeps the raw date string
                    // for the request.
                    dateStr = tabStr
                    break
                }
                index++
            }
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab().setText(dateStr),
                index,
                true
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
//点击事件
    private fun showDatePicker(view: View?) {
        val dialog = context?.let {
            DatePickerDialog(
                it,
                R.style.TransActivityDialog,
                { picker, pickedYear, pickedMonth, pickedDay -> onDatePicked(picker, pickedYear, pickedMonth, pickedDay) },
                year, month, day
            )
        }
        if (dialog != null) {
            val picker = dialog.datePicker
            // Limits picks to the moment getDate ran, so no future day can be chosen.
            picker.maxDate = cal.timeInMillis
            dialog.show()
        }
    }

    private fun onDatePicked(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        Log.e("ScheduleActivity:", "Data:$year:$month:$dayOfMonth")
        // DatePicker months are zero-based, so one is added before building the date string.
        val date = String.format("", year, month + 1, dayOfMonth)
        addDate(date)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabIndex = tab!!.position
        mBinding.swipeRefreshLayout.isRefreshing = true
        val data = stringDataList[tabIndex]
        mViewModel.fetchFootballMatchResultList(data)
        // Switching day clears the excluded-league ids for the results filter.
        CacheManager.removeOtherFilterData("FILTERRESULT")
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
//接口返回
    override fun requestError(message: String?) {
        super.requestError(message)
        // Stops the spinner on failure; the list keeps its previous content.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun handleArticleData(new: List<FootballCellInfoBean>){
        val data = new.toMutableList()
        mBinding.swipeRefreshLayout.isRefreshing = false
        mAdapter.run {
            //list 赋值
            val filterData=paresData(data)
            // An empty filtered result clears the list and shows the empty view, rather than
            // leaving the previous day's rows.
            if(filterData.isNullOrEmpty()){
                //数据为空
                setList(null)
                setEmptyView(EmptyViewFactory.createEmptyView(mBinding.recyclerView,""))
            }else{
                setList(filterData)
            }

        }
    }
//过滤的是数据
    private fun paresData(
        it: MutableList<FootballCellInfoBean>
    ): MutableList<FootballCellInfoBean> {
        // Filter tabs: 0 keeps all, 1 keeps leagues whose is_super is "1", 2, 4 and 3 keep
        // lottery_type bits 1, 2 and 4. Any other value keeps nothing. Kotlin's and binds tighter
        // than ==, so lottery_type 5 passes filters 2 and 3 but not 4.
        val filterIndex = CacheManager.getFilterTab("FILTERRESULT")
        val filterData: MutableList<FootballCellInfoBean> = ArrayList()
        for (i in it.indices) {
            val item = it[i]
            // Rows with no league id, or a league unknown to the cache, are dropped under every
            // filter.
            val leagueid = item.league_id ?: continue
            val leagueBean = DataRepository2.getCache().getLeague(leagueid) ?: continue
            if ("1" == leagueBean.is_super && filterIndex == 1) {
                filterData.add(item)
            } else if (item.lottery_type and 1 == 1 && filterIndex == 2) {
                filterData.add(item)
            } else if (item.lottery_type and 2 == 2 && filterIndex == 4) {
                filterData.add(item)
            } else if (item.lottery_type and 4 == 4 && filterIndex == 3) {
                filterData.add(item)
            } else if (filterIndex == 0) {
                filterData.add(item)
            }
        }

        val otherFilterData = CacheManager.getOtherFilterData("FILTERRESULT")
        if (otherFilterData != null) {
            // Iterates backwards so that removeAt does not shift indices that have not been
            // visited yet.
            for (i in filterData.indices.reversed()) {
                if (otherFilterData
                        .contains(filterData[i].league_id)
                ) {
                    filterData.removeAt(i)
                }
            }
        }
        return filterData


    }

    override fun onDestroy() {
        // Clears the excluded-league ids so they do not carry over to a later instance.
        CacheManager.removeOtherFilterData("FILTERRESULT")
        super.onDestroy()
    }
    companion object{
        @JvmStatic
        fun onResultValueChanged(fragment: ResultFragment, value: Any?) {
            val data = fragment.mViewModel.resultListLiveData.value
            if (data != null) {
                fragment.handleArticleData(data)
            }
        }
        @JvmStatic
        fun onDatePicked(fragment: ResultFragment, view: DatePicker?, year: Int, month: Int, day: Int) =
            fragment.onDatePicked(view, year, month, day)
        @JvmStatic
        fun showDatePicker(fragment: ResultFragment, view: View?) = fragment.showDatePicker(view)
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: ResultFragment) = fragment.onRefresh()
        fun newInstance(): ResultFragment {
            return ResultFragment()
        }
    }

}
