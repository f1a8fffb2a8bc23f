/*
 * Shows one match's member analysis list in a swipe-to-refresh RecyclerView, fed by LiveData
 * results from the view model. A refresh asks the view model for the analysis and for the company
 * list. A non-empty answer goes through resolveData, which builds one row per title. Empty, error
 * and super answers go to onRequestMemberInfo with a code that picks what is visible and the
 * AppBarLayout scroll flags. The company list and the chosen company id live in the companion, so
 * every instance shares them until onDestroy resets them.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.valreza

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import match.MatchDetailSingleton
import valreza.observer.ValreZaInfo
import typetokens.AssetFileReader
import typetokens.JsonUtils
import app.odds.CompanyInfo
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentMemberZbBinding
import net.tornevan.tiyu.ui.examples.MemberExamplesActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailModel
import net.tornevan.tiyu.ui.main.match.detail.adapter.ValreZaGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ValreZaFragment : BaseFragment<ValreZaModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb), View.OnClickListener {

    companion object {
        /**
         * These static handlers repeat what the observers in createObserve do, taking the fragment
         * as a parameter so they can be called from outside it.
         */
        @JvmStatic
        fun onValreZaInfoChanged(fragment: ValreZaFragment, value: Any?) {
            fragment.mBinding.swipeRefreshLayout.isRefreshing = false
            if (value != null) {
                fragment.resolveData(JsonUtils.toJson(value))
            }
        }
        @JvmStatic
        fun onErrInfoChanged(fragment: ValreZaFragment, value: Any?) {
            fragment.mBinding.swipeRefreshLayout.isRefreshing = false
            if (value != null) {
                fragment.onRequestMemberInfo(0)
            }
        }
        @JvmStatic
        fun onSuperInfoChanged(fragment: ValreZaFragment, value: Any?) {
            fragment.mBinding.swipeRefreshLayout.isRefreshing = false
            if (value != null) {
                fragment.onRequestMemberInfo(3)
            }
        }
        @JvmStatic
        fun onFilterChanged(fragment: ValreZaFragment, companyId: String) = fragment.onSetFilterWithUpdate(companyId)
        @JvmStatic
        fun onLazyLoadTrigger(fragment: ValreZaFragment, value: Int?) {
            if (!fragment.mPauseFragment) {
                fragment.lazyLoadData()
            }
        }
        @JvmStatic
        fun onRefreshRequested(fragment: ValreZaFragment) = fragment.onRefresh()
        private const val MATCH_ID = "matchId"

        /**
         * Companion state outlives a single fragment, so a filter chosen in one instance is seen
         * by the next one until onDestroy clears it.
         */
        var companyList: MutableList<MatchCompanyBean> = mutableListOf()
        var companyId: String = "" //筛选条件

        /**
         * Stores the match id in the arguments, where initView reads it back with 0 as the
         * default.
         */
        fun newInstance(matchId: Int): ValreZaFragment {
            val fragment = ValreZaFragment()
            val args = Bundle()
            args.putInt(MATCH_ID, matchId)
            fragment.arguments = args
            return fragment
        }
    }

    private var matchId = 0//赛事id
    private val arrayList = listOf(//列表标题
        "同赔制导",
        "射程描点",
        "轨迹测算",
    )
    var keyMap: HashMap<String, String> = object : HashMap<String, String>() {//标题对应的字段
        init {
            put("同赔制导", "hundredAvg")
            put("射程描点", "betFa")
            put("轨迹测算", "betFa")
        }
    }
    private var bRequest = true
    private var flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED

    private var liveGroupAdapter: ValreZaGroupAdapter? = null
    private var resultObject: JSONObject? = null

    fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_member_zb
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.getValreZaInfo().observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it != null) {
                resolveData(JsonUtils.toJson(it))
            }
        }
        mViewModel.getValreZaErrInfo().observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it != null) {
                // Needs the match detail bean, because the lock check in onRequestMemberInfo reads
                // the match state from it.
                if (MatchDetailSingleton.newInstance().liveDetailBean != null) onRequestMemberInfo(0)
            }
        }
        // The match info and the 3000 answer land in either order; the later one runs the check.
        ViewModelProvider(requireActivity())[MatchDetailModel::class.java].liveDetail.observe(this) {
            if (it != null && mViewModel.getValreZaErrInfo().value != null) onRequestMemberInfo(0)
        }
        mViewModel.getValreZaSuperInfo().observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it != null) {
                onRequestMemberInfo(3)
            }
        }
        mViewModel.companyInfo.observe(this) {
            if (it != null) {
                // Each company is converted through JSON into a MatchCompanyBean and starts out
                // selected.
                val arrayList = mutableListOf<MatchCompanyBean>()
                try {
                    val jSONArray = JSONArray(JsonUtils.toJson(it))
                    for (i in 0 until jSONArray.length()) {
                        val jSONObject = jSONArray.getJSONObject(i)
                        val bean = JsonUtils.fromJson(jSONObject.toString(), CompanyInfo::class.java) as CompanyInfo
                        val footballMatchCompanyBean = MatchCompanyBean()
                        footballMatchCompanyBean.companyId = bean.company_id
                        footballMatchCompanyBean.companyName = bean.company_name
                        footballMatchCompanyBean.isSelect = true
                        arrayList.add(footballMatchCompanyBean)
                    }
                    // The shared list is replaced only when the whole array parses; if a
                    // JSONException is thrown, companyList stays as it was.
                    companyList = arrayList
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        App.appViewModel.valreZaCompanyId.observe(this) {
            onSetFilterWithUpdate(it)
        }
        App.appViewModel.memberRefreshData.observe(this) {
            // A paused fragment ignores the global refresh signal, so only the visible page sends
            // a request.
            if (mPauseFragment) {
                return@observe
            }
            lazyLoadData()
        }
    }

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, 0)
        // The adapter outlives view recreation; when it already exists, only the RecyclerView
        // setup is redone and the empty view is left as it was.
        if (liveGroupAdapter == null) {
            mBinding.recyclerView.isFocusable = false
            if (requireContext() is MemberExamplesActivity) {
                liveGroupAdapter = ValreZaGroupAdapter()
            } else {
                liveGroupAdapter = ValreZaGroupAdapter()
            }
            mBinding.recyclerView.adapter = liveGroupAdapter
            val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mBinding.recyclerView.layoutManager = linearLayoutManager

            mBinding.recyclerView.setBackgroundResource(R.color.white_5)

            liveGroupAdapter!!.apply {
                setEmptyView(R.layout.item_empty)
            }
            // The empty view starts hidden and is shown only on the unlocked branch of
            // onRequestMemberInfo.
            liveGroupAdapter!!.emptyLayout!!.setVisibility(View.GONE)
        } else {
            mBinding.recyclerView.isFocusable = false
            mBinding.recyclerView.adapter = liveGroupAdapter
            mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mBinding.recyclerView.setBackgroundResource(R.color.white_5)
        }

        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }

        // Inside the examples activity, bundled asset JSON is rendered through the same
        // resolveData path as server data.
        if (context is MemberExamplesActivity) {//体验会员信息
            try {
                val json = AssetFileReader.getJsonFile("example/VipGetValreZaJson.json")
                resolveData(json)
            } catch (e: JSONException) {
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared filter so the next instance starts without a company selection.
        companyList = mutableListOf()
        companyId = ""
    }

    private fun onSetFilterWithUpdate(companyId: String) {//按公司筛选并重新请求
        // An empty id is ignored, which leaves both the current selection and the data unchanged.
        if (TextUtils.isEmpty(companyId)) {
            return
        }
        ValreZaFragment.companyId = ""
        // Exactly the matching company ends up selected; with ids "1" and "2" and companyId "2",
        // only the second bean has isSelect true.
        for (i in companyList.indices) {
            val footballMatchCompanyBean = companyList[i]
            footballMatchCompanyBean.isSelect = false
            if (companyId == footballMatchCompanyBean.companyId) {
                footballMatchCompanyBean.isSelect = true
            }
        }
        // Set before the fetch so that later onRefresh calls also send this company id.
        ValreZaFragment.companyId = companyId
        if (matchId != -1) {
            mViewModel.fetchFootballVipValreZa(matchId, ValreZaFragment.companyId)
        }
    }

    private fun resolveData(str: String?) {
        // The strings "[]" and "null" count as no data, just as null or empty input does.
        if (str.isNullOrEmpty() || "[]" == str || "null" == str) {
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
            return
        } else {
            onRequestMemberInfo(2)
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            updateCollapsingToolbarLayoutFlag()
            // Clears the old rows before the new ones are built.
            liveGroupAdapter!!.setList(null)
            val bean = JsonUtils.fromJson(str, ValreZaInfo::class.java) as ValreZaInfo
            bean.matchId = matchId.toString()

            // The company the server answered for becomes the shared filter, and the selection
            // flags are synced to it.
            companyId = bean.companyId.toString()
            for (i in companyList.indices) {
                val footballMatchCompanyBean = companyList[i]
                footballMatchCompanyBean.isSelect = false
                if (companyId == footballMatchCompanyBean.companyId) {
                    footballMatchCompanyBean.isSelect = true
                }
            }

            // Each of the three titles gets a row carrying the same serialized bean, so every row
            // parses the same data.
            val arrayList = ArrayList(arrayList)
            val json = JsonUtils.toJson(bean) //数据共用
            val arrayList2 = mutableListOf<String>()
            val jsonObject = JSONObject(str)
            var index = 0
            while (index < arrayList.size) {
                val bean = arrayList[index]
                if ("离散分析" != bean || jsonObject.has("predict")) { //过滤由服务端控制
                    // The adapter must split each entry on "##" to recover the title and its JSON.
                    arrayList2.add(bean + "##" + json) // "##"分隔标题和数据
                }
                index++
            }

            liveGroupAdapter!!.setList(arrayList2) //设置全部数据到recyclerView
            return
        }
    }

    //根据请求状态更新界面
    fun onRequestMemberInfo(i: Int) {
        // Codes: 0 after an error answer, 1 after empty data, 2 after real data, 3 after a super
        // answer.
        bRequest = false
        var locked = true

        // Code 2 only shows the list, and code 3 clears the rows and makes the app bar scrollable.
        if (i != 0 && i != 1) {
            if (i != 3) {
                mBinding.swipeRefreshLayout.visibility = View.VISIBLE
            } else {
                flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                updateCollapsingToolbarLayoutFlag()
                liveGroupAdapter?.setList(null)
            }
        } else {

            val userInfo = UserManager.getUser()

            // A user whose is_vip is not 0 is never locked.
            if (userInfo != null && userInfo.is_vip != 0) {
                locked = false
            }

            if (locked) {
                // A match_state that parses below zero also unlocks; for example "-1" gives false.
                val detailBean = MatchDetailSingleton.newInstance().liveDetailBean
                val matchState = detailBean?.match_state
                if (!TextUtils.isEmpty(matchState) && matchState!!.toInt() < 0) {
                    locked = false
                }
            }

            // Unlocked users see the list area with its empty view, and locked users have the
            // whole swipe layout hidden.
            mBinding.swipeRefreshLayout.visibility = if (!locked) View.VISIBLE else View.GONE

            if (!locked) {
                liveGroupAdapter!!.emptyLayout!!.visibility = View.VISIBLE
            } else {
                // When locked, code 0 keeps the app bar scrollable and code 1 drops
                // SCROLL_FLAG_SCROLL.
                if (i == 0) {
                    flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    updateCollapsingToolbarLayoutFlag()
                } else {
                    flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    updateCollapsingToolbarLayoutFlag()
                }
            }
        }
    }

    //刷新时请求接口的数据
    fun onRefresh() {
        // Fetches the analysis with the shared company id and also reloads the company list, whose
        // result replaces companyList in the companyInfo observer.
        if (matchId != -1) {
            mBinding.swipeRefreshLayout.isRefreshing = true
            mViewModel.fetchFootballVipValreZa(matchId, companyId)
            mViewModel.fetchFootballVipCompany()
        } else {
            // A match id of -1 turns off pull-to-refresh, so no request is ever sent.
            mBinding.swipeRefreshLayout.isEnabled = false
        }
    }

    //更新AppBarLayout的flags
    fun updateCollapsingToolbarLayoutFlag() {
        // The stored flags reach the app bar only when the host is MatchDetailActivity, so callers
        // must set flags before calling this.
        if (requireContext() is MatchDetailActivity) {
            (requireActivity() as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
        }
    }

}
