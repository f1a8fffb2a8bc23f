/*
 * Shows a two-page collection screen: a ViewPager2 pager whose pages are created on demand, and a
 * tab strip kept in step with it.
 */
package net.tornevan.tiyu.ui.collect

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.qiyukf.nimlib.protocol.request.message.CallbackDispatcher
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityCollectBinding
import net.tornevan.tiyu.ui.collect.article.CollectArticleFragment
import net.tornevan.tiyu.ui.collect.url.CollectUrlFragment

/**
 * 我的收藏：文章与网址两页。
 */
class CollectActivity : BaseActivity<CollectViewModel, ActivityCollectBinding>(R.layout.activity_collect) {

    /** The tab titles, read by CallbackDispatcher when the tabs are configured. */
    @JvmField
    val tabTitles = listOf("文章", "网址")

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count follows tabTitles, while createFragment maps position 0 to the
            // article list and every other position to the URL list, so a third title would show a
            // second URL page.
            override fun getItemCount() = tabTitles.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) CollectArticleFragment() else CollectUrlFragment()
        }
        // attach() links the tabs to the pager; the third argument is the strategy the mediator
        // calls for each tab as it is created.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, CallbackDispatcher(this, 0)).attach()
    }

    companion object
}
