/*
 * Shows the member trade-analysis list for one match, built from the trade answer the view model
 * fetches. newInstance stores the match id, initView reads it and builds the list adapter, and
 * lazyLoadData or a swipe calls onRefresh, which either requests data or, for id -1 inside
 * MemberExamplesActivity, reads a bundled example file. Observers route a data answer into
 * resolveData and an error answer into onRequestMemberInfo(0). Both paths choose between rows, the
 * empty view and the toolbar flag held in flags, which is pushed to MatchDetailActivity.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.trade

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.HashMap

import typetokens.JsonUtils

import match.MatchDetailSingleton

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentMemberZbBinding
import net.tornevan.tiyu.ui.examples.MemberExamplesActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailModel
import net.tornevan.tiyu.ui.main.match.detail.adapter.TransGroupAdapter

import org.json.JSONException
import org.json.JSONObject

import typetokens.AssetFileReader.getJsonFile
import com.chad.library.adapter.base.BaseQuickAdapter

/***
 * 页面 交易分析
 */
class TransAnalysisFragment :
    BaseFragment<TransAnalysisModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb) {

    companion object {
        /**
         * Handles taps on a group's tvTrans title by toggling that group's llContent between
         * VISIBLE and GONE; the arrow becomes icon_arrow1 when opened and icon_arrow2 when closed.
         * Taps on other child views are ignored.
         */
        @JvmStatic
        fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, clickedView: View, position: Int) {
            if (clickedView.id == R.id.tvTrans) {
                val view: TextView = clickedView as TextView
                val childContent: LinearLayout =
                    adapter.getViewByPosition(position, R.id.llContent) as LinearLayout

                val parent = adapter.getViewByPosition(position, R.id.parent)
                // parent takes the body's visibility from before the toggle, so opening a
                // collapsed group sets parent to GONE and closing an open one makes parent
                // VISIBLE.
                parent?.visibility = childContent.visibility

                val visible = if (childContent.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                childContent.visibility = visible
                val drawableId =
                    if (visible == View.VISIBLE) R.drawable.icon_arrow1 else R.drawable.icon_arrow2
                view.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    drawableId,
                    0
                )
            }
        }
        /**
         * Stops the spinner and, for any non-null error value, runs the failure branch of
         * onRequestMemberInfo; unlike the error observer in createObserve, it does not first check
         * for match info.
         */
        @JvmStatic
        fun onTradeErrorChanged(fragment: TransAnalysisFragment, value: Any?) {
            fragment.mBinding.swipeRefreshLayout.setRefreshing(false)
            if (value != null) {
                fragment.onRequestMemberInfo(0)
            }
        }
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: TransAnalysisFragment) = fragment.onRefresh()
        /**
         * Bundle key for the match id; initView reads it back with 0 as the default, so example
         * mode (-1) only occurs when newInstance is given -1.
         */
        private const val MATCH_ID = "matchId"

        fun newInstance(matchId: Int): TransAnalysisFragment {
            val transAnalysisFragment = TransAnalysisFragment()
            val args = Bundle()
            args.putInt(MATCH_ID, matchId)
            transAnalysisFragment.arguments = args
            return transAnalysisFragment
        }
    }

    private var liveGroupAdapter: TransGroupAdapter? = null
    private var matchId = 0
    /**
     * Group titles in display order; resolveData walks them in this order, so rows appear in the
     * same order.
     */
    private val arrayList =
        listOf("必发投注分析", "必发大额交易分析", "官网支持度分析", "官网让球支持度分析", "必发大小球（2.5球）投注分析", "必发大小球（2.5球）大额交易分析")
    /**
     * Maps a title to its key in the trade answer; a title is only added when its mapped key is
     * present, so only the two titles listed here can produce rows.
     */
    var keyMap: HashMap<String, String> = object : java.util.HashMap<String, String>() {
        init {
            put("官网支持度分析", "Win")
            put("官网让球支持度分析", "LetWin")
        }
    }
    private var bRequest = true

    /**
     * Toolbar flag for MatchDetailActivity: 3 when rows are shown or a request failed for a match
     * with a negative match_state, 2 for an empty answer.
     */
    private var flags = 2

    override fun createObserve() {
        super.createObserve()
        //交易分析
        mViewModel.tradeBallInfo.observe(this) {
            mBinding.swipeRefreshLayout.setRefreshing(false)
            if (it != null) {
                // The answer is turned back into JSON text so resolveData handles it in the same
                // form as the bundled example file.
                resolveData(JsonUtils.toJson(it))
            }
        }

        mViewModel.tradeErrInfo.observe(this) {
            mBinding.swipeRefreshLayout.setRefreshing(false)
            if (it != null) {
                // Without match info this call is skipped; the liveDetail observer below makes it
                // once the info arrives.
                if (MatchDetailSingleton.newInstance().liveDetailBean != null) onRequestMemberInfo(0)
            }
        }
        // The match info and the 3000 answer land in either order; the later one runs the check.
        ViewModelProvider(requireActivity())[MatchDetailModel::class.java].liveDetail.observe(this) {
            if (it != null && mViewModel.tradeErrInfo.value != null) onRequestMemberInfo(0)
        }

        App.appViewModel.memberRefreshData.observe(this) {
            // A member refresh is ignored while the fragment is paused; otherwise it reloads
            // through lazyLoadData and onRefresh.
            if (mPauseFragment) {
                return@observe
            }
            lazyLoadData()
        }
    }

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, 0)

        mBinding.run {
            // Setup runs only while no adapter exists, so a repeated initView keeps the existing
            // adapter and listeners.
            if (liveGroupAdapter == null) {
                //设置数据
                recyclerView.setFocusable(false)
                liveGroupAdapter = TransGroupAdapter()
                recyclerView.setAdapter(liveGroupAdapter)
                //创建布局管理
                val mLayoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                recyclerView.setLayoutManager(mLayoutManager)
                recyclerView.setBackgroundResource(R.color.trans_analysis_list_bg)
                liveGroupAdapter!!.addChildClickViewIds(R.id.tvTrans)
                liveGroupAdapter!!.setOnItemChildClickListener { adapter, clickedView, position -> onItemChildClick(adapter, clickedView, position) }
                // The empty view is registered but starts hidden; only onRequestMemberInfo makes
                // it visible.
                liveGroupAdapter!!.setEmptyView(R.layout.layout_empty)
                val emptyView = liveGroupAdapter!!.emptyLayout
                emptyView!!.visibility = View.GONE
                swipeRefreshLayout.visibility = View.VISIBLE
                swipeRefreshLayout.setOnRefreshListener { onRefresh() }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // -1 marks example mode: instead of a request, the bundled example file is parsed, and
        // only when the host is MemberExamplesActivity.
        if (matchId != -1) {
            mViewModel.fetchFootballVipTrade(matchId)
        } else {
            if (context is MemberExamplesActivity) {
                try {
                    val string: String =
                        getJsonFile("example/VipGetTrade.json")
                    resolveData(string)
                } catch (e: JSONException) {

                }
            }
        }
    }

    /**
     * index 0 means the request failed, 1 means an empty result, and any other value means data is
     * shown.
     */
    fun onRequestMemberInfo(index: Int) {
        bRequest = false
        if (index == 0 || index == 1) {
            UserManager.getUser()
            val `is` = MatchDetailSingleton.newInstance().liveDetailBean?.match_state
            var notStart = 1
            // An empty match_state, or no match info yet, counts as notStart, which shows the
            // empty view.
            if (!TextUtils.isEmpty(`is`)) {
                // Only a negative state clears notStart: "-1" gives notStart 0 and the toolbar
                // path, while "0" or "2" keep 1 and show the empty view. A non-numeric state
                // throws here.
                val matchType = `is`!!.toInt()
                if (matchType < 0) {
                    notStart = 0
                }
            }
            if (notStart != 0) {
                val emptyView = liveGroupAdapter!!.emptyLayout
                emptyView!!.visibility = View.VISIBLE
            } else {
                // A failed request (index 0) sets flag 3 and an empty result (index 1) sets flag
                // 2; the empty view stays hidden in both cases.
                flags = if (index == 0) {
                    3
                } else {
                    2
                }
                updateCollapsingToolbarLayoutFlag()
            }
        } else {
            // Index 2 comes from resolveData when rows are about to be shown; it only makes the
            // refresh layout visible.
            mBinding.run {
                swipeRefreshLayout.visibility = View.VISIBLE
            }
        }
    }

    fun updateCollapsingToolbarLayoutFlag() {
        // Only a MatchDetailActivity host receives the flag; in other hosts, such as the example
        // screen, this does nothing.
        if (requireContext() is MatchDetailActivity) {
            (requireActivity() as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
        }
    }

    private fun resolveData(result: String) {
        // The answer counts as empty when it is blank or the literal text [] or null; the list is
        // cleared and onRequestMemberInfo(1) decides between the empty view and flag 2.
        if (TextUtils.isEmpty(result) || "[]" == result || "null" == result) {
            flags = 2
            updateCollapsingToolbarLayoutFlag()
            liveGroupAdapter!!.setList(null)
            onRequestMemberInfo(1)
        } else {
            onRequestMemberInfo(2)
            flags = 3
            updateCollapsingToolbarLayoutFlag()
            liveGroupAdapter!!.setList(null)
            val group_arr = ArrayList(arrayList)
            val liveGroupData = ArrayList<String>()
            val opTimes = ArrayList<String>()
            // A result that is not a JSON object throws JSONException here, after the list has
            // been cleared.
            val jsObj = JSONObject(result)
            //迭代开始
            val size: Int = group_arr.size
            for (i in 0 until size) {
                val key = group_arr[i]
                if (jsObj.has(keyMap[key])) {
                    // getString returns the nested value as JSON text; it is parsed again only to
                    // look for op_time.
                    val values: String = jsObj.getString(keyMap[key])
                    val obj = JSONObject(values)
                    if (obj.has("op_time")) {
                        val time = obj.getString("op_time")
                        opTimes.add(time)
                        // A row packs the title, the raw JSON and, when present, op_time joined by
                        // ##, e.g. the title mapped to Win with op_time t gives title##{…}##t.
                        val group = "$key##$values##$time"
                        liveGroupData.add(group)
                    } else {
                        val group = "$key##$values"
                        liveGroupData.add(group)
                    }
                }
            }
            liveGroupAdapter!!.setList(liveGroupData)
        }
    }
}
