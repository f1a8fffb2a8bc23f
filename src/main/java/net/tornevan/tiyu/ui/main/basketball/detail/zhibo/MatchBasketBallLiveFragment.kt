/*
 * Shows a match's live statistics as collapsible groups, with pull-to-refresh. A refresh asks
 * MatchBasketBallLiveModel for data, and the liveInfo observer turns the reply into a JSON string.
 * resolveData then sets the host activity's toolbar scroll flags and fills the adapter with one
 * "title##value" row per group present. Tapping a group title expands or collapses that group.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.zhibo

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
import net.tornevan.tiyu.databinding.FragmentLqMdZbBinding
import net.tornevan.tiyu.ui.main.basketball.detail.MatchBasketBallDetailActivity
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.adapter.BasketBallLiveGroupAdapter

import org.json.JSONObject

class MatchBasketBallLiveFragment : BaseFragment<MatchBasketBallLiveModel, FragmentLqMdZbBinding>
    (R.layout.fragment_lq_md_zb), OnItemChildClickListener {

    /**
     * 直播的各个数据现实
     */
    // Built in initView for each new view, so viewLifecycleOwner is only read once the view
    // exists; reading it before onCreateView throws.
    private lateinit var liveGroupAdapter: BasketBallLiveGroupAdapter

    /**
     * Fixed display order of the group titles; each title is also a key into keyMap.
     */
    private val arrayList =
        arrayOf("实时比分", "技术统计", "个人最高").toList()
    /**
     * Maps each display title to the JSON field name that holds its content.
     */
    var keyMap: HashMap<String, String> = object : HashMap<String, String>() {
        init {
            put("实时比分", "live")
            put("技术统计", "techcount")
            put("个人最高", "people")
        }
    }

    private val mapView: Map<String, RBasePage<*>> = HashMap()

    /**
     * -1 means no match id was supplied, so onRefresh sends no request.
     */
    private var matchId: Int = -1

    companion object {
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: MatchBasketBallLiveFragment) = fragment.onRefresh()
        private const val MATCH_ID = "matchId"
        /**
         * The id goes into the arguments so it survives fragment recreation; initView reads it
         * back.
         */
        fun newInstance(matchId: Int): MatchBasketBallLiveFragment {
            return MatchBasketBallLiveFragment().apply {
                Bundle().let {
                    it.putInt(MATCH_ID, matchId)
                    arguments = it
                }
            }
        }
    }

    /**
     * The observer is tied to the fragment lifecycle, not the view's, so it does not fire again
     * just because the view was recreated.
     */
    override fun createObserve() {
        super.createObserve()
        //实时数据统计返回
        mViewModel.liveInfo.observe(this) { data ->
            mBinding.swipeRefresh.isRefreshing = false
            // A null result only stops the spinner and leaves the current rows in place.
            if (null != data) {
                data.let {
                    val resolveData = JsonUtils.toJson(data)
                    resolveData(resolveData)
                }
            }
        }
    }

    private fun resolveData(resolveData: String) {
        // Assumes the host activity is MatchBasketBallDetailActivity, since the toolbar flags are
        // set on it.
        val activity = this.activity as MatchBasketBallDetailActivity
        // With no data, the header can only collapse. With data, it also scrolls with the content.
        if (TextUtils.isEmpty(resolveData.toString())) {
            activity.setCollapsingToolbarLayoutFlag(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
            return
        } else {
            activity.setCollapsingToolbarLayoutFlag(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            )
        }
        // Rows follow the order of this.arrayList, and titles whose field is missing are skipped.
        // For example, JSON with only "live" and "people" gives two rows, "实时比分##…" and "个人最高##…".
        val arrayList: MutableList<String> = ArrayList()
        val jsonObject = JSONObject(resolveData)
        for (item in this.arrayList.indices) {
            val key: String = this.arrayList[item]
            if (jsonObject.has(keyMap[key])) {
                arrayList.add(
                    key + "##" + jsonObject.getString(
                        keyMap[key]
                    )
                )
            }
        }
        liveGroupAdapter.setList(arrayList)
    }

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, -1)
        mBinding.recyclerView.isFocusable = false
        // Keeps the old adapter's rows when the view is rebuilt, because the lifecycle-bound
        // observer does not deliver the data again.
        val previous = if (this::liveGroupAdapter.isInitialized) liveGroupAdapter.data.toList() else null
        liveGroupAdapter = BasketBallLiveGroupAdapter(childFragmentManager, viewLifecycleOwner)
        previous?.let { liveGroupAdapter.setList(it) }
        mBinding.recyclerView.adapter = liveGroupAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Caches as many views as there are groups, so no group row is rebound while scrolling.
        mBinding.recyclerView.setItemViewCacheSize(arrayList.size)
        //ITEM点击
        liveGroupAdapter.addChildClickViewIds(R.id.tv_group_title)
        //更多点击
        liveGroupAdapter.setOnItemChildClickListener(this)

        //添加刷新控件
        mBinding.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first lazy load fetches data the same way a pull-to-refresh does.
        onRefresh()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_group_title -> {
                val ll: LinearLayout =
                    adapter.getViewByPosition(position, R.id.ll_content) as LinearLayout
                val visibility: Int = ll.visibility
                // The divider takes the content's old visibility. An open group becomes collapsed
                // with its line shown, and a collapsed group opens with its line hidden.
                adapter.getViewByPosition(position, R.id.tv_line)?.let {
                    it.visibility = visibility
                }
                val isVisibility =
                    if (visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                ll.visibility = isVisibility
                val drawableRes = if (isVisibility == View.VISIBLE) {
                    R.drawable.ic_arrow_bottom_gray
                } else {
                    R.drawable.ic_arrow_top_gray
                }
                (view as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
            }
        }
    }

    fun onRefresh() {
        // The spinner is cleared by the liveInfo observer or by requestError.
        mBinding.swipeRefresh.isRefreshing = true
        if (matchId != -1) {
            mViewModel.fetchFootballLiveMatchInfo(matchId)
        }
    }

    override fun requestError(message: String?) {
        super.requestError(message)
        mBinding.swipeRefresh.isRefreshing = false
    }

}
