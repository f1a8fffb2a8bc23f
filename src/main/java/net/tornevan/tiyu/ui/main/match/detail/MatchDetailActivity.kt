/*
 * Shows one football match. launch puts the id and the wanted tab as string extras, initView
 * builds the three tab pages and asks MatchDetailModel for the match, and each non-null MatchBean
 * it posts refills the header and copies teams, scores and league into MatchDetailSingleton. The
 * tab opens at once when the caller gave one; otherwise the first match data picks it from the
 * state. The follow star sends a request through the model and flips only in its success callback.
 */
package net.tornevan.tiyu.ui.main.match.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import match.MatchBean
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityMatchDetailBinding
import net.tornevan.tiyu.ui.main.match.detail.member.HuiyuanFragment
import net.tornevan.tiyu.ui.main.match.detail.analysis.AnalysisFragment
import net.tornevan.tiyu.ui.main.match.detail.live.MatchLiveFragment
import net.tornevan.tiyu.utils.DataRepository2
import util.DateUtils

/**
 * 足球比赛详情: header (teams, score, state, time), follow, and the tabs 直播 / 分析 / 会员.
 */
class MatchDetailActivity :
    BaseActivity<MatchDetailModel, ActivityMatchDetailBinding>(R.layout.activity_match_detail) {

    /**
     * Parsed from the LIVE_MATCH_ID extra in initView, and -1 until then.
     */
    @JvmField
    var matchId = -1

    // 打开的tab, -1 chooses it from the match state
    private var tabType = -1
    private var collapsingType = -1
    private val tabList = arrayOf("直播", "分析", "会员")
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    override fun createObserve() {
        super.createObserve()
        mViewModel.liveDetail.observe(this) {
            if (it != null) {
                initView(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both extras must be present and numeric or this throws; launch always puts them, with
        // tabType as "-1" when not given.
        matchId = intent.getStringExtra("LIVE_MATCH_ID")?.toInt()!!
        tabType = intent.getStringExtra("LIVE_MATCH_TYPE")?.toInt()!!
        mFragmentList.add(MatchLiveFragment.newInstance(matchId))
        mFragmentList.add(AnalysisFragment.newInstance(matchId))
        mFragmentList.add(HuiyuanFragment.newInstance(matchId))
        mBinding.viewPager.apply {
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment = mFragmentList[position]
                override fun getItemCount(): Int = tabList.size
            }
            offscreenPageLimit = 1
        }
        mBinding.apply {
            tabLayout.setViewPager(viewPager, tabList)
            ivBack.setOnClickListener { handleClick(this@MatchDetailActivity, it) }
            ivFavorite.setOnClickListener { handleClick(this@MatchDetailActivity, it) }
        }
        // A tab asked for by the caller opens at once; -1 waits for the match state.
        if (tabType >= 0) {
            // A value below -1 selects no tab here and also keeps the match state from choosing
            // one later, so the first tab stays.
            mBinding.tabLayout.setCurrentTab(Math.min(tabType, tabList.size - 1))
        }
        // The answer comes back through liveDetail, which createObserve observes and passes to the
        // MatchBean overload of initView.
        mViewModel.fetchFootballLiveMatchInfo(matchId)
    }

    /**
     * Runs on every non-null liveDetail value, so it can run more than once; the state picks the
     * tab only on the first run.
     */
    private fun initView(liveDetailBean: MatchBean) {
        // RecentMatchRecord reads homeName, awayName, homeid and awayid through
        // MatchDetailSingleton.newInstance() too.
        val instance = MatchDetailSingleton.newInstance()
        instance.liveDetailBean = liveDetailBean
        instance.matchId = liveDetailBean.id
        instance.home_score = liveDetailBean.home_score
        instance.away_score = liveDetailBean.away_score
        val options = RequestOptions().placeholder(R.drawable.team_icon).error(R.drawable.team_icon)
        val homeTeam = DataRepository2.instance.getTeam(liveDetailBean.home_id)
        val awayTeam = DataRepository2.instance.getTeam(liveDetailBean.away_id)
        instance.homeid = liveDetailBean.home_id
        instance.awayid = liveDetailBean.away_id
        // A team missing from DataRepository2 leaves the name blank instead of failing.
        instance.homeName = homeTeam?.name_cn ?: ""
        instance.awayName = awayTeam?.name_cn ?: ""
        instance.homeLogo = homeTeam?.logo ?: ""
        instance.awayLogo = awayTeam?.logo ?: ""
        mBinding.matchHomeName.text = instance.homeName
        mBinding.matchAwayName.text = instance.awayName
        Glide.with(this).load(instance.homeLogo).apply(options).into(mBinding.ivHomeCorner)
        Glide.with(this).load(instance.awayLogo).apply(options).into(mBinding.ivAwayCorner)

        // These states show "VS" instead of a score.
        val state = liveDetailBean.match_state ?: "0"
        // A null state counts as "0", so it shows VS and, on the first data, opens 分析.
        if ("0" == state || "-14" == state || "-12" == state || "-11" == state) {
            mBinding.tvTopScore.text = "VS"
        } else {
            mBinding.tvTopScore.text =
                String.format("%s - %s", liveDetailBean.home_score, liveDetailBean.away_score)
        }
        // A non-numeric state becomes 0. Any positive code such as "3" takes the live-minute
        // branch, while zero or a negative code shows the state name.
        val stateCode = state.toIntOrNull() ?: 0
        // A running match shows its minute; start times are epoch seconds, else the state name shows.
        mBinding.tvMatchTime.text = try {
            if (stateCode > 0) liveDetailBean.getMatchLiveTime() + "'" else liveDetailBean.getMatchStatusName(state)
        } catch (e: NumberFormatException) {
            liveDetailBean.getMatchStatusName(state)
        }

        var sleagueName = ""
        val league = DataRepository2.instance.getLeague(liveDetailBean.league_id)
        if (league != null) {
            instance.league_Name = league.name_cn_short
            instance.league_color = league.color
            sleagueName = if (TextUtils.isEmpty(liveDetailBean.league_round)) league.name_cn_short
            else league.name_cn_short + "/" + liveDetailBean.league_round
        }
        // If DateUtils throws, only the league part shows; without a league, the text starts with
        // the line break and the date.
        try {
            sleagueName += "\n" + DateUtils.formatDate(liveDetailBean.match_time, "yyyy-MM-dd HH:mm")
        } catch (e: Exception) {
        }
        mBinding.matchStateColor.text = sleagueName

        //关注
        mBinding.ivFavorite.isChecked = liveDetailBean.is_attach == 1

        // 根据比赛状态选择tab: not started, cancelled or pending open 分析
        if (tabType == -1) {
            tabType = 0
            // Example: state "-10" sets tabType to 1 (分析), while "2" keeps 0 (直播). After this
            // tabType is no longer -1, so later refreshes keep whatever tab the user is on.
            if ("0" == state || "-10" == state || "-11" == state || "-14" == state) {
                tabType = 1
            }
            mBinding.tabLayout.setCurrentTab(tabType)
        }
    }

    /**
     * 关注: a checked star sends 2 (unfollow), else 1 (follow); the star changes once the server agrees.
     */
    private fun onFavoriteClick() {
        val focusState = if (mBinding.ivFavorite.isChecked) 2 else 1
        mViewModel.fetchFootballMatchFocus(matchId, focusState, 1) {
            // Runs only when handleResponse reports success; on failure the star keeps its current
            // state.
            mBinding.ivFavorite.isChecked = focusState == 1
        }
    }

    /**
     * 设置子布局中的CollapsingToolbarLayout标志
     */
    fun setCollapsingToolbarLayoutFlag(collapsingType: Int) {
        // The params are assigned back after scrollFlags changes so the toolbar layout picks up
        // the new flags.
        val p = mBinding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams
        p.scrollFlags = collapsingType
        mBinding.toolbarLayout.layoutParams = p
        this.collapsingType = collapsingType
    }

    companion object {
        /** Click handler (also DialogClickDispatcher selector 9): back and follow. */
        @JvmStatic
        fun handleClick(activity: MatchDetailActivity, view: View) {
            // Other view ids are ignored.
            when (view.id) {
                R.id.iv_back -> activity.finish()
                R.id.iv_favorite -> activity.onFavoriteClick()
            }
        }

        /**
         * Both values travel as strings; tabType is the tab index (0 直播, 1 分析, 2 会员, higher opens 会员).
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, matchid: String, tabType: String = "-1") {
            // matchid and tabType must both parse as Int, since initView calls toInt on each.
            val starter = Intent(context, MatchDetailActivity::class.java).apply {
                putExtra("LIVE_MATCH_ID", matchid)
                putExtra("LIVE_MATCH_TYPE", tabType)
            }
            context.startActivity(starter)
        }
    }
}
