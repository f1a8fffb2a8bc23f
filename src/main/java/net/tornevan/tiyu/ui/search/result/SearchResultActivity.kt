package net.tornevan.tiyu.ui.search.result

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qcsport.lib_base.ext.EmptyViewFactory
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivitySearchResultBinding
import net.tornevan.tiyu.ui.collect.url.CollectUrlClickDispatcher
import net.tornevan.tiyu.ui.main.home.ArticleAdapter

/**
 * The articles found for the key of extra "search_key", with pull-to-refresh, load-more and a
 * collect toggle on each row.
 */
class SearchResultActivity :
    BaseActivity<SearchResultViewModel, ActivitySearchResultBinding>(R.layout.activity_search_result) {

    val mAdapter by lazy { ArticleAdapter() }

    lateinit var mSearchKeyStr: String

    // Pages count from 0, as the server does; SearchResultListener advances it on load-more.
    @JvmField
    var currentPage = 0

    override fun initView(savedInstanceState: Bundle?) {
        mSearchKeyStr = intent.getStringExtra("search_key") ?: ""
        title = mSearchKeyStr
        val content = mBinding.layoutContent
        content.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter.loadMoreModule.setOnLoadMoreListener(SearchResultListener(this))
        mAdapter.addChildClickViewIds(R.id.tvFollow)
        // Any type outside 0 to 6 reaches onItemChildClick below.
        mAdapter.setOnItemChildClickListener(CollectUrlClickDispatcher(this, 7))
        content.recyclerView.adapter = mAdapter
        EmptyViewFactory.setupRefresh(content.swipeRefreshLayout)
        content.swipeRefreshLayout.setOnRefreshListener(SearchResultListener(this))
        onRefresh()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.resultPages.observe(this) {
            val content = mBinding.layoutContent
            content.swipeRefreshLayout.isEnabled = true
            content.swipeRefreshLayout.isRefreshing = false
            mAdapter.showPage(it)
        }
    }

    fun onRefresh() {
        mBinding.layoutContent.swipeRefreshLayout.isRefreshing = true
        mAdapter.loadMoreModule.isEnableLoadMore = false
        currentPage = 0
        mViewModel.fetchSearchResultPageList(currentPage, mSearchKeyStr)
    }

    companion object {
        /** Read by SearchResultListener before each call; its value is not used. */
        const val companionId = 0

        /** The collect icon of a row (CollectUrlClickDispatcher, types past 6): collects or uncollects the article. */
        @JvmStatic
        fun onItemChildClick(activity: SearchResultActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = activity.mAdapter.getItem(position)
            if (item.isCollect) {
                activity.mViewModel.unCollectArticle(item.id) {
                    item.isCollect = false
                    adapter.notifyItemChanged(position)
                }
            } else {
                activity.mViewModel.collectArticle(item.id) {
                    item.isCollect = true
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
