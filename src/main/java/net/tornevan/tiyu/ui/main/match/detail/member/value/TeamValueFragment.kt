/*
 * Shows a match's value prediction: a list of home and away values per type, a predicted-result
 * banner and a two-tab pager of team stat groups. A refresh asks the view model for data. A
 * non-null teamValueInfo answer is turned back into JSON and passed to resolveData, which either
 * treats it as empty or parses a PredictionResponse and fills the banner, the list and the current
 * tab. Errors, empty answers and data all pass through onRequestMemberInfo, which switches between
 * the refresh layout and the empty layout. flags is updated along the way and pushed to
 * MatchDetailActivity's collapsing toolbar.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.value

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.LiveZqHyQdsjBinding
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailModel
import net.tornevan.tiyu.ui.main.match.detail.member.value.common.TeamCommonFragment
import app.observer.PredictionResponse
import typetokens.JsonUtils
import androidx.core.text.HtmlCompat
import typetokens.toJson

class TeamValueFragment : BaseFragment<TeamValueModel, LiveZqHyQdsjBinding>(R.layout.live_zq_hy_qdsj) {

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private var matchId = 0
    private var nodeAdapter: PlayerValueAdapter? = null
    private var playerValueBean: PredictionResponse? = null
    private var bRequest = true
    /**
     * These are the two tab fragments. The pager adapter hands out these same instances, and the
     * page callback and resolveData cast them back to TeamCommonFragment.
     */
    val baseFragmentList: MutableList<Fragment> = ArrayList()
    /**
     * This is passed to setCollapsingToolbarLayoutFlag. It becomes 2 after an empty answer, and 3
     * after data arrives or after a failed request when needShow holds.
     */
    private var flags = 2

    companion object {
        @JvmStatic
        fun onTeamValueChanged(fragment: TeamValueFragment, value: Any?) {
            if (value != null) {
                fragment.resolveData(toJson(value))
            }
        }
        @JvmStatic
        fun onResumeRefresh(fragment: TeamValueFragment, value: Int?) {
            if (!fragment.mPauseFragment) {
                fragment.lazyLoadData()
            }
        }
        /** Fixed 306dp pager height after layout (DispatchRunnable 13). */
        @JvmStatic
        fun applyLayout(fragment: TeamValueFragment) {
            val lp: ViewGroup.LayoutParams = fragment.mBinding.viewpager.layoutParams
            lp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 306f, fragment.requireContext().resources.displayMetrics).toInt()
            fragment.mBinding.viewpager.layoutParams = lp
        }
        @JvmStatic
        fun refreshFromInit(fragment: TeamValueFragment) = fragment.onRefresh()
        private const val MATCH_ID = "matchId"

        /**
         * The id travels in the arguments bundle, so initView reads it back even after the
         * fragment is recreated.
         */
        fun newInstance(matchId: Int): TeamValueFragment {
            val fragment = TeamValueFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID, matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // A missing argument yields 0.
        matchId = requireArguments().getInt(MATCH_ID, 0)
        // There is one instance per title. getValueBase gives index 0 the all group and index 1
        // the league group.
        baseFragmentList.add(TeamCommonFragment())
        baseFragmentList.add(TeamCommonFragment())

        val titles = arrayOf("全部", "同赛事")

        mFragmentStateAdapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return titles.size
                }

                override fun createFragment(position: Int): Fragment {
                    // This returns the pre-built instance rather than creating one, so the list
                    // and the pager refer to the same objects.
                    return baseFragmentList[position]
                }
            }

        mBinding.apply {
            initRecycleView()
            // The layout stays hidden until onRequestMemberInfo decides which layout to show.
            this.smartRefreshLayout.isVisible = false
            this.viewpager.adapter = mFragmentStateAdapter
            this.viewpager.registerOnPageChangeCallback(mPageChangeCallback)
            // A limit equal to the page count keeps both pages attached at once.
            this.viewpager.offscreenPageLimit = baseFragmentList.size
            this.tabStrip.setTabData(titles)
            this.tabStrip.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Selecting a tab moves the pager. The pager's callback then sets currentTab
                    // and pushes that tab's stat group.
                    this@apply.viewpager.setCurrentItem(position)
                }

                override fun onTabReselect(position: Int) {

                }

            })
            this.tabStrip.currentTab = 0
            this.defendStatement.visibility = View.GONE
            this.smartRefreshLayout.setOnRefreshListener { onRefresh() }
        }

    }


    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            teamValueInfo.observe(this@TeamValueFragment) {
                if (it != null) {
                    resolveData(toJson(it))
                }
            }
            // On an error, the check runs here only if the singleton already holds the match
            // details. Otherwise the liveDetail observer below runs it.
            teamErrInfo.observe(this@TeamValueFragment) {
                if (it != null) {
                    if (MatchDetailSingleton.newInstance().liveDetailBean != null) onRequestMemberInfo(0)
                }
            }
        }
        // The match info and the 3000 answer land in either order; the later one runs the check.
        ViewModelProvider(requireActivity())[MatchDetailModel::class.java].liveDetail.observe(this) {
            if (it != null && mViewModel.teamErrInfo.value != null) onRequestMemberInfo(0)
        }
        // This is an app-wide refresh signal, ignored while the fragment is paused.
        App.appViewModel.memberRefreshData.observe(this) {
            if (!mPauseFragment) {
                lazyLoadData()
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    //最新数据请求
    fun onRefresh() {
        if (matchId != -1) {
            // The answer comes back through teamValueInfo or teamErrInfo, observed in
            // createObserve.
            mViewModel.fetchFootballVipPlayerValue(matchId)
        }
    }

    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            mBinding.tabStrip.currentTab = position
            // Before any data arrives, getValueBase returns null, so the fragment receives null.
            val fragment = baseFragmentList[position] as TeamCommonFragment
            fragment.setBaseValueBean(getValueBase(position))
        }
    }

    /**
     * Maps tab 0 to all and tab 1 to league. It returns null for other positions, or without data,
     * and in that early-return case skips the resize. When data exists, it also posts the 306dp
     * pager height.
     */
    private fun getValueBase(position: Int): PredictionResponse.StatGroup? {
        val baseValue = playerValueBean
            ?: return null
        return when (position) {
            0 -> baseValue.all
            1 -> baseValue.league
            else -> null
        }.also {
            // The change is posted so it runs after the current layout pass. applyLayout performs
            // the same change.
            mBinding.viewpager.post {
                //修改ViewPager高度
                val lp: ViewGroup.LayoutParams = mBinding.viewpager.layoutParams
                lp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 306f, requireContext().resources.displayMetrics).toInt()
                mBinding.viewpager.layoutParams = lp
            }

        }
    }

    private fun initRecycleView() {
        mBinding.rvDetail.layoutManager = LinearLayoutManager(context)
        // The guard keeps one adapter across repeated initView calls, but the layout manager is
        // replaced each time.
        if (nodeAdapter == null) {
            nodeAdapter = PlayerValueAdapter()
            mBinding.rvDetail.adapter = nodeAdapter
        }
    }

    /**
     * Type 0 means the request failed, 1 means an empty response and 2 means data is present. For
     * 0 and 1, needShow is true for a missing or non-VIP user unless match_state parses below
     * zero. The state must be numeric, or this throws.
     */
    private fun onRequestMemberInfo(type: Int) {
        bRequest = false
        if (type == 0 || type == 1) {
            val user = UserManager.getUser()
            var needShow = user == null || user!!.is_vip == 0
            if (needShow) {
                val liveDetailBean = MatchDetailSingleton.newInstance().liveDetailBean
                val state = liveDetailBean?.match_state
                // An empty or missing state leaves needShow true.
                if (!TextUtils.isEmpty(state)) {
                    if (state!!.toInt() < 0) {
                        needShow = false
                    }
                }
            }

            // When needShow is true, the refresh layout is hidden and only flags changes. When it
            // is false, the refresh layout and the empty layout are both shown. For example, a
            // non-VIP user with state "-1" gets needShow false.
            mBinding.smartRefreshLayout.isVisible = !needShow
            if (!needShow) {
                mBinding.layoutEmpty.root.isVisible = true
            } else {

                if (type == 0) {
                    flags = 3
                } else {
                    flags = 2
                }
                updateCollapsingToolbarLayoutFlag()
            }
        } else {
            // With data present, the refresh layout is shown and the empty layout is hidden.
            mBinding.smartRefreshLayout.setVisibility(View.VISIBLE)
            mBinding.layoutEmpty.root.setVisibility(View.GONE)
        }
    }

    private fun resolveData(json: String) {
        // Empty text, an empty JSON array or the literal null all count as an empty answer. flags
        // 2 is pushed before the membership check.
        if (TextUtils.isEmpty(json) || json == "[]" || json == "null") {
            flags = 2
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
            return
        }

        // This runs before parsing, so the layouts switch to data mode even if parsing then yields
        // null.
        onRequestMemberInfo(2)

        flags = 3
        updateCollapsingToolbarLayoutFlag()
        // The parsed result is stored where getValueBase and updateResult read it.
        playerValueBean = JsonUtils.fromJson(json, PredictionResponse::class.java)
        if (playerValueBean == null) {
            return
        }

        if (playerValueBean!!.winRatePredict != null) {
            mBinding.llWinBar.setVisibility(View.VISIBLE)
            mBinding.tvVsResult.text = HtmlCompat.fromHtml(updateResult(), 0)
            mBinding.tvRight.text = String.format("模型准确率：%s", playerValueBean!!.winRatePredict!!.rightPer)
        } else {
            mBinding.llWinBar.setVisibility(View.GONE)
        }

        // Only the selected tab is filled here. The other tab gets its group when the page
        // callback fires on selection.
        val index = mBinding.tabStrip.currentTab
        val fragment = baseFragmentList[index] as TeamCommonFragment
        fragment.setBaseValueBean(getValueBase(index))
        // price supplies the rows of PlayerValueAdapter, one per type, with home and away bars.
        nodeAdapter!!.setList(playerValueBean!!.price)

    }

    /**
     * The result looks like <font color="#E65353">胜</font>, then four &nbsp; and the second result
     * when it is not empty.
     */
    private fun updateResult(): String {
        val builder = StringBuffer()
        if (playerValueBean!!.winRatePredict == null) {
            return builder.toString()
        }
        val text = playerValueBean!!.winRatePredict!!.first
        // getColor picks a colour for each of the three labels. Any other text gets the default.
        builder.append(String.format("<font color=\"%s\">%s</font>", getColor(text), text))

        val text2 = playerValueBean!!.winRatePredict!!.second
        if (!TextUtils.isEmpty(text2)) {
            builder.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            builder.append(String.format("<font color=\"%s\">%s</font>", getColor(text2), text2))
        }
        return builder.toString()
    }


    fun updateCollapsingToolbarLayoutFlag() {
        // This throws ClassCastException if the host is any other activity, and throws if the
        // fragment is detached.
        val matchDetailActivity = requireActivity() as MatchDetailActivity
        matchDetailActivity.setCollapsingToolbarLayoutFlag(flags)
    }

    private fun getColor(result: String?): String {
        // This default applies to any other text, including null.
        var color = "#000000"
        when (result) {
            "负" -> color = "#6FC382"
            "胜" -> color = "#E65353"
            "平" -> color = "#007AFF"
        }
        return color
    }

}
