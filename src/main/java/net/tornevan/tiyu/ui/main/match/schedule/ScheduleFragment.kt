/*
 * Shows football matches for one day at a time, with a tab strip of dates that starts with seven
 * entries and can grow when the user picks another day in a date picker. stringDataList holds the
 * date string sent to the view model for each tab, and stringTabList holds the label shown on it.
 * Both must stay index-aligned with the tabs, because selecting a tab or refreshing looks up the
 * date by tab position. Fetched matches are flagged, filtered by the stored league filter and
 * handed to the adapter. Follow/unfollow changes are shared through App.appViewModel so other
 * observers stay in step.
 */
package net.tornevan.tiyu.ui.main.match.schedule

import android.annotation.SuppressLint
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
import net.tornevan.tiyu.data.bean.CollectData
import net.tornevan.tiyu.data.bean.User
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.FragmentScheduleOrResultBinding
import net.tornevan.tiyu.ui.main.match.bean.FootballFeatureBean
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.utils.DataRepository2
import android.widget.DatePicker
import com.chad.library.adapter.base.BaseQuickAdapter

class ScheduleFragment :
    BaseFragment<ScheduleViewModel, FragmentScheduleOrResultBinding>(R.layout.fragment_schedule_or_result),
    TabLayout.OnTabSelectedListener {

    /**
     * Static entry points that forward to the private instance methods of the given fragment.
     */
    companion object {
        @JvmStatic
        fun onItemChildClick(fragment: ScheduleFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onItemChildClick(view, position)
        @JvmStatic
        fun onDateButtonClick(fragment: ScheduleFragment, view: View) = fragment.onDateButtonClick(view)
        /**
         * DatePicker months are zero-based, so month 0 is formatted as 1 before the date reaches
         * addDate.
         */
        @JvmStatic
        fun onDateSet(fragment: ScheduleFragment, view: DatePicker?, year: Int, month: Int, day: Int) =
            fragment.addDate(String.format("%d-%d-%d", year, month + 1, day))
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: ScheduleFragment) = fragment.onRefresh()
        fun newInstance() = ScheduleFragment()
    }

    /**
     * year, month and day hold the load-time date from getDate and seed the date picker; month
     * keeps Calendar's zero-based value.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * Must be set by getDate before onDateButtonClick runs, or the lateinit access throws.
     */
    private lateinit var cal: Calendar
    private val stringTabList = ArrayList<String>()
    private val stringDataList = ArrayList<String>()

    /**
     * Expects stringDataList to be sorted ascending. It walks from the latest date down, either
     * selects an equal existing tab or inserts the new date right after the first earlier one.
     * Example with seven dates, picking one after the last: at i = 6 the date is later, so it is
     * appended, size becomes 8, and i == 8 - 2 sends it to the end branch.
     */
    private fun addDate(date: String) {
        try {
            var tabText = date
            val curDate = DateUtils.parseDate(date)//当前日期
            // 通过循环判断
            var i = stringDataList.size - 1
            while (i >= 0) {
                val sDate  = DateUtils.parseDate(stringDataList[i])
                // A date already present selects its tab instead of inserting a duplicate.
                if(curDate.time == sDate.time){
                    //获取这个日期，防止重复添加
                    val tabButton = mBinding.tabLayout.getTabAt(i)
                    tabButton!!.select()
                    return
                }
                if (curDate.time > sDate.time) {
                    //比这个时间大
                    val format = DateUtils.formatDate(curDate)
                    // At the last index, append; otherwise insert after i so ascending order is
                    // kept.
                    if (i == stringTabList.size - 1) {
                        stringTabList.add(format)
                        stringDataList.add(date)
                    } else {
                        stringTabList.add(i + 1, format)
                        stringDataList.add(i + 1, date)
                    }
                    tabText = format
                    break
                }
                i--
            }
            // Equal to size - 2 only when the loop appended, since the append made the list one
            // longer.
            if (i == stringDataList.size-2) {
                //比最一个日期大
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabText), true)
                moveTabIndex(mBinding.tabLayout.tabCount - 1)
            } else {
                //插入到i后
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabText), i + 1, true)
                moveTabIndex(i + 1)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun moveTabIndex(index: Int) {
        // Runs the scroll 50 ms later on the current thread's looper, not in the same pass that
        // added the tab.
        Handler().postDelayed({
            kotlin.run {
                scrollToTab(index)
            }
        }, 50)
    }

    /**
     * Captures the load-time date for the picker and rebuilds both lists with seven entries for
     * offsets 0 through 6. Offset 0 gets a fixed label, and the others come from DateUtils.
     */
    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal[Calendar.YEAR]
        Log.i("wxy","year"+year)
        month = cal[Calendar.MONTH]
        day = cal[Calendar.DATE]
        stringDataList.clear()
        stringTabList.clear()
        //构建要在tab显示的标题的日期
        for (i in 0..6) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            if (i == 0) {
                stringTabList.add("今天")
            } else {
                stringTabList.add(DateUtils.getTabLabel(i))
            }
        }
    }

    private val mAdapter: MatchFeatureAdapter by lazy { MatchFeatureAdapter() }

    override fun initView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }.apply {

            // Only the two like views report child clicks, and both go to onItemChildClick.
            mAdapter.addChildClickViewIds(R.id.iv_like, R.id.tv_like)
            mAdapter.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }

            // Opens match details by id. A null id throws here.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val matchBean = mAdapter.getItem(position)
                MatchDetailActivity.launch(requireContext(), matchBean.id!!)
            }
        }.also {
            mBinding.swipeRefreshLayout.run {
                EmptyViewFactory.setupRefresh(this)
                setOnRefreshListener {
                    onRefresh()
                }
            }
        }

        mBinding.ivTime.setOnClickListener {
            onDateButtonClick(it)
        }

        //设置tab
        mBinding.tabLayout.run {
            addOnTabSelectedListener(this@ScheduleFragment)
            for (i in stringTabList.indices) {
                addTab(
                    newTab().setText(stringTabList[i]),
                    i,
                    i == 0
                )
            }
        }
    }

    private fun onItemChildClick(view: View, position: Int) {
        if (view.id == R.id.iv_like || view.id == R.id.tv_like) {
            val matchBean = mAdapter.getItem(position)
            // attach 2 is sent when the match is currently followed (is_attach 1), and 1
            // otherwise, so each click toggles.
            val attach = if (matchBean.is_attach == 1) 2 else 1
            // The callback updates the row only after the request succeeds: attach 2 leaves
            // is_attach 0, and attach 1 leaves it 1. The app-wide CollectData is then published,
            // which this fragment's own observer also receives.
            mViewModel.fetchFootballMatchFocus(matchBean.id!!.toInt(), attach, 1) {
                matchBean.is_attach = if (attach == 2) 0 else 1
                mAdapter.notifyItemChanged(position)
                //更新关注
                App.appViewModel.collectData.value =
                    CollectData(matchBean.id!!.toInt(), collect = matchBean.is_attach == 1)
            }
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        // Clears whatever tabs initView added and rebuilds them from the lists getDate just
        // refilled. Only the first tab is added as selected.
        mBinding.tabLayout.removeAllTabs()
        for (position in stringTabList.indices) {
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab().setText(stringTabList[position]),
                position,
                position == 0
            )
        }

        // Requests data for the currently selected tab.
        onRefresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // Null values are ignored, so the list on screen stays as it was.
        mViewModel.featureListLiveData.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                handleArticleData(list)
            }
        }
        App.appViewModel.run {
            // Applies a follow change from anywhere in the app to the first matching row only,
            // then stops searching.
            collectData.observe(viewLifecycleOwner) {
                val list = mAdapter.data
                for (i in list.indices) {
                    if (list[i].id!!.toInt() == it.id) {
                        list[i].is_attach = if (it.collect) 1 else 0
                        mAdapter.notifyItemChanged(i)
                        break
                    }
                }
            }
            //重新处理当前列表数据
            unselectedLeagueIds.observe(viewLifecycleOwner) {
                // Re-filters the last fetched list after a league-filter change without a new
                // request.
                val list = mViewModel.featureListLiveData.value
                if (list != null) {
                    handleArticleData(list)
                }
            }
            //用户信息更新
            userLiveData.observe(viewLifecycleOwner) { user: User? ->
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        // Drops the stored schedule league filter, so it does not outlive this fragment.
        CacheManager.removeOtherFilterData("FILTERSCHEDULE")
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position

        mBinding.swipeRefreshLayout.isRefreshing = true
        // Relies on tab positions matching stringDataList indexes.
        mViewModel.getMatchFeature(stringDataList[position])
    }

    private fun handleArticleData(articleData: List<FootballFeatureBean>) {
        // The copy is a new list, but isShowatten is set on the same bean objects held by the view
        // model's list.
        val datas = articleData.toMutableList()
        datas.forEach {
            it.isShowatten = true
        }
        val data = paresData(datas)
        // An empty filtered result clears the adapter and shows the shared empty view instead.
        if (data.isEmpty()) {
            mAdapter.setList(null)
            mAdapter.setEmptyView(EmptyViewFactory.createEmptyView(mAdapter.recyclerView))
        } else {
            mAdapter.setList(data)
        }
        // Whether data arrived or not, the spinner stops and pull-to-refresh is enabled again.
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    //滚动到指定tab
    private fun scrollToTab(tabIndex: Int) {
        mBinding.tabLayout.setScrollPosition(tabIndex, 0f, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        val index = mBinding.tabLayout.selectedTabPosition
        mViewModel.getMatchFeature(stringDataList[index])
    }

    override fun requestError(errMsg:String?) {
        super.requestError(errMsg)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    //筛选选中联赛
    private fun paresData(data: List<FootballFeatureBean>): List<FootballFeatureBean> {
        // Both values are read under the same "FILTERSCHEDULE" key that onDestroy removes.
        val filterIds = CacheManager.getOtherFilterData("FILTERSCHEDULE") //设置获取数据的页面
        val type = CacheManager.getFilterTab("FILTERSCHEDULE") //设置获取数据的页面
        val newData = mutableListOf<FootballFeatureBean>()
        for (i in data.indices) {
            val allData = data[i]
            // Matches with no league_id, or whose league DataRepository2 cannot find, are dropped.
            val leagueId = allData.league_id ?: continue
            val league = DataRepository2.getInstance().findLeague(leagueId)
            if (league != null) {
                // type picks one rule: 0 keeps all, 1 keeps leagues with is_super "1", and 2, 4
                // and 3 test bits 1, 2 and 4 of lottery_type. Example: lottery_type 3 passes for
                // type 2 and 4 but not 3. lottery_type is only dereferenced when an earlier branch
                // did not match.
                if ("1" == league.is_super && type == 1) {
                    newData.add(allData)
                } else if (allData.lottery_type!!.toInt() and 1 == 1 && type == 2) {
                    newData.add(allData)
                } else if (allData.lottery_type!!.toInt() and 2 == 2 && type == 4) {
                    newData.add(allData)
                } else if (allData.lottery_type!!.toInt() and 4 == 4 && type == 3) {
                    newData.add(allData)
                } else if (type == 0) {
                    newData.add(allData)
                }
            }
        }
        if (filterIds != null) {
            // Iterates backwards so removeAt does not shift entries that have not yet been
            // checked.
            for (i in newData.size - 1 downTo 0) {
                val allData = newData[i]
                if (filterIds.contains(allData.league_id)) {
                    newData.removeAt(i)
                }
            }
        }
        return newData
    }

    private fun onDateButtonClick(view: View) {
        // Opens at the load-time date. The month + 1 conversion matches the companion onDateSet.
        val mDatePicker =
            context?.let {
                DatePickerDialog(it, R.style.TimePickerTheme, { datePicker, year, month, day ->
                    Log.e("ScheduleActivity:", "Data:$year:$month:$day")
                    val format = String.format(
                        "%d-%d-%d", year, month + 1, day
                    )
                    addDate(format)
                }, year, month, day)
            }
        // Dates before the time captured in getDate cannot be picked.
        mDatePicker?.datePicker?.minDate = cal.timeInMillis
        mDatePicker?.show()
    }

}
