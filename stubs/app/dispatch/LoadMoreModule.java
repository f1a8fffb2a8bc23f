// Stand-in for BRVAH's load-more module state as the merged lambda bodies (DispatchRunnable, DualDispatchRunnable,
// WelfareClickDispatcher) read it; adapters themselves use the real BaseLoadMoreModule.
package app.dispatch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public class LoadMoreModule {
    public final BaseQuickAdapter<?, ?> adapter;
    public OnLoadMoreListener loadMoreListener;
    public LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    /** the next load may start although the list does not fill the screen */
    public boolean nextLoadEnabled;

    public LoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /** Marks loading and asks the listener for the next page. */
    public void loadMore() {
        loadMoreStatus = LoadMoreStatus.Loading;
        if (loadMoreListener != null) loadMoreListener.onLoadMore();
    }
}
