/*
 * Shows the analysis sections of one match as a list of collapsible rows. lazyLoadData calls
 * onRefresh, which asks AnalysisModel to fetch by matchId. The observed result is serialized to
 * JSON, and resolveData turns it into one "label##json##type" item per section present, using the
 * keyMap that showKind picks from the activity's liveDetail kind. resultObject caches the last
 * response, so a kind change re-renders without a new request. Tapping a row title toggles its
 * child container.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis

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

import java.util.Arrays

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailModel
import net.tornevan.tiyu.ui.main.match.detail.adapter.AnalysisGroupAdapter

import match.MatchBean
import org.json.JSONObject

/**
 * 分析
 */
class AnalysisFragment : BaseFragment<AnalysisModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview), OnItemChildClickListener {
    /**
     * Activity-scoped model, obtained in initView; its liveDetail supplies the match kind.
     */
    private var activityModel: MatchDetailModel?=null
    /**
     * Stays -1 when the argument is missing, and onRefresh then skips the fetch.
     */
    private var matchId = 0
    private val liveGroupAdapter by lazy {AnalysisGroupAdapter()}
    /**
     * Last parsed response, reused by showKind to rebuild the items for a new kind.
     */
    private var resultObject: JSONObject? = null
    private val arrayList = Arrays.asList("赛前指数","积分排名","对赛往绩","近期战绩","数据对比","赛前分析","相同历史盘口","进球时间分布","近期比赛")
    private val arrayList1 = Arrays.asList("赛前指数","积分排名","对赛往绩","近期战绩","数据对比","赛前分析","相同历史盘口","进球时间分布","近期比赛")
    /**
     * Sets the display order; only these seven labels are looked up in keyMap.
     */
    private val arrayInfosList = Arrays.asList("积分排名","对赛往绩","近期战绩","数据对比","赛前分析","进球时间分布","近期比赛")
    /**
     * Starts empty, so every lookup returns null and no section is listed until showKind assigns
     * keyMap1 or keyMap2.
     */
    var keyMap = HashMap<String, String>()
    private val keyMap1 = AnalysisKeyMap1()
    private val keyMap2 = AnalysisKeyMap2()
    /**
     * Appended as the third field of every item; defaults to 1.
     */
    private var type : Int = 1
    override fun createObserve() {
        super.createObserve()
        // The spinner stops whenever a result arrives, even a null one.
        mViewModel.analysisInfo.observe(this) { body ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            if(body != null)
            {
                val body1 = JsonUtils.toJson(body)
                resolveData(body1)
            }
        }
        activityModel?.liveDetail?.observe(viewLifecycleOwner) { body ->
            if( body !=null)
            {
                // kind must be non-null and numeric here.
                showKind(body.kind!!.toInt())
            }
        }
    }

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, -1)
        mBinding.recyclerView.apply {
           isFocusable = false
           adapter = liveGroupAdapter
           layoutManager = LinearLayoutManager(this@AnalysisFragment.context)
           // Keeps up to 10 off-screen rows built, so expanded sections are rebound less often
           // when scrolling back.
           setItemViewCacheSize(10)
       }
        // Only title taps reach onItemChildClick.
        liveGroupAdapter.addChildClickViewIds(R.id.titleText)
        liveGroupAdapter.setOnItemChildClickListener(this)
        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        activityModel = ViewModelProvider(requireActivity()).get(MatchDetailModel::class.java)
    }
    override fun lazyLoadData() {
       super.lazyLoadData()
        onRefresh()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id)
        {
            R.id.titleText -> {
               // The radio row takes the container's old visibility. If the container was VISIBLE,
               // it becomes GONE, the radio becomes VISIBLE and the arrow points up. If the
               // container was GONE, the reverse happens and the arrow points down.
               val childView  =  adapter.getViewByPosition(position, R.id.childView) as LinearLayout
                val visibility  = childView.visibility
                adapter.getViewByPosition(position, R.id.myRadio)?.visibility = visibility
                childView.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                (view as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0,if (visibility == View.VISIBLE) R.drawable.detail_up_jiantou else R.drawable.detail_down_jiantou, 0)
            }
        }
    }
    /*显示分析数据*/
    private fun resolveData(body: String) {
       // Requires the host activity to be a MatchDetailActivity.
       val ac =  activity as MatchDetailActivity
            // An empty body sets toolbar flag 2 and leaves the list as it is; otherwise the flag
            // is 3.
            if (TextUtils.isEmpty(body.toString()) ) {
                ac.setCollapsingToolbarLayoutFlag(2)
                   return
            }
                ac.setCollapsingToolbarLayoutFlag(3)
                val items = mutableListOf<String>()
                val jsonObject = JSONObject(body)
                resultObject = jsonObject
                for (i in arrayInfosList.indices) {
                    val key = arrayInfosList[i]
                    // Example: with type 1, "积分排名" looks up "ScoreRankSub". If that key is
                    // present, the item becomes "积分排名##<value text>##1".
                    if (jsonObject.has(keyMap[key]))
                    {
                        items.add(key+"##"+jsonObject.getString(keyMap[key])+"##"+type)
                    }
                }
                // Replaces the whole list, so sections missing from the new response disappear.
                liveGroupAdapter.setList(items)


    }
    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // The spinner is shown before the check, but a fetch is made only for a real matchId.
        if (matchId != -1) {
            mViewModel.fetchFootballAnalysisWhole(matchId)
        }
    }
    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Also clears the spinner on a failed request.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }
    private  fun showKind(type:Int){
        this.type = type
        // Type 1 selects keyMap1; any other value selects keyMap2.
        keyMap = if(type ==1) keyMap1 else keyMap2
        // Before the first response there is nothing cached, so nothing is redrawn.
        resultObject?.let { resolveData(it.toString()) }
    }
    companion object {
        @JvmStatic
        fun onKindObserved(fragment: AnalysisFragment, body: MatchBean?) {
            if (body != null) {
                fragment.showKind(body.kind!!.toInt())
            }
        }
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: AnalysisFragment) = fragment.onRefresh()
        private const val MATCH_ID = "matchId"
        /**
         * initView reads matchId through requireArguments, so the fragment must be created here or
         * given the same argument.
         */
        fun newInstance(matchId: Int): AnalysisFragment {
            val fragment = AnalysisFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID, matchId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
