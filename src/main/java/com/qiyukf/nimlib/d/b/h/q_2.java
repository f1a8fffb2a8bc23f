/*
 * Adapts one target object to several callback interfaces at once. The constructor stores the
 * target in b_3 and an integer kind in a. The methods transform, onRefresh and onLoadMore switch
 * on that kind to choose which static method to call and what type to cast b_3 to. The methods
 * onResponse, onClick, onActivityResult, onConfigureTab and onNavigationItemSelected ignore the
 * kind and always use one fixed target type. The kind and the target's class must therefore agree;
 * a mismatch throws ClassCastException only when the callback fires, not when the object is built.
 */
package com.qiyukf.nimlib.d.b.h;

import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;

import java.util.ArrayList;
import java.util.Set;

import net.tornevan.tiyu.ui.collect.url.CollectUrlFragment;
import net.tornevan.tiyu.ui.main.MainActivity;
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.AnalysisBasketBallFragment;
import net.tornevan.tiyu.ui.main.basketball.match.result.ResultBasketBallFragment;
import net.tornevan.tiyu.ui.main.disicion.UserDecisionProfileActivity;
import net.tornevan.tiyu.ui.main.match.all.AllFragment;
import net.tornevan.tiyu.ui.main.match.detail.live.MatchLiveFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity;
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.ForecastAgencyFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.index.BiFaIndexBankerProfitAndLoss;
import net.tornevan.tiyu.ui.main.match.detail.member.lotterycompet.LotteryCompetFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.recordaspect.RecordAapectFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.ValreZaFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.samechg.SameChgActivity;
import net.tornevan.tiyu.ui.main.match.detail.member.value.TeamValueFragment;
import net.tornevan.tiyu.ui.main.match.follow.histroy.HistoryFocusActivity;
import net.tornevan.tiyu.ui.main.match.race.RaceChartCommonFragment;
import net.tornevan.tiyu.ui.main.mine.attend.UserAttendExpertActivity;
import net.tornevan.tiyu.ui.main.mine.fans.UserFansActivity;
import net.tornevan.tiyu.ui.main.profit.ProfitFragment;
import net.tornevan.tiyu.ui.main.profit.SameFragment;
import net.tornevan.tiyu.ui.main.value.ValueFragment;
import net.tornevan.tiyu.ui.main.wechat.WechatFragment;

public final class q_2
        implements
            com.qiyukf.nimlib.r.d_2.a_2,
            com.qiyukf.nimlib.net.a.d.b.a_2,
            SwipeRefreshLayout.OnRefreshListener,
            NavigationBarView.OnItemSelectedListener,
            View.OnClickListener,
            com.chad.library.adapter.base.listener.OnLoadMoreListener,
            ActivityResultCallback,
            TabLayoutMediator.TabConfigurationStrategy {
    // selects which wrapped callback this instance forwards to
    public final int a;
    /**
     * Target handed to the constructor. Its expected class depends on a and on which interface
     * method is invoked, and each method casts it again on every call.
     */
    public final Object b_3;

    @Override // com.qiyukf.nimlib.r.d_2.a_2
    public final Object transform(Object value) {
        // Kinds 0, 1 and 3 each pass b_3 and value to a static helper. Kind 2 and any unlisted
        // kind treat b_3 as a Set and value as a String. For example, kind 2 with a set holding
        // "x" returns Boolean.TRUE for "x" and Boolean.FALSE for "y", the boolean being boxed to
        // fit the Object return type.
        switch (this.a) {
            case 0:
                return c.b((c) this.b_3, (MsgDeleteSelfOption) value);
            case 1:
                return k_2.c((ArrayList) this.b_3, (com.qiyukf.nimlib.push.packet.b.c) value);
            case 2:
            default:
                return ((Set) this.b_3).contains((String) value);
            case 3:
                return com.qiyukf.nimlib.l.b.b((com.qiyukf.nimlib.l.b) this.b_3, (SessionAckInfo) value);
        }
    }

    @Override // com.qiyukf.nimlib.net.a.d.b.a_2
    public final void onResponse(String content, int code, Throwable exception) {
        // Ignores a and hands the content, code and throwable unchanged to a static helper, so the
        // stored target must be a com.qiyukf.nimlib.d.f.a_2.
        com.qiyukf.nimlib.d.f.a_2.d((com.qiyukf.nimlib.d.f.a_2) this.b_3, content, code, exception);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Each listed kind routes to one fragment or activity. Any unlisted kind falls to the
        // default and casts b_3 to ValueFragment, so such an instance must wrap a ValueFragment.
        switch (this.a) {
            // Only kind 5 calls the target's own onRefresh instance method; the other kinds pass
            // the target to a static method on its class.
            case 5:
                ((CollectUrlFragment) this.b_3).onRefresh();
                return;
            case 7:
                AnalysisBasketBallFragment.handleRefresh((AnalysisBasketBallFragment) this.b_3);
                return;
            case 8:
                ResultBasketBallFragment.onSwipeRefresh((ResultBasketBallFragment) this.b_3);
                return;
            case 9:
                UserDecisionProfileActivity.forwardInitView((UserDecisionProfileActivity) this.b_3);
                return;
            case 10:
                AllFragment.onRefreshTriggered((AllFragment) this.b_3);
                return;
            case 11:
                MatchLiveFragment.onRefreshRequested((MatchLiveFragment) this.b_3);
                return;
            case 13:
                ForecastAgencyFragment.onSwipeRefresh((ForecastAgencyFragment) this.b_3);
                return;
            case 15:
                LotteryCompetFragment.onRefreshRequested((LotteryCompetFragment) this.b_3);
                return;
            case 16:
                RecordAapectFragment.onRefreshRequested((RecordAapectFragment) this.b_3);
                return;
            case 17:
                ValreZaFragment.onRefreshRequested((ValreZaFragment) this.b_3);
                return;
            case 19:
                TeamValueFragment.refreshFromInit((TeamValueFragment) this.b_3);
                return;
            case 21:
                RaceChartCommonFragment.refreshFromSwipe((RaceChartCommonFragment) this.b_3);
                return;
            case 22:
                UserAttendExpertActivity.resetAndReloadAttach((UserAttendExpertActivity) this.b_3);
                return;
            case 24:
                ProfitFragment.onSwipeRefresh((ProfitFragment) this.b_3);
                return;
            default:
                ValueFragment.onSwipeRefresh((ValueFragment) this.b_3);
                return;
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        // Kinds 12, 18 and 20 each pick their own activity; every other kind is treated as a
        // UserFansActivity.
        switch (this.a) {
            case 12:
                DiscreteChgActivity.loadMoreRequest((DiscreteChgActivity) this.b_3);
                return;
            case 18:
                SameChgActivity.callInitLoadMore((SameChgActivity) this.b_3);
                return;
            case 20:
                HistoryFocusActivity.loadNextPage((HistoryFocusActivity) this.b_3);
                return;
            default:
                UserFansActivity.loadMore((UserFansActivity) this.b_3);
                return;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BiFaIndexBankerProfitAndLoss.handleClick((BiFaIndexBankerProfitAndLoss) this.b_3, view);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The raw ActivityResultCallback delivers an Object, which is cast here to ActivityResult.
        // Registering this instance for a contract with another result type would throw
        // ClassCastException.
        SameFragment.onMemberResult((SameFragment) this.b_3, (ActivityResult) result);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // TabLayoutMediator calls this for each tab it creates, passing the tab and its position,
        // and both are forwarded unchanged together with the fragment.
        WechatFragment.configureTab((WechatFragment) this.b_3, tab, position);
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Returns the helper's boolean unchanged; NavigationBarView uses it to decide whether the
        // tapped item is shown as selected.
        return MainActivity.onNavItemSelected((MainActivity) this.b_3, item);
    }

    /**
     * Argument order is target then kind, the reverse of the field order. The kind must match the
     * target's class for whichever callback method will be invoked.
     */
    public q_2(Object target, int kind) {
        this.a = kind;
        this.b_3 = target;
    }
}
