package net.tornevan.tiyu.ui.main.wechat

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qiyukf.nimlib.d.b.h.q_2
import app.observers.LiveDataDispatcher
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.Classify
import net.tornevan.tiyu.databinding.FragmentWechatBinding

/**
 * 公众号: one tab per WeChat account, each page an article list of that account.
 */
class WechatFragment : BaseFragment<WechatViewModel, FragmentWechatBinding>(R.layout.fragment_wechat) {

    private var authors: List<Classify> = emptyList()

    override fun initView() {
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.authors.observe(viewLifecycleOwner, LiveDataDispatcher(this, 27))
    }

    companion object {
        /** The accounts arrived (LiveDataDispatcher 27): one page and one tab each. */
        @JvmStatic
        fun onWechatListLoaded(fragment: WechatFragment, list: List<Classify>?) {
            fragment.authors = list ?: emptyList()
            fragment.mBinding.viewPager.adapter = object : FragmentStateAdapter(fragment) {
                override fun getItemCount() = fragment.authors.size
                override fun createFragment(position: Int): Fragment =
                    WechatChildFragment.newInstance(fragment.authors[position].id)
            }
            // q_2 ignores its kind for onConfigureTab and calls configureTab below.
            TabLayoutMediator(fragment.mBinding.tabLayout, fragment.mBinding.viewPager, q_2(fragment, 0)).attach()
        }

        /** Tab title: the account's name. */
        @JvmStatic
        fun configureTab(fragment: WechatFragment, tab: TabLayout.Tab, position: Int) {
            tab.text = fragment.authors[position].name
        }
    }
}
