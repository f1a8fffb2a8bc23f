/*
 * Hosts two RaceChartCommonFragment pages, the spf chart then the goal chart, in a ViewPager2
 * under a segment tab bar. Two listeners keep the tab and the page in step in both directions.
 * Tapping the tab that is already selected opens that page's type filter.
 */
package net.tornevan.tiyu.ui.main.match.race

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.databinding.FragmentMatchRaceBinding
import net.tornevan.tiyu.ui.main.match.MatchViewModel

/** 走势: two trend charts, 胜平负 and 进球, under a segment tab bar. */
class TrendFragment : BaseFragment<MatchViewModel, FragmentMatchRaceBinding>(R.layout.fragment_match_race) {

    private val titles = arrayOf("胜平负", "进球")
    /**
     * Order must match titles: index 0 is the spf chart and index 1 is the goal chart. Both
     * instances are built when TrendFragment is created.
     */
    private val pages = listOf(
        RaceChartCommonFragment.newInstance(RaceChartCommonFragment.TYPE_SPF),
        RaceChartCommonFragment.newInstance(RaceChartCommonFragment.TYPE_GOAL)
    )

    override fun initView() {
        mBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        mBinding.tabLayout.setTabData(titles)
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab to page: selecting a tab moves the pager.
                mBinding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
                // showFilter(false) opens the spf dialog on page 0 and the goal dialog on page 1.
                // The time filter is not opened from here.
                pages[position].showFilter(false)
            }
        })
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page to tab: a swipe moves the tab highlight.
                mBinding.tabLayout.currentTab = position
            }
        })
    }

    companion object {
        fun newInstance() = TrendFragment()
    }
}
