/*
 * Shows a member-only discrete odds model for one match as a list inside a swipe-refresh layout. A
 * refresh asks the view model for the discrete data, filtered by companyId, and for the company
 * list. Observers turn the discrete result into JSON, and resolveData either splits it into rows
 * for DiscreateGroupAdapter or hands off to onRequestMemberInfo. That method decides, from VIP
 * status and match state, whether the list is shown or locked. Company filter events from the
 * app-wide view model rebuild companyId and refetch, while the flags value is pushed to
 * MatchDetailActivity to set its collapsing toolbar behaviour.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.discrete

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentMemberZbBinding
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.adapter.DiscreateGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import typetokens.JsonUtils
import match.MatchBean
import match.MatchDetailSingleton
import app.odds.CompanyInfo
import app.odds.DiscreteModelBean
import java.util.ArrayList

class DiscreteModelFragment : BaseFragment<DiscreteModel, FragmentMemberZbBinding>(
    R.layout.fragment_member_zb), View.OnClickListener {

    /**
     * Created once in initView; later code dereferences it with !!, so initView must run before
     * any observer delivers data.
     */
    private var liveGroupAdapter: DiscreateGroupAdapter? = null
    /**
     * Read from the fragment arguments in initView, falling back to 0 when the argument is
     * missing.
     */
    private var matchId = 0
    //多个公司以，分割,为空默认全选
    private var companyId = ""

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, 0)
        with(mBinding) {
            //listview创建
            if (liveGroupAdapter == null) {
                // The null check keeps the adapter, layout manager and empty view from being
                // rebuilt when initView runs again.
                recyclerView.isFocusable = false
                //添加适配器
                liveGroupAdapter = DiscreateGroupAdapter()
                recyclerView.adapter = liveGroupAdapter
                //设置布局管理器
                val linearLayoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL, false)
                recyclerView.layoutManager = linearLayoutManager

                recyclerView.setBackgroundResource(R.color.common_color2)
                //空布局
                liveGroupAdapter!!.setEmptyView(R.layout.common_emptyview1)
                // The empty view starts hidden and is only made visible by onRequestMemberInfo
                // when the content is unlocked.
                val emptyView = liveGroupAdapter!!.emptyLayout!!
                emptyView.visibility = View.GONE

                layoutInflater.inflate(R.layout.layout_list_header, mBinding.recyclerView, false)
            }
            // A pull gesture goes through the same onRefresh path as the first lazy load.
            swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        }
    }

    override fun onClick(v: View?) {}
    /**
     * Also reached from the memberRefreshData observer, so an app-wide refresh reloads this page
     * too.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    /**
     * The spinner turned on here is only turned off by the discreteInfo and discreteErrInfo
     * observers, not by the company list reply; nothing is fetched when matchId is -1.
     */
    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        if (matchId != -1) {
            mViewModel.fetchFootballVipDiscrete(matchId, companyId)
            mViewModel.fetchFootballVipCompany()
        }
    }

    /**
     * The order of this list sets the order of the rows built in resolveData.
     */
    private val arrayList = listOf("离散指数", "趋势动向", "指数分析")
    /**
     * Maps each row title to a key name; resolveData itself only checks the third title's key,
     * predict, directly.
     */
    var keyMap: HashMap<String, String> = object : HashMap<String, String>() {
        init {
            put("离散指数", "hundredAvg")
            put("趋势动向", "betFa")
            put("指数分析", "predict")
        }
    }


    companion object {
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: DiscreteModelFragment) = fragment.onRefresh()
        private const val MATCH_ID = "matchId"
        /**
         * The match id travels in the arguments Bundle so it is restored with the fragment.
         */
        fun newInstance(matchId: Int): DiscreteModelFragment {
            val fragment = DiscreteModelFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID, matchId)
            fragment.arguments = bundle
            return fragment
        }

        //公司列表
        var companyList: List<MatchCompanyBean> = ArrayList()
    }

    private var bRequest = true//是否发起过请求
    /**
     * iState is 0 after an error, 1 after an empty reply and 2 after real data. States 0 and 1 are
     * locked unless the user is a VIP or the match state is below zero. For example, a non-VIP
     * user with match_state "1" and iState 0 gets a hidden list and flags 3.
     */
    private fun onRequestMemberInfo(iState: Int) {
        bRequest = false
        if (iState != 0 && iState != 1) {
            mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE)
        } else {
            var bLock = true
            val data = UserManager.getUser()
            if (data != null) {
                if (data.is_vip() != 0) {
                    bLock = false
                }
            }
            if (bLock) {
                //判断赛事状态
                val headInfo: MatchBean? = MatchDetailSingleton.newInstance().liveDetailBean
                val matchState = headInfo?.match_state
                if (!TextUtils.isEmpty(matchState)) {
                    // toInt throws NumberFormatException if match_state is not numeric.
                    if (matchState!!.toInt() < 0) {
                        bLock = false
                    }
                }
            }
            mBinding.swipeRefreshLayout.setVisibility(
                if (bLock) View.GONE else View.VISIBLE
            )

            // When unlocked, the empty view is shown because states 0 and 1 carry no rows.
            if (!bLock) {
                //空布局
                val liveEmptyView = liveGroupAdapter!!.emptyLayout!!
                liveEmptyView.setVisibility(View.VISIBLE)
            } else {
                flags =
                    if (iState == 0) 3 else 2
                updateCollapsingToolbarLayoutFlag()
            }
        }
    }

    /**
     * Passed to MatchDetailActivity as its toolbar flag; the shown code only sets 2 or 3.
     */
    private var flags = 2
    fun updateCollapsingToolbarLayoutFlag() {
        // The cast throws if this fragment is hosted by any other activity.
        val mainActivity = requireActivity() as MatchDetailActivity
        mainActivity.setCollapsingToolbarLayoutFlag(flags)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.discreteInfo.observe(this) { msgInfo ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (msgInfo != null) {
                // The reply is serialised back to a JSON string so resolveData can test it
                // textually and read its keys.
                resolveData(JsonUtils.toJson(msgInfo))
            }
        }
        mViewModel.discreteErrInfo.observe(this) { errInfo ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (errInfo != null) {
                // Any error is treated as state 0, the same as a locked or failed load.
                onRequestMemberInfo(0)
            }
        }
        //公司列表
        mViewModel.companyInfo.observe(this) { data ->
            if (data != null) {
                // Every company starts selected; the shared companyList is replaced only after the
                // whole array parses, and stays as before on JSONException.
                val companyListData: MutableList<MatchCompanyBean> = ArrayList()
                try {
                    val arrayObj =
                        JSONArray(JsonUtils.toJson(data))
                    for (i in 0 until arrayObj.length()) {
                        val `object` = arrayObj.getJSONObject(i)
                        val company = JsonUtils.fromJson(`object`.toString(), CompanyInfo::class.java)
                        val matchCompanyBean = MatchCompanyBean()
                        matchCompanyBean.companyId = company.company_id
                        matchCompanyBean.companyName = company.company_name
                        matchCompanyBean.isSelect = true
                        companyListData.add(matchCompanyBean)
                    }
                    companyList = companyListData
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // The payload is a JSON list of the companies chosen in the filter.
        App.appViewModel.companyFilterLiveData.observe(this) { company ->
            onSetFilterWithUpdate(company)
        }
        App.appViewModel.memberRefreshData.observe(this) {
            // Skipped while paused, so hidden fragments do not fire requests.
            if (mPauseFragment) {
                return@observe
            }
            lazyLoadData()
        }
    }

    /**
     * 设置公司过滤条件
     */
    private fun onSetFilterWithUpdate(company: String) {
        //刷新
        val msgList: List<MatchCompanyBean> =
            JsonUtils.fromJson(company, object : TypeToken<List<MatchCompanyBean>>() {}.type) as List<MatchCompanyBean>
        // Rebuilds both the selection marks and companyId from companyList. For example, with list
        // ids 1, 2, 3 and a filter of [3, 1], ids 1 and 3 are marked and companyId becomes "1,3",
        // in list order. The break appends each id at most once.
        val stringBuffer = StringBuffer("")
        companyId = ""
        for (i in companyList.indices) {
            val info: MatchCompanyBean = companyList[i]
            info.isSelect = false
            for (j in msgList.indices) {
                if (msgList[j].companyId == info.companyId) {
                    info.isSelect = true
                    stringBuffer.append(info.companyId).append(",")
                    break
                }
            }
        }
        // Drops the trailing comma; with no matches companyId stays empty.
        if (stringBuffer.isNotEmpty()) {
            stringBuffer.deleteCharAt(stringBuffer.length - 1)
        }
        companyId = stringBuffer.toString()

        // Only the discrete data is refetched here, and the spinner is not switched on.
        mViewModel.fetchFootballVipDiscrete(matchId, companyId)
    }

    /**
     * An empty string, "[]" or "null" counts as no data and goes to state 1 with flags 2. Anything
     * else is state 2 with flags 3.
     */
    private fun resolveData(msgInfo: String) {
        if (TextUtils.isEmpty(msgInfo) || "[]" == msgInfo || "null" == msgInfo ) {
            flags = 2
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
        } else {
            onRequestMemberInfo(2)
            flags = 3
            updateCollapsingToolbarLayoutFlag()
            // Clears old rows before the new list is built.
            liveGroupAdapter!!.setList(null)
            val typeBean: DiscreteModelBean = JsonUtils.fromJson(msgInfo, DiscreteModelBean::class.java)
            // Copies the current match and company filter into the bean, so every row's payload
            // carries them.
            typeBean.matchId = matchId.toString()
            typeBean.companyId = companyId
            val subData: String = JsonUtils.toJson(typeBean)
            val listData = ArrayList<String>()
            // msgInfo must be a JSON object here; it is used only to test for the predict key.
            val jsonObject = JSONObject(msgInfo)
            for (i in arrayList.indices) {
                val title = arrayList[i]
                // The third title is added only when the reply has predict, so a reply without it
                // yields two rows.
                if ("指数分析" == title) {
                    val bContain = jsonObject.has("predict")
                    // Each row is the title and the full JSON payload joined by "##".
                    if (bContain) listData.add("$title##$subData")
                } else {
                    listData.add("$title##$subData")
                }
            }
            //刷新data
            liveGroupAdapter!!.setList(listData)
        }
    }
}
