/*
 * Routes item-child clicks from a list adapter to the screen that owns the list. The screen is
 * chosen by an int type fixed at construction, and target holds that screen's instance. Type 0 is
 * handled inline for the collected-URL list: it uncollects the clicked entry through the view
 * model and hands over a callback that removes the row. Types 1 to 6 forward the adapter, view and
 * position to a static handler on the matching screen class, and any other value goes to the
 * search result screen.
 */
package net.tornevan.tiyu.ui.collect.url;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;

import basketball.live.BasketLiveUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.Objects;

import net.tornevan.tiyu.data.bean.CollectUrl;
import net.tornevan.tiyu.ui.main.match.all.AllFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.DiscreteAnalysis;
import net.tornevan.tiyu.ui.main.match.follow.FollowFragment;
import net.tornevan.tiyu.ui.main.match.schedule.ScheduleFragment;
import net.tornevan.tiyu.ui.main.value.ValueFragment;
import net.tornevan.tiyu.ui.main.wechat.WechatChildFragment;
import net.tornevan.tiyu.ui.search.result.SearchResultActivity;

public final class CollectUrlClickDispatcher implements OnItemChildClickListener {
    public final int type;
    /**
     * Must be an instance of the class that type selects, since onItemChildClick casts it without
     * checking, so a mismatched pair throws ClassCastException on the first click.
     */
    public final Object target;

    public CollectUrlClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The type selects which screen's handler receives the click
        switch (this.type) {
            case 0:
                CollectUrlFragment fragment = (CollectUrlFragment) this.target;
                CollectUrlFragment.Companion companion = CollectUrlFragment.Companion;
                BasketLiveUtils.requireNonNullParam(fragment, "this$0");
                BasketLiveUtils.requireNonNullParam(baseQuickAdapter, "<anonymous parameter 0>");
                BasketLiveUtils.requireNonNullParam(view, "<anonymous parameter 1>");
                CollectUrlViewModel mViewModel = fragment.getMViewModel();
                // The id comes from the adapter item at the clicked position i, read at click
                // time.
                int id = ((CollectUrl) fragment.getMAdapter().getItem(i)).getId();
                // Captures the position i; when the view model runs this callback it removes the
                // adapter row at that position.
                Function0<Object> callback = () -> {
                    fragment.getMAdapter().removeAt(i);
                    return Unit.INSTANCE;
                };
                Objects.requireNonNull(mViewModel);
                // The request and the decision of when to invoke the callback belong to the view
                // model.
                mViewModel.unCollectUrl(id, callback);
                return;
            case 1:
                AllFragment.onItemChildClick((AllFragment) this.target, baseQuickAdapter, view, i);
                return;
            case 2:
                DiscreteAnalysis.onItemChildClick((DiscreteAnalysis) this.target, baseQuickAdapter, view, i);
                return;
            case 3:
                FollowFragment.onChildClick((FollowFragment) this.target, baseQuickAdapter, view, i);
                return;
            case 4:
                ScheduleFragment.onItemChildClick((ScheduleFragment) this.target, baseQuickAdapter, view, i);
                return;
            case 5:
                ValueFragment.onItemChildClick((ValueFragment) this.target, baseQuickAdapter, view, i);
                return;
            case 6:
                WechatChildFragment.onItemChildClick((WechatChildFragment) this.target, baseQuickAdapter, view, i);
                return;
            // Covers every type outside 0 to 6, including negatives, so a listener built with type
            // 7 or -1 sends its clicks to SearchResultActivity.
            default:
                SearchResultActivity.onItemChildClick((SearchResultActivity) this.target, baseQuickAdapter, view, i);
                return;
        }
    }
}
