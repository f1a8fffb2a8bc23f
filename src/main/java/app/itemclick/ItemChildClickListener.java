/*
 * Dispatches item-child clicks from list adapters to one of three handlers chosen by kind, casting
 * target and captured to the types that branch needs. Kind 0 sends the click to the basketball
 * result fragment's focus handler, and kind 1 sends it to the profit fragment along with an
 * activity result launcher. Every other kind deletes the clicked search-history keyword at
 * position i.
 */
package app.itemclick;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import net.tornevan.tiyu.ui.main.basketball.match.adapter.BasketBallMatchLiveAdapter;
import net.tornevan.tiyu.ui.main.basketball.match.result.ResultBasketBallFragment;
import net.tornevan.tiyu.ui.main.profit.ProfitFragment;
import net.tornevan.tiyu.ui.search.SearchActivity;
import net.tornevan.tiyu.ui.search.SearchHistoryAdapter;
import net.tornevan.tiyu.ui.search.SearchViewModel;

public final class ItemChildClickListener implements OnItemChildClickListener {

    public final Object target;
    public final Object captured;
    public final int kind;

    public ItemChildClickListener(Object target, Object captured, int kind) {
        this.kind = kind;
        this.target = target;
        this.captured = captured;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        // The constructor arguments must suit the kind; if they do not, a ClassCastException is
        // thrown when the click arrives.
        switch (this.kind) {
            case 0:
                ResultBasketBallFragment.onFocusClick((BasketBallMatchLiveAdapter) this.target, (ResultBasketBallFragment) this.captured, adapter, view, i);
                return;
            case 1:
                ProfitFragment.onItemChildClick((androidx.activity.result.ActivityResultLauncher) this.target, (ProfitFragment) this.captured, adapter, view, i);
                return;
            default:
                SearchActivity searchActivity = (SearchActivity) this.target;
                SearchHistoryAdapter historyAdapter = (SearchHistoryAdapter) this.captured;
                SearchActivity.Companion companion = SearchActivity.Companion;
                // The keyword is removed from the view model's history list and from the adapter,
                // so the two stay index-aligned. The list is edited in place without setValue, so
                // searchHistory observers are not notified, and a null history removes only the
                // adapter row.
                List keywords = (List<String>) ((SearchViewModel) searchActivity.getMViewModel()).searchHistory.getValue();
                if (keywords != null) {
                    String removed = (String) keywords.remove(i);
                }
                historyAdapter.removeAt(i);
                return;
        }
    }
}
