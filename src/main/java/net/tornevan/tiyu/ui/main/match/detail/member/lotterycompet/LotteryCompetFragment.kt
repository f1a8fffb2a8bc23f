/*
 * Shows a match's same-odds block under one collapsible header, choosing between the data page, an
 * empty view and a membership prompt. onRefresh asks LotteryCompetModel for the data; it runs on
 * lazy load, on pull-to-refresh and on a member refresh broadcast while the fragment is not
 * paused. The model answers through three LiveData fields. Content goes to resolveData, which
 * rebuilds one LotteryCompetPage, while empty data, code 3000 and code 3001 reach
 * onRequestMemberInfo as codes 1, 0 and 3. flags is pushed to a hosting MatchDetailActivity to set
 * its collapsing toolbar.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.lotterycompet

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

import typetokens.JsonUtils

import typetokens.AssetFileReader

import match.MatchDetailSingleton

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentZqHyJctyBinding
import net.tornevan.tiyu.ui.examples.MemberExamplesActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailModel
import net.tornevan.tiyu.ui.main.match.detail.adapter.LiveGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean

import org.json.JSONException
import org.json.JSONObject

/**
 * 彩球-同赔数据
 */
class LotteryCompetFragment : BaseFragment<LotteryCompetModel, FragmentZqHyJctyBinding>(R.layout.fragment_zq_hy_jcty),
    OnItemChildClickListener, View.OnClickListener {
    companion object {
        /** Header click (ViewClickDispatcher 4): folds or unfolds the content, the arrow follows. */
        @JvmStatic
        fun toggleArrowVisibility(fragment: LotteryCompetFragment, tvArrow: TextView, view: View) {
            val newVisibility = if (fragment.mBinding.llContent.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            fragment.mBinding.llContent.visibility = newVisibility
            tvArrow.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (newVisibility == View.VISIBLE) R.drawable.arrow_up else R.drawable.arrow_down, 0
            )
        }
        @JvmStatic
        fun onRefreshRequested(fragment: LotteryCompetFragment) = fragment.onRefresh()
        private const val MATCH_ID = "matchId"
        /**
         * These live in the companion object, so one list and one id are shared by every instance
         * of this fragment.
         */
        var companyList = mutableListOf<MatchCompanyBean>()
        var companyId = ""

        /**
         * The id travels in the arguments bundle; initView reads it back, getting 0 when it is
         * absent.
         */
        fun newInstance(matchId: Int) =
            LotteryCompetFragment().apply {
                arguments = Bundle().apply { putInt(MATCH_ID, matchId) }
            }
    }
    private var liveGroupAdapter: LiveGroupAdapter? = null
    private var matchId = 0
    private var resultObject: JSONObject? = null
    private val arrayList = listOf("同奖分析")
    var keyMap = HashMap<String, String>()
    private var bRequest = true
    /**
     * Kept so resolveData can remove the previous page before adding a new one, which leaves at
     * most one page in llContent.
     */
    private var lotteryCompetPage: LotteryCompetPage? = null
    // 传给 MatchDetailActivity 的 CollapsingToolbarLayout 标志
    private var flags = 2
    fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_zq_hy_jcty
    }
    override fun createObserve() {
        super.createObserve()
        mViewModel.lotteryInfo.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (null != it)
                // The data is turned back into JSON text, so an empty list reaches resolveData as
                // "[]".
                resolveData(JsonUtils.toJson(it))
        }
        mViewModel.lotteryErrInfo.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (null != it)
                // Code 0 runs the member check here only when the match details are already
                // loaded.
                if (MatchDetailSingleton.newInstance().liveDetailBean != null) onRequestMemberInfo(0)
        }
        // The match info and the 3000 answer land in either order; the later one runs the check.
        ViewModelProvider(requireActivity())[MatchDetailModel::class.java].liveDetail.observe(this) {
            if (it != null && mViewModel.lotteryErrInfo.value != null) onRequestMemberInfo(0)
        }
        mViewModel.lotterySuperInfo.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (null != it)
                // Code 3 takes the plain branch of onRequestMemberInfo: the list shows and both
                // empty views hide.
                onRequestMemberInfo(3)
        }
        App.appViewModel.memberRefreshData.observe(this){
            // While paused the broadcast is ignored; otherwise it refetches the same way lazy
            // loading does.
            if (mPauseFragment) {
                return@observe
            }
            lazyLoadData()
        }
    }
    fun setFragmentContainerResId() = 0
    fun registerMessageReceiver() {
    }
    fun unRegisterMessageReceiver() {
    }
    override fun onClick(v: View) {
    }
    override fun initView() {
        // Only -1 stops fetching in onRefresh, so a missing argument (0) still sends a request.
        matchId = requireArguments().getInt(MATCH_ID, 0)
        val tvTitle = mBinding.llHeader.findViewById<View>(R.id.tvTitle) as TextView
        tvTitle.text = arrayList[0]
        val tvArrow = mBinding.llHeader.findViewById<View>(R.id.tvArrow) as TextView
        tvArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
        // Flips llContent between VISIBLE and GONE, with the arrow pointing up when shown and down
        // when hidden.
        mBinding.llHeader.setOnClickListener {
            val newVisibility = if (mBinding.llContent.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            mBinding.llContent.visibility = newVisibility
            tvArrow.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (newVisibility == View.VISIBLE) R.drawable.arrow_up else R.drawable.arrow_down,
                0
            )
        }
        // Stays hidden until onRequestMemberInfo decides a prompt is needed.
        mBinding.emptyTopView.root.visibility = View.GONE
        initRefresh()
        if (context is MemberExamplesActivity) {
            try {
                mBinding.swipeRefreshLayout.isRefreshing = false
                val json: String = AssetFileReader.getJsonFile("example/VipGetJcSameJson.json")
            } catch (e: JSONException) {
            }
        }
    }
    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

    }
    /**
     * 获取同赔数据
     */
    fun onRefresh() {
        // For -1 no request is sent and pull-to-refresh is switched off.
        if (matchId != -1) {
            mBinding.swipeRefreshLayout.isRefreshing = true
            mViewModel.fetchFootballVipJcSame(matchId, "1")
        } else {
            mBinding.swipeRefreshLayout.isEnabled = false
        }
    }
    /**
     * 判断权限
     */
    fun onRequestMemberInfo(errCode: Int) {
        // errCode 0 means a 3000 error, 1 no data, 2 data and 3 a 3001 error; only 0 and 1 run the
        // prompt check below.
        bRequest = false
        if (errCode == 0 || errCode == 1) {
            val userBean = UserManager.getUser()
            var bVisibility = true
            // A user with a non-zero is_vip never gets the prompt; with no user the prompt stays
            // on.
            if (null != userBean && 0 != userBean.is_vip) {
                bVisibility = false
            }
            //竞彩赛为开售不显示权限按钮
            if (bVisibility) {
                // A non-empty match_state must parse as an integer. A negative state hides the
                // prompt.
                val bean = MatchDetailSingleton.newInstance().liveDetailBean
                val strMatchState = bean?.match_state
                if (!TextUtils.isEmpty(strMatchState)) {
                    // Example: "-1" hides the prompt and "2" keeps it; an empty or null state
                    // skips parsing.
                    val matchState = Integer.parseInt(strMatchState!!)
                    if (matchState < 0) {
                        bVisibility = false
                    }
                }
            }
            // When bVisibility is true, the prompt replaces the list and flags becomes 3; when it
            // is false, the list shows together with emptyView.
            mBinding.swipeRefreshLayout.visibility = if (bVisibility) View.GONE else View.VISIBLE
            mBinding.emptyTopView.root.visibility = if (bVisibility) View.VISIBLE else View.GONE
            if (!bVisibility) {
                mBinding.emptyView.root.visibility = View.VISIBLE
            } else {
                flags = 3
                updateCollapsingToolbarLayoutFlag()
            }
        } else {
            // Codes 2 and 3 show the list with no empty view and no prompt.
            mBinding.swipeRefreshLayout.visibility = View.VISIBLE
            mBinding.emptyTopView.root.visibility = View.GONE
            mBinding.emptyView.root.visibility = View.GONE
        }
    }
    /**
     * 解析数据
     */
    private fun resolveData(list: String?) {
        // Blank text, "[]" and "null" all count as no data; the current flags are pushed before
        // the member check.
        if (TextUtils.isEmpty(list) || "[]" == list || "null" == list) {
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1) // 无数据
        } else {
            onRequestMemberInfo(2) // 有数据
            flags = 3
            updateCollapsingToolbarLayoutFlag()
            // The order matters: onRequestMemberInfo(2) reveals the list first, then flags 3 is
            // sent, then the old page is swapped for a fresh one built from matchId.
            lotteryCompetPage?.let { mBinding.llContent.removeView(it) }
            lotteryCompetPage = LotteryCompetPage(requireContext(),matchId.toString()).apply { this@LotteryCompetFragment.mBinding.llContent.addView(this) }
        }
    }

    /**
     * 更新CollapsingToolbarLayout状态
     */
    fun updateCollapsingToolbarLayoutFlag() = run {
        // Other hosts get nothing, so flags has no effect outside MatchDetailActivity.
        if (requireContext() is MatchDetailActivity) {
            val ac = requireActivity() as MatchDetailActivity
            ac.setCollapsingToolbarLayoutFlag(flags)
        }
    }
    private fun initRefresh() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }
}
