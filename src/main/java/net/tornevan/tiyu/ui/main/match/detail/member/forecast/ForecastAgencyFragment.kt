/*
 * Shows a match's paid forecast as collapsible groups, or a membership gate when there is no data.
 * lazyLoadData and pull-to-refresh both call onRefresh, which asks ForecastAgencyModel for the
 * forecast of the match id. A result goes through resolveData and becomes "title##value" rows for
 * ForecastGroupAdapter, while an error or an empty result goes to onRequestMemberInfo, which
 * either shows the list or hides it. Both paths push a flag value to the host
 * MatchDetailActivity's collapsing toolbar. errPending joins the error observer with the
 * activity-scoped match detail, so the gate check waits until the match state is known.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import typetokens.JsonUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentMemberZbBinding
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailModel
import net.tornevan.tiyu.ui.main.match.detail.adapter.ForecastGroupAdapter
import org.json.JSONObject
import match.MatchDetailSingleton
import com.chad.library.adapter.base.BaseQuickAdapter

class ForecastAgencyFragment : BaseFragment<ForecastAgencyModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb),
    View.OnClickListener {
    private var liveGroupAdapter: ForecastGroupAdapter?=null
    /**
     * Set by a forecast error and cleared by any later forecast result, so match detail that
     * arrives after a successful reload does not start the membership check.
     */
    private var errPending = false
    private var matchId=0

    /**
     * The order of this list is the order of the groups on screen; only these titles are looked up
     * in keyMap.
     */
    private val arrayList = listOf("胜/负", "比分", "双方球队是否进球", "半场", "其他")
    /**
     * Maps each group title to its key in the forecast JSON object.
     */
    var keyMap = object : HashMap<String, String>() {
        init {
            put("胜/负", "WinAndDefeat")
            put("比分", "Score")
            put("大小球", "BigBall")
            put("双方球队是否进球", "CanGoal")
            put("半场", "HalfWinAndDefeat")
            put("其他", "OtherType")
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.forecastBallInfo.observe(this) { result ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (result != null) {
                errPending = false
                // The result object is serialized back to a JSON string because resolveData works
                // on text.
                resolveData(JsonUtils.toJson(result))
            }
        }
        mViewModel.forecastErrInfo.observe(this) { result ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (result != null) {
                errPending = true
                // Runs the check now only if match detail is already loaded; otherwise the
                // liveDetail observer below runs it.
                if (MatchDetailSingleton.newInstance().liveDetailBean != null) onRequestMemberInfo(0)
            }
        }
        // The match info and the 3000 answer land in either order; the later one runs the check.
        ViewModelProvider(requireActivity())[MatchDetailModel::class.java].liveDetail.observe(this) {
            if (it != null && errPending) onRequestMemberInfo(0)
        }
        App.appViewModel.memberRefreshData.observe(this) { integer ->
            if (mPauseFragment) return@observe
            lazyLoadData()
        }
    }

    companion object {
        @JvmStatic
        fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Toggles one group open or closed. The view with id view takes the content's old
            // visibility, so it shows while the group is collapsed and hides while it is open. The
            // arrow becomes shou_shang when the group is open and shou_xia when it is closed.
            val id = view.id
            if (id == R.id.tv_bizhong_title) {
                val lis =
                    adapter.getViewByPosition(position, R.id.layout_bizhong_content) as LinearLayout
                val nums = lis.visibility
                adapter.getViewByPosition(position, R.id.view)?. visibility = nums
                if (nums == View.VISIBLE) {
                    lis.visibility = View.GONE
                } else {
                    lis.visibility = View.VISIBLE
                }
                (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (lis.visibility == View.VISIBLE) R.drawable.shou_shang else R.drawable.shou_xia,
                    0
                )
            }
        }
        @JvmStatic
        fun onSwipeRefresh(fragment: ForecastAgencyFragment) = fragment.onRefresh()
        private const val MATCH_ID = "matchId"
        fun newInstance(matchId: Int): ForecastAgencyFragment {
            val fragment = ForecastAgencyFragment()
            val args = Bundle()
            args.putInt(MATCH_ID, matchId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View) {}

    override fun initView() {
        // A missing argument reads as 0; in onRefresh only -1 skips the request.
        matchId=requireArguments().getInt(MATCH_ID, 0)
        mBinding.let { binding->
            liveGroupAdapter?:let {
                binding.recyclerView.isFocusable = false
                liveGroupAdapter = ForecastGroupAdapter()
                binding.recyclerView.adapter = liveGroupAdapter
                val layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.setBackgroundResource(R.color.color_white)
                liveGroupAdapter!!.run {
                    addChildClickViewIds(R.id.tv_bizhong_title)
                    setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
                    setEmptyView(R.layout.layout_no_data)
                    // The empty view is registered but starts hidden; onRequestMemberInfo makes it
                    // visible only when access is allowed but there is no data to show.
                    emptyLayout!!.run { visibility=View.GONE }

                }
                binding.swipeRefreshLayout.run { setOnRefreshListener { this@ForecastAgencyFragment.onRefresh() } }
            }
        }
    }

    private var bRequest = true
    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    fun onRefresh() {
        // Either observer in createObserve clears the spinner once the request answers.
        mBinding.swipeRefreshLayout.isRefreshing = true
        if (matchId != -1) mViewModel.fetchFootballVipForecast(matchId)
    }

    private var flags = 2

    /**
     * The host must be MatchDetailActivity; the cast fails under any other activity.
     */
    fun updateCollapsingToolbarLayoutFlag() {
        (requireActivity() as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
    }

    /**
     * resultType 0 comes from a failed request, 1 from an empty result and 2 from real data. For 0
     * and 1 the list is hidden behind the gate unless the user's is_vip is nonzero or match_state
     * parses below 0. When the gate shows, the toolbar flag becomes 3 after a failure and 2 after
     * empty data. Example: a non-VIP user, match_state "-1" and resultType 1 give a visible list
     * with the empty view shown.
     */
    fun onRequestMemberInfo(resultType: Int) {

        var requestLogin = false
        bRequest = false
        when (resultType) {
            0, 1 -> {
                requestLogin = true
                val user = UserManager.user
                if (user != null && user.is_vip != 0) {
                    requestLogin = false
                }
                //比赛状态小于0时无需会员
                if (requestLogin) {
                    val liveDetailBean =
                        MatchDetailSingleton.newInstance().liveDetailBean
                    val matchStatus = liveDetailBean?.match_state
                    if (!TextUtils.isEmpty(matchStatus)) {
                        if (matchStatus!!.toInt() < 0) {
                            requestLogin = false
                        }
                    }
                }
                mBinding.swipeRefreshLayout.visibility =
                    if (requestLogin) View.GONE else View.VISIBLE
                if (!requestLogin) {
                    liveGroupAdapter!!.emptyLayout!!.visibility = View.VISIBLE
                } else {
                    flags =
                        if (resultType == 0) 3 else 2
                    updateCollapsingToolbarLayoutFlag()
                }
            }
            else -> {
                //直接显示列表
                mBinding.swipeRefreshLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun resolveData(result: String) {
        var _result = result
        // Empty text, "[]" and "null" all count as no data and go to the gate check with
        // resultType 1.
        if (TextUtils.isEmpty(_result) || "[]" == _result || "null" == _result) {
            flags = 2
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
            return
        }
        onRequestMemberInfo(2)
        flags = 3
        updateCollapsingToolbarLayoutFlag()
        liveGroupAdapter!!.setList(null)
        val mPagerAdapter = ArrayList(arrayList)


        val functionArrayList = ArrayList<String>()
        val titleList = ArrayList<String>()
        // Example: {"Score":"a","CanGoal":"b"} yields ["比分##a", "双方球队是否进球##b"]. Keys absent from
        // the object add no group, and each value is read as a string whatever its JSON type.
        val objectJson = JSONObject(_result)
        val len = mPagerAdapter.size
        for (i in 0 until len) {
            val title = mPagerAdapter[i]
            if (objectJson.has(keyMap[title])) {
                var value = objectJson.getString(keyMap[title])
                titleList.add("$title##$value")
            }


        }

        liveGroupAdapter!!.setList(titleList)
    }
}
