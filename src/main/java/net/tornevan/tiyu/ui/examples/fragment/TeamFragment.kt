/*
 * Shows two pages of team statistics and a list of team values by position, all filled from one
 * prediction JSON object. initView connects a tab strip and a ViewPager2 to two TeamCommonFragment
 * instances built in advance, then passes a JSON string to resolveData. resolveData parses it into
 * valueBean, draws the win-rate line as HTML, gives the current tab's StatGroup to that page and
 * hands the price list to the RecyclerView adapter. Tab taps and page swipes drive each other, and
 * each page change reads valueBean again through getValueBase.
 */
package net.tornevan.tiyu.ui.examples.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import match.MatchDetailSingleton
import androidx.core.text.HtmlCompat
import typetokens.JsonUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.LiveZqHyQdsjBinding
import net.tornevan.tiyu.ui.main.match.detail.member.value.PlayerValueAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.value.common.TeamCommonFragment
import org.json.JSONException
import app.observer.PredictionResponse
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 主客队身价值
 * 身价
 */
class TeamFragment : BaseFragment<TeamViewModel, LiveZqHyQdsjBinding>(R.layout.live_zq_hy_qdsj){

    companion object

    /**
     * Holds the result of the last non-empty resolveData call; while it is unset, getValueBase
     * returns null.
     */
    private var valueBean: PredictionResponse? = null
    private var valueAdapter: PlayerValueAdapter? = null
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter

    /**
     * createFragment returns these instances by index, so their count must match the tab titles
     * that getItemCount reads.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initView() {
        // Cleared first so that a repeated initView does not grow the list past the two tab
        // titles.
        fragments.clear()
        fragments.add(TeamCommonFragment())
        fragments.add(TeamCommonFragment())
        val arrayOf = arrayOf("全部", "同赛事")

        mFragmentStateAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return arrayOf.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }

        mBinding.rvDetail.layoutManager = LinearLayoutManager(context)
        // The adapter is kept in a field that outlives the view, so only the first initView
        // creates it.
        if (null == valueAdapter) {
            valueAdapter = PlayerValueAdapter()
        }
        mBinding.rvDetail.adapter = valueAdapter
        mBinding.smartRefreshLayout.visibility = View.GONE
        mBinding.viewpager.adapter = mFragmentStateAdapter
        mBinding.viewpager.registerOnPageChangeCallback(mPageChangeCallback)
        // The limit equals the page count (2), so neither page is torn down when it is off screen.
        mBinding.viewpager.offscreenPageLimit = fragments.size
        mBinding.tabStrip.setTabData(arrayOf)
        // A tab tap sets the pager's currentItem, which fires onPageSelected, which moves the tab
        // strip back to the same position.
        mBinding.tabStrip.setOnTabSelectListener(TeamTabListener(mBinding))
        mBinding.tabStrip.setCurrentTab(0)
        mBinding.defendStatement.visibility = View.GONE
        mBinding.smartRefreshLayout.setEnabled(false)
        //测试 模拟一词数据
        try {
            var json =
                "{\"all\": {\"diff\": {\"win\": 6,\"draw\": 1,\"loss\": 3,\"winPer\": \"60%\",\"drawPer\": \"10%\",\"lossPer\": \"30%\"},\"ratio\": {\"win\": \"109\",\"draw\": \"60\",\"loss\": \"63\",\"winPer\": \"47%\",\"drawPer\": \"26%\",\"lossPer\": \"27%\"}, \"sum\": {\"win\": 4,\"draw\": 4,\"loss\": 3,\"winPer\": \"36%\",\"drawPer\": \"36%\",\"lossPer\": \"27%\" },\"union\": {\"win\": 119,\"draw\": 65,\"loss\": 69,\"winPer\": \"47%\",\"drawPer\": \"26%\",\"lossPer\": \"27%\"}},\"league\": { \"diff\": {\"win\": 0,\"draw\": 1,\"loss\": 0,\"winPer\": \"0%\",\"drawPer\": \"100%\", \"lossPer\": \"0%\"}, \"ratio\": {\"win\": 0,\"draw\": 1,\"loss\": 0,\"winPer\": \"0%\",\"drawPer\": \"100%\",\"lossPer\": \"0%\"},\"sum\": {\"win\": 1,\"draw\": 2,\"loss\": 1,\"winPer\": \"25%\",\"drawPer\": \"50%\",\"lossPer\": \"25%\"},\"union\": {\"win\": 1,\"draw\": 4,\"loss\": 1,\"winPer\": \"17%\",\"drawPer\": \"67%\",\"lossPer\": \"17%\"}},\"winRatePredict\": {\"first\":\"胜\",\"second\":\"负\",\"rightPer\":\"90%\"},\"price\":[{\"type\":\"\\u603b\\u8eab\\u4ef7\",\"home\":1372.5,\"away\":686.4},{\"home\":283.5,\"away\":148.5,\"type\":\"\\u524d\\u950b\"},{\"home\":391.5,\"away\":288,\"type\":\"\\u4e2d\\u573a\"},{\"home\":445.5,\"away\":186.9,\"type\":\"\\u540e\\u536b\"},{\"home\":252,\"away\":63,\"type\":\"\\u95e8\\u5c06\"}]}"
            resolveData(json)
        } catch (ignored: JSONException) {
        }
    }

    @Throws(JSONException::class)
    fun resolveData(value: String?) {
        // Blank text, an empty JSON array or the literal null count as no data. The check then
        // runs with 1 and parsing is skipped.
        if (TextUtils.isEmpty(value) || ("[]" == value) || ("null" == value)) {
            onRequestMemberInfo(1)
            return
        }
        // Any other text passes 2, which shows the refresh layout and hides the empty layout
        // before parsing.
        onRequestMemberInfo(2)
        valueBean = JsonUtils.fromJson(value, PredictionResponse::class.java)
        if (valueBean != null) {
            if (valueBean?.winRatePredict != null) {
                mBinding.llWinBar.visibility = View.VISIBLE
                val mWinRatePredict: PredictionResponse.WinRateInfo? = valueBean?.winRatePredict
                val html = java.lang.StringBuffer()
                var result: String
                if (mWinRatePredict == null) {
                    result = html.toString()
                } else {
                    val first = mWinRatePredict.first
                    // For example, a first value of 胜 becomes <font color="#E65353">胜</font>.
                    val firstStr = String.format("<font color=\"%s\">%s</font>", getColor(first), first) //加深
                    html.append(firstStr)
                    val second = mWinRatePredict.second
                    if (!TextUtils.isEmpty(second)) {
                        // Four non-breaking spaces separate the two results. When second is empty,
                        // only the first colored word is shown.
                        html.append("&nbsp;&nbsp;&nbsp;&nbsp;")
                        val secondStr = String.format("<font color=\"%s\">%s</font>", getColor(second), second) //加深
                        html.append(secondStr)
                    }
                    result = html.toString()
                }
                // Flag 0 is HtmlCompat's legacy mode, which still applies the font color tags.
                mBinding.tvVsResult.setText(HtmlCompat.fromHtml(result, 0))
                mBinding.tvRight.setText(
                    String.format(
                        "模型准确率：%s",
                        mWinRatePredict!!.rightPer
                    )
                )
            } else {
                mBinding.llWinBar.visibility = View.GONE
            }
            // Only the page under the current tab receives its StatGroup here. The other page is
            // filled when onPageSelected fires for it.
            val mCurrentTab: Int = mBinding.tabStrip.getCurrentTab()
            var bean: PredictionResponse.StatGroup?
            val fragment: TeamCommonFragment = (fragments[mCurrentTab] as TeamCommonFragment)
            bean = getValueBase(mCurrentTab)
            fragment.setBaseValueBean(bean)
            valueAdapter!!.setList(valueBean!!.price)
        }
    }

    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Fires for swipes and for programmatic currentItem changes. It gives the new page its
            // StatGroup and keeps the tab strip in step.
            override fun onPageSelected(position: Int) {
                val fragment: TeamCommonFragment = (fragments[position] as TeamCommonFragment)
                var baseBean: PredictionResponse.StatGroup? = getValueBase(position)
                fragment.setBaseValueBean(baseBean)
                mBinding.tabStrip.currentTab = position
            }
        }

    /**
     * Page 0 maps to all and page 1 to league; any other index gives null. When valueBean is
     * unset, it returns before posting anything.
     */
    fun getValueBase(position: Int): PredictionResponse.StatGroup? {
        val bean: PredictionResponse = valueBean ?: return null
        var baseBean: PredictionResponse.StatGroup? = null
        if (position == 0) {
            baseBean = bean.all
        } else if (position == 1) {
            baseBean = bean.league
        }
        // The call is posted, so refreshWidth runs later on whichever page is current at that
        // moment, which may not be position.
        mBinding.viewpager.post {
            val fragment: TeamCommonFragment = (fragments[mBinding.viewpager.currentItem] as TeamCommonFragment)
            fragment.refreshWidth()
        }
        return baseBean
    }

    private class TeamTabListener(private val binding: LiveZqHyQdsjBinding) : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            binding.viewpager.currentItem = position
        }

        override fun onTabReselect(position: Int) {}
    }

    /**
     * A value other than 0 or 1 shows the content and hides the empty layout. For 0 or 1, both are
     * shown only for a user whose is_vip is non-zero, or else when the match state parses to a
     * negative number. Otherwise the refresh layout is hidden and the empty layout keeps its
     * visibility.
     */
    fun onRequestMemberInfo(leagueId: Int) {
        if (leagueId != 0 && leagueId != 1) {
            mBinding.smartRefreshLayout.setVisibility(View.VISIBLE)
            mBinding.layoutEmpty.root.setVisibility(View.GONE)
        } else {
            // 会员或比赛状态小于0时显示
            var showVip = false
            val user = UserManager.getUser()
            if (user != null && user.is_vip != 0) {
                showVip = true
            }
            if (!showVip) {
                // The singleton must already hold a live detail bean, because the non-null
                // assertion throws otherwise.
                val detailBean = MatchDetailSingleton.newInstance().liveDetailBean!!
                val matchState = detailBean.match_state
                if (!TextUtils.isEmpty(matchState)) {
                    if (matchState!!.toInt() < 0) {
                        showVip = true
                    }
                }
            }
            mBinding.smartRefreshLayout.setVisibility(if (showVip) View.VISIBLE else View.GONE)
            if (showVip) mBinding.layoutEmpty.root.setVisibility(View.VISIBLE)
        }
    }


    /**
     * Maps the three result words to fixed hex colors for the font tags. Null and any other text
     * get black.
     */
    fun getColor(value: String?): String {
        when (value) {
            "胜" -> return "#E65353"
            "负" -> return "#6FC382"
            "平" -> return "#007AFF"
        }
        return "#000000"
    }

    override fun createObserve() {
        super.createObserve()

    }

    /**
     * Nothing is loaded here; data arrives only through resolveData.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
    }

}
