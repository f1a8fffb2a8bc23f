/*
 * Hosts a two-page sport switcher, football then basketball, in which a ViewPager2, a tab bar and
 * a radio group stay in step. Tab or radio selection sets the pager item, and the pager's page
 * callback pushes the position back to the tab bar and the radio group. It also records that
 * position and recomputes which toolbar icons are visible. Icon visibility also follows
 * selectMatchTab on an activity-scoped MatchCenterViewModel, so the host activity can drive it.
 * Filter clicks pass the tab index to a MatchViewModel scoped to the matching child page, and
 * confirmed filters save unselected league ids to CacheManager and publish them app-wide.
 */
package net.tornevan.tiyu.ui.main.match

import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import filter.FilterLeagueData
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.FragmentMatchCenterBinding
import net.tornevan.tiyu.ui.main.basketball.MatchBasketBallFragment
import net.tornevan.tiyu.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity
import net.tornevan.tiyu.ui.main.match.follow.histroy.HistoryFocusActivity
import net.tornevan.tiyu.ui.setting.SettingActivity
import android.view.View

class MatchCenterFragment :
    BaseFragment<MatchCenterViewModel, FragmentMatchCenterBinding>(R.layout.fragment_match_center) {

    /**
     * Holds the last pager position from the page callback. Position 0 is football and any other
     * is basketball. It decides whether sub-tab 3 is remapped to 4.
     */
    private var pageSelect = 0

    /**
     * The order matches mFragmentList, and the size gives the adapter's item count, which is 2.
     */
    private val mSportTitles = arrayOf("足球", "篮球")
    /**
     * The pages are built once in init, so the adapter and the ViewModelProvider lookups always
     * hit the same two instances.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    /**
     * The view model is scoped to the activity, so any holder of the same activity gets this
     * instance.
     */
    private val parentViewModel: MatchCenterViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(MatchCenterViewModel::class.java)
    }

    /**
     * Derived from selectedTab for the current page. Menu visibility reads it, and onSure uses it
     * to pick a cache key.
     */
    private var currentTab = 0
    private var selectedTab = 0

    init {
        mFragmentList.add(MatchFragment.newInstance())
        mFragmentList.add(MatchBasketBallFragment.newInstance())
    }

    companion object {
        @JvmStatic
        fun onFilterClick(fragment: MatchCenterFragment, view: View) {
            // Tab 0 maps to the football page, and every other value maps to the basketball page.
            val currentTab = fragment.mBinding.tabLayout.currentTab
            val viewModel = ViewModelProvider(
                fragment.mFragmentList[if (currentTab == 0) 0 else 1], ViewModelProvider.NewInstanceFactory()
            ).get(MatchViewModel::class.java)
            viewModel.showFilterLiveData.value = currentTab
        }
        fun newInstance(): MatchCenterFragment {
            return MatchCenterFragment()
        }
    }

    private fun onSure(index: Int, result: List<FilterLeagueData>) {
        // Sub-tabs 0 to 2 map to cache keys. Any other value, such as 4 after the basketball
        // remap, returns before anything is saved.
        val type = when (currentTab) {
            0 -> "FILTERMATCH"
            1 -> "FILTERSCHEDULE"
            2 -> "FILTERRESULT"
            else -> return
        }
        getFilterResult(result, leagueType = true).isEmpty()
        CacheManager.setFilterTab(type, index)
        val unselect = getUnFilterSelectResult(result)
        // Only FILTERMATCH is stored per index. The other types are stored under their key.
        if (type == "FILTERMATCH") {
            CacheManager.saveHomeFilterData(index, unselect)
        } else {
            CacheManager.saveOtherFilterData(type, unselect)
        }
        // Publishing this value fires the unselectedLeagueIds observer in createObserve.
        App.appViewModel.unselectedLeagueIds.value = unselect
    }

    /**
     * 获取筛选结果
     *
     * @param result 筛选的联赛数据
     * @param leagueType true 联赛id false 赛事id
     * @return 筛选的结果（联赛或者赛事id）
     */
    fun getFilterResult(
        result: List<FilterLeagueData>?,
        leagueType: Boolean = true
    ): List<String> {
        val leagues = ArrayList<String>()
        // The `!!` throws NullPointerException on a null list. With leagueType false, match ids
        // are flattened, so two selected leagues with 3 and 2 ids give 5 entries.
        for (filterLeagueData in result!!) {
            if (filterLeagueData.isSelect) {
                if (leagueType) {
                    leagues.add(filterLeagueData.league_id)
                } else {
                    leagues.addAll(filterLeagueData.matchids)
                }
            }
        }

        return leagues
    }

    /**
     * Mirror of getFilterResult that keeps only the entries whose isSelect is false.
     */
    fun getUnFilterSelectResult(
        result: List<FilterLeagueData>?,
        leagueType: Boolean = true
    ): List<String> {
        val leagues = ArrayList<String>()
        for (filterLeagueData in result!!) {
            if (!filterLeagueData.isSelect) {
                if (leagueType) {
                    leagues.add(filterLeagueData.league_id)
                } else {
                    leagues.addAll(filterLeagueData.matchids)
                }
            }
        }
        return leagues
    }

    override fun initView() {
        mFragmentStateAdapter =
            object : FragmentStateAdapter(parentFragmentManager, this@MatchCenterFragment.lifecycle) {
                // Returns the prebuilt instance for each position instead of creating a new
                // fragment.
                override fun createFragment(position: Int): Fragment = mFragmentList[position]

                override fun getItemCount(): Int = mSportTitles.size
            }

        mBinding.apply {
            viewPager.adapter = mFragmentStateAdapter
            // The limit equals the page count, so both pages stay alive off-screen.
            viewPager.offscreenPageLimit = mFragmentList.size
            viewPager.registerOnPageChangeCallback(mPageChangeCallback)
            // The tabs use the same titles array, so tab positions line up with pager positions.
            tabLayout.setTabData(mSportTitles)
            tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    viewPager.currentItem = position
                }

                override fun onTabReselect(position: Int) {}
            })

            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                val index = if (checkedId == R.id.rbt_football) 0 else 1
                viewPager.currentItem = index
            }

            leftImage.setOnClickListener {
                // The history screen is picked from the sport tab: 0 is football, anything else is
                // basketball.
                if (mBinding.tabLayout.currentTab == 0) {
                    HistoryFocusActivity.launch(requireContext())
                } else {
                    HistoryBasketBallFocusActivity.launch(requireContext())
                }
            }
            rightImage2.setOnClickListener {
                // Same routing as onFilterClick. The tab index goes to the view model of the
                // matching page.
                val currentTab = mBinding.tabLayout.currentTab
                if (currentTab == 0) {
                    val viewModel = ViewModelProvider(
                        mFragmentList[0], ViewModelProvider.NewInstanceFactory()
                    ).get(MatchViewModel::class.java)
                    viewModel.showFilterLiveData.value = currentTab
                } else {
                    val viewModel = ViewModelProvider(
                        mFragmentList[1], ViewModelProvider.NewInstanceFactory()
                    ).get(MatchViewModel::class.java)
                    viewModel.showFilterLiveData.value = currentTab
                }
            }
            rightImage.setOnClickListener {
                SettingActivity.start(requireContext())
            }
        }

    }

    override fun createObserve() {
        super.createObserve()
        // Observed with the fragment itself as owner, not viewLifecycleOwner.
        App.appViewModel.focusCount.observe(this, Observer {
            mBinding.apply {
                it?.apply {
                    updateFocus()
                }
            }
        })

        App.appViewModel.unselectedLeagueIds.observe(viewLifecycleOwner, Observer {
            updateFilterTab()
        })

        parentViewModel.selectMatchTab.observe(viewLifecycleOwner, Observer {
            selectedTab = it
            updatePlayMenu()
        })
    }

    private fun allData(it: Int) {
    }

    private fun updatePlayMenu() {
        // Example: on the basketball page with selectedTab 3, currentTab becomes 4, so leftImage
        // shows and rightImage2 hides. On football, 3 stays 3 and both icons hide.
        currentTab = selectedTab
        if (pageSelect == 0) {
            val footBallFragment = mFragmentList[0] as MatchFragment
        } else {
            if (currentTab == 3) {
                currentTab = 4
            }
        }
        // Values outside 0 to 4 leave the icons as they were.
        when (currentTab) {
            0 -> {
                updateMenu()
            }
            4 -> {
                updateMenu()
            }
            1 -> {
                updateMenu()
            }
            2 -> {
                updateMenu()
            }
            3 -> {
                updateMenu()
            }
        }
    }

    private fun updateMenu() {
        // leftImage shows only for 4. rightImage2 hides for 3 or 4 and shows otherwise.
        mBinding.leftImage.isVisible = currentTab == 4
        mBinding.rightImage2.isVisible = !(currentTab == 4 || currentTab == 3)
    }

    private fun updateFocus() {
    }

    private fun updateFilterTab() {
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewPager?.unregisterOnPageChangeCallback(mPageChangeCallback)
    }

    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            mBinding.tabLayout.currentTab = position
            // The page position indexes radioGroup children directly, so the radio buttons must
            // sit in page order.
            val checkId = mBinding.radioGroup[position].id
            mBinding.radioGroup.check(checkId)
            pageSelect = position
            updatePlayMenu()
            updateFocus()
            updateFilterTab()
        }
    }

}
