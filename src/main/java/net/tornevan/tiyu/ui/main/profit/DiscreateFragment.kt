/*
 * Shows one day's football match list as paged, pull-to-refresh rows, with a tab strip of seven
 * days plus any dates picked in a date dialog. A tab selection, refresh, date pick or company
 * filter change resets paging and asks the view model for a page. The page result arrives through
 * discreateListLiveData, which only drives the paging counters. Rows are rebuilt from
 * discreateAllListLiveData, filtered by the cached filter tab and excluded leagues, then split by
 * match state. stringDataList and stringTabList run parallel to the tab positions, so a tab index
 * picks the date key sent with each request.
 */
package net.tornevan.tiyu.ui.main.profit

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.qcsport.lib_base.ext.EmptyViewFactory
import util.DateUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.UserInfoDataBean
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentDiscreateBinding
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.discreate.DiscreateViewModel
import net.tornevan.tiyu.ui.main.disicion.UserDecisionProfileActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.DiscreateCompanySelectDialog
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import net.tornevan.tiyu.ui.main.match.filte.FilterActivity
import app.model.MatchPageResult
import app.model.MatchPageResult.MatchInfo
import net.tornevan.tiyu.ui.member.UserMemberActivity
import net.tornevan.tiyu.utils.DataRepository2
import app.odds.CompanyInfo
import org.json.JSONArray
import org.json.JSONException
import typetokens.JsonUtils
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import android.widget.DatePicker

class DiscreateFragment : BaseFragment<DiscreateViewModel, FragmentDiscreateBinding>(R.layout.fragment_discreate), LoadMoreModule {

    /**
     * Holds today's date, set in getDate when lazyLoadData runs; it bounds the date picker, and
     * reading it before that throws.
     */
    private lateinit var cal: Calendar
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0


    /**
     * Filled by the companyInfo observer, with every company marked selected at first; stays null
     * until that response parses.
     */
    private var companyList: List<MatchCompanyBean>? = null
    private var discreateCompanySelectDialog: DiscreateCompanySelectDialog? = null

    /**
     * Tab labels, kept index-aligned with stringDataList, which holds the date keys sent in
     * requests.
     */
    private val stringTabList = arrayListOf<String>()
    private val stringDataList = arrayListOf<String>()

    private val mAdapter by lazy { DiscreateAdapter() }
    private val limitList = arrayListOf<MatchInfo>()
    private val waitingList = arrayListOf<MatchInfo>()
    /**
     * When true, the full filtered list is shown; when false, only waitingList is shown.
     */
    private var showLimit = true

    /**
     * Comma-joined ids of the selected companies, sent with every list request; empty means no
     * company was chosen.
     */
    private var companyId = ""
    private var currentPage = 1




    /**
     * Rows are always rebuilt from the full list in discreateAllListLiveData; each observed page
     * object only moves the paging counters.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.discreateListLiveData.observe(this) {
            // The cached filter is cleared before rendering, so paresData then sees tab 0 and no
            // excluded leagues.
            CacheManager.saveOtherFilterData(fromFilter, ArrayList())
            CacheManager.setFilterTab(fromFilter, 0)
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                val all: List<MatchInfo>? = mViewModel.discreateAllListLiveData.value
                if (all != null) {
                    handleProfitData(all)
                }
                // A result with page 2 of lagePage 5 sets currentPage to 3 for the next load-more;
                // on the last page currentPage stays put and load-more ends.
                if (it.page < it.lagePage) {
                    currentPage = it.page + 1
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    currentPage = it.page
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                mBinding.tvCount.text = String.format("", it.count)
            }
        }

        // Re-renders the list already held in memory without a new request, then re-applies the
        // same paging rule.
        App.appViewModel.unselectedLeagueIds.observe(viewLifecycleOwner) {
            val all: List<MatchInfo>? = mViewModel.discreateAllListLiveData.value
            if (all != null) {
                handleProfitData(all)
            }
            val items: MatchPageResult? = mViewModel.discreateListLiveData.value
            if (items != null) {
                if (items.page < items.lagePage) {
                    currentPage = items.page + 1
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    currentPage = items.page
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }

        // A non-null user reloads from page 1; any exception from the reload is swallowed.
        App.appViewModel.userInfoLiveData.observe(
            this
        ) { userInfoDataBean: UserInfoDataBean? ->
            if (userInfoDataBean != null) {
                try {
                    reset()
                    onRefresh()
                } catch (e: Exception) {
                }
            }
        }

        mViewModel.companyInfo.observe(this) {
            if (it != null) {
                val list: MutableList<MatchCompanyBean> = ArrayList()
                try {
                    // Each entry is round-tripped through JSON into CompanyInfo; companyList is
                    // replaced only if the whole array parses, so a JSONException leaves the old
                    // list in place.
                    val array = JSONArray(JsonUtils.toJson(it))
                    val length = array.length()
                    for (i in 0 until length) {
                        val info = JsonUtils.fromJson(
                            array.getJSONObject(i).toString(),
                            CompanyInfo::class.java
                        )
                        val bean = MatchCompanyBean()
                        bean.companyId = info.company_id
                        bean.companyName = info.company_name
                        bean.isSelect = true
                        list.add(bean)
                    }
                    companyList = list
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        // Selections made while the fragment is paused are dropped rather than queued.
        App.appViewModel.companySelectLiveData.observe(this) {
            if (mPauseFragment) {
                return@observe
            }
            onSetFilterWithUpdate(it)
        }

        App.appViewModel.decisionTypeLiveData.observe(this) {
            // Refetches the current page without reset, so currentPage is kept.
            if (it != null && it.toString() == "22") {
                onRefresh()
            }
        }
    }

    override fun initView() {

        // Registered up front because AndroidX rejects activity-result registration once the
        // fragment is started. A successful login result opens the member screen.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                UserMemberActivity.launch(requireContext())
            }
        }



        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            mAdapter.addChildClickViewIds(R.id.iv_decision_more_discrete)

            mAdapter.apply {
                setOnItemChildClickListener { _, view, _ ->
                    if (view.id == R.id.iv_decision_more_discrete) {
                        // Logged-out users are sent to log in first; the decision profile opens
                        // only for a logged-in user.
                        if (!UserManager.isLogin()) {
                            launcher.launch(LoginActivity.createIntent(requireContext()))
                            return@setOnItemChildClickListener
                        }
                        UserDecisionProfileActivity.launch(requireContext(), "22")
                    }
                }
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as MatchInfo
                    val id = item.id
                    // Rows without an id do not open detail.
                    if (id != null) {
                        MatchDetailActivity.launch(requireContext(), id, "2")
                    }
                }
                initLoadMore()

            }
            adapter = mAdapter
        }

        // A pull resets to page 1 before fetching, so the list is replaced rather than appended.
        mBinding.refreshLayout.apply {

            EmptyViewFactory.setupRefresh(
                this
            )
            setOnRefreshListener {
                reset()
                onRefresh()
            }


        }

        mBinding.btnDate.setOnClickListener {
            // The dialog starts at the day stored by getDate; the picker's month is zero-based,
            // hence the +1 before building the request date.
            val dialog = context?.let { ctx ->
                DatePickerDialog(
                    ctx,
                    R.style.DatePickerDialogStyle,
                    { _, selectedYear, selectedMonth, selectedDay ->
                        Log.e("ScheduleActivity:", "Data:$selectedYear:$selectedMonth:$selectedDay")
                        // Resetting first makes the request below go out for page 1.
                        reset()
                        val monthOfYear = selectedMonth + 1
                        mViewModel.fetchFootballDiscreteList(
                            String.format("", selectedYear, monthOfYear, selectedDay),
                            currentPage,
                            ""
                        )
                        addDate(String.format("", selectedYear, monthOfYear, selectedDay))
                    },
                    year,
                    month,
                    day
                )
            }
            if (dialog != null) {
                // Dates after today cannot be picked.
                dialog.datePicker.maxDate = cal.timeInMillis
                dialog.show()
            }
        }

        // Each tab change discards the loaded rows and requests page 1 for that tab's date key,
        // then clears this screen's cached filter.
        mBinding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                reset()
                onRefresh()
                CacheManager.saveOtherFilterData(fromFilter, ArrayList())
                CacheManager.setFilterTab(fromFilter, 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The filter screen gets the full unfiltered list as JSON, keyed by fromFilter, so its
        // choices land in the CacheManager entries that paresData reads.
        mBinding.btnFilter.setOnClickListener {
            FilterActivity.launch(
                requireContext(),
                fromFilter,
                JsonUtils.toJson(mViewModel.discreateAllListLiveData.value)
            )
        }

        // Switches between the limited matches and the waiting ones
        mBinding.tvLimit.setOnClickListener {
            // Only re-renders from memory; no request is made.
            showLimit = !showLimit
            val all: List<MatchInfo>? = mViewModel.discreateAllListLiveData.value
            if (all != null) {
                handleProfitData(all)
            }
            val items: MatchPageResult? = mViewModel.discreateListLiveData.value
            if (items != null) {
                if (items.page < items.lagePage) {
                    currentPage = items.page + 1
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    currentPage = items.page
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }

        mBinding.btnCompany.setOnClickListener {
            showFilterDialog()
        }

        // The company list is requested once here; it arrives through the companyInfo observer,
        // and until then the company button does nothing.
        mViewModel.fetchFootballVipCompany()

    }

    private fun initLoadMore() {
        //加载更多相关的配置。
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onRefresh()
        }

        mAdapter.loadMoreModule.isAutoLoadMore = true
        // No automatic load-more when the rows do not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

    }


    /**
     * Inserts the picked date among the tabs in date order and selects it,
     * or selects the existing tab for that date.
     */
    private fun addDate(currentData: String) {
        // The walk relies on stringDataList being in ascending date order. A date equal to an
        // entry selects that tab. An earlier date is inserted before it. Otherwise the walk moves
        // on while the next entry is not later, then inserts right after the current one. The data
        // list keeps the raw key, while the tab shows the formatted label.
        try {
            var keys = currentData
            var position = 0
            val currentDate = DateUtils.parseDate(keys)


            var i = 0
            while (i < stringDataList.size) {
                val tempDate = DateUtils.parseDate(stringDataList[i])
                if (currentDate.time == tempDate.time) {
                    mBinding.tabLayout.getTabAt(i)!!.select()
                    return
                }
                if (currentDate.time < tempDate.time) {
                    val label = DateUtils.formatDate(currentDate)
                    stringTabList.add(i, label)
                    stringDataList.add(i, keys)
                    keys = label
                    position = i
                    break
                }
                val next = i + 1
                if (next < stringDataList.size) {
                    val nextDate = DateUtils.parseDate(stringDataList[next])
                    if (currentDate.time >= nextDate.time) {
                        i = next
                        continue
                    }
                }
                val label = DateUtils.formatDate(currentDate)
                stringTabList.add(next, label)
                stringDataList.add(next, keys)
                keys = label
                position = next
                break
            }
            // After inserting past the end of the seven entries, i is 6 and the list has 8 items,
            // so the tab is appended and the strip scrolls to the last tab.
            if (i == stringDataList.size - 2) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(keys), true)
                moveTabIndex(mBinding.tabLayout.tabCount - 1)
                return
            }
            // The new tab is added as selected, which fires onTabSelected and reloads page 1 for
            // it.
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab().setText(
                    keys
                ), position, true
            )
            moveTabIndex(position)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * 滚动到当前位置
     */
    private fun moveTabIndex(index: Int) {
        // Delayed 50 ms so the scroll runs after the strip has taken in the newly added tab.
        Handler().postDelayed({ mBinding.tabLayout.setScrollPosition(index, 0f, true) }, 50)
    }




    /**
     * Rebuilds the seven day tabs. Adding tab 0 as selected fires the tab listener from initView,
     * which issues the first list request.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        mBinding.tabLayout.removeAllTabs()
        for (i in stringTabList.indices) {
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab().setText(
                    stringTabList[i]
                ),
                i, i == 0
            )
        }
    }

    override fun onDestroy() {
        // Clears the filter saved under fromFilter so a later instance starts unfiltered.
        CacheManager.saveOtherFilterData(fromFilter, ArrayList())
        CacheManager.setFilterTab(fromFilter, 0)
        super.onDestroy()
    }




    companion object {
        @JvmStatic
        fun onDatePicked(fragment: DiscreateFragment, view: DatePicker?, year: Int, month: Int, day: Int) {
            fragment.reset()
            fragment.mViewModel.fetchFootballDiscreteList(String.format("%d-%02d-%02d", year, month + 1, day), fragment.currentPage, "")
            fragment.addDate(String.format("%d-%02d-%02d", year, month + 1, day))
        }
        @JvmStatic
        fun handleRefresh(fragment: DiscreateFragment) {
            fragment.reset()
            fragment.onRefresh()
        }
        fun newInstance(): DiscreateFragment {
            return DiscreateFragment()
        }

        /**
         * CacheManager key under which this screen's filter tab and excluded leagues are stored.
         */
        const val fromFilter = "FILTDISCREATE"
    }


    /**
     * Resets both lists to seven entries, offsets 0 to 6, so a tab index matches a list index.
     */
    private  fun getDate() {
        cal =  Calendar.getInstance()
        year =  cal.get(Calendar.YEAR) //获取年月日
        month = cal.get(Calendar.MONTH) //获取月份，0表示1月份
        day = cal.get(Calendar.DAY_OF_MONTH) //获取当前天数
        stringDataList.clear()
        stringTabList.clear()
        for (i in 0..6) {
            stringDataList.add(
                DateUtils.getDateByOffset(i)

            )
            stringTabList.add(
                DateUtils.getTabLabel(i)

            )
        }


    }


    /**
     * Stops the refresh spinner, which a successful result would otherwise stop.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.refreshLayout.isRefreshing = false
    }

    /**
     * Marks the companies chosen in the filter and rebuilds the comma-separated company id list.
     */
    private fun onSetFilterWithUpdate(json: String) {
        // The JSON is a list of company ids. Beans in companyList are changed in place, so the
        // dialog shows the new marks too.
        val filterList: List<String> = JsonUtils.fromJson(
            json,
            object : TypeToken<List<String>>() {}.type
        )

        val sb = StringBuffer("")
        companyId=""
        // The company list may not have arrived yet; no company is marked then.
        for(item in companyList.orEmpty()){
                item.isSelect = false
                for (filterItem in filterList) {
                    if (filterItem == item.companyId) {
                        item.isSelect = true
                        sb.append(item.companyId)
                        sb.append(",")
                        break
                    }
                }
        }


        // Drops the trailing comma, so ids 3 and 7 give "3,7".
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        companyId = sb.toString()
        // Every change, including an empty selection, reloads from page 1.
        reset()
        onRefresh()


    }

    private fun onRefresh() {
        // Before the page's first load there is no day tab yet; that load asks for the list.
        if (mBinding.tabLayout.selectedTabPosition < 0) return
        // The selected tab position indexes stringDataList, so both lists must stay aligned with
        // the tabs.
        mBinding.refreshLayout.isRefreshing = true
        val index = mBinding.tabLayout.selectedTabPosition
        mViewModel.fetchFootballDiscreteList(stringDataList[index], currentPage, companyId)
    }

    /**
     * Puts paging back on page 1, turns load-more off and empties the adapter before a fresh
     * request.
     */
    private fun reset() {
        currentPage = 1
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mAdapter.setList(null)
    }






    private fun showFilterDialog() {
        // The dialog is built once and reused. Its listener is CompanySelectCallback, whose
        // handler is empty.
        if (null == discreateCompanySelectDialog) {
            discreateCompanySelectDialog = DiscreateCompanySelectDialog(requireContext())
            discreateCompanySelectDialog?.setSelectCompanyListener(CompanySelectCallback())
        }
        // With no company list yet, the click shows nothing.
        if (companyList != null) discreateCompanySelectDialog?.show(companyList!!)
    }


    private fun handleProfitData(data: List<MatchInfo>) {
        mBinding.refreshLayout.isRefreshing = false
        // paresData never returns null, so the split below always runs.
        var items: List<MatchInfo>? = paresData(data)
        if (items != null) {
            setLimitList(items)
        }
        // With showLimit true, all filtered items are shown, not only limitList.
        if (!showLimit) {
            items = waitingList
        }
        if (items != null) {
            // An empty result on page 1 shows the empty view; on later pages an empty list just
            // replaces the rows.
            if (items.isEmpty() && currentPage == 1) {
                mAdapter.setList(null)
                mAdapter.setEmptyView(
                    EmptyViewFactory.createEmptyView(
                    mBinding.recyclerView,""
                )
                )
            } else {
                mAdapter.setList(items)
            }
        }

        mBinding.tvLimit.text = String.format("", if (showLimit) "" else "", limitList.size)
    }

    private fun setLimitList(items: List<MatchInfo>) {
        limitList.clear()
        waitingList.clear()
        for (matchInfo in items) {
            // match_state must be a numeric string; null or non-numeric values throw here. -1 goes
            // to limitList, and 0 or any other state goes to waitingList.
            val matchState = matchInfo.match_state!!.toInt()
            when (matchState) {
                0  -> {
                    waitingList.add(matchInfo)
                }
                -1 -> limitList.add(matchInfo)
                else -> waitingList.add(matchInfo)
            }
        }
    }

    private fun paresData(data: List<MatchInfo>): MutableList<MatchInfo> {
        // Tab 1 keeps leagues whose is_super is "1", tab 2 keeps lottery_type bit 1, tab 4 keeps
        // bit 2, tab 3 keeps bit 4, and tab 0 keeps all. For example, lottery_type 3 passes tab 2
        // and tab 4.
        val currentFilterTab = CacheManager.getFilterTab(fromFilter)

        val items: MutableList<MatchInfo> = ArrayList()

        for(item in data) {
            val leagueEntity = item.league_id?.let {
                DataRepository2.getInstance().getLeagueById(it)}
            // Items whose league_id is null or unknown to DataRepository2 are always dropped.
            if (leagueEntity != null) {
                // Each kept item's discrete block is stamped with its match id and the current
                // company list as JSON.
                item.discrete?.matchId=item.id
                item.discrete?.companyId= JsonUtils.toJson(companyList)
                if (("1" == leagueEntity.is_super) && (currentFilterTab == 1)) {
                    items.add(item)
                } else if (((item.lottery_type and 1) == 1) && (currentFilterTab == 2)) {
                    items.add(item)
                } else if (((item.lottery_type and 2) == 2) && (currentFilterTab == 4)) {
                    items.add(item)
                } else if (((item.lottery_type and 4) == 4) && (currentFilterTab == 3)) {
                    items.add(item)
                } else if (currentFilterTab == 0) {
                    items.add(item)
                }
            }
        }

        val filterList = CacheManager.getOtherFilterData(fromFilter)
        if (filterList != null) {
            // Walks backwards so a removal does not shift the indices still to be checked.
            for (i in items.size - 1 downTo 0) {
                if (filterList.contains(items[i].league_id)) {
                    items.removeAt(i)
                }
            }
        }


        return items


    }
}
