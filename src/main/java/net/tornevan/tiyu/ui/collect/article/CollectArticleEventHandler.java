/*
 * Handles the two list gestures of the collected-article screen by forwarding them to the owning
 * fragment. A scroll to the end disables pull-to-refresh, advances the fragment's pageIndex and
 * asks the fragment's view model for that page. A pull-to-refresh is passed unchanged to the
 * fragment's own onRefresh. The only state involved is the fragment's pageIndex and swipe layout,
 * so one handler must be bound to exactly one fragment.
 */
package net.tornevan.tiyu.ui.collect.article;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import basketball.live.BasketLiveUtils;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.Objects;

import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding;

/**
 * One instance serves as both the load-more listener and the refresh listener, so both gestures
 * act on the same fragment reference given at construction.
 */
public final class CollectArticleEventHandler implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final CollectArticleFragment fragment;

    public CollectArticleEventHandler(CollectArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        CollectArticleFragment fragment = this.fragment;
        CollectArticleFragment.Companion companion = CollectArticleFragment.Companion;
        BasketLiveUtils.requireNonNullParam(fragment, "this$0");
        // Pull-to-refresh is disabled while the next page loads
        ((IncludeSwiperefreshRecyclerviewBinding) fragment.getMBinding()).swipeRefreshLayout.setEnabled(false);
        CollectArticleViewModel mViewModel = fragment.getMViewModel();
        // Pre-increment stores the new page on the fragment before the request, so a fragment at
        // page 1 requests page 2 and the next scroll requests page 3.
        int i = ++fragment.pageIndex;
        Objects.requireNonNull(mViewModel);
        mViewModel.fetchCollectArticlePageList(i);
    }

    @Override
    public final void onRefresh() {
        CollectArticleFragment fragment = this.fragment;
        CollectArticleFragment.Companion companion = CollectArticleFragment.Companion;
        BasketLiveUtils.requireNonNullParam(fragment, "this$0");
        // Any refresh logic, including what happens to pageIndex, lives in the fragment, not in
        // this handler.
        fragment.onRefresh();
    }
}
