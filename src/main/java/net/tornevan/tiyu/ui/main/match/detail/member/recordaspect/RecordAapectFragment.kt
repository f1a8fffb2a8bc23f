/*
 * Shows a match's VIP feature data as a collapsible grouped list, and hides the list for users who
 * are not VIP. The view model's three LiveData results, the shared match detail and an app-wide
 * refresh signal all feed this fragment. Successful data goes through resolveData, which builds
 * the adapter items. Empty data and the 3000 and 3001 failure codes go to onRequestMemberInfo,
 * which decides whether the list is shown. The `flags` field is written before
 * updateCollapsingToolbarLayoutFlag passes it to the host MatchDetailActivity, so the order of
 * those two steps matters.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.recordaspect

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener
import java.util.ArrayList
import java.util.HashMap
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentMemberZbBinding
import net.tornevan.tiyu.ui.examples.MemberExamplesActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailModel
import net.tornevan.tiyu.ui.main.match.detail.adapter.RecordAapectGroupAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import org.json.JSONException
import org.json.JSONObject
import typetokens.JsonUtils
import typetokens.AssetFileReader
import match.MatchDetailSingleton

class RecordAapectFragment :
    BaseFragment<RecordAapectModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb),
    OnItemChildClickListener,
    View.OnClickListener{

    private var liveGroupAdapter: RecordAapectGroupAdapter? = null
    private var matchId: Int = 0

    private var resultObject: JSONObject? = null
    private val arrayList: MutableList<String> = mutableListOf("赛事特征")
    var keyMap: HashMap<String, String> = HashMap()
    private val mapView:Map<String,RBasePage<*>> = HashMap()
    private var bRequest:Boolean = true
    private var flags: Int = 2

    companion object {
        @JvmStatic
        fun onRefreshRequested(fragment: RecordAapectFragment) = fragment.onRefresh()
        private const val MATCH_ID = "matchId"

        /**
         * These companion fields are shared by every instance of this fragment in the process, not
         * kept per fragment.
         */
        var companyList : MutableList<MatchCompanyBean> = mutableListOf() //比赛公司集合
        var companyId : String = "" //比赛公司id

        fun newInstance(matchId: Int): RecordAapectFragment {
            val fragment = RecordAapectFragment()
            val args = Bundle()
            args.putInt(MATCH_ID, matchId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Every result stops the spinner first, then the payload is serialized back into a JSON
        // string before it is parsed.
        mViewModel.recordInfo.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            it?.let {
                resolveData(JsonUtils.toJson(it))
            }
        }
        mViewModel.recordErrInfo.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            it?.let {
                // Code 3000 goes through the VIP/match-state lock check (status 0) once the match
                // info is there too.
                if (MatchDetailSingleton.newInstance().liveDetailBean != null) onRequestMemberInfo(0)
            }
        }
        // The match info and the 3000 answer land in either order; the later one runs the check.
        ViewModelProvider(requireActivity())[MatchDetailModel::class.java].liveDetail.observe(this) {
            if (it != null && mViewModel.recordErrInfo.value != null) onRequestMemberInfo(0)
        }
        mViewModel.recordSuperInfo.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            it?.let {
                // A 3001 failure uses status 3, which only makes the list visible and skips the
                // lock check.
                onRequestMemberInfo(3)
            }
        }

        //监听数据变化
        App.appViewModel.memberRefreshData.observe(this){
            // Refresh signals that arrive while the fragment is paused are dropped, not queued for
            // later.
            if (mPauseFragment) {
                return@observe
            }
            lazyLoadData()
        }
    }

    override fun initView() {
        // If no argument is present this defaults to 0, which onRefresh still fetches; only -1
        // disables fetching.
        matchId = requireArguments().getInt(MATCH_ID, 0)
        if (liveGroupAdapter == null) {
            mBinding.recyclerView.isFocusable = false
            liveGroupAdapter = if(requireContext() is MemberExamplesActivity){
                RecordAapectGroupAdapter()
            }else{
                RecordAapectGroupAdapter()
            }
            mBinding.recyclerView.adapter = liveGroupAdapter
            val linearLayoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            mBinding.recyclerView.layoutManager = linearLayoutManager
            mBinding.recyclerView.setBackgroundResource(R.color.app_bg)
            val dragListener: OnItemDragListener = RecordAapectDragListener()
            // Title taps go to onItemChildClick, which expands or collapses that section.
            liveGroupAdapter!!.addChildClickViewIds(R.id.tv_title)
            liveGroupAdapter!!.setOnItemChildClickListener(this)
            liveGroupAdapter!!.setEmptyView(R.layout.include_default_empty_white_bg)
        }
        initRefresh()
        // On the examples screen the data comes from a bundled asset instead of the network, and
        // parse errors are ignored.
        if(context is MemberExamplesActivity){
            //测试写法
            try {
                val json = AssetFileReader.getJsonFile("example/VipGetFeatureJson.json")
                resolveData(json)
            } catch (e: JSONException) {
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    //拦截 section的点击事件
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tv_title) {
            //是否伸展
            val tv_content_opponent = adapter.getViewByPosition(position, R.id.ll_content) as LinearLayout
            val visible = tv_content_opponent.visibility
            val btn_opponent = adapter.getViewByPosition(position, R.id.v_line)
            btn_opponent?.visibility = visible //设置布局显示或隐藏
            val newVisible = if (visible == View.VISIBLE) View.GONE else View.VISIBLE
            tv_content_opponent.visibility = newVisible
            val resId = if (newVisible == View.VISIBLE) R.mipmap.icon_match_2 else R.mipmap.icon_match_3
            val tv_title = view as TextView
            tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
        }
    }

    fun onRefresh() {
        // A matchId of -1 turns off pull-to-refresh instead of starting a request.
        if (matchId != -1) {
            mBinding.swipeRefreshLayout.isRefreshing = true
            mViewModel.fetchFootballVipFeature(matchId)
        } else {
            mBinding.swipeRefreshLayout.isEnabled = false
        }
    }

    private class RecordAapectDragListener : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder,
            from: Int,
            target: RecyclerView.ViewHolder,
            to: Int
        ) {
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
    }

    /**
     * Callers pass these status values: 0 for a 3000 failure, 1 for empty data, 2 for real data
     * and 3 for a 3001 failure. Only 0 and 1 run the lock check.
     */
    fun onRequestMemberInfo(status: Int) {
        bRequest = false
        var lock : Boolean
        val user = UserManager.getUser()
        if(status != 0 && status != 1) {
            mBinding.swipeRefreshLayout.visibility = View.VISIBLE
        }else{
            lock = false
            // A missing user or is_vip == 0 locks the content by default.
            if(user == null || user.is_vip == 0){
                lock = true
            }
            if(lock){
                val liveDetailBean = MatchDetailSingleton.newInstance().liveDetailBean
                // A non-empty match_state must be integer text or toInt throws.
                val matchState = liveDetailBean?.match_state
                if (!TextUtils.isEmpty(matchState)) {
                    //小于零在待开赛
                    if (matchState!!.toInt() < 0) {
                        lock = false
                    }
                }
            }
            mBinding.swipeRefreshLayout.visibility = if(lock) View.GONE else View.VISIBLE
            if(!lock){
                // When unlocked in the no-data cases, the adapter's empty placeholder is shown
                // instead.
                liveGroupAdapter!!.emptyLayout!!.visibility = View.VISIBLE
            }else {
                // Flags must be set before the update call, because that call reads the field.
                flags = 3
                updateCollapsingToolbarLayoutFlag()
            }
        }
    }

    fun updateCollapsingToolbarLayoutFlag() {
        // The flag is only pushed when the host is a MatchDetailActivity; other hosts ignore it.
        if (requireContext() is MatchDetailActivity) {
            (requireActivity() as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
        }
    }

    override fun onClick(v: View) {
    }

    private fun resolveData(json: String) {

        // Empty, "[]" or "null" payloads push the current flags value, which is 2 unless something
        // set it earlier, and then run the lock check with status 1.
        if(TextUtils.isEmpty(json) || "[]" == json || "null" == json) {
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
            return
        }
        onRequestMemberInfo(2)
        flags = 3
        updateCollapsingToolbarLayoutFlag()
        // Clears the old items before the new list is built, so a pull-to-refresh does not keep
        // stale sections.
        liveGroupAdapter!!.setList(null)

        // Copies the section titles so the loop works on its own list.
        val keys: MutableList<String> = ArrayList(arrayList)
        val datas = mutableListOf<String>()
        // The payload must parse as a JSON object here; a non-empty array string would throw
        // JSONException.
        val jsonObject = JSONObject(json)
        val length = keys.size
        for (i in 0 until length) {
            val key = keys[i]
            // The "离散分析" section is dropped when the payload has no "predict" field.
            if("离散分析" == key && !jsonObject.has("predict")) {
                continue
            }
            // Each item joins the title and the full JSON with "##". For the one default key, that
            // gives a single item "赛事特征##{...}" for the adapter to split.
            datas.add("$key##$json")
        }

        liveGroupAdapter!!.setList(datas)
    }

    private fun initRefresh() {
        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_member_zb
    }

}
