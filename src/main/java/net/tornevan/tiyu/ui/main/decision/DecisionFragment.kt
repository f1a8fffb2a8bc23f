/*
 * Hosts a five-page pager of analysis fragments under a tab strip, four VIP entry buttons and an
 * image banner built from home-page data. lazyLoadData asks the view model to fetch that data, and
 * the observer set up in createObserve passes each emitted bean to onHomePageLoaded.
 * onHomePageLoaded fills the banner with image URLs from getBannerUrl and attaches
 * BannerClickListener, which chooses a destination from each banner's openType. The pager's
 * adapter reads mFragmentList, so initView must fill that list before the pager asks for pages.
 */
package net.tornevan.tiyu.ui.main.decision

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener

import com.bumptech.glide.load.resource.bitmap.CenterCrop

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentDecisionBinding
import net.tornevan.tiyu.ui.home.bean.HomePageWholeV2Bean
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.feature.FeatureFragment
import net.tornevan.tiyu.ui.main.hitrate.UserMemberHitRateActivity
import net.tornevan.tiyu.ui.main.profit.DiscreateFragment
import net.tornevan.tiyu.ui.main.profit.SameFragment
import net.tornevan.tiyu.ui.main.value.ValueFragment
import net.tornevan.tiyu.ui.main.warning.TradeFragment
import net.tornevan.tiyu.ui.member.UserMemberActivity
import net.tornevan.tiyu.ui.web.WebActivity

import com.flyco.tablayout.listener.OnTabSelectListener

import com.bumptech.glide.request.RequestOptions

class DecisionFragment : BaseFragment<DecisionViewModel, FragmentDecisionBinding>(R.layout.fragment_decision)  {

    /**
     * The static onHomePageLoaded wrapper lets Java callers push a bean into the private handler
     * of a given fragment instance.
     */
    companion object {
        @JvmStatic
        fun onHomePageLoaded(fragment: DecisionFragment, bean: HomePageWholeV2Bean?) = fragment.onHomePageLoaded(bean)
        fun newInstance(): DecisionFragment {
            return DecisionFragment()
        }
    }



    /**
     * getItemCount returns the size of this array, and setViewPager uses it for tab labels, so it
     * must stay the same length and order as the fragments added in initView.
     */
    private val titleStr = arrayOf("超级身价", "同赔制导", "离散分析" ,"热度统计","赛事特征")

    private val oppotitleStr = arrayOf("超级身价", "同赔制导", "冷门预警", "热度统计", "赛事特征")

    /**
     * Filled once in initView; createFragment returns these existing instances by position instead
     * of creating new ones.
     */
    private val mFragmentList = ArrayList<Fragment>()

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter

    private val mPageChangeCallback = PageChangeCallback()

    override fun createObserve() {
        super.createObserve()
        // The fragment is the lifecycle owner, and the method reference routes every emission,
        // including null, to onHomePageLoaded.
        mViewModel.homePageInfo.observe(this, Observer(::onHomePageLoaded))
    }

    override fun initView() {
        // Add order sets page order: position 0 is ValueFragment and gets the first title.
        mFragmentList.add(ValueFragment.newInstance())
        mFragmentList.add(SameFragment. newInstance())
        mFragmentList.add(DiscreateFragment.newInstance())
        mFragmentList.add(TradeFragment.newInstance())
        mFragmentList.add(FeatureFragment.newInstance())
        mFragmentStateAdapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return titleStr.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }
        mBinding.apply {

            this.viewPager.adapter = mFragmentStateAdapter
            // With the limit equal to the list size (five), every page stays attached after
            // creation rather than being rebuilt when the user swipes away and back.
            this.viewPager.offscreenPageLimit = mFragmentList.size
            this.viewPager.registerOnPageChangeCallback(mPageChangeCallback)
            mBinding.tabLayout.setViewPager(mBinding.viewPager, titleStr)
            mBinding.tabLayout.setOnTabSelectListener(TabSelectListener(this))

            // Each entry passes a fixed type code, and all four codes are in the set that
            // openVipDecisionProfile accepts.
            vipEntry31.setOnClickListener { openVipDecisionProfile("31") }

            vipEntry30.setOnClickListener { openVipDecisionProfile("30") }
            vipEntry25.setOnClickListener { openVipDecisionProfile("25") }
            vipEntry23.setOnClickListener { openVipDecisionProfile("23") }
        }

    }

    /**
     * Only the listed type codes open the hit-rate screen; any other string does nothing.
     */
    private fun openVipDecisionProfile(type: String) {
        when (type) {
            "21", "22", "23", "25", "28", "30", "31", "32","33","34" -> {
                UserMemberHitRateActivity.launch(requireContext(),type)
            }
        }


    }


    /**
     * Tapping a tab moves the pager to the same index; tapping the current tab again has no
     * effect.
     */
    private class TabSelectListener(private val binding: FragmentDecisionBinding) : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            binding.viewPager.setCurrentItem(position)
        }
        override fun onTabReselect(position: Int) {
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The result is not returned here; it reaches the UI through the homePageInfo observer.
        mViewModel.fetchFootballPageWholeV2()
    }

    /**
     * A null bean leaves the banner and placeholder as they were, while each non-null bean
     * installs a fresh adapter and click listener.
     */
    private fun onHomePageLoaded(bean: HomePageWholeV2Bean?) {
        if (bean != null) {
            mBinding.banner.apply {
                setAdapter(object : BannerImageAdapter<String>(getBannerUrl(bean)) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: String,
                        position: Int,
                        size: Int
                    ) {
                        // Images are center-cropped into each holder's image view.
                        Glide.with(holder.itemView).load(data)
                            .apply(RequestOptions().transform(CenterCrop()))
                            .into(holder.imageView)
                    }
                })
                // Banner playback follows the fragment lifecycle.
                addBannerLifecycleObserver(this@DecisionFragment)
                setOnBannerListener(BannerClickListener(bean, this@DecisionFragment))
            }
        }
    }

    /**
     * Each URL is the bean's bannerUrl prefix joined to one banner's cover1; for example, "img/"
     * and "a.png" give "img/a.png". URLs keep the order of bean.banner.
     */
    private fun getBannerUrl(bean: HomePageWholeV2Bean): List<String> {
        val list = mutableListOf<String>()
        for (index in 0 until bean.banner.size) {
            val banner = bean.banner[index]
            list.add(bean.bannerUrl + banner.cover1)
        }
        // The placeholder is hidden even when the banner list is empty.
        mBinding.bannerPlaceholder.visibility = View.GONE

        return list
    }



    /**
     * The click position indexes bean.banner directly, which works because getBannerUrl keeps the
     * same order.
     */
    private class BannerClickListener(
        val bean: HomePageWholeV2Bean,
        val fragment: DecisionFragment
    ) : OnBannerListener<String> {
        /**
         * With openType 1, the link opens inside the app. With 2, it goes to an external app
         * through a chooser. With 3, the member page opens after a login check. Other values do
         * nothing, and a missing extraBean ends the click early.
         */
        override fun OnBannerClick(data: String?, position: Int) {
            try {
                val banner = bean.banner[position]
                when (banner.openType) {
                    1 -> {
                        val extra = banner.extraBean
                        extra ?: return
                        if (extra.page.indexOf(".login") != -1) {
                            UserManager.getUser()
                        }
                        // WebActivity receives the href with an empty title.
                        WebActivity.launcher.startBanner(
                            fragment.requireContext(),
                            net.tornevan.tiyu.data.bean.Banner(
                                title = "",
                                url = extra.href
                            )
                        )
                    }
                    2 -> {
                        val extra = banner.extraBean
                        extra ?: return
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        val content_url = Uri.parse(extra.href)
                        intent.data = content_url
                        // The chooser makes the user pick which app handles the view intent.
                        fragment.startActivity(Intent.createChooser(intent, "请选择浏览器"))
                    }
                    3 -> {
                        val extra = banner.extraBean
                        extra ?: return

                        val user = UserManager.getUser()
                        // A user who is absent or has an empty phone is sent to login, and the
                        // click ends there.
                        if (user == null || TextUtils.isEmpty(user.phone)) {
                            LoginActivity.start(fragment.requireContext(), 0)
                            return
                        }

                        when {
                            // Only these two page values lead to the member page; any other page
                            // does nothing.
                            extra.page == "user.home.pay.vip" || extra.page == "user.home.pay.vip.login" -> {
                                UserMemberActivity.launch(fragment.requireContext())
                            }

                        }
                    }
                    else -> {
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
                // position is not in the banner list
            }
        }
    }


    /**
     * The fragment registers this callback on the pager, but onPageSelected is empty, so page
     * changes trigger nothing here.
     */
    private class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }

}
