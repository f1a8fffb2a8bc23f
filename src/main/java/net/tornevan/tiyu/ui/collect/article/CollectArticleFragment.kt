/*
 * Shows the user's collected articles in a swipe-refresh list. initView sets up the list, hands
 * load-more and pull-to-refresh to CollectArticleEventHandler instances built with this fragment,
 * and makes the collect icon un-collect its row. It ends by calling onRefresh, which asks the view
 * model for page 0. Pages arrive through the observer on articlePages, app-wide collect changes
 * through collectData, and failures through requestError, which restores the refresh and load-more
 * state.
 */
package net.tornevan.tiyu.ui.collect.article

import androidx.recyclerview.widget.LinearLayoutManager
import com.qcsport.lib_base.ext.EmptyViewFactory
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding
import app.observers.FootballObserver
import app.observers.LiveDataDispatcher

/**
 * 类说明：收藏文章页面。
 *
 * 该页面专门展示当前用户收藏的文章列表集合，通过列表的刷新、加载更多与收藏取消交互，
 * 构成收藏页面中文章收藏板块的核心内容展示区域。
 */
class CollectArticleFragment: BaseFragment<CollectArticleViewModel, IncludeSwiperefreshRecyclerviewBinding>(
    R.layout.include_swiperefresh_recyclerview) {

    companion object {

    }

    // 收藏文章列表适配器懒加载实例。
    val mAdapter: CollectArticleAdapter by lazy { CollectArticleAdapter() }

    // 当前收藏文章列表的分页页码。
    @JvmField
    var pageIndex = 0

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mAdapter.loadMoreModule.setOnLoadMoreListener(CollectArticleEventHandler(this))
        // 这里需要监听子控件的点击事件，因为要删除收藏的条目
        mAdapter.addChildClickViewIds(R.id.iv_collect_icon)
        //子控件点击的监听器
        mAdapter.setOnItemChildClickListener { _, _, position ->
            // 取消收藏时使用的是收藏文章的 originId
            val item = mAdapter.getItem(position)
            // The row is removed only in the success callback, so a failed request leaves it in
            // the list.
            mViewModel.unCollectArticle(item.originId) {
                // 取消收藏之后一定要记得移除对应的收藏数据
                val index = mAdapter.data.indexOf(item)
                if (index >= 0) mAdapter.removeAt(index)
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        EmptyViewFactory.setupRefresh(mBinding.swipeRefreshLayout)
        mBinding.swipeRefreshLayout.setOnRefreshListener(CollectArticleEventHandler(this))
        onRefresh()
    }

    override fun createObserve() {
        super.createObserve()
        // Both observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        mViewModel.articlePages.observe(viewLifecycleOwner, LiveDataDispatcher(this, 2))
        App.appViewModel.collectData.observe(viewLifecycleOwner, FootballObserver(this, 2))
    }

    /**
     * 刷新的时候其实就是获取收藏文章列表的第0页数据。
     */
    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Load-more stays off while page 0 loads, so a scroll cannot ask for another page at the
        // same time.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.fetchCollectArticlePageList(0)
    }

    /**
     * A failed page stops the spinner and turns pull-to-refresh and load-more back on; a failed
     * next page is asked for again on the next load-more.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swipeRefreshLayout.isRefreshing = false
        mBinding.swipeRefreshLayout.isEnabled = true
        if (mAdapter.loadMoreModule.isLoading) {
            // Only a failed load-more rolls the page back by one, for example from 3 to 2; a
            // failed refresh leaves pageIndex unchanged.
            pageIndex--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        // This runs after either kind of failure and undoes the switch-off made in onRefresh.
        mAdapter.loadMoreModule.isEnableLoadMore = true
    }
}
