/*
 * Hosts a four-page basketball match screen: a ViewPager2 of all, schedule, result and follow
 * fragments bound to a tab strip, plus a second filter tab strip shown only on the first three
 * pages. Page changes go through mPageChangeCallback, which records pageSelect, publishes the
 * index to the activity-scoped MatchCenterViewModel, and refreshes the focus badge and the filter
 * strip. Choosing a filter tab runs allData, which reads the current page's match list, groups
 * matches by league into FilterLeagueData buckets, marks the chosen bucket selected and hands it
 * to onSure. onSure stores the tab index and the unselected league ids through CacheManager, then
 * publishes those ids on App.appViewModel, whose observer calls updateFilterTab to restore the
 * stored tab.
 */
package net.tornevan.tiyu.ui.main.basketball

import android.text.TextUtils
import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import toast.ToastUtil
import com.qcsport.lib_base.BaseApp
import com.google.gson.reflect.TypeToken
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.FragmentMatchBinding
import net.tornevan.tiyu.ui.main.basketball.match.all.AllBasketBallFragment
import net.tornevan.tiyu.ui.main.basketball.match.filter.FilterBasketBallActivity
import net.tornevan.tiyu.ui.main.basketball.match.follow.FollowBasketBallFragment
import net.tornevan.tiyu.ui.main.basketball.match.result.ResultBasketBallFragment
import net.tornevan.tiyu.ui.main.basketball.match.result.ResultBasketBallViewModel
import net.tornevan.tiyu.ui.main.basketball.match.schedule.ScheduleBasketBallFragment
import net.tornevan.tiyu.ui.main.basketball.match.schedule.ScheduleBasketBallViewModel
import net.tornevan.tiyu.ui.main.match.MatchCenterViewModel
import net.tornevan.tiyu.ui.main.match.MatchViewModel
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity
import net.tornevan.tiyu.ui.setting.SettingActivity
import net.tornevan.tiyu.utils.DataRepository2
import com.flyco.tablayout.listener.OnTabSelectListener
import typetokens.JsonUtils
import filter.FilterLeagueData
import java.util.TreeMap
import android.view.View

/**
 * Uses MatchViewModel as its own view model; its showFilterLiveData can open the filter screen
 * without a user tap.
 */
class MatchBasketBallFragment : BaseFragment<MatchViewModel, FragmentMatchBinding>(R.layout.fragment_match) {

    /**
     * Page titles; their count sets the adapter's item count, so this list must stay in step with
     * mFragmentList, which createFragment indexes by the same position.
     */
    private val mTitleList = arrayListOf("全部", "赛程", "赛果", "关注")

    /**
     * Titles of the filter strip; the selected position goes straight to allData as its index,
     * where 1 and 2 pick the is_super and id buckets and 0 picks the letter-grouped bucket.
     */
    private val filtrtitles = arrayOf("全部", "一级", "NBA")

    /**
     * The children are built once, when this fragment is constructed, and createFragment returns
     * them as they are; onFilterClick and allData also reach positions 1 and 2 directly for their
     * view models, so schedule must stay at 1 and result at 2.
     */
    private val mFragmentList = mutableListOf<Fragment>().apply {
        add(AllBasketBallFragment.newInstance())
        add(ScheduleBasketBallFragment.newInstance())
        add(ResultBasketBallFragment.newInstance())
        add(FollowBasketBallFragment.newInstance())
    }

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter

    /**
     * Scoped to the host activity, so any other fragment of that activity that fetches
     * MatchCenterViewModel the same way sees the selectMatchTab value written on page changes.
     */
    private val parentViewModel: MatchCenterViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[MatchCenterViewModel::class.java]
    }

    /**
     * Last page index reported by mPageChangeCallback; updateFilterTab picks its cache key from
     * it, and updateFocus hides the badge when it is 3.
     */
    private var pageSelect = 0

    override fun createObserve() {
        super.createObserve()
        App.appViewModel.run {
            // Observed with the fragment itself as owner rather than viewLifecycleOwner, so this
            // observer follows the fragment's lifecycle, not its view's.
            basketballFocusCount.observe(this@MatchBasketBallFragment) {
                mBinding.run {
                    // A null count leaves the badge untouched; updateFocus rereads the current
                    // value itself instead of using it.
                    it?.let { updateFocus() }
                }
            }
            // Runs on observe if a value is already set, and again each time onSure publishes,
            // re-selecting the cached filter tab for the current page.
            unselectedLeagueIds.observe(viewLifecycleOwner) {
                updateFilterTab()
            }
        }
        mViewModel.run {
            // Any emission simulates a tap on the filter button, so the same onFilterClick path
            // runs as for a user click.
            showFilterLiveData.observe(viewLifecycleOwner) {
                mBinding.rightImage2.performClick()
            }
        }
    }

    override fun initView() {
        // Built on parentFragmentManager and this fragment's lifecycle; createFragment hands back
        // the pre-built instances rather than new ones.
        mFragmentStateAdapter = object : FragmentStateAdapter(parentFragmentManager,lifecycle) {
            override fun getItemCount() = mTitleList.size

            override fun createFragment(position: Int) = mFragmentList[position]
        }
        mBinding.run {
            viewPager.run {
                adapter = mFragmentStateAdapter
                // A limit equal to the page count keeps all four child fragments attached while
                // hidden, so their view models stay reachable from onFilterClick and allData.
                offscreenPageLimit = mFragmentList.size
                registerOnPageChangeCallback(mPageChangeCallback)
                // Binding tabLayout to the pager keeps its currentTab equal to the shown page,
                // which onFilterClick, allData and onSure all read.
                tabLayout.setViewPager(viewPager, mTitleList)
            }

            filterTabLayout.run {
                setTabData(filtrtitles)
                setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        // Each new selection rebuilds the league buckets from the current page's
                        // data and saves the chosen one.
                        allData(position)
                    }

                    // Re-selecting the tab already shown is ignored, so nothing is rebuilt or
                    // saved again.
                    override fun onTabReselect(position: Int) {

                    }
                })
            }

            leftImage.setOnClickListener {
                HistoryBasketBallFocusActivity.launch(requireContext())
            }
            // Opens the full filter screen for the current page; showFilterLiveData reaches the
            // same handler through performClick.
            rightImage2.setOnClickListener { onFilterClick(this, it) }
            rightImage.setOnClickListener {
                SettingActivity.start(requireContext())
            }
        }
    }

    /**
     * Serializes the current page's raw match list to JSON and passes it with a per-page cache key
     * to FilterBasketBallActivity. Page 0 reads the app-wide list, while pages 1 and 2 look up the
     * child fragment's view model. On page 3 it shows a toast and returns without launching
     * anything.
     */
    private fun onFilterClick(binding: FragmentMatchBinding, view: View) = with(binding) {
        var key = "筛选错误"
        // A page whose list has not loaded yet yields null here, and the launch still goes ahead
        // with it.
        val filterData: Any? = when (tabLayout.currentTab) {
            0 -> App.appViewModel.basketballMatchList.value
            1 -> {
                // With the child fragment as owner, this returns the instance held in that
                // fragment's view model store, creating one if none exists yet.
                val viewModel = ViewModelProvider(mFragmentList[1], ViewModelProvider.NewInstanceFactory())[ScheduleBasketBallViewModel::class.java]
                viewModel.featureListLiveData.value
            }
            2 -> {
                val viewModel = ViewModelProvider(mFragmentList[2], ViewModelProvider.NewInstanceFactory())[ResultBasketBallViewModel::class.java]
                viewModel.resultListLiveData.value
            }
            else -> {
                ToastUtil.showToast(BaseApp.instance, "context", "筛选错误", 1)
                return@with
            }
        }
        when (tabLayout.currentTab) {
            0 -> key = "FILTERBASKETBALLMATCH"
            1 -> key = "FILTERBASKETBALLSCHEDULE"
            2 -> key = "FILTERBASKETBALLRESULT"
            4 -> key = "FILTERBASKETBALLFOCUSE"
            else -> ToastUtil.showToast(BaseApp.instance, "context", "筛选错误", 1)
        }
        FilterBasketBallActivity.launch(requireContext(), key, JsonUtils.toJson(filterData))
    }

    /**
     * Removes the page callback that initView registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.run {
            viewPager.unregisterOnPageChangeCallback(mPageChangeCallback)
        }
    }

    /**
     * Although it appears after initView in the file, this property is set at construction, before
     * initView runs, so initView registers a non-null callback.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            parentViewModel.selectMatchTab.value = position
            // The history button shows only on page 3, and the filter button is hidden there.
            mBinding.leftImage.isVisible =  position == 3
            mBinding.rightImage2.isVisible = !(position == 3 || position == 4)

            // pageSelect has to be set before updateFocus and updateFilterTab run, because both
            // read it.
            pageSelect = position
            updateFocus()
            updateFilterTab()
        }
    }

    /**
     * Builds league buckets for the current page's matches and applies the one chosen by index.
     * Matches with no league_id, or whose league DataRepository2 does not know, are skipped.
     */
    private fun allData(index: Int) {
        var stringList: Any? = "筛选错误"
        when (mBinding.tabLayout.currentTab) {
            0 ->
                stringList = App.appViewModel.basketballMatchList.value

            1 -> {
                val viewModel = ViewModelProvider(mFragmentList[1], ViewModelProvider.NewInstanceFactory())[ScheduleBasketBallViewModel::class.java]
                stringList = viewModel.featureListLiveData.value
            }
            2 -> {
                val viewModel = ViewModelProvider(mFragmentList[2], ViewModelProvider.NewInstanceFactory())[ResultBasketBallViewModel::class.java]
                stringList = viewModel.resultListLiveData.value
            }
            else -> ToastUtil.showToast(BaseApp.instance, "context", "筛选错误", 1)
        }
        // If the page's list is still null, nothing is built or saved.
        stringList ?: return
        // The JSON round trip turns whatever element type the page holds into FootballCellInfoBean
        // by matching field names, so all three pages share one shape below.
        val footballCellInfoBeans = JsonUtils.fromJson(JsonUtils.toJson(stringList),
            object : TypeToken<List<FootballCellInfoBean>>() {}.type
        ) as List<FootballCellInfoBean>
        // A TreeMap keeps letter keys sorted, so the flattened list follows key order: with keys
        // "!", "#" and "A", "!" comes first, then "#", then letters.
        val filterLeagueDataMap = TreeMap<String, ArrayList<FilterLeagueData>>()
        val filterData = ArrayList<FilterLeagueData>()
        // Each bucket holds one FilterLeagueData per league, collecting that league's match ids in
        // input order.
        val superdata = ArrayList<FilterLeagueData>()
        val LotteryTypeData2 = ArrayList<FilterLeagueData>()
        val LotteryTypeData1 = ArrayList<FilterLeagueData>()
        val LotteryTypeData4 = ArrayList<FilterLeagueData>()
        val idData = ArrayList<FilterLeagueData>()
        for (i in footballCellInfoBeans.indices) {
            val info = footballCellInfoBeans[i]
            val leagueId = info.league_id ?: continue
            val leaguesBean = DataRepository2.instance.getLeagueBean(leagueId)
                ?: continue


            // A linear search finds this league's entry, and the match id joins it; otherwise a
            // new entry is appended. Example: matches m1 and m2 of league 5 with is_super "1" give
            // one entry for 5 with ids [m1, m2].
            if (leaguesBean.is_super == "1") {
                var isFind = false
                for (j in superdata.indices) {
                    val filterData1 = superdata[j]
                    if (filterData1.league_id == info.league_id) {
                        filterData1.getMatchids().add(info.id)
                        isFind = true
                        break
                    }
                }
                if (!isFind) {
                    val filterData1 = FilterLeagueData()
                    filterData1.league_id = info.league_id
                    filterData1.league_name = leaguesBean.name_cn_short
                    filterData1.getMatchids().add(info.id)
                    superdata.add(filterData1)
                }
            }
            // This bucket is chosen by the league record's own id, not by a flag.
            if (leaguesBean.id == "1") {
                var isFind = false
                for (j in idData.indices) {
                    val filterData1 = idData[j]
                    if (filterData1.league_id == info.league_id) {
                        filterData1.getMatchids().add(info.id)
                        isFind = true
                        break
                    }
                }
                if (!isFind) {
                    val filterData1 = FilterLeagueData()
                    filterData1.league_id = info.league_id
                    filterData1.league_name = leaguesBean.name_cn_short
                    filterData1.getMatchids().add(info.id)
                    idData.add(filterData1)
                }
            }

            // Each lottery_type bit is tested on its own, so a match whose value is 5 (bits 0x0001
            // and 0x0004) lands in both LotteryTypeData1 and LotteryTypeData4.
            if ((info.lottery_type and 0x0001) == 1) {
                var has4 = false;
                for (j in LotteryTypeData1.indices) {
                    val filterData1 = LotteryTypeData1[j];
                    if (filterData1.league_id == info.league_id) {
                        has4 = true;
                        filterData1.getMatchids().add(info.id);
                        break;
                    }
                }
                if (!has4) {
                    val filterData1 = FilterLeagueData();
                    filterData1.league_id = info.league_id;
                    filterData1.league_name = leaguesBean.name_cn_short
                    filterData1.getMatchids().add(info.id);
                    LotteryTypeData1.add(filterData1);
                }

            }
            // Bit 0x0002 feeds the bucket that index 4 selects.
            if ((info.lottery_type and 0x0002) == 2) {
                var has4 = false;
                for (j in LotteryTypeData2.indices) {
                    val filterData1 = LotteryTypeData2[j];
                    if (filterData1.league_id == info.league_id) {
                        has4 = true;
                        filterData1.getMatchids().add(info.id);
                        break;
                    }
                }

                if (!has4) {
                    val filterData1 = FilterLeagueData();
                    filterData1.league_id = info.league_id;
                    filterData1.league_name = leaguesBean.name_cn_short
                    filterData1.getMatchids().add(info.id);
                    LotteryTypeData2.add(filterData1);
                }

            }

            // Bit 0x0004 feeds the bucket that index 3 selects.
            if ((info.lottery_type and 0x0004) == 4) {
                var has4 = false;
                for (j in LotteryTypeData4.indices) {
                    val filterData1 = LotteryTypeData4[j];
                    if (filterData1.league_id == info.league_id) {
                        has4 = true;
                        filterData1.getMatchids().add(info.id);
                        break;
                    }
                }
                if (!has4) {
                    val filterData1 = FilterLeagueData();
                    filterData1.league_id = info.league_id;
                    filterData1.league_name = leaguesBean.name_cn_short
                    filterData1.getMatchids().add(info.id);
                    LotteryTypeData4.add(filterData1);
                }

            }

            // Hot leagues get the key "!", leagues with an empty first letter get "#", and the
            // rest get their letter_first, so hot leagues come first in the sorted map.
            var letter: String
            letter = if (leaguesBean.is_hot == "1") {
                "!"
            } else if (TextUtils.isEmpty(leaguesBean.letter_first)) {
                "#"
            } else {
                leaguesBean.letter_first
            }
            // The first match under a new key creates the segment with its entry; later matches
            // either join an existing league entry or add a new one.
            var containSegment = filterLeagueDataMap[letter]
            if (containSegment == null) {
                containSegment =
                    ArrayList<FilterLeagueData>()
                val filterData1 = FilterLeagueData()
                filterData1.league_id = info.league_id
                filterData1.league_name = leaguesBean.name_cn_short
                filterData1.getMatchids().add(info.id)
                containSegment.add(filterData1)
                filterLeagueDataMap.put(letter, containSegment)
            } else {
                var isFind =
                    false
                for (j in containSegment.indices) {
                    val filterData1 = containSegment[j]
                    if (filterData1.league_id == info.league_id) {
                        filterData1.getMatchids().add(info.id)
                        isFind =
                            true
                        break
                    }
                }
                if (!isFind) {
                    val filterData1 = FilterLeagueData()
                    filterData1.league_id = info.league_id
                    filterData1.league_name = leaguesBean.name_cn_short
                    filterData1.getMatchids().add(info.id)
                    containSegment.add(filterData1)
                }
            }
        }

        // Flattens the segments in key order into filterData, the bucket used for index 0 and for
        // any index without a case.
        val set = filterLeagueDataMap.keys
        for (key in set) {
            val filterData1 = filterLeagueDataMap[key]
            filterData.addAll(filterData1!!)
        }
        // Only the chosen bucket has its entries marked selected; the other buckets are dropped
        // when this method returns.
        var list = when (index) {
            1 -> {
                superdata
            }
            2 -> {
                idData
            }

            3 -> {
                LotteryTypeData4
            }
            4 -> {
                LotteryTypeData2
            }
            else -> {
                filterData
            }
        }
        for (i in list.indices) {
            list[i].isSelect = true
        }
        // Same choice as list, except an index outside 0 to 4 gives null here.
        val matchList = when (index) {
            1 -> {
                superdata
            }
            2 -> {
                idData
            }
            3 -> {
                LotteryTypeData4
            }
            4 -> {
                LotteryTypeData2
            }
            0 -> {
                filterData
            }
            else -> {
                null
            }
        }
        // onSure picks its cache key from tabLayout.currentTab, the same page whose list was read
        // above.
        onSure(index, matchList)
    }

    /**
     * Collects ids of the selected entries: league ids by default, or every match id when isLeague
     * is false. Example: entry A (selected, ids [1, 2]) and entry B (not selected) give [A's
     * league_id], or [1, 2] with isLeague false. The list must not be null.
     */
    private fun getFilterResult(list: List<FilterLeagueData>?, isLeague: Boolean = true): List<String> {
        val stringList1 = java.util.ArrayList<String>()
        for (i in list!!.indices) {
            if (list[i].isSelect) {
                if (isLeague) {
                    stringList1.add(list[i].league_id)
                } else {
                    stringList1.addAll(list[i].matchids)
                }
            }
        }
        return stringList1
    }

    /**
     * Mirror of getFilterResult that collects only the entries not marked selected.
     */
    private fun getUnFilterSelectResult(list: List<FilterLeagueData>?, isLeague: Boolean = true): List<String> {
        val stringList1 = java.util.ArrayList<String>()
        for (i in list!!.indices) {
            if (!list[i].isSelect) {
                if (isLeague) {
                    stringList1.add(list[i].league_id)
                } else {
                    stringList1.addAll(list[i].matchids)
                }
            }
        }
        return stringList1
    }

    /**
     * Stores the chosen filter under the current page's cache key and publishes the unselected
     * league ids. Pages other than 0 to 2 return before anything is stored.
     */
    private fun onSure(index: Int, testModuleInfoBeans: List<FilterLeagueData>?) {
        val key: String
        when (mBinding.tabLayout.currentTab) {
            0 -> key = "FILTERBASKETBALLMATCH"
            1 -> key = "FILTERBASKETBALLSCHEDULE"
            2 -> key = "FILTERBASKETBALLRESULT"
            else -> return
        }
        val stringList = getFilterResult(testModuleInfoBeans, true)
        val empty: Boolean
        empty = stringList.isEmpty()
        // The tab index is saved before unselectedLeagueIds is published. Its observer runs
        // updateFilterTab, which reads this saved value back.
        CacheManager.setFilterTab(key, index)
        val stringList2 = getUnFilterSelectResult(testModuleInfoBeans)
        // Schedule and result keys go to saveOtherFilterData, while the all-matches key goes to
        // saveHomeFilterData with the tab index and the constant 2.
        when (key) {
            "FILTERBASKETBALLSCHEDULE" ->
                CacheManager.saveOtherFilterData(key, stringList2)
            "FILTERBASKETBALLRESULT" ->
                CacheManager.saveOtherFilterData(key, stringList2)
            "FILTERBASKETBALLMATCH" ->
                CacheManager.saveHomeFilterData(index, stringList2, 2)
        }
        // Publishing here notifies every observer of unselectedLeagueIds, including this fragment's
        // own updateFilterTab.
        App.appViewModel.unselectedLeagueIds.value = stringList2
    }

    /**
     * Shows the filter strip only on pages 0 to 2 and moves it to the tab index cached for that
     * page's key. A cached -1 means nothing was saved, so the strip stays where it is.
     */
    private fun updateFilterTab() {
        mBinding.run {
            val key = when (pageSelect) {
                0 -> "FILTERBASKETBALLMATCH"
                1 -> "FILTERBASKETBALLSCHEDULE"
                2 -> "FILTERBASKETBALLRESULT"
                else -> {
                    filterTabLayout.isVisible = false
                    return
                }
            }
            filterTabLayout.isVisible = true
            val filterTab = CacheManager.getFilterTab(key)
            if (-1 != filterTab) {
                // Any exception from setting the tab is logged with the index instead of being
                // thrown.
                try {
                    filterTabLayout.currentTab = filterTab
                } catch (e: Exception) {
                    Log.e(mSimpleName, filterTab.toString())
                }
            }
        }
    }

    /**
     * Raises the current follow count to at least 0, passes it to showDot, and hides the message
     * when the count is 0 or page 3 is showing. A null count changes nothing.
     */
    private fun updateFocus(){
        App.appViewModel.basketballFocusCount.value?.apply {
            val count = if (this <= 0) 0 else this
            mBinding.tabLayout.showDot(count) // 关注数量
            mBinding.tabLayout.setMsgMargin(4, 30f) // 关注数量 位置
            if (count == 0||pageSelect == 3) {
                mBinding.tabLayout.hideMsg()
            }
        }
    }

    companion object {
        /**
         * Static entry to the private onFilterClick, so code outside the class can run the filter
         * click with a given binding.
         */
        @JvmStatic
        fun onFilterClick(binding: FragmentMatchBinding, fragment: MatchBasketBallFragment, view: View) =
            fragment.onFilterClick(binding, view)
        fun newInstance(): MatchBasketBallFragment {
            return MatchBasketBallFragment()
        }
    }
}
