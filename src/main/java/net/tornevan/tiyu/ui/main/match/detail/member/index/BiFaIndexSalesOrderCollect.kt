/*
 * Shows a buy-and-sell list under a fixed header, plus a four-page pager with a segment tab bar
 * above it. initData fills the four titles. renderView sets up the list, creates the four
 * BetFaOddsFragment pages and the pager adapter, then parses the passed JSON string. parseData
 * stores the parsed BetFaTradeData, fills the list, and wires pager and tabs so that each page
 * change sends that page's odds list to its fragment. getList picks the list by position and
 * resizes the pager to its row count.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.index

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import data.betfa.BetFaTradeData
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexSalesOrderCollectAdapter
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qcsport.lib_base.widgets.RollViewPager
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutZbHyBfzsMmdhzBinding
import net.tornevan.tiyu.ui.main.match.detail.member.index.bean.BetFaComOddsBean
import typetokens.JsonUtils

/**
 * 销售订单
 */
class BiFaIndexSalesOrderCollect : RBasePage<LayoutZbHyBfzsMmdhzBinding>, OnTabSelectListener {

    /**
     * Built in renderView but attached to the pager only in parseData, once betFaOdds is known to
     * be present.
     */
    private lateinit var mFragmentPagerAdapter: FragmentPagerAdapter

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    constructor(context: Context, `object`: Any, fragmentManager: FragmentManager) : super(
        context,
        `object`,
        fragmentManager
    )

    private lateinit var segmentTabLayout: SegmentTabLayout
    private lateinit var viewPager: RollViewPager
    private var baseFragmentList: ArrayList<Fragment>? = null
    private lateinit var mTitleList: Array<String>
    private var nodeAdapter: BiFaIndexSalesOrderCollectAdapter? = null
    /**
     * Kept so that getList can read betFaOdds whenever a page is selected after parseData returns.
     */
    private var salesOrderSummaryBean: BetFaTradeData? = null

    override fun loadViewLayout(): Int {
        return R.layout.layout_zb_hy_bfzs_mmdhz
    }

    override fun renderView() {
        segmentTabLayout = findViewById<SegmentTabLayout>(R.id.tabs)!!
        viewPager = findViewById<RollViewPager>(R.id.viewpager)!!
        val recyclerView = mBinding.recyclerView
        recyclerView.isFocusable = false
        // 添加线性布局
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        nodeAdapter = BiFaIndexSalesOrderCollectAdapter()
        recyclerView.adapter = nodeAdapter
        val title = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.layout_bifa_item_mamiduihuazongheader, recyclerView, false)
        nodeAdapter!!.addHeaderView(title)
        initFragment()
        // fragmentManager must be set here, or the !! throws.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page reach the resumed state.
        mFragmentPagerAdapter = object : FragmentPagerAdapter(
            fragmentManager!!,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {

            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getItem(i: Int): Fragment {
                return baseFragmentList!![i]
            }

            // POSITION_NONE makes the pager treat every page as changed whenever the adapter is
            // notified, so pages are rebuilt instead of reused.
            override fun getItemPosition(`object`: Any): Int {
                return PagerAdapter.POSITION_NONE
            }
        }
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    private fun parseData(data: String) {
        // A null parse result returns before the list is filled or the tabs are wired.
        val tradeBean = JsonUtils.fromJson(data, BetFaTradeData::class.java) ?: return
        nodeAdapter!!.setList(tradeBean.buyAndSellCheck)
        this.salesOrderSummaryBean = tradeBean
        // Without betFaOdds the pages have nothing to show, so the tabs and pager are hidden and
        // never given an adapter.
        if (tradeBean.betFaOdds == null) {
            segmentTabLayout.visibility = View.GONE
            viewPager.visibility = View.GONE
            return
        }
        viewPager.adapter = mFragmentPagerAdapter
        // mTitleList is set only in initData, so initData must have run before this line; a limit
        // of 4 keeps every page alive.
        viewPager.offscreenPageLimit = mTitleList.size
        segmentTabLayout.setTabData(mTitleList)
        segmentTabLayout.setOnTabSelectListener(this)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab in step with swipes; the cast holds because initFragment fills the
            // list only with BetFaOddsFragment.
            override fun onPageSelected(i: Int) {
                segmentTabLayout.currentTab = i
                (baseFragmentList!![i] as BetFaOddsFragment).setBetFaComOddsList(getList(i))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Page 0 is loaded directly here rather than through the page listener.
        segmentTabLayout.currentTab = 0
        (baseFragmentList!![0] as BetFaOddsFragment).setBetFaComOddsList(getList(0))
    }

    /**
     * Positions 0 to 3 map to comOdds, homeOdds, drawOdds and awayOdds, matching the order of
     * mTitleList. The resize is posted to the pager's message queue, so it runs after this call
     * returns.
     */
    private fun getList(position: Int): List<BetFaComOddsBean?>? {
        var list: List<BetFaComOddsBean?>? = null
        when (position) {
            0 -> {
                list = salesOrderSummaryBean!!.betFaOdds.comOdds
            }

            1 -> {
                list = salesOrderSummaryBean!!.betFaOdds.homeOdds
            }

            2 -> {
                list = salesOrderSummaryBean!!.betFaOdds.drawOdds
            }

            3 -> {
                list = salesOrderSummaryBean!!.betFaOdds.awayOdds
            }
        }
        // 根据列表条数调整 ViewPager 高度
        viewPager.post { updateViewPagerHeight(this, list!!) }
        return list
    }

    private fun initFragment() {
        // The list is reused across calls but cleared first, so there are always exactly four
        // pages, index-aligned with the getList positions.
        if (baseFragmentList == null) {
            baseFragmentList = ArrayList()
        }
        baseFragmentList!!.clear()
        val fragment = BetFaOddsFragment()
        baseFragmentList!!.add(fragment)

        val fragment1 = BetFaOddsFragment()
        baseFragmentList!!.add(fragment1)

        val fragment2 = BetFaOddsFragment()
        baseFragmentList!!.add(fragment2)

        val fragment3 = BetFaOddsFragment()
        baseFragmentList!!.add(fragment3)
    }

    /**
     * Height is 45 dp per row plus 31 dp, converted to pixels. For example, 3 rows give 3*45+31 =
     * 166 dp, which is 332 px at a density of 2; an empty list gives 31 dp.
     */
    private fun updateViewPagerHeight(fragment: BiFaIndexSalesOrderCollect, betFaComOddList: List<BetFaComOddsBean?>) {
        val params = fragment.viewPager.layoutParams
        params.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            betFaComOddList.size * 45.0f + 31.0f, fragment.context.resources.displayMetrics
        ).toInt()
        fragment.viewPager.layoutParams = params
    }

    override fun createObserve() {}
    /**
     * Four titles, one per page; getCount and the tab bar both take their size from this array.
     */
    override fun initData() {
        mTitleList = arrayOf(
            "综合大注提示", "主队大注提示",
            "和局大注提示", "客队大注提示"
        )
    }

    /**
     * Changing the pager's item also fires onPageSelected, which loads that page's list.
     */
    override fun onTabSelect(position: Int) {
        viewPager.currentItem = position
    }

    override fun onTabReselect(position: Int) {}

    companion object {
        /** Pager height for the posted list (DualDispatchRunnable default case). */
        @JvmStatic
        fun bindList(page: BiFaIndexSalesOrderCollect, list: List<BetFaComOddsBean?>) = page.updateViewPagerHeight(page, list)
    }
}
