/*
 * Shows a paged list of matches for one day, picked from a row of day tabs or from a date picker,
 * filtered by company and by league. Each request goes through SameViewModel with the selected
 * day, currentPage and companyId. The sameListLiveData observer then reads the whole list from
 * sameAllListLiveData, filters it in paresData, splits it in setLimitList and hands it to
 * SameAdapter, while the page numbers drive load-more. Tab positions and stringDataList indices
 * must stay equal, because onRefresh looks up the day by the selected tab position. reset runs
 * before a new day or company is requested, so paging starts again at page 1 with an empty
 * adapter.
 */
package net.tornevan.tiyu.ui.main.profit

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.android.material.tabs.TabLayout
import com.qcsport.lib_base.ext.EmptyViewFactory
import typetokens.JsonUtils
import app.model.OddsPageResult
import app.odds.CompanyInfo
import util.DateUtils
import java.text.ParseException
import java.util.Calendar
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentDiscreateBinding
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.disicion.UserDecisionProfileActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.ValreZaCompanySelectDialog
import net.tornevan.tiyu.ui.main.match.filte.FilterActivity
import net.tornevan.tiyu.ui.main.warning.SameViewModel
import net.tornevan.tiyu.ui.member.UserMemberActivity
import net.tornevan.tiyu.utils.DataRepository2
import org.json.JSONArray
import org.json.JSONException
import android.widget.DatePicker

class SameFragment : BaseFragment<SameViewModel, FragmentDiscreateBinding>(R.layout.fragment_discreate) ,
    LoadMoreModule {
    /**
     * Today's calendar, set in getDate; the date picker uses it as its latest allowed day, so
     * getDate must have run before ivDate is tapped.
     */
    private lateinit var cal: Calendar
    /**
     * Today's parts from getDate, used as the date picker's starting day; month is zero-based as
     * Calendar gives it.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    /**
     * Tab labels, kept index for index with stringDataList and with the tabs in tabLayout.
     */
    private val stringTabList = ArrayList<String>()
    /**
     * Dates sent to the request, one per tab; addDate inserts a new day before the first later
     * one, which relies on this list being ascending.
     */
    private val stringDataList = ArrayList<String>()
    private val mAdapter by lazy {
        SameAdapter()
    }

    /**
     * Rows whose match_state is -1.
     */
    private val limitList = ArrayList<OddsPageResult.MatchOddsInfo>()
    /**
     * All other rows; shown alone when showLimit is false.
     */
    private val waitingList = ArrayList<OddsPageResult.MatchOddsInfo>()
    /**
     * When true the whole filtered list is shown, when false only waitingList; tvControlView
     * toggles it.
     */
    private var showLimit = true

    /**
     * Company filter sent with each request; it is parsed with Integer.parseInt, so it must be
     * numeric text.
     */
    private var companyId = "0"
    /**
     * Page to request next; reset sets it back to 1 and the page observers move it on.
     */
    private var currentPage = 1

    /**
     * Made on the first filter tap and reused afterwards.
     */
    private var valreZaCompanySelectDialog: ValreZaCompanySelectDialog? = null

    /**
     * Companies from the companyInfo observer; null until they arrive, and isSelect marks the one
     * in use.
     */
    private var companyList: MutableList<MatchCompanyBean>? = null

    /**
     * Adds a tab for a picked day, or selects it if it is already there. It walks stringDataList:
     * an equal day selects its tab and returns; the first later day gets the new entry inserted
     * before it; otherwise it moves on while the next day is not later, then inserts after. For
     * example, with seven ascending days and a pick after the last, i reaches 6 with no next
     * entry, the day goes in at 7, and since i equals the new size minus 2 the tab is appended.
     */
    private fun addDate(date: String) {
        var curDate = date
        try {
            val date0 = DateUtils.parseDate(curDate)
            var tabindex = 0

            var i = 0
            while (i < stringDataList.size) {
                val date1 = DateUtils.parseDate(stringDataList[i])
                if (date0.time == date1.time) {
                    mBinding.tabLayout.getTabAt(i)!!.select()
                    return
                }
                if (date0.time < date1.time) {
                    // The tab text uses the formatted label, while stringDataList keeps the
                    // request date string.
                    val newTabName = DateUtils.formatDate(date0)
                    stringTabList.add(i, newTabName)
                    stringDataList.add(i, curDate)
                    curDate = newTabName
                    tabindex = i
                    break
                }
                if (i + 1 < stringDataList.size) {
                    val tmpDate = DateUtils.parseDate(stringDataList[i + 1])
                    if (date0.time >= tmpDate.time) {
                        i += 1
                        continue
                    }
                }
                val newTabName = DateUtils.formatDate(date0)
                stringTabList.add(i + 1, newTabName)
                stringDataList.add(i + 1, curDate)
                curDate = newTabName
                tabindex = i + 1
                break
            }

            if (i == stringDataList.size - 2) {
                // 已经是当前tab列表末尾
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(curDate), true)
                moveTabIndex(mBinding.tabLayout.tabCount - 1)
            } else {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(curDate), tabindex, true)
                moveTabIndex(tabindex)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds both lists with seven days from DateUtils offsets 0 to 6, dropping any day added by
     * addDate, and stores today's date for the date picker.
     */
    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        stringDataList.clear()
        stringTabList.clear()

        for (i in 0 until 7) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            stringTabList.add(DateUtils.getTabLabel(i))
        }
    }

    /**
     * Turns the full match list into what the adapter shows: filters it, marks the first row's
     * company in companyList, splits it by match state and picks the whole list or waitingList by
     * showLimit. It replaces the adapter contents rather than appending, and stops the refresh
     * spinner.
     */
    private fun handleProfitData(dataList: List<OddsPageResult.MatchOddsInfo>) {
        mBinding.refreshLayout.isRefreshing = false

        val adapter = mAdapter
        var list = paresData(dataList)

        // The list may land before the company list; its rows show then, without a company marked.
        if(!list.isEmpty() && companyList != null) {
            val indices = companyList!!.indices
            var i = indices.first
            val i1 = indices.last
            if (i <= i1) {
                do {
                    val compayBean = companyList!![i]
                    compayBean.isSelect = false
                    // The first row decides which company is marked; every other company is
                    // unmarked.
                    if (list[0].valreZaInfo?.companyId == compayBean.companyId) {
                        compayBean.isSelect=true
                    }
                    if (i == i1) break
                    i++
                } while (true)
            }
        }
        setLimitList(list)
        if (!showLimit) {
            list = waitingList
        }
        // An empty result clears the adapter and shows the empty view instead.
        if (list.isNullOrEmpty()) {
            adapter.setList(null)
            adapter.setEmptyView(EmptyViewFactory.createEmptyView(mBinding.recyclerView, ""))
        } else {
            adapter.setList(list)
        }
        mBinding.tvControlView.text = String.format(
            "",
            if (showLimit) "" else "",
            limitList.size
        )
    }

    override fun createObserve() {
        super.createObserve()
        // Each page response drives paging; the rows themselves come from sameAllListLiveData, so
        // the adapter is refilled with the whole list. For example page 2 with lagePage 5 sets
        // currentPage to 3 and allows more loading, while page 5 of 5 keeps currentPage at 5 and
        // ends load-more.
        mViewModel.sameListLiveData.observe(this,
            { data ->

                mBinding.refreshLayout.isRefreshing = false
                data?.run {
                    val matchList = mViewModel.sameAllListLiveData.value
                    matchList?.run {
                        handleProfitData(this)
                    }
                    if (page < lagePage) {
                        currentPage = page + 1
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        currentPage = page
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }

                    mBinding.tvMatchCount.text = String.format(
                        "",
                        data.count
                    )
                }


            })

        // Builds companyList by writing the response to JSON and reading each object back as
        // CompanyInfo, with every company unselected. The field is only replaced after the whole
        // loop, so a JSONException keeps the previous list.
        mViewModel.companyInfo.observe(this,
            { data ->
                data?.let { jsonArray ->
                    val companyList = java.util.ArrayList<MatchCompanyBean>()
                    var array: JSONArray? = null
                    try {
                        array = JSONArray(JsonUtils.toJson(jsonArray))
                        for (i in 0 until array.length()) {
                            val json = array.getJSONObject(i).toString()
                            val bean: CompanyInfo = JsonUtils.fromJson(json, CompanyInfo::class.java)
                            val compayBean = MatchCompanyBean()
                            compayBean.companyId = bean.company_id //id
                            compayBean.companyName = bean.company_name //名称
                            compayBean.isSelect = false
                            companyList.add(compayBean)
                        }
                        this@SameFragment.companyList = companyList
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            })

        // A company chosen elsewhere is applied here, unless mPauseFragment is set.
        App.appViewModel.valreZaCompanyId.observe(viewLifecycleOwner, {
            if (mPauseFragment) {
                return@observe
            }
            onSetFilterWithUpdate(it)
        })
        // Refilters the data already held when the excluded leagues change, without a new request,
        // then restores the paging state from the last page response.
        App.appViewModel.unselectedLeagueIds.observe(viewLifecycleOwner,
            {
                mViewModel.sameAllListLiveData.value?.let { it1 -> handleProfitData(it1) }

                mViewModel.sameListLiveData.value?.run {
                    if (page < lagePage) {
                        currentPage = page + 1
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        currentPage = page

                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                }

            })

        // Any non-null user info restarts from page 1 for the selected day; exceptions from this
        // are swallowed.
        App.appViewModel.userInfoLiveData.observe(this,
            { user ->
                user?.let {
                    try {
                        reset()
                        onRefresh()
                    } catch (ex: Exception) {

                    }
                }

            })

        App.appViewModel.decisionTypeLiveData.observe(this,
            {
                // "23" is the same value passed to UserDecisionProfileActivity from the tvNew
                // click.
                if (it != null && it.toString() == "23") {
                    onRefresh()
                }
            })

    }

    override fun initView() {
        // Registered while the fragment is being set up, since the Activity Result API requires
        // registration before the fragment is started; a successful login opens
        // UserMemberActivity.
        val authLoginForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                UserMemberActivity.launch(requireContext())
            }
        }
        with(mBinding) {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                mAdapter.addChildClickViewIds(R.id.tvNew)
                mAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.tvNew){
                        // Logged-out users go to login first; the result callback above continues
                        // to the member page.
                        val isLogin = UserManager.isLogin()
                        if (!isLogin) {
                            authLoginForResult.launch(LoginActivity.createIntent(requireContext()))
                        } else {
                            UserDecisionProfileActivity.launch(requireContext(),"23")
                        }
                    }
                }
                // Opens match details only for rows with a non-null id.
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as OddsPageResult.MatchOddsInfo
                    val id = item.id
                    id?.let {
                        MatchDetailActivity.launch(requireContext(), it, "2")
                    }
                }
                initLoadMore()
                adapter = mAdapter
            }
            EmptyViewFactory.setupRefresh(refreshLayout)
            refreshLayout.setOnRefreshListener {
                /**
                 * 下拉刷新实现
                 */
                reset()
                onRefresh()
            }

            // The dialog opens on today and cannot go past cal, today's time from getDate. A
            // picked day is requested at once from page 1 and then added or selected as a tab by
            // addDate.
            ivDate.setOnClickListener {
                val dialog = context?.let {
                    DatePickerDialog(it, R.style.DatePickerDialogStyle, { _, selectedYear, selectedMonth, selectedDay ->
                        Log.e("ScheduleActivity:", "Data:$selectedYear:$selectedMonth:$selectedDay")
                        reset()
                        // The picker's month is zero-based, hence the +1: a picked month of 0 is
                        // sent as 01.
                        mViewModel.fetchFootballValreZaList(
                            String.format("%d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay),
                            currentPage, Integer.parseInt(companyId)
                        )
                        addDate(String.format("%d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay))
                    }, year, month, day)
                }
                dialog?.run {
                    datePicker.maxDate = cal.timeInMillis
                    show()
                }
            }

            // Switching day restarts paging and requests that day, then stores filter tab 0, which
            // paresData reads as keep every league type.
            tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    reset()
                    onRefresh()
                    CacheManager.setFilterTab(fromFilter, 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            btnSearch.setOnClickListener {
                // Passes the current full list to FilterActivity as JSON, under the fromFilter key
                // that CacheManager uses for this screen's filters.
                FilterActivity.launch(
                    requireContext(),
                    fromFilter,
                    JsonUtils.toJson(mViewModel.sameAllListLiveData.value)
                )
            }
            // Switches between the whole list and waitingList by refiltering the data already
            // held, then restores paging state as the page observer does.
            tvControlView.setOnClickListener {
                showLimit = !showLimit
                mViewModel.sameAllListLiveData.value?.let { it1 -> handleProfitData(it1) }

                mViewModel.sameListLiveData.value?.run {
                    if (page < lagePage) {
                        currentPage = page + 1
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        currentPage = page
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                }
            }
            btnFilter.setOnClickListener {
                showFilterDialog()

            }
            // Requests the company list; it arrives in the companyInfo observer.
            mViewModel.fetchFootballVipCompany()
        }
    }

    /**
     * Load-more asks for currentPage, which the page observer has already moved to the next page;
     * it does not start while the rows don't fill the screen.
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onRefresh()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * Builds the seven day tabs; adding tab 0 as selected runs the tab listener from initView,
     * which resets paging and makes the first request.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        mBinding.tabLayout.removeAllTabs()
        for (i in stringTabList.indices) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(stringTabList[i]), i, i == 0)
        }
    }


    /**
     * 设置页面指定tab
     */
    private fun moveTabIndex(index: Int) {
        // Scrolls after a 50 ms delay, so it runs after the tab just added rather than within the
        // same call.
        Handler().postDelayed({ mBinding.tabLayout.setScrollPosition(index, 0f, true) }, 50)
    }


    /**
     * Requests currentPage for the day at the selected tab position; used both for a fresh load
     * after reset and for load-more.
     */
    private fun onRefresh() {
        // Before the page's first load there is no day tab yet; that load asks for the list.
        if (mBinding.tabLayout.selectedTabPosition < 0) return
        mBinding.refreshLayout.isRefreshing = true
        val position = mBinding.tabLayout.selectedTabPosition
        mViewModel.fetchFootballValreZaList(
            stringDataList[position],
            currentPage, Integer.parseInt(companyId)
        )
    }

    /**
     * Applies a company id from the shared view model: marks it in companyList, stores it and
     * reloads from page 1. An empty id is ignored.
     */
    private fun onSetFilterWithUpdate(company_id: String) {
        if (TextUtils.isEmpty(company_id)) {
            return
        }
        // The company list may not have arrived yet; the id is still applied below.
        val indices = companyList?.indices ?: IntRange.EMPTY
        var i = indices.first
        val i1 = indices.last
        if (i <= i1) {
            do {
                val compayBean = companyList!![i]
                compayBean.isSelect = false
                if (company_id == compayBean.companyId) {
                    compayBean.isSelect = true
                }
                if (i == i1) break
                i++
            } while (true)
        }

        companyId = company_id

        reset()
        onRefresh()
    }

    /**
     * Keeps rows whose league DataRepository2 knows and that fit the stored filter tab, then drops
     * leagues listed in the other filter data. Tab 0 keeps all; 1 keeps leagues with is_super "1";
     * 2, 4 and 3 test lottery_type bits 1, 2 and 4. For example lottery_type 5 passes tab 2 and
     * tab 3 but not tab 4.
     */
    private fun paresData(profitData: List<OddsPageResult.MatchOddsInfo>): List<OddsPageResult.MatchOddsInfo> {
        val filterTab = CacheManager.getFilterTab(fromFilter)
        val list = ArrayList<OddsPageResult.MatchOddsInfo>()
        for (item in profitData) {
            val leagueId = item.league_id ?: continue
            val leagueBean = DataRepository2.getInstance().getLeague(leagueId) ?: continue

            // Copies the match id into valreZaInfo for each row checked, whether it is kept or
            // not.
            item.valreZaInfo?.matchId=item.id
            if ("1" == leagueBean.is_super && filterTab == 1) {
                list.add(item)
            } else if (item.lottery_type and 1 == 1 && filterTab == 2) {
                list.add(item)
            } else if (item.lottery_type and 2 == 2 && filterTab == 4) {
                list.add(item)
            } else if (item.lottery_type and 4 == 4 && filterTab == 3) {
                list.add(item)
            } else if (filterTab == 0) {
                list.add(item)
            }
        }

        val otherFilterData = CacheManager.getOtherFilterData(fromFilter)
        otherFilterData?.run {
            // Walks backwards so removeAt does not shift rows not yet checked.
            for (i in list.size - 1 downTo 0) {
                if (this.contains(list[i].league_id)) {
                    list.removeAt(i)
                }
            }
        }
        return list
    }

    override fun onDestroy() {
        // The value -1 matches no branch in paresData.
        CacheManager.setFilterTab(fromFilter, -1)
        super.onDestroy()
    }

    /**
     * Starts paging again: page 1, load-more off and an empty adapter until the next response.
     */
    private fun reset() {
        currentPage = 1
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mAdapter.setList(null)
    }

    /**
     * Splits rows by match_state, which must be non-null integer text: -1 goes to limitList, 0 and
     * any other value to waitingList. A null state throws from !! and non-numeric text throws from
     * parseInt.
     */
    private fun setLimitList(list: List<OddsPageResult.MatchOddsInfo>) {
        limitList.clear()
        waitingList.clear()
        for (bean in list) {
            when (Integer.parseInt(bean.match_state!!)) {
                0 -> waitingList.add(bean)
                -1 -> limitList.add(bean)
                else -> waitingList.add(bean)
            }
        }
    }

    /**
     * Only delegates to the interface default.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(baseQuickAdapter)
    }

    /**
     * Stops the spinner on a failed request; paging state is left as it was.
     */
    override fun requestError(error: String?) {
        super.requestError(error)
        mBinding.refreshLayout.isRefreshing = false
    }

    /**
     * Creates the company dialog once; it is only shown once companyList has arrived, so an
     * earlier tap does nothing.
     */
    private fun showFilterDialog() {
        if (null == valreZaCompanySelectDialog) {
            valreZaCompanySelectDialog =
                ValreZaCompanySelectDialog(requireContext()).apply {
                    setSelectCompanyListener(
                        object :
                            ValreZaCompanySelectDialog.CompanySelectListener {
                            override fun setOnSelectClick(dateList: List<*>) {

                            }
                        })
                }
        }
        companyList?.run {
            valreZaCompanySelectDialog?.show(this)
        }
    }

    companion object {
        @JvmStatic
        fun onMemberResult(fragment: SameFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                UserMemberActivity.launch(fragment.requireContext())
            }
        }
        @JvmStatic
        fun onDateSet(fragment: SameFragment, view: DatePicker?, year: Int, month: Int, day: Int) {
            fragment.reset()
            fragment.mViewModel.fetchFootballValreZaList(
                String.format("%d-%02d-%02d", year, month + 1, day), fragment.currentPage, Integer.parseInt(fragment.companyId)
            )
            fragment.addDate(String.format("%d-%02d-%02d", year, month + 1, day))
        }
        /**
         * Key under which CacheManager keeps this screen's filter tab and other filter data.
         */
        const val fromFilter = "FILTSAMEODDS"

        fun newInstance(): SameFragment {
            return SameFragment()
        }
    }
}
