/*
 * Shows a match's false-ball warning groups in a swipe-refresh list, and uses membership and match
 * state to decide whether that list is visible. A swipe, a lazy load or the app-wide
 * member-refresh signal triggers a fetch in the view model. A successful result goes to
 * resolveData, which builds "name##value" rows for FalseBallGroupAdapter. Error data instead
 * re-runs the membership check. Both paths push a flag to MatchDetailActivity, so the fragment
 * must be hosted by that activity.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.falseball

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import typetokens.toJsonString
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.UserInfoDataBean
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentMemberZbBinding
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.adapter.FalseBallGroupAdapter
import org.json.JSONObject

/**
 * 假球警告信息
 */
class FalseBallWarningFragment :
    BaseFragment<FalseBallWarningModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb),
    OnItemChildClickListener, View.OnClickListener {

    /**
     * Passed to MatchDetailActivity.setCollapsingToolbarLayoutFlag: resolveData sets 3 when it
     * parsed data and 2 for an empty payload; onRequestMemberInfo picks 3 or 2 by page type.
     */
    private var flags = 2

    private var matchId = 0

    private var liveGroupAdapter: FalseBallGroupAdapter? = null

    /**
     * 分组名称
     */
    private val arrayList =
        listOf("假球概率预测", "历史假球分析")
    private var resultObject: JSONObject? = null

    /**
     * 转换的数据
     */
    var keyMap: HashMap<String, String> = object : HashMap<String, String>() {
        init {
            // Maps a group name to its JSON key; a group with no entry here, such as 假球概率预测,
            // yields no row in resolveData.
            put("历史假球分析", "History")
        }
    }

    /**
     * 缓存所有的页面信息
     */
    private val mapView: MutableMap<String, RBasePage<*>> = HashMap()

    private var bRequest = true

    companion object {
        @JvmStatic
        fun onMemberInfoRefreshed(fragment: FalseBallWarningFragment, value: Any?) = fragment.onMemberInfoRefreshed(value)
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: FalseBallWarningFragment) = fragment.onRefresh()
        private const val MATCH_ID = "matchId"

        /**
         * The match ID travels in the arguments bundle, which survives fragment recreation, and
         * initView reads it back.
         */
        fun newInstance(matchId: Int): FalseBallWarningFragment {
            val fragment = FalseBallWarningFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID, matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Successful fetches reach resolveData, error data with code 3000 reaches the membership
     * check, and the app-wide member refresh reloads the page.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.falseBallInfo.observe(this, this::onFalseBallInfoChanged)
        mViewModel.falseErrInfo.observe(this, this::onMemberInfoRefreshed)
        App.appViewModel.memberRefreshData.observe(this, this::onLazyLoadRequested)
    }

    override fun initView() {
        // Defaults to 0 when the argument is missing; onRefresh skips fetching only for -1.
        matchId = requireArguments().getInt(MATCH_ID, 0)
        // The adapter is built once, so a repeated initView keeps the existing rows; the refresh
        // listener below is set every time.
        if (liveGroupAdapter == null) {
            mBinding.recyclerView.isFocusable = false
            liveGroupAdapter = FalseBallGroupAdapter()
            mBinding.recyclerView.adapter = liveGroupAdapter
            /**
             * 创建默认的线性LayoutManager
             */
            val mLayoutManager: LinearLayoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
            mBinding.recyclerView.layoutManager = mLayoutManager
            mBinding.recyclerView.setBackgroundResource(R.color.color_1b1b23)
            liveGroupAdapter!!.addChildClickViewIds(R.id.mExpandBtn)
            liveGroupAdapter!!.setOnItemChildClickListener(this)
            liveGroupAdapter!!.setEmptyView(R.layout.member_onlinevip_empty)

            // emptyLayout is only available after setEmptyView, which is why that call comes
            // first.
            val emptyLayout = liveGroupAdapter!!.emptyLayout!!
            //占位视图默认隐藏
            emptyLayout.visibility = View.GONE
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh() }
    }

    private fun onSwipeRefresh() {
        onRefresh()
    }


    private fun onLazyLoadRequested(integer: Int?) {
        if (mPauseFragment) return
        lazyLoadData()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    fun onRefresh() {
        // The spinner is cleared by whichever LiveData handler receives the result.
        mBinding.swipeRefreshLayout.setRefreshing(true)
        if (matchId != -1) mViewModel.fetchFootballVipWarning(matchId)
    }

    /**
     * 刷新当前用户的权限
     */
    fun onRequestMemberInfo(mPageType: Int) {
        bRequest = false
        // Only page types 0 and 1 run the membership check; any other value, such as the 2 from
        // resolveData, just shows the list.
        if (mPageType != 0 && mPageType != 1) {
            mBinding.swipeRefreshLayout.visibility = View.VISIBLE
        } else {
            val user: UserInfoDataBean? = UserManager.getUser()
            // bEmpty is true for a missing user or is_vip 0, and is cleared when match_state
            // parses to a negative integer. Example: a non-VIP user with match_state "-1" gets the
            // list and its empty view shown.
            var bEmpty = !(user != null && user.is_vip != 0)
            if (bEmpty) {
                //获取比赛开始的状态
                val matchState: String? =
                    MatchDetailSingleton.Companion.newInstance().liveDetailBean?.match_state
                if (!TextUtils.isEmpty(matchState)) {
                    if (matchState!!.toInt() < 0) {
                        bEmpty = false
                    }
                }
            }
            mBinding.swipeRefreshLayout.visibility = if (bEmpty) View.GONE else View.VISIBLE
            if (!bEmpty) {
                val emptyLayout = liveGroupAdapter!!.emptyLayout
                emptyLayout!!.visibility = View.VISIBLE;
            } else {
                // Hidden list: page type 0 (error data) sets flag 3, and page type 1 (empty
                // payload) sets 2.
                flags = if (mPageType == 0) 3 else 2
                updateCollapsingToolbarLayoutFlag()
            }
        }
    }

    fun updateCollapsingToolbarLayoutFlag() {
        (requireActivity() as MatchDetailActivity).setCollapsingToolbarLayoutFlag(
            flags
        )
    }

    private fun resolveData(data: String) {
        if (TextUtils.isEmpty(data) || "[]" == data || "null" == data) {
            flags = 2
            updateCollapsingToolbarLayoutFlag()
            // This runs after the flag update, so for a non-member the check can set the flag
            // again and hide the list.
            onRequestMemberInfo(1)
        } else { //有数据时允许伸缩
            onRequestMemberInfo(2)
            flags = 3
            updateCollapsingToolbarLayoutFlag()
            liveGroupAdapter!!.setList(null)
            val list = ArrayList<String>()
            val obj = JSONObject(data)
            val nCount = arrayList!!.size
            // Rows follow arrayList order. Example: {"History":"x"} yields the single row
            // 历史假球分析##x.
            for (i in 0 until nCount) {
                val key = arrayList[i]
                if (obj.has(keyMap[key])) {
                    list.add(key + "##" + obj.getString(keyMap[key]))
                }
            }
            liveGroupAdapter!!.setList(list)
        }
    }

    /**
     * 刷新会员状态
     */
    private fun onMemberInfoRefreshed(pageType: Any?) {
        mBinding.swipeRefreshLayout.setRefreshing(false)
        if (pageType != null) {
            // Non-null error data re-runs the membership check as page type 0.
            onRequestMemberInfo(0)
        }

    }

    private fun onFalseBallInfoChanged(errorResult: Any?) {
        mBinding.swipeRefreshLayout.setRefreshing(false)
        if (errorResult != null) {
            // The payload is turned back into a JSON string before it is parsed.
            resolveData(errorResult.toJsonString())
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.mExpandBtn -> {
                val llayout =
                    adapter.getViewByPosition(
                        position,
                        R.id.mRecentRouteContentLayout
                    ) as LinearLayout
                val visibility = llayout.visibility
                //分隔线沿用内容区切换前的可见性
                adapter
                    .getViewByPosition(
                        position, R.id.mExpandLine
                    )?.visibility = visibility
                // Toggles the content: VISIBLE becomes GONE, and any other state becomes VISIBLE.
                val newVisibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                llayout.visibility = newVisibility
                // The arrow points down when the group is expanded and right when it is collapsed;
                // the cast assumes mExpandBtn is a TextView.
                val leftImg: Int =
                    if (newVisibility == View.VISIBLE) R.drawable.match_falsebal_nav_down else R.drawable.match_falsebal_nav_right
                var expandView = (view as TextView)
                expandView.setCompoundDrawablesWithIntrinsicBounds(0, 0, leftImg, 0)
            }
        }
    }

    override fun onClick(v: View) {
    }
}
