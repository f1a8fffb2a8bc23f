/*
 * Forwards the swipe-to-refresh and list load-more callbacks to the AuthorActivity it holds. On
 * load-more it first disables pull-to-refresh, then advances the activity's page counter and
 * requests that page of the author's shared articles.
 */
package app.author;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import net.tornevan.tiyu.databinding.ActivityAuthorBinding;
import net.tornevan.tiyu.ui.author.AuthorActivity;

public final class AuthorRefreshHandler implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final AuthorActivity activity;

    public AuthorRefreshHandler(AuthorActivity authorActivity) {
        this.activity = authorActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.onRefresh();
    }

    @Override
    public final void onLoadMore() {
        // pull-to-refresh stays off while the next page is loading
        ((ActivityAuthorBinding) this.activity.getMBinding()).refreshLayout.setEnabled(false);
        // The pre-increment stores and sends the next page, so page 1 becomes 2 before the fetch
        // starts.
        this.activity.getMViewModel().fetchShareArticlePageList(this.activity.authorId, ++this.activity.page, () -> false);
    }
}
