/*
 * Hosts the match screen: a five-page ViewPager2 under a titled tab bar, plus a two-label filter
 * tab that groups the current page's matches by league. Changing pages updates pageSelect, which
 * controls the history and filter buttons, the follow badge and which cached filter tab is
 * restored. Selecting a filter tab runs allData, which reads the current page's list and builds
 * the league groups; onSure then stores the unselected league ids in CacheManager and
 * App.appViewModel.unselectedLeagueIds. That LiveData is observed here, so each write also re-runs
 * updateFilterTab. The filter button opens FilterActivity with the same list as JSON;
 * MatchViewModel.showFilterLiveData can press that button from outside.
 */
package net.tornevan.tiyu.ui.main.match

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.reflect.TypeToken
import com.qcsport.lib_base.BaseApp
import toast.ToastUtil
import typetokens.JsonUtils
import filter.FilterLeagueData
import java.util.TreeMap
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.FragmentMatchBinding
import net.tornevan.tiyu.ui.main.match.all.AllFragment
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.ui.main.match.filte.FilterActivity
import net.tornevan.tiyu.ui.main.match.follow.FollowFragment
import net.tornevan.tiyu.ui.main.match.follow.histroy.HistoryFocusActivity
import net.tornevan.tiyu.ui.main.match.race.TrendFragment
import net.tornevan.tiyu.ui.main.match.result.ResultFragment
import net.tornevan.tiyu.ui.main.match.result.ResultViewModel
import net.tornevan.tiyu.ui.main.match.schedule.ScheduleFragment
import net.tornevan.tiyu.ui.main.match.schedule.ScheduleViewModel
import net.tornevan.tiyu.ui.setting.SettingActivity
import net.tornevan.tiyu.utils.DataRepository2

/**
 * 比赛 碎片
 */

class MatchFragment : BaseFragment<MatchViewModel, FragmentMatchBinding>(R.layout.fragment_match) {
    companion object {
        /**
         * Exposes the private handler to outside callers; value is ignored and only the filter tab
         * is re-synced from cache.
         */
        @JvmStatic
        fun onFilterResultChanged(fragment: MatchFragment, value: Any?) = fragment.onFilterResultChanged(value)
        fun newInstance(): MatchFragment {
            return MatchFragment()
        }
    }

    /**
     * Index order must match mFragmentList; positions 0 to 4 are used as page numbers throughout,
     * with 3 meaning the trend page and 4 the follow page.
     */
    private val mTitleList: ArrayList<String> =
        arrayListOf("全部", "赛程", "赛果", "走势", "关注")
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    /**
     * Two labels, so the filter tab only emits positions 0 and 1, which allData maps to the whole
     * grouped list and to the is_super group.
     */
    private val filtrtitles =arrayOf("全部","一级")
    /**
     * Mirrors the pager's current position; updateFocus and updateFilterTab read it instead of
     * asking the pager.
     */
    private var pageSelect=0

    /**
     * Created once with the fragment and handed out by createFragment; allData and onFilterClick
     * look up ViewModels scoped to these same instances by index 1 and 2.
     */
    private val mFragmentList = ArrayList<Fragment>().apply {
        add(AllFragment.newInstance())//全部
        add(ScheduleFragment.newInstance())//赛程
        add(ResultFragment.newInstance())//赛果
        add(TrendFragment.newInstance())//走势
        add(FollowFragment.newInstance())//关注
    }

    /**
     * Activity-scoped so sibling screens share the selected tab; lazy because requireActivity only
     * works once attached.
     */
    private val parentViewModel: MatchCenterViewModel by lazy {
        ViewModelProvider(requireActivity(),ViewModelProvider.NewInstanceFactory()).get(MatchCenterViewModel::class.java)
    }

    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            parentViewModel.selectMatchTab.value = position
            // Follow page shows the history button and hides the filter button; the trend page
            // hides the filter button only.
            if (position == 4) {
                //关注页面隐藏筛选tab
                mBinding.leftImage.visibility = View.VISIBLE
                mBinding.rightImage2.visibility = View.GONE
            } else {
                mBinding.leftImage.visibility = View.GONE
                //走势不显示筛选
                if (position == 3) {
                    mBinding.rightImage2.visibility = View.GONE
                } else {
                    mBinding.rightImage2.visibility = View.VISIBLE
                }

            }
            // Must be assigned before the two calls below, since both read pageSelect.
            pageSelect=position
            updateFocus()
            updateFilterTab()
        }

    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed even if
     * the fragment lives on.
     */
    override fun createObserve() {
        super.createObserve()
        App.appViewModel.focusCount.observe(viewLifecycleOwner, this::onFocusCountChanged)
        // onSure writes this LiveData, so every filter save loops back here and restores the
        // filter tab from cache.
        App.appViewModel.unselectedLeagueIds.observe(viewLifecycleOwner, this::onFilterResultChanged)
        mViewModel.showFilterLiveData.observe(viewLifecycleOwner, this::onFilterButtonTrigger)
    }

    /**
     * Collects entries whose isSelect is true: league ids when z is true, otherwise every match id
     * of those leagues flattened. An empty input gives an empty list; a selected entry with a null
     * league_id throws when z is true.
     */
    fun getFilterResult(list: List<FilterLeagueData>, z: Boolean = true): List<String> {
        val resultArray = ArrayList<String>()
        for (i in list.indices) {
            val filterLeagueData = list[i]
            if (filterLeagueData.isSelect) {
                if (z) {
                    resultArray.add(filterLeagueData.league_id!!)
                } else {
                    resultArray.addAll(filterLeagueData.matchids)
                }
            }
        }
        return resultArray
    }

    /**
     * Exact complement of getFilterResult: same output rules, applied to entries whose isSelect is
     * false.
     */
    fun getUnFilterSelectResult(list: List<FilterLeagueData>, z: Boolean = true): List<String> {
        val resultArray = ArrayList<String>()
        for (i in list.indices) {
            val filterLeagueData = list[i]
            if (!filterLeagueData.isSelect) {
                if (z) {
                    resultArray.add(filterLeagueData.league_id!!)
                } else {
                    resultArray.addAll(filterLeagueData.matchids)
                }
            }
        }
        return resultArray
    }


    /**
     * Rebuilds league groups from the current top tab's data and applies the filter choice: tab 0
     * reads the global match list, tabs 1 and 2 read their page ViewModels, any other tab shows a
     * toast and stops. A null list returns with nothing saved.
     */
    private fun allData(selectPosition:Int){
        var listString: Any? = null
        when (mBinding.tabLayout.getCurrentTab()) {
            0 -> {
                listString = App.appViewModel.allMatchList.value
            }
            1 -> {
                val scheduleFragment = mFragmentList[1]
                val scheduleViewModel = ViewModelProvider(
                    scheduleFragment, ViewModelProvider.NewInstanceFactory()
                )[ScheduleViewModel::class.java]
                listString = scheduleViewModel.featureListLiveData.value
            }
            2 -> {
                val scheduleFragment = mFragmentList[2]
                val resultViewModel = ViewModelProvider(
                    scheduleFragment, ViewModelProvider.NewInstanceFactory()
                )[ResultViewModel::class.java]
                listString = resultViewModel.resultListLiveData.value
            }
            else -> {
                ToastUtil.showToast(BaseApp.instance, "筛选错误", Toast.LENGTH_LONG)
                return
            }
        }
        if (listString == null) return
        // Round-trips through JSON so whichever element type the source LiveData holds becomes a
        // List of FootballCellInfoBean.
        val dataList = JsonUtils.fromJson<List<FootballCellInfoBean>>(
            JsonUtils.toJson(listString),
            object : TypeToken<List<FootballCellInfoBean?>?>() {}.type
        )
        // TreeMap keeps keys in String order, so "!" (hot leagues) comes before "#" (no initial
        // letter), which comes before letters; that order carries into filterAllData.
        val sortListFirstWord =
            TreeMap<String, ArrayList<FilterLeagueData>>()
        //所有
        val filterAllData = ArrayList<FilterLeagueData>()
        //一级
        val superFilterList = ArrayList<FilterLeagueData>()
        val lotteryBasketballdata = ArrayList<FilterLeagueData>()
        val lotteryFootballdata = ArrayList<FilterLeagueData>()
        val lotteryGamedata = ArrayList<FilterLeagueData>()

        // A match counts only if its league_id is non-null and the league repository finds it;
        // other matches are left out of every group.
        for (j in dataList.indices) {
            val matchSourceBean = dataList[j]
            val leagueId = matchSourceBean.league_id
            if (leagueId != null) {
                val leagueentity = DataRepository2.leagueRepository().findLeague(leagueId)
                if (leagueentity != null) {
                    if ("1" == leagueentity.is_super) {
                        // Linear search by league id: on a hit the match id is appended and the
                        // loop breaks early, so i == size only when no entry matched. Example:
                        // list [A], match in B, loop ends at i = 1, new entry for B is added.
                        var i = 0
                        val leagueSize = superFilterList.size
                        while (i < leagueSize) {
                            val filtered_league_data = superFilterList[i]
                            if (filtered_league_data.league_id == matchSourceBean.league_id) {
                                filtered_league_data.matchids.add(matchSourceBean.id)
                                break
                            }
                            i++
                        }
                        if (i == superFilterList.size) {
                            val filtered_league_data = FilterLeagueData()
                            filtered_league_data.league_id = matchSourceBean.league_id
                            filtered_league_data.league_name = leagueentity.name_cn_short
                            filtered_league_data.matchids.add(matchSourceBean.id)
                            superFilterList.add(filtered_league_data)
                        }
                    }

                    //按lottery_type的各个位分组
                    val type = matchSourceBean.lottery_type
                    // Each bit of lottery_type adds the match to its own list, so one match can
                    // land in several. Example: type 5 (binary 101) adds it to lotteryFootballdata
                    // and lotteryGamedata, not lotteryBasketballdata.
                    if ((type and 0x1) == 1) {
                        var i = 0
                        val leagueSize = lotteryFootballdata.size
                        while (i < leagueSize) {
                            val filtered_league_data = lotteryFootballdata[i]
                            if (filtered_league_data.league_id == matchSourceBean.league_id) {
                                filtered_league_data.matchids.add(matchSourceBean.id)
                                break
                            }
                            i++
                        }
                        if (i == lotteryFootballdata.size) {
                            val filtered_league_data = FilterLeagueData()
                            filtered_league_data.league_id = matchSourceBean.league_id
                            filtered_league_data.league_name = leagueentity.name_cn_short
                            filtered_league_data.matchids.add(matchSourceBean.id)
                            lotteryFootballdata.add(filtered_league_data)
                        }
                    }
                    if ((type and 0x2) == 2) {
                        var i = 0
                        val leagueSize = lotteryBasketballdata.size
                        while (i < leagueSize) {
                            val filtered_league_data = lotteryBasketballdata[i]
                            if (filtered_league_data.league_id == matchSourceBean.league_id) {
                                filtered_league_data.matchids.add(matchSourceBean.id)
                                break
                            }
                            i++
                        }
                        if (i == lotteryBasketballdata.size) {
                            val filtered_league_data = FilterLeagueData()
                            filtered_league_data.league_id = matchSourceBean.league_id
                            filtered_league_data.league_name = leagueentity.name_cn_short
                            filtered_league_data.matchids.add(matchSourceBean.id)
                            lotteryBasketballdata.add(filtered_league_data)
                        }
                    }
                    if ((type and 0x4) == 4) {
                        var i = 0
                        val leagueSize = lotteryGamedata.size
                        while (i < leagueSize) {
                            val filtered_league_data = lotteryGamedata[i]
                            if (filtered_league_data.league_id == matchSourceBean.league_id) {
                                filtered_league_data.matchids.add(matchSourceBean.id)
                                break
                            }
                            i++
                        }
                        if (i == lotteryGamedata.size) {
                            val filtered_league_data = FilterLeagueData()
                            filtered_league_data.league_id = matchSourceBean.league_id
                            filtered_league_data.league_name = leagueentity.name_cn_short
                            filtered_league_data.matchids.add(matchSourceBean.id)
                            lotteryGamedata.add(filtered_league_data)
                        }
                    }
                    // Hot leagues are grouped under "!" regardless of letter; an empty or null
                    // letter_first falls back to "#".
                    val firstWord: String =
                        if ("1" == leagueentity.is_hot) {
                            "!"
                        } else if (TextUtils.isEmpty(leagueentity.letter_first)) {
                            "#"
                        } else {
                            leagueentity.letter_first!!
                        }
                    if (sortListFirstWord[firstWord] != null) {
                        val contentList = sortListFirstWord[firstWord]
                        var i = 0
                        val leagueSize = contentList!!.size
                        while (i < leagueSize) {
                            val filtered_league_data = contentList[i]

                            if (filtered_league_data.league_id == matchSourceBean.league_id) {
                                filtered_league_data.matchids.add(matchSourceBean.id)
                                break
                            }
                            i++
                        }
                        if (i == contentList.size) {
                            val filtered_league_data = FilterLeagueData()
                            filtered_league_data.league_id = matchSourceBean.league_id
                            filtered_league_data.league_name = leagueentity.name_cn_short
                            filtered_league_data.matchids.add(matchSourceBean.id)
                            contentList.add(filtered_league_data)
                        }
                    } else {
                        val contentList = ArrayList<FilterLeagueData>()
                        val filtered_league_data = FilterLeagueData()
                        filtered_league_data.league_id = matchSourceBean.league_id
                        filtered_league_data.league_name = leagueentity.name_cn_short
                        filtered_league_data.matchids.add(matchSourceBean.id)
                        contentList.add(filtered_league_data)
                        sortListFirstWord[firstWord] = contentList
                    }
                }
            }
        }

        // Flattens groups in TreeMap key order, so the all-leagues list is hot first, then
        // unlettered, then by letter.
        for (key in sortListFirstWord.keys) {
            val mData = sortListFirstWord[key]!!
            filterAllData.addAll(mData)
        }
        //所选分类下的联赛全部选中
        var defaultLeagueList: List<FilterLeagueData>? = null
        // Positions 3 and 4 map to lotteryGamedata and lotteryBasketballdata respectively, not in
        // bit order.
        when (selectPosition) {
            0 -> {
                defaultLeagueList = filterAllData
            }
            1 -> {
                defaultLeagueList = superFilterList
            }
            2 -> {
                defaultLeagueList = lotteryFootballdata
            }
            3 -> {
                defaultLeagueList = lotteryGamedata
            }
            4 -> {
                defaultLeagueList = lotteryBasketballdata
            }
            else -> {
            }
        }
        (defaultLeagueList ?: filterAllData).forEach { it.isSelect = true }
        // Every entry in the chosen list is now selected, so the unselected result computed in
        // onSure from that list is empty.
        onSure(selectPosition,defaultLeagueList)
    }



    /**
     * Picks the data source with the same rules as allData, then a cache key per tab, and passes
     * both with the list serialized as JSON so FilterActivity knows which saved filter to edit.
     */
    private fun onFilterClick(binding: FragmentMatchBinding, ivFilter:View){
        var listString: Any? = null

        when (binding.tabLayout.getCurrentTab()) {
            0 -> {
                listString = App.appViewModel.allMatchList.value
            }
            1 -> {
                val scheduleFragment = mFragmentList[1]
                val scheduleViewModel = ViewModelProvider(
                    scheduleFragment, ViewModelProvider.NewInstanceFactory()
                )[ScheduleViewModel::class.java]
                listString = scheduleViewModel.featureListLiveData.value
            }
            2 -> {
                val scheduleFragment = mFragmentList[2]
                val resultViewModel = ViewModelProvider(
                    scheduleFragment, ViewModelProvider.NewInstanceFactory()
                )[ResultViewModel::class.java]
                listString = resultViewModel.resultListLiveData.value
            }
            else -> {
                ToastUtil.showToast(BaseApp.instance, "筛选错误", Toast.LENGTH_LONG)
                return
            }
        }

        var key:String = "筛选错误"
        when (binding.tabLayout.getCurrentTab()) {
            0 -> {
                key = "FILTERMATCH"
            }
            1 -> {
                key = "FILTERSCHEDULE"
            }
            2 -> {
                key = "FILTERRESULT"
            }
            4 -> {
                key = "FILTERFOCUSE"
            }
            else -> ToastUtil.showToast(BaseApp.instance, "筛选错误", Toast.LENGTH_LONG)
        }


        FilterActivity.launch(requireContext(), key, JsonUtils.toJson(listString))
    }


    /**
     * Persists a filter choice for pages 0 to 2 and returns quietly on other pages. It requires
     * list to be non-null. The home page stores the filter tab position with the ids; the schedule
     * and result pages store ids under their key. Assigning .value must happen on the main thread,
     * and it triggers the unselectedLeagueIds observer.
     */
    private fun onSure(filterSelectPosit:Int,list:List<FilterLeagueData>?) {
        var key = ""
        when (mBinding.tabLayout.getCurrentTab()) {
            0 -> key = "FILTERMATCH"
            1 -> key = "FILTERSCHEDULE"
            2 -> key = "FILTERRESULT"
            else -> return
        }

        // Either branch makes the same three writes: tab position, unselected ids for the key, and
        // the shared LiveData.
        if (getFilterResult(list!!).isEmpty()) {
            val unFilterSelectResult = getUnFilterSelectResult(list)
                CacheManager.setFilterTab(key,filterSelectPosit)
            if (key == "FILTERMATCH") {
                CacheManager.saveHomeFilterData(filterSelectPosit,unFilterSelectResult)
            } else {
                CacheManager.saveOtherFilterData(key, unFilterSelectResult)
            }
            App.appViewModel.unselectedLeagueIds.value = unFilterSelectResult
        }else{
                CacheManager.setFilterTab(key,filterSelectPosit)
            val unFilterSelectResult = getUnFilterSelectResult(list)
            if (key == "FILTERMATCH") {
                CacheManager.saveHomeFilterData(filterSelectPosit,unFilterSelectResult)
            } else {
                CacheManager.saveOtherFilterData(key, unFilterSelectResult)
            }
            App.appViewModel.unselectedLeagueIds.value = unFilterSelectResult
        }

    }


    /**
     * Adapter uses parentFragmentManager with this fragment's lifecycle; the page listener and
     * filter tab are wired after the adapter is attached.
     */
    override fun initView() {
        mFragmentStateAdapter = object : FragmentStateAdapter(
            parentFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return mTitleList.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }
        val binding = mBinding
        binding.viewPager.adapter = mFragmentStateAdapter
        // Limit equals the page count, so all five pages are created and kept, and their
        // ViewModels stay reachable by index.
        binding.viewPager.offscreenPageLimit = mFragmentList.size
        binding.viewPager.registerOnPageChangeCallback(mPageChangeCallback)
        binding.tabLayout.setViewPager(binding.viewPager, mTitleList)
        binding.filterTabLayout.setTabData(filtrtitles)
        binding.filterTabLayout.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // Each selection rebuilds groups from the current data and saves immediately, with
                // no confirm step.
                allData(position)
            }

            // Reselecting the same filter tab does nothing, so the saved filter is not re-applied.
            override fun onTabReselect(position: Int) {

            }

        })
        binding.leftImage.setOnClickListener(this::onHistoryClick)
        binding.rightImage2.setOnClickListener {
            onFilterClick(binding,it)
        }
        binding.rightImage.setOnClickListener(this::onSettingsClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView so the pager stops calling back into this fragment.
        mBinding.viewPager.unregisterOnPageChangeCallback(mPageChangeCallback)
    }

    /**
     * Only non-null counts trigger a refresh; updateFocus re-reads the value from the LiveData
     * rather than using the argument.
     */
    private fun onFocusCountChanged(integer: Int?) {
        val binding = mBinding
        if (integer != null) {
            val count = integer
            updateFocus()
        }
    }

/**
 * Pages 0 to 2 show the filter tab and restore its cached position; other pages hide it. A cached
 * -1 means nothing stored; an index the tab rejects is logged instead of crashing.
 */
private fun updateFilterTab(){

    val key:String = when (pageSelect) {
        0 -> {
            "FILTERMATCH"
        }
        1 -> {
            "FILTERSCHEDULE"
        }
        2 -> {
            "FILTERRESULT"
        }
        else -> {
            mBinding.filterTabLayout.visibility=View.GONE
            return
        }
    }
    mBinding.filterTabLayout.visibility=View.VISIBLE
    var index = CacheManager.getFilterTab(key)
    if (index!=-1) {
        try {
            mBinding.filterTabLayout.currentTab=index
        }catch (e:Exception){
            Log.e(mSimpleName,index.toString())
        }

    }
}
    /**
     * Returns early while focusCount is unset. Negative counts are clamped to 0, and the badge is
     * hidden when the count is 0 or while the follow page is open.
     */
    private fun updateFocus() {
        val value = App.appViewModel.focusCount.value ?: return
        val followCount = if (value > 0) {
            value
        } else {
            0
        }
        mBinding.tabLayout.showMsg(followCount)
        mBinding.tabLayout.setMsgMargin(4, 20f)

        if (followCount == 0 || pageSelect == 4) {
            mBinding.tabLayout.hideMsg()
        }
    }

    private fun onFilterResultChanged(ignore: Any?) {
        updateFilterTab()
    }

    /**
     * Lets other code open the filter by posting to showFilterLiveData; it goes through the same
     * click path as a user tap.
     */
    private fun onFilterButtonTrigger(ignore: Int?) {
        mBinding.rightImage2.performClick()
    }

    private fun onHistoryClick(ignore: View) {
        HistoryFocusActivity.launch(requireContext())
    }

    private fun onSettingsClick(ignore: View) {
        SettingActivity.start(requireContext())
    }
}
