/*
 * Routes the search result list's load-more and swipe-to-refresh callbacks to
 * SearchResultActivity. Load-more advances the activity's page counter and asks its view model for
 * that page using the stored search key. Refresh is handed straight to the activity's own
 * onRefresh.
 */
package net.tornevan.tiyu.ui.search.result;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.Objects;

import net.tornevan.tiyu.databinding.ActivitySearchResultBinding;

import basketball.live.BasketLiveUtils;

public final class SearchResultListener implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final SearchResultActivity activity;

    public SearchResultListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    // Loads the next page of search results.
    @Override // OnLoadMoreListener
    public final void onLoadMore() {
        SearchResultActivity searchResultActivity = this.activity;
        int i = SearchResultActivity.companionId;
        BasketLiveUtils.requireNonNullParam(searchResultActivity, "this$0");
        ((ActivitySearchResultBinding) searchResultActivity.getMBinding()).layoutContent.swipeRefreshLayout.setEnabled(false);
        SearchResultViewModel mViewModel = searchResultActivity.getMViewModel();
        String str = searchResultActivity.mSearchKeyStr;
        // The search key must be set before the first load-more; if it is still null this throws
        // before the page counter is touched.
        if (str == null) {
            BasketLiveUtils.throwUninitialized("mSearchKeyStr");
            throw null;
        }
        // The counter is advanced before the request, so from page 1 the call fetches page 2, and
        // currentPage already reads 2 while that request is in flight.
        int i2 = searchResultActivity.currentPage + 1;
        searchResultActivity.currentPage = i2;
        Objects.requireNonNull(mViewModel);
        mViewModel.fetchSearchResultPageList(i2, str);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        SearchResultActivity searchResultActivity = this.activity;
        int i = SearchResultActivity.companionId;
        BasketLiveUtils.requireNonNullParam(searchResultActivity, "this$0");
        searchResultActivity.onRefresh();
    }
}
