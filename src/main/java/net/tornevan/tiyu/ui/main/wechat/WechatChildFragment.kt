/*
 * Lists one author's articles page by page. A refresh resets page to 0 and turns load-more off,
 * and load-more raises page and asks for the next one. Each page arriving through articlePages
 * stops the spinner and goes to the adapter's showPage. The collect icon leads to
 * onItemChildClick, which flips the article's collected flag once the server accepts.
 */
package net.tornevan.tiyu.ui.main.wechat

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qcsport.lib_base.ext.EmptyViewFactory
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding
import net.tornevan.tiyu.ui.collect.url.CollectUrlClickDispatcher
import net.tornevan.tiyu.ui.main.home.ArticleAdapter

/**
 * The articles of one WeChat account (argument "authorId"), with pull-to-refresh, load-more and
 * a collect toggle on each row.
 */
class WechatChildFragment :
    BaseFragment<WechatChildViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    val mAdapter by lazy { ArticleAdapter() }

    private var authorId = 0

    // Pages count from 0, as the server does.
    private var page = 0

    override fun initView() {
        // 0 if there are no arguments. newInstance always sets "authorId".
        authorId = arguments?.getInt("authorId") ?: 0
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // page rises before the request. For example, after pages 0 and 1 have loaded, the
            // next load-more asks for page 2.
            page += 1
            mViewModel.fetchArticlePageList(authorId, page)
        }
        mAdapter.addChildClickViewIds(R.id.tvFollow)
        mAdapter.setOnItemChildClickListener(CollectUrlClickDispatcher(this, 6))
        mBinding.recyclerView.adapter = mAdapter
        EmptyViewFactory.setupRefresh(mBinding.swipeRefreshLayout)
        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        // The first load runs as soon as the view is set up.
        onRefresh()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.articlePages.observe(viewLifecycleOwner) {
            // Runs for both refresh and load-more pages, so the spinner stops either way.
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.showPage(it)
        }
    }

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Load-more is off while page 0 is requested, so a load-more cannot raise page during the
        // refresh.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page = 0
        mViewModel.fetchArticlePageList(authorId, page)
    }

    companion object {
        fun newInstance(authorId: Int) = WechatChildFragment().apply { arguments = bundleOf("authorId" to authorId) }

        /** The collect icon of a row (CollectUrlClickDispatcher 6): collects or uncollects the article. */
        @JvmStatic
        fun onItemChildClick(fragment: WechatChildFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The article is looked up by position at tap time. Its flag changes only in the
            // success callback, and then only that row is redrawn.
            val item = fragment.mAdapter.getItem(position)
            if (item.isCollect) {
                fragment.mViewModel.unCollectArticle(item.id) {
                    item.isCollect = false
                    adapter.notifyItemChanged(position)
                }
            } else {
                fragment.mViewModel.collectArticle(item.id) {
                    item.isCollect = true
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
