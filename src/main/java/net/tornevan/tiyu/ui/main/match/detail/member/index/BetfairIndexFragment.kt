/*
 * Loads a match's Betfair index data through BetfairIndexModel and shows it as collapsible groups.
 * onRefresh asks the view model for matchId's data, and the observers in createObserve send a
 * success payload to resolveData and an error to onRequestMemberInfo(0). resolveData picks up to
 * four sections from the JSON object and passes "name##json" strings to BfIndexGroupAdapter, or
 * reports an empty response. Each outcome stores a value in flags and pushes it to the hosting
 * MatchDetailActivity. A change in the app-wide user data also triggers a reload while the
 * fragment is not paused.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.index

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentMemberZbBinding
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.adapter.BfIndexGroupAdapter
import org.json.JSONObject
import typetokens.JsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class BetfairIndexFragment : BaseFragment<BetfairIndexModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb), View.OnClickListener {
    override fun initView() {
        // A missing argument gives 0, and onRefresh only skips -1, so a fetch still goes out with
        // id 0.
        matchId = requireArguments().getInt(MATCH_ID, 0)
        if (liveGroupAdapter == null) {
            mBinding.recyclerView.isFocusable = false
            liveGroupAdapter = BfIndexGroupAdapter(childFragmentManager, viewLifecycleOwner)
            mBinding.recyclerView.adapter = liveGroupAdapter

            mBinding.recyclerView.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            mBinding.recyclerView.setBackgroundResource(R.color.black)
            liveGroupAdapter!!.addChildClickViewIds(R.id.text_title)
            liveGroupAdapter!!.setOnItemChildClickListener { adapter, view, postion -> onGroupChildClick(adapter, view, postion) }
            // The empty view is registered now but hidden; onRequestMemberInfo makes it visible
            // only after a failed or empty load.
            liveGroupAdapter!!.setEmptyView(R.layout.layout_live_empty_live)

            val emptyLayout = liveGroupAdapter!!.emptyLayout
            emptyLayout!!.visibility = View.GONE
        }
        mBinding.swipeRefreshLayout.visibility = View.VISIBLE

        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    private var liveGroupAdapter: BfIndexGroupAdapter? = null
    override fun onClick(view: View?) {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    fun onRefresh() {
        // The spinner starts before the request, and both observers below turn it off when a
        // result or an error arrives.
        mBinding.swipeRefreshLayout.isRefreshing = true
        if (this.matchId != -1) {
            mViewModel.fetchFootballVipBetFa(matchId)
        }
    }

    override fun createObserve() {
        super.createObserve()
        // The payload is turned back into JSON text so that resolveData can parse it as a
        // JSONObject.
        mViewModel.indexBallInfo.observe(this) { `object` ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            `object`?.run {
                resolveData(JsonUtils.toJson(`object`))
            }
        }
        mViewModel.indexErrInfo.observe(this) { `object` ->
            mBinding.swipeRefreshLayout.isRefreshing = false

            `object`?.run {
                onRequestMemberInfo(0)
            }
        }

        // A change in the user data, for example after a login, reloads the page, but only while
        // mPauseFragment is false.
        App.appViewModel.userLiveData.observe(this) {
            if (!mPauseFragment) {
                lazyLoadData()
            }
        }
    }

    private fun resolveData(json: String?) {
        // An empty string, "[]" and "null" all count as no data. Any other text must be a JSON
        // object, because JSONObject throws on an array or on malformed text.
        if (!TextUtils.isEmpty(json) && "[]" != json && "null" != json) {
            onRequestMemberInfo(2)
            flags = 3
            updateCollapsingToolbarLayoutFlag()

            liveGroupAdapter!!.setList(null)
            // 每项为 "名称##数据"
            val list = ArrayList<String>()
            val jsonObject = JSONObject(json)
            // Rows follow the order of arrayList, not the order of the JSON, and keys that are
            // missing are skipped. For example, a response with only betFa and hundredAvg gives
            // two rows, with the hundredAvg row first.
            for (i in arrayList.indices) {
                val name = arrayList[i]
                if (jsonObject.has(keyMap[name])) {
                    // getString returns a nested object or array as its JSON text, and that text
                    // becomes the data part of the row.
                    list.add(name + "##" + jsonObject.getString(keyMap[name]))
                }
            }
            liveGroupAdapter!!.setList(list)
        } else {
            flags = 2
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
        }
    }

    /**
     * requestType 0 is a failed request, 1 an empty response, 2 loaded data. For 0 and 1 a missing
     * live detail bean counts as an empty match_state, and a non-numeric match_state throws.
     */
    private fun onRequestMemberInfo(requestType: Int) {
        bRequest = false

        if (requestType == 0 || requestType == 1) {
            UserManager.user
            val m = MatchDetailSingleton.newInstance().liveDetailBean
            val m_state = m?.match_state
            var needHide = true
            if (!TextUtils.isEmpty(m_state)) {
                // For example, match_state "-1" keeps the list and only updates the toolbar flag,
                // while "0" or an empty state clears the list and shows the empty view. Text that
                // is not a number makes parseInt throw.
                if (Integer.parseInt(m_state!!) < 0) {
                    needHide = false
                }
            }
            if (needHide) {
                liveGroupAdapter!!.setList(null)

                val emptyLayout = liveGroupAdapter!!.emptyLayout
                emptyLayout!!.visibility = View.VISIBLE
            } else {
                // A failure gives flag 3 and an empty response gives flag 2.
                flags = if (requestType == 0) 3 else 2
                updateCollapsingToolbarLayoutFlag()
            }
        } else {
            mBinding.swipeRefreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The cast requires the fragment to be hosted by MatchDetailActivity; any other host throws
     * ClassCastException.
     */
    fun updateCollapsingToolbarLayoutFlag() {
        (requireActivity() as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
    }

    private var matchId = 0

    private var flags = 2

    private var bRequest = true

    /**
     * Display names of the groups, whose order here sets the order of rows; each name must also be
     * a key in keyMap.
     */
    private val arrayList = listOf(
        "百家平均",
        "成交数据",
        "模拟专家流通",
        "买卖单汇总"
    )

    /**
     * Maps each display name to the key of its section in the response JSON.
     */
    var keyMap: HashMap<String, String> = object : HashMap<String, String>() {
        init {
            put("百家平均", "hundredAvg")
            put("成交数据", "betFa")
            put("模拟专家流通", "bankerProfitAndLoss")
            put("买卖单汇总", "buyAndSellList")
        }
    }

    companion object {
        @JvmStatic
        fun onGroupChildClick(adapter: BaseQuickAdapter<*, *>, view: View, postion: Int) {
            if (view.id == R.id.text_title) {
                val containerView =
                    adapter.getViewByPosition(postion, R.id.recycler_view) as LinearLayout
                // The arrow takes the container's old visibility before the container toggles. For
                // example, an expanded group (VISIBLE) shows its arrow, collapses to GONE and gets
                // the arrow_down drawable on its title.
                val isVisible = containerView.visibility
                val expend =
                    adapter.getViewByPosition(postion, R.id.expand_arrow)
                expend?.visibility = isVisible
                containerView.visibility = if (isVisible == View.VISIBLE) View.GONE else View.VISIBLE
                (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (containerView.visibility == View.VISIBLE) net.tornevan.tiyu.R.drawable.arrow_up else net.tornevan.tiyu.R.drawable.arrow_down,
                    0
                );
            }
        }
        @JvmStatic
        fun onIndexErrInfo(fragment: BetfairIndexFragment, value: Any?) {
            // Works the same as the error observer in createObserve, but takes the fragment as an
            // argument.
            fragment.mBinding.swipeRefreshLayout.isRefreshing = false
            if (value != null) {
                fragment.onRequestMemberInfo(0)
            }
        }
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: BetfairIndexFragment) = fragment.onRefresh()
        private const val MATCH_ID = "matchId"

        /**
         * The id stored here is read back by initView under MATCH_ID.
         */
        fun newInstance(matchId: Int): BetfairIndexFragment {
            val fragment = BetfairIndexFragment()
            val args = Bundle()
            args.putInt(MATCH_ID, matchId)
            fragment.arguments = args
            return fragment
        }
    }
}
