/*
 * Shows a fixed six-tab sample of member analysis pages: a tab strip drives a ViewPager2 of
 * prebuilt fragments, and swiping is turned off. initView fills MatchDetailSingleton with a sample
 * match between team ids "301" and "2102". Names and logos are copied only when DataRepository2
 * finds each team. The start helper passes the initial tab index as a string extra, which initView
 * parses and applies to both the tab strip and the pager.
 */
package net.tornevan.tiyu.ui.examples

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import match.MatchBean
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityMemberExamplesBinding
import net.tornevan.tiyu.ui.examples.fragment.TeamFragment
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.ForecastAgencyFragment
import net.tornevan.tiyu.ui.main.match.detail.member.lotterycompet.LotteryCompetFragment
import net.tornevan.tiyu.ui.main.match.detail.member.recordaspect.RecordAapectFragment
import net.tornevan.tiyu.ui.main.match.detail.member.trade.TransAnalysisFragment
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.ValreZaFragment
import net.tornevan.tiyu.utils.DataRepository2
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 会员-示例
 */
class MemberExamplesActivity :
    BaseActivity<MemberExamplesViewModel, ActivityMemberExamplesBinding>(R.layout.activity_member_examples),
    OnTabSelectListener {

    /**
     * Returns the prebuilt instances from mFragmentList instead of creating new fragments.
     */
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private val tabTitles = arrayOf(
        "赛事特征", "同奖分析", "超级身价", "热度统计", "机构预测", "同赔制导"
    )
    /**
     * Its order must match tabTitles: page i is shown under tabTitles[i], with six entries each.
     */
    private val mFragmentList = ArrayList<Fragment>()
    @JvmField
    var currentTab = 0

    override fun initView(savedInstanceState: Bundle?) {
        mFragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }

        mBinding.viewPager.also {
            mFragmentList.add(RecordAapectFragment.newInstance(-1))
            mFragmentList.add(LotteryCompetFragment.newInstance(2237105))

            mFragmentList.add(TeamFragment())//超级身价
            mFragmentList.add(TransAnalysisFragment.newInstance(-1))//热度统计
            mFragmentList.add(ForecastAgencyFragment.newInstance(-1))//机构预测

            mFragmentList.add(ValreZaFragment.newInstance(-1))

            it.adapter = mFragmentStateAdapter
            // A limit equal to the page count keeps all six pages alive once created.
            it.offscreenPageLimit = mFragmentList.size
            // Swiping is disabled, so only onTabSelect changes the page.
            it.isUserInputEnabled = false
        }


        // Sample match data is written here. A team missing from DataRepository2 leaves its name
        // and logo unset, while both ids are always stored.
        val newInstance = MatchDetailSingleton.newInstance()
        val team1 = DataRepository2.getInstance().getTeamById("301")
        if (team1 != null) {
            newInstance.homeName = team1.name_cn
            newInstance.homeLogo = team1.logo
        }

        val team2 = DataRepository2.getInstance().getTeamById("2102")
        if (team2 != null) {
            newInstance.awayName = team2.name_cn
            newInstance.awayLogo = team2.logo
        }

        val liveDetailBean = MatchBean()
        liveDetailBean.home_id = "301"
        liveDetailBean.away_id = "2102"
        newInstance.liveDetailBean = liveDetailBean

        mBinding.tabLayout.setTabData(tabTitles)
        mBinding.tabLayout.setOnTabSelectListener(this)


        val exampleType = intent.getStringExtra("MEMBEREXAMPLETYPE")
        if (!TextUtils.isEmpty(exampleType)) {
            // The extra must be numeric, or toInt throws. The tab strip is clamped: "9" selects
            // tab 5, the last one.
            currentTab = exampleType!!.toInt()
            mBinding.tabLayout.currentTab = currentTab.coerceIn(0, tabTitles.size - 1)
            mBinding.tabLayout.postDelayed({
                mBinding.viewPager.setCurrentItem(currentTab, false)
            }, 1)
            mBinding.viewPager.setCurrentItem(currentTab, false)
        }

    }

    /**
     * Keeps currentTab in step with the strip and switches the page without animation.
     */
    override fun onTabSelect(position: Int) {
        currentTab = position
        mBinding.viewPager.setCurrentItem(currentTab, false)
    }

    override fun onTabReselect(position: Int) {
    }

    companion object {
        /**
         * A null or empty exampleType leaves the first tab selected.
         */
        fun start(context: Context, exampleType: String?) {
            context.startActivity(Intent(context, MemberExamplesActivity::class.java).apply {
                putExtra("MEMBEREXAMPLETYPE", exampleType)
            })
        }
    }

}
