/*
 * Shows the collected-URL list in a swipe-to-refresh RecyclerView backed by CollectUrlViewModel.
 * onRefresh turns the spinner on and asks the view model to fetch, and the collectUrls observer
 * turns it off and replaces the adapter's list. A collectEvent from the app-wide view model also
 * calls onRefresh. Tapping tv_un_collect removes that row after the view model's success callback
 * runs.
 */
package net.tornevan.tiyu.ui.collect.url

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qcsport.lib_base.ext.EmptyViewFactory
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding

class CollectUrlFragment : BaseFragment<CollectUrlViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {
    override fun createObserve() {
        super.createObserve()
        mViewModel.collectUrls.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.setList(it)
        }
        App.appViewModel.collectEvent.observe(viewLifecycleOwner) {
            onRefresh()
        }
    }

    override fun initView() {
        val recyclerView: RecyclerView = mBinding.recyclerView
        val layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = mAdapter

        recyclerView.layoutManager = layoutManager
        adapter.addChildClickViewIds(R.id.tv_un_collect)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            mViewModel.unCollectUrl(item.id) {
                // The row is found again by the item rather than by the captured position, because
                // a refresh may replace or shift the list before the callback runs; if the item is
                // gone, nothing is removed.
                val index = mAdapter.data.indexOf(item)
                if (index >= 0) mAdapter.removeAt(index)
            }
        }
        recyclerView.adapter = adapter

        val refreshLayout: SwipeRefreshLayout = mBinding.swipeRefreshLayout
        EmptyViewFactory.setupRefresh(refreshLayout)
        refreshLayout.setOnRefreshListener { onRefresh() }

        onRefresh()
    }

    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        mViewModel.fetchCollectUrlList()
    }

    val mAdapter: CollectUrlAdapter by lazy {
        CollectUrlAdapter()
    }

    companion object
}
