/*
 * Shows the home article list. initView wires the two bar buttons, the list and pull-to-refresh,
 * then starts the first load; createObserve passes each PageResponse from HomeViewModel to
 * ArticleAdapter.showPage and stops the spinner. page holds the last page requested: load-more
 * raises it before each fetch, and onRefresh resets it to 0 and turns load-more off, which nothing
 * in this fragment turns back on. Both bar buttons use a WelfareClickDispatcher with code 9.
 */
package net.tornevan.tiyu.ui.main.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcsport.lib_base.ext.EmptyViewFactory
import cn.belrotec.score.module.mine.model.signin.WelfareClickDispatcher
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.databinding.FragmentHomeBinding
import net.tornevan.tiyu.ui.search.SearchActivity
import net.tornevan.tiyu.ui.share.add.AddArticleActivity

/**
 * 首页: the article list with pull-to-refresh and load-more; the bar opens search and sharing an
 * article.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home) {

    val mAdapter by lazy { ArticleAdapter() }

    // Pages count from 0, as the server does.
    private var page = 0

    override fun initView() {
        mBinding.ivSearch.setOnClickListener(WelfareClickDispatcher(this, 9))
        mBinding.ivAdd.setOnClickListener(WelfareClickDispatcher(this, 9))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        // The page number goes up before the fetch, so the first load-more after page 0 asks for
        // page 1.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page += 1
            mViewModel.fetchArticlePageList(page)
        }
        mBinding.recyclerView.adapter = mAdapter
        EmptyViewFactory.setupRefresh(mBinding.refreshLayout)
        mBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        // The first load goes through onRefresh, so the spinner shows and page starts at 0.
        onRefresh()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.articlePages.observe(viewLifecycleOwner) {
            // Every delivered page stops the spinner, whether a refresh or a load-more asked for
            // it.
            mBinding.refreshLayout.isRefreshing = false
            mAdapter.showPage(it)
        }
    }

    private fun onRefresh() {
        mBinding.refreshLayout.isRefreshing = true
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page = 0
        mViewModel.fetchArticlePageList(page)
    }

    companion object {
        /** A bar button (WelfareClickDispatcher 9): search, or share an article. */
        @JvmStatic
        fun handleClick(fragment: HomeFragment, view: View) {
            val context = fragment.requireContext()
            when (view.id) {
                R.id.iv_search -> SearchActivity.start(context)
                R.id.iv_add -> context.startActivity(Intent(context, AddArticleActivity::class.java))
            }
        }
    }
}
