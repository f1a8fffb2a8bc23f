/*
 * Lists discrete-index sample data read from a bundled asset JSON. lazyLoadData reads
 * example/discreteAnalysisIndex.json and hands it to resolveData. resolveData builds one
 * "title##json" string per section for DiscreateGroupAdapter and calls onRequestMemberInfo, which
 * decides whether the list container and its empty view are shown. The adapter is dereferenced
 * with !!, so initView must run before lazyLoadData.
 */
package net.tornevan.tiyu.ui.examples.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.DiscreteClickHandler
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.UserInfoDataBean
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentMemberZbBinding
import net.tornevan.tiyu.ui.main.match.detail.adapter.DiscreateGroupAdapter
import org.json.JSONException
import org.json.JSONObject
import typetokens.AssetFileReader

class DiscreteFragment
    :BaseFragment<DiscreteViewModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb),
    View.OnClickListener {

    // Survives view recreation: initView builds it on the first pass and only reattaches it on
    // later passes.
    private var adapter: DiscreateGroupAdapter? = null
    private val titles: List<String> =listOf("离散指数", "趋势动向", "指数分析")

    private val keyMap: DiscreteFragmentKeyMap = DiscreteFragmentKeyMap()

    companion object {
        const val DEFAULT_INDEX = 0
        // Lives in the companion object, so it is shared by every DiscreteFragment instance.
        val selected = arrayListOf<Int>()
    }


    override fun initView() {
        with(mBinding.recyclerView) {
            if (this@DiscreteFragment.adapter == null) {

                isFocusable = false
                this@DiscreteFragment.adapter =
                    DiscreateGroupAdapter()
                setAdapter(this@DiscreteFragment.adapter)
                val layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.VERTICAL, false
                )
                setLayoutManager(layoutManager)
                setBackgroundResource(R.color.bg_rl3)
                // Taps on iv_head inside a row go to DiscreteClickHandler.discreteToggle.
                this@DiscreteFragment.adapter!!.addChildClickViewIds(R.id.iv_head)
                this@DiscreteFragment.adapter!!.setOnItemChildClickListener(
                    DiscreteClickHandler.discreteToggle
                )
                this@DiscreteFragment.adapter!!.setEmptyView(R.layout.view_empty)

                // The empty view stays hidden until onRequestMemberInfo decides to show it.
                this@DiscreteFragment.adapter!!.emptyLayout!!.visibility = View.GONE

                val inflate = layoutInflater.inflate(R.layout.layout_empty_loading, mBinding.recyclerView, false)
            } else {
                isFocusable = false
                // A recreated view brings a new RecyclerView, so the kept adapter is attached
                // again with a fresh layout manager.
                setAdapter(this@DiscreteFragment.adapter)
                setLayoutManager(
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                )
                setBackgroundResource(R.color.bg_rl3)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // Pull-to-refresh is off because the data comes from a local asset.
        mBinding.swipeRefreshLayout.isEnabled = false

        try {
            var text = AssetFileReader.getJsonFile("example/discreteAnalysisIndex.json")
            resolveData(text)
        } catch (e: JSONException) {
        }

    }

    // States 0 and 1 apply the VIP check, and any other state shows the list. For example, with no
    // user and match_state "-1", the list and empty view are shown; with match_state "2", the
    // container is hidden.
    private fun onRequestMemberInfo(showBuyMemberTipVoState: Int) {
        when (showBuyMemberTipVoState) {
            0, 1 -> {
                val user: UserInfoDataBean? = UserManager.user
                var isUserNotOpenVip = user == null || user.is_vip == 0
                val currentMatchIsCompet = if (isUserNotOpenVip) {
                    // Requires liveDetailBean to be set in MatchDetailSingleton, or !! throws.
                    val liveDetailBean = MatchDetailSingleton.newInstance().liveDetailBean!!
                    val matchSate = liveDetailBean.match_state ?: ""
                    if (TextUtils.isEmpty(matchSate)) false else {
                        // A non-numeric match_state makes toInt throw.
                        val sateInt = matchSate.toInt()
                        sateInt < 0
                    }
                } else {
                    false
                }
                mBinding.swipeRefreshLayout.visibility = if (isUserNotOpenVip && !currentMatchIsCompet) View.GONE else View.VISIBLE
                if (!isUserNotOpenVip || currentMatchIsCompet) {
                    adapter!!.emptyLayout!!.visibility = View.VISIBLE
                }
            }
            else -> {
                mBinding.swipeRefreshLayout.visibility = View.VISIBLE
            }
        }
    }

    @Throws(JSONException::class)
    private fun resolveData(text: String) {
        // Empty text, "[]" or "null" takes the state-1 path with no list items.
        if (TextUtils.isEmpty(text) || "[]" == text || "null" == text) {
            onRequestMemberInfo(1)
            return
        }

        onRequestMemberInfo(2)
        // Clears the list before rebuilding it.
        adapter!!.setList(null)
        //指数分析 仅显示有个数据
        val beanList: MutableList<String> = ArrayList()
        val jsonObject = JSONObject(text)
        // Each item carries the full JSON after "##". "指数分析" is added only when the top-level
        // object has "predict", so JSON without it yields two items.
        for (title in titles) {
            if ("指数分析" == title) {
                if (jsonObject.has("predict")) {
                    beanList.add("$title##$text")
                }
                continue
            }
            beanList.add("$title##$text")
        }


        adapter!!.setList(beanList)
    }

    override fun createObserve() {
        super.createObserve()
    }

    override fun onClick(v: View?) {
    }
}
