/*
 * Shows a basketball match's analysis sections as a list of expandable groups that
 * swipe-to-refresh reloads. Refreshing asks AnalysisBasketBallModel for the whole analysis payload
 * by match id. The observed result is serialized back to JSON and split into one
 * "label##json##type" string per section present, which AnalysisBasketBallGroupAdapter renders.
 * The host activity's MatchBasketBallDetailModel supplies the match kind stored in type, and the
 * activity's collapsing toolbar flag is set from whether any payload arrived.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import typetokens.JsonUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding
import net.tornevan.tiyu.ui.main.basketball.detail.MatchBasketBallDetailActivity
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter.AnalysisBasketBallGroupAdapter
import net.tornevan.tiyu.ui.main.basketball.detail.MatchBasketBallDetailModel
import org.json.JSONObject

class AnalysisBasketBallFragment : BaseFragment<AnalysisBasketBallModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview), OnItemChildClickListener {

    /**
     * Read from the arguments in initView, where a missing argument gives -1, and onRefresh sends
     * no request for that value.
     */
    private var matchId = 0


    private val liveGroupAdapter: AnalysisBasketBallGroupAdapter by lazy { AnalysisBasketBallGroupAdapter() }
    /**
     * The order of this list fixes the order of the rendered groups.
     */
    private val arrayInfosList = listOf("赛前指数","积分排名","场均对比","近期战绩","对赛往绩","平均得失","胜分差", "得分分布", "半全场胜负", "总分统计", "近期比赛", "历史同盘","盘路走势","伤停信息", "舆论观点")
    /**
     * Maps each display label to the field name it is read from in the analysis JSON.
     */
    private val keyMap = object : HashMap<String, String>() {
        init {
            put("积分排名", "ScoreRankSub")
            put("场均对比", "avgCompare")
            put("近期战绩", "RecentMatch")
            put("对赛往绩", "PastVs")
            put("平均得失", "AvgScore")
            put("胜分差", "DiffScore")
            put("得分分布", "DistributionScore")
            put("半全场胜负", "HalfFullSf")
            put("总分统计", "FullScore")
            put("近期比赛", "FutureMatch")
            put("历史同盘", "SameGoalHis")
            put("盘路走势", "TrendGoal")
            put("伤停信息", "Suspend")
            put("舆论观点", "Viewpoint")
        }
    }
    override fun createObserve() {
        super.createObserve()
        mViewModel.analysisInfo.observe(this){
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it != null) {
                resolveData(JsonUtils.toJson(it))
            }
        }
        // activityModel is only assigned in initView, so this observer is registered only if
        // initView has already run; otherwise the safe call skips it.
        activityModel?.liveDetail?.observe(viewLifecycleOwner) {
            if (it != null) {
                showKind(it.kind!!.toInt())
            }
        }
    }
    private var resultObject: JSONObject? = null
    /**
     * Appended to every item string; it stays 1 until liveDetail delivers a kind, and rows already
     * built keep the value they were given.
     */
    private var type = 1
    private var activityModel: MatchBasketBallDetailModel? = null

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID,-1)
        mBinding.run {
            recyclerView.let {
                it.isFocusable = false
                it.adapter = liveGroupAdapter
                it.layoutManager = LinearLayoutManager(context)
                it.setItemViewCacheSize(10)
                liveGroupAdapter.addChildClickViewIds(R.id.itemTopLayout)
                liveGroupAdapter.setOnItemChildClickListener(this@AnalysisBasketBallFragment)
            }
            swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        }
        activityModel = ViewModelProvider(requireActivity())[MatchBasketBallDetailModel::class.java]
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    /**
     * Toggles a group and sets the description to the body's old visibility, so they swap: a
     * visible body becomes GONE with txtDes VISIBLE and a down arrow, and a hidden body becomes
     * VISIBLE with txtDes GONE and an up arrow.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.itemTopLayout) {
            val bodyLayout = adapter.getViewByPosition(position, R.id.bodyLayout) as LinearLayout
            var isExpand = bodyLayout.visibility
            adapter.getViewByPosition(position, R.id.txtDes)?.visibility = isExpand
            isExpand = if (isExpand == View.VISIBLE) View.GONE else View.VISIBLE
            bodyLayout.visibility = isExpand
            val image = if (isExpand == View.VISIBLE) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down
            (view as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, image, 0)
        }
    }

    /**
     * Also called from the swipe listener and lazyLoadData; the spinner is cleared by the
     * analysisInfo observer or requestError.
     */
    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        if (-1 != matchId) {
            mViewModel.fetchFootballAnalysisWhole(matchId)
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Casts the host to MatchBasketBallDetailActivity, so this fragment must sit in that activity.
     */
    private fun resolveData(result: String) {
        val activity = activity as MatchBasketBallDetailActivity
        if(TextUtils.isEmpty(result)){
            activity.setCollapsingToolbarLayoutFlag(2)
            return
        }
        activity.setCollapsingToolbarLayoutFlag(3)
        val items = arrayListOf<String>()
        val json = JSONObject(result)
        val len = arrayInfosList.size
        // Keeps only labels whose mapped field exists, in list order. For example, if the payload
        // has only PastVs and type is 1, the list holds the single item "对赛往绩##<PastVs json>##1".
        for (i in 0 until len) {
            val key = arrayInfosList[i]
            if (json.has(keyMap[key])) {
                val itemBean = key+"##"+json.getString(keyMap[key])+"##"+type
                items.add(itemBean)
            }
        }
        liveGroupAdapter.setList(items)
    }

    private fun showKind(type: Int) {
        this.type = type
    }

    companion object {
        @JvmStatic
        fun onAnalysisInfo(fragment: AnalysisBasketBallFragment, value: Any?) {
            fragment.mBinding.swipeRefreshLayout.isRefreshing = false
            if (value != null) {
                fragment.resolveData(JsonUtils.toJson(value))
            }
        }
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: AnalysisBasketBallFragment) = fragment.onRefresh()
        private const val MATCH_ID = "matchId"
        /**
         * Stores the match id under MATCH_ID, where initView reads it.
         */
        fun newInstance(matchId: Int) = AnalysisBasketBallFragment().apply {
            arguments = Bundle().apply {
                putInt(MATCH_ID, matchId)
            }
        }
    }


}
