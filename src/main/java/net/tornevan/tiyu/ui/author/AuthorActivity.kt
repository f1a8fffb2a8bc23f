/*
 * Shows one author's shared articles in a pull-to-refresh list that loads further pages on scroll.
 * The start helper passes the author id as an Intent extra. initView reads it, wires the toolbar,
 * list, paging and follow taps, and then runs the first refresh. Results from the view model's
 * articlePages go to a FootballObserver. A follow tap asks the view model to collect or uncollect
 * that article and hands it an action object that updates the row and app-wide state afterwards.
 */
package net.tornevan.tiyu.ui.author

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.qcsport.lib_base.R as BaseR
import com.qcsport.lib_base.ext.EmptyViewFactory

import app.observers.FootballObserver

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityAuthorBinding
import net.tornevan.tiyu.ui.main.home.ArticleAdapter

class AuthorActivity : BaseActivity<AuthorViewModel, ActivityAuthorBinding>(R.layout.activity_author) {

    /**
     * Falls back to 0 when the Intent carries no "authorId" extra. It is read in initView before
     * any fetch.
     */
    @JvmField
    var authorId: Int = 0

    val mAdapter by lazy {
        ArticleAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        mViewModel.articlePages.observe(this, FootballObserver(this, 1))
    }

    override fun initView(savedInstanceState: Bundle?) {
        authorId = intent.getIntExtra("authorId", 0)
        mBinding.apply {
            toolbar.setNavigationIcon(BaseR.drawable.ic_back)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            mAdapter.run {
                loadMoreModule.setOnLoadMoreListener {
                    onLoadMore()
                }
                // Child clicks are only reported for registered view ids, so without this the
                // tvFollow branch below would never fire.
                addChildClickViewIds(R.id.tvFollow)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.tvFollow -> {
                            // Branches on the row's current state, so each tap flips it.
                            // The row is marked once the server has taken the change.
                            if (getItem(position).isCollect) {
                                mViewModel.unCollectArticle(getItem(position).id, CancelCollectAction(this@AuthorActivity, position))
                            } else {
                                mViewModel.collectArticle(getItem(position).id, AddCollectAction(this@AuthorActivity, position))
                            }
                        }
                    }
                }
            }
            recyclerView.adapter = mAdapter
            EmptyViewFactory.setupRefresh(refreshLayout)
            refreshLayout.setOnRefreshListener {
                onRefresh()
            }
        }
        // Starts the first load straight away, so the list fills without a manual pull.
        onRefresh()
    }

    /**
     * Page index that load-more asks for, starting at 0.
     */
    @JvmField
    var page = 0

    fun onRefresh() {
        mBinding.refreshLayout.isRefreshing = true
        // Paging is switched off while the first page loads, so scrolling to the end can't start a
        // second fetch at the same time.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        // When the view model calls this lambda, it sets the empty-view text and stops the refresh
        // spinner.
        mViewModel.fetchShareArticlePageList(authorId) {
            mAdapter.setEmptyView(
                EmptyViewFactory.createEmptyView(mBinding.recyclerView, "\u8be5\u7528\u6237\u4e0d\u5b58\u5728")
            )
            mBinding.refreshLayout.isRefreshing = false
            true
        }
    }

    private fun onLoadMore() {
        page += 1
        // Example: page goes from 0 to 1 and page 1 is requested. If the view model calls this
        // lambda, page returns to 0 and load-more is re-enabled, so the next scroll asks for page
        // 1 again.
        mViewModel.fetchShareArticlePageList(authorId, page) {
            page -= 1
            mAdapter.loadMoreModule.isEnableLoadMore = true
            true
        }
    }

    companion object {
        /**
         * Builds the Intent with the "authorId" extra that initView reads.
         */
        fun start(context: Context, authorId: Int) {
            val intent = Intent(context, AuthorActivity::class.java)
            intent.putExtra("authorId", authorId)
            context.startActivity(intent)
        }
    }
}
