/*
 * Sends both paging gestures of the basketball focus history list, swipe-to-refresh and the
 * adapter's load-more, to static handlers on HistoryBasketBallFocusActivity. It passes along the
 * activity it was built with.
 */
package ui.datepicker;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import net.tornevan.tiyu.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity;

public final class BasketBallFocusRefreshListener implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * This reference keeps the activity reachable for as long as the listener stays registered.
     */
    public final HistoryBasketBallFocusActivity activity;

    public BasketBallFocusRefreshListener(HistoryBasketBallFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        HistoryBasketBallFocusActivity.onLoadMoreRequested(activity);
    }

    @Override
    public void onRefresh() {
        HistoryBasketBallFocusActivity.onRefreshRequested(activity);
    }
}
