/*
 * Dispatches adapter item clicks by kind: kind 0 opens a basketball match detail through the
 * result fragment, and any other kind treats the click as choosing a search-history keyword. That
 * branch reads the keyword at the clicked position from the history adapter's data and starts
 * SearchResultActivity with it, using the search activity as the Context.
 */
package app.itemclick;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import net.tornevan.tiyu.ui.main.basketball.match.adapter.BasketBallMatchLiveAdapter;
import net.tornevan.tiyu.ui.main.basketball.match.result.ResultBasketBallFragment;
import net.tornevan.tiyu.ui.search.SearchActivity;
import net.tornevan.tiyu.ui.search.SearchHistoryAdapter;
import net.tornevan.tiyu.ui.search.result.SearchResultActivity;

public final class ItemClickListener implements OnItemClickListener {

    public final Object captured;
    public final Object host;
    public final int kind;

    public ItemClickListener(Object host, Object captured, int kind) {
        this.kind = kind;
        this.host = host;
        this.captured = captured;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        switch (this.kind) {
            case 0:
                ResultBasketBallFragment.openMatchDetail((BasketBallMatchLiveAdapter) this.host, (ResultBasketBallFragment) this.captured, adapter, view, i);
                return;
            default:
                Context context = (SearchActivity) this.host;
                SearchHistoryAdapter historyAdapter = (SearchHistoryAdapter) this.captured;
                SearchActivity.Companion companion = SearchActivity.Companion;
                // get(i) throws IndexOutOfBoundsException when i is outside the adapter's list,
                // and the element is cast straight to String.
                String keyword = (String) historyAdapter.getData().get(i);
                Intent intent = new Intent(context, SearchResultActivity.class);
                intent.putExtra("search_key", keyword);
                context.startActivity(intent);
                return;
        }
    }
}
