/*
 * One Observer class serves two screens, picked by the kind fixed in the constructor. target is
 * cast only inside onChanged, so pairing a kind with the wrong screen fails there with a
 * ClassCastException. Kind 1 reads a PageResponse into the author activity's list and resets its
 * load-more and pull-to-refresh state. Any other kind ignores the value and only refreshes the
 * fragment.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.qcsport.lib_base.data.bean.PageResponse;
import com.qcsport.lib_base.ext.EmptyViewFactory;

import java.util.List;

import net.tornevan.tiyu.databinding.ActivityAuthorBinding;
import net.tornevan.tiyu.ui.author.AuthorActivity;
import net.tornevan.tiyu.ui.collect.article.CollectArticleFragment;

/**
 * Shared observer; kind picks the screen: 1 shows a page of an author's articles, any other kind
 * reloads the collected-article list after a collect change.
 */
public final class FootballObserver implements Observer {
    public final int kind;
    public final Object target;

    public FootballObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 1: {
                AuthorActivity activity = (AuthorActivity) this.target;
                PageResponse pageResponse = (PageResponse) value;
                // A null page leaves the list, load-more and refresh views unchanged.
                if (pageResponse == null) {
                    return;
                }
                // Page 1 replaces the list, later pages are appended.
                activity.page = pageResponse.getCurPage();
                List datas = pageResponse.getDatas();
                BaseQuickAdapter adapter = activity.getMAdapter();
                if (activity.page == 1) {
                    // An empty first page gets the empty view before setList, so a placeholder
                    // shows instead of a blank list.
                    if (datas.isEmpty()) {
                        adapter.setEmptyView(EmptyViewFactory.defaultEmptyView(adapter.getRecyclerView()));
                    }
                    adapter.setList(datas);
                } else {
                    adapter.addData(datas);
                }
                BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                loadMoreModule.setEnableLoadMore(true);
                // When getOver is true, loadMoreEnd(false) ends further page requests. Otherwise
                // loadMoreComplete lets the next scroll ask for another page.
                if (pageResponse.getOver()) {
                    loadMoreModule.loadMoreEnd(false);
                } else {
                    loadMoreModule.loadMoreComplete();
                }
                ((ActivityAuthorBinding) activity.getMBinding()).refreshLayout.setEnabled(true);
                ((ActivityAuthorBinding) activity.getMBinding()).refreshLayout.setRefreshing(false);
                return;
            }
            default:
                ((CollectArticleFragment) this.target).onRefresh();
        }
    }
}
