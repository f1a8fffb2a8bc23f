/*
 * Fragment that lists a live match's sections (process, important events, statistics, lineup) as
 * collapsible groups. lazyLoadData and pull-to-refresh call onRefresh, which asks MatchLiveModel
 * for the match by matchId. The liveInfo observer, or the static onLiveInfoChanged, stops the
 * spinner and turns the reply into a JSON string. resolveData then sets the host toolbar's scroll
 * flags and builds one "title##payload" entry per section for the adapter. Tapping a group's tip
 * text toggles its body, and a failed request also stops the spinner.
 */
package net.tornevan.tiyu.ui.main.match.detail.live

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.appbar.AppBarLayout
import typetokens.JsonUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.adapter.LiveGroupAdapter
import org.json.JSONObject

class MatchLiveFragment :
    BaseFragment<MatchLiveModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview),
    OnItemChildClickListener {
    /**
     * Maps each displayed section title to its top-level key in the live-info JSON.
     */
    var keyMap: HashMap<String, String> = object : HashMap<String, String>() {
        init {
            put("比赛进程", "Process")
            put("比赛数据统计", "DataCount")
            put("重要事件", "Milestone")
            put("阵容", "Lineup")
        }
    }
    /**
     * Fixes the order of the sections in the list, whatever the order of the HashMap.
     */
    private val arrayList: List<String> =
        listOf("比赛进程", "重要事件", "比赛数据统计", "阵容")
    private val liveGroupAdapter by lazy { LiveGroupAdapter() }
    private val mapView: Map<String, RBasePage<*>> = HashMap()
    /**
     * -1 means no match id was supplied; onRefresh then does not fetch.
     */
    private var matchId = -1


    /**
     * 数据监听
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.liveInfo.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            it?.let {
                // The object is serialized again so that resolveData can read it with JSONObject.
                resolveData(JsonUtils.toJson(it))
            }
        }
    }

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, -1)
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.adapter = liveGroupAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Caches as many item views as there are sections (four), which keeps toggled groups from
        // being rebound while scrolling.
        mBinding.recyclerView.setItemViewCacheSize(arrayList.size)
        liveGroupAdapter.addChildClickViewIds(R.id.txt_tip)
        liveGroupAdapter.setOnItemChildClickListener(this)
        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    /**
     * 展开/收起分组内容
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.txt_tip) {
            val root = adapter.getViewByPosition(
                position, R.id.id_root
            ) as LinearLayout
            // Visibility of the body before the toggle.
            val visible = root.visibility
            val view_space = adapter.getViewByPosition(position, R.id.view_space)
            // The spacer takes the old body state, e.g. a visible body becomes GONE while the
            // spacer becomes VISIBLE.
            view_space?.visibility = visible
            val dif = if (visible == View.VISIBLE) View.GONE else View.VISIBLE
            root.visibility = dif
            val text = (view as TextView)
            // Up arrow when the body is now shown, down arrow when it is hidden.
            val nid = if (dif == View.VISIBLE) R.drawable.up_arrow else R.drawable.down_arrow
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, nid, 0)
        }
    }

    //解析数据
    private fun resolveData(result: String) {
        // The cast requires the host activity to be MatchDetailActivity.
        val activity = activity as MatchDetailActivity
        if (TextUtils.isEmpty(result)) {
            // An empty result sets flag 2 and returns, so the list keeps its previous content.
            activity.setCollapsingToolbarLayoutFlag(2)
            return
        } else {
            // Any non-empty result lets the toolbar scroll and collapse.
            activity.setCollapsingToolbarLayoutFlag(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            )
        }
        val beanList: MutableList<String> = ArrayList()
        val json = JSONObject(result)
        //遍历每一类型数据，查找对应的键并填充
        val n = arrayList.size
        var key: String
        for (i in 0 until n) {
            key = arrayList[i]
            // Sections whose key is absent are skipped, e.g. a reply with only Process and Lineup
            // yields two entries.
            if (!json.has(keyMap[key])) continue
            // Joins the title and the raw value of the key with "##"; nested arrays or objects
            // come through as JSON text.
            beanList.add(key + "##" + json.getString(keyMap[key]))
        }
        liveGroupAdapter.setList(beanList)
    }

    fun onRefresh() {
        // The spinner turns on even when matchId is -1 and nothing is fetched.
        mBinding.swipeRefreshLayout.isRefreshing = true
        if (matchId != -1) {
            mViewModel.fetchFootballLiveMatchInfo(matchId)
        }
    }


    override fun requestError(error: String?) {
        super.requestError(error)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {
        @JvmStatic
        fun onLiveInfoChanged(fragment: MatchLiveFragment, value: Any?) {
            fragment.mBinding.swipeRefreshLayout.isRefreshing = false
            value?.let { fragment.resolveData(JsonUtils.toJson(it)) }
        }
        @JvmStatic
        fun onRefreshRequested(fragment: MatchLiveFragment) = fragment.onRefresh()
        private const val MATCH_ID = "matchId"
        /**
         * Stores the match id in the arguments, which initView reads back under MATCH_ID.
         */
        fun newInstance(matchId: Int): MatchLiveFragment {
            return MatchLiveFragment().apply {
                arguments = Bundle().apply {
                    putInt(MATCH_ID, matchId)
                }
            }
        }
    }
}
