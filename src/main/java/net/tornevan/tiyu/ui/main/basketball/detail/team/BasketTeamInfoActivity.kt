/*
 * Shows one team's logo, name, city and home arena above a single-tab ViewPager2 whose only page
 * is TeamBasketBaseInfoFragment. launch passes the league and team ids as extras. initView reads
 * them, builds the tab and pager, then asks the view model for the team info. When teamBaseInfo
 * changes, updateTeamInfo fills the header views and hands the info to the first fragment, so
 * initFragment must run before any value arrives.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.team

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.flyco.tablayout.listener.OnTabSelectListener
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityBasketTeamInfoBinding
import team.TeamBaseInfo

class BasketTeamInfoActivity : BaseActivity<BasketTeamInfoViewModel, ActivityBasketTeamInfoBinding>(R.layout.activity_basket_team_info), OnTabSelectListener {
    private var mFragmentList: ArrayList<Fragment>? = null
    private val tabTitle: Array<String> = arrayOf("基本信息")
    private var matchId: String? = null
    private var teamId: String? = null

    companion object {
        /**
         * Reads the view model's current teamBaseInfo instead of the value argument, and does
         * nothing while it is null.
         */
        @JvmStatic
        fun onTeamBaseInfoChanged(activity: BasketTeamInfoActivity, value: Any?) {
            val info = activity.mViewModel.teamBaseInfo.value
            if (info != null) {
                activity.updateTeamInfo(info)
            }
        }
        /**
         * The extra keys must match the ones initView reads.
         */
        fun launch(context: Context, leagueid: String, teamid: String) {
            val intent = Intent(context, BasketTeamInfoActivity::class.java)
            intent.putExtra("TEAM_MATCH_ID", leagueid)
            intent.putExtra("TEAM_TEAM_ID", teamid)
            context.startActivity(intent)
        }
    }

    /**
     * Tab taps drive the pager; smooth scrolling is requested only when the pager already shows
     * that page.
     */
    override fun onTabSelect(position: Int) {
        val currentItem = mBinding.viewPage.currentItem
        mBinding.viewPage.setCurrentItem(position, currentItem == position)
    }

    override fun onTabReselect(position: Int) {

    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        matchId = intent.getStringExtra("TEAM_MATCH_ID")
        teamId = intent.getStringExtra("TEAM_TEAM_ID")

        initTab()
        initFragment()

        // Both ids must be numeric strings, since toInt converts them before the request.
        mViewModel.fetchFootballTeamBaseInfo(matchId!!.toInt(), teamId!!.toInt())
    }

    override fun createObserve() {
        // Reads the LiveData's current value rather than the emitted one, and skips null.
        mViewModel.teamBaseInfo.observe(this, Observer {
            val value = mViewModel.teamBaseInfo.value
            if (value != null) {
                updateTeamInfo(value)
            }
        })
    }


    /**
     * 初始化Tab标签
     */
    private fun initTab() {
        mBinding.tab.setOnTabSelectListener(this)
        mBinding.tab.setTabData(tabTitle)
    }


    /**
     * 更新界面上球队基本信息
     */
    @SuppressLint("SetTextI18n")
    private fun updateTeamInfo(teamInfo: TeamBaseInfo) {
        // Glide shows the team icon while loading, for a null logo and on error; after the text
        // fields are set, the same info goes to the first page's fragment.
        val options: RequestOptions = RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        val load: RequestBuilder<Drawable> = Glide.with(baseContext).load(teamInfo.logo).apply(options)
        load.into(mBinding.img)
        mBinding.tvName.text = teamInfo.name_cn
        mBinding.tvCity.text = "所在城市:${teamInfo.city_cn}"
        mBinding.tvGymnasium.text = "所在主场:${teamInfo.gymnasium_cn}"
        // The founding date is formatted with an empty value, so only the label appears.
        mBinding.tvDate.text = "成立时间:%s".format("")
        (mFragmentList!![0] as TeamBasketBaseInfoFragment).resolvDate(teamInfo)
    }

    /**
     * 初始化Fragment
     */
    fun initFragment() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which defaults to the
        // position. After recreation this reuses the restored page instead of creating a second
        // instance.
        val team = supportFragmentManager.findFragmentByTag("f0") as? TeamBasketBaseInfoFragment
            ?: TeamBasketBaseInfoFragment()
        val bundle = Bundle()
        bundle.putString("TEAM_MATCH_ID",matchId)
        bundle.putString("TEAM_TEAM_ID",teamId)

        mFragmentList = ArrayList<Fragment>()
        mFragmentList!!.add(team)

        mBinding.viewPage.offscreenPageLimit = mFragmentList!!.size
        // Swipes update the tab, mirroring onTabSelect, which moves the pager on tab taps.
        mBinding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tab.currentTab = position
            }
        })
        // The adapter is set only once. Its item count comes from tabTitle and must not exceed
        // mFragmentList, which createFragment indexes by position.
        if (mBinding.viewPage.adapter == null) {
            mBinding.viewPage.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return mFragmentList!![position]
                }

                override fun getItemCount(): Int {
                    return tabTitle.size
                }
            }
        }
        mBinding.viewPage.currentItem = mBinding.tab.currentTab
    }
}
