/*
 * Routes many callback interfaces through one object holding an int kind and an untyped target,
 * which are fixed by the constructor. onActivityResult, onRefresh and transform switch on kind to
 * choose a handler. The other callbacks ignore kind and always cast target to one fixed type. The
 * caller must pair each kind with a target of the type its branch casts to, or the cast throws
 * ClassCastException when the callback fires. Kinds with no case of their own fall to the default
 * branch of the method that is called.
 */
package com.qiyukf.nimlib.protocol.request.message;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qiyukf.nimlib.message.MessageHelper;
import com.qiyukf.nimlib.net.http.client.listener.ResponseListener;
import com.qiyukf.nimlib.protocol.http.HttpTask;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.SessionHelper;
import com.qiyukf.nimlib.util.CollectionUtil;
import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.UnicornEventBase;

import java.util.List;
import java.util.Set;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;
import events.ContextEvent;
import net.tornevan.tiyu.ui.collect.CollectActivity;
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.MatchBasketBallLiveFragment;
import net.tornevan.tiyu.ui.main.basketball.match.all.AllBasketBallFragment;
import net.tornevan.tiyu.ui.main.basketball.match.follow.FollowBasketBallFragment;
import net.tornevan.tiyu.ui.main.basketball.match.schedule.ScheduleBasketBallFragment;
import net.tornevan.tiyu.ui.main.feature.FeatureFragment;
import net.tornevan.tiyu.ui.main.hitrate.UserMemberHitRateActivity;
import net.tornevan.tiyu.ui.main.match.detail.analysis.AnalysisFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.DiscreteModelFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity;
import net.tornevan.tiyu.ui.main.match.detail.member.falseball.FalseBallWarningFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.index.BetfairIndexFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.index.BiFaIndexBankerProfitAndLoss;
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.samechg.SameChgActivity;
import net.tornevan.tiyu.ui.main.match.detail.member.trade.TransAnalysisFragment;
import net.tornevan.tiyu.ui.main.match.follow.FollowFragment;
import net.tornevan.tiyu.ui.main.match.follow.histroy.HistoryFocusActivity;
import net.tornevan.tiyu.ui.main.match.result.ResultFragment;
import net.tornevan.tiyu.ui.main.match.schedule.ScheduleFragment;
import net.tornevan.tiyu.ui.main.mine.attend.UserAttendExpertActivity;
import net.tornevan.tiyu.ui.main.mine.fans.UserFansActivity;
import net.tornevan.tiyu.ui.main.mine.helpcenter.UserHelpCenterActivity;
import net.tornevan.tiyu.ui.main.profit.DiscreateFragment;
import net.tornevan.tiyu.ui.main.profit.ProfitFragment;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Shared callback implementation; {@code kind} selects which method of {@code target} a callback forwards to.
 */
public final class CallbackDispatcher implements CollectionUtil.Transformer, ResponseListener, EventProcessFactory,
        TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, OnOptionsSelectListener,
        OnLoadMoreListener, ActivityResultCallback {
    /**
     * Selects the branch in the methods that switch; it is read on every call and never changes
     * after construction.
     */
    public final int kind;
    /**
     * Object handed to the chosen handler, and for transform the list, set or pair being tested;
     * each branch casts it to its own type.
     */
    public final Object target;

    /**
     * Ignores kind and always forwards to UserAttendExpertActivity, so target must be that
     * activity.
     */
    @Override
    public final void onLoadMore() {
        UserAttendExpertActivity.handleAction((UserAttendExpertActivity) this.target);
    }

    /**
     * Passes the three picker indices and the view through unchanged to the target's handler.
     */
    @Override
    public final void onOptionsSelect(int i, int i1, int i2, View v) {
        BiFaIndexBankerProfitAndLoss.handleOptionSelect(((BiFaIndexBankerProfitAndLoss) this.target), i, i1, i2, v);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Only kind 27 reaches the help center activity, and every other kind, such as 0 or 8,
        // goes to ProfitFragment, so that target must be a ProfitFragment.
        switch (kind) {
            case 27: {
                UserHelpCenterActivity.handleActivityResult(((UserHelpCenterActivity) this.target), ((ActivityResult) obj));
                break;
            }
            default: {
                ProfitFragment.handleActivityResult((ProfitFragment) this.target, (ActivityResult) obj);
                break;
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Kinds 7 to 17 and 19 to 24 and 26 each name one screen. Any other value, such as 18, 25
        // or 27, lands in the default branch and needs a DiscreateFragment target.
        switch (kind) {
            case 8: {
                AllBasketBallFragment.handleRefresh((AllBasketBallFragment) this.target);
                break;
            }
            case 13: {
                AnalysisFragment.handleRefresh((AnalysisFragment) this.target);
                break;
            }
            case 14: {
                DiscreteModelFragment.handleRefresh((DiscreteModelFragment) this.target);
                break;
            }
            case 15: {
                DiscreteChgActivity.handleRefresh((DiscreteChgActivity) this.target);
                break;
            }
            case 10: {
                ScheduleBasketBallFragment.handleRefresh((ScheduleBasketBallFragment) this.target);
                break;
            }
            case 9: {
                FollowBasketBallFragment.handleRefresh((FollowBasketBallFragment) this.target);
                break;
            }
            case 19: {
                SameChgActivity.handleRefresh((SameChgActivity) this.target);
                break;
            }
            case 16: {
                FalseBallWarningFragment.handleRefresh((FalseBallWarningFragment) this.target);
                break;
            }
            case 20: {
                TransAnalysisFragment.handleRefresh((TransAnalysisFragment) this.target);
                break;
            }
            case 21: {
                FollowFragment.handleRefresh((FollowFragment) this.target);
                break;
            }
            case 11: {
                FeatureFragment.handleRefresh((FeatureFragment) this.target);
                break;
            }
            case 7: {
                MatchBasketBallLiveFragment.handleRefresh((MatchBasketBallLiveFragment) this.target);
                break;
            }
            case 12: {
                UserMemberHitRateActivity.handleRefresh((UserMemberHitRateActivity) this.target);
                break;
            }
            case 22: {
                HistoryFocusActivity.handleRefresh((HistoryFocusActivity) this.target);
                break;
            }
            case 26: {
                UserFansActivity.handleRefresh((UserFansActivity) this.target);
                break;
            }
            case 24: {
                ScheduleFragment.handleRefresh((ScheduleFragment) this.target);
                break;
            }
            case 23: {
                ResultFragment.handleRefresh((ResultFragment) this.target);
                break;
            }
            case 17: {
                BetfairIndexFragment.handleRefresh((BetfairIndexFragment) this.target);
                break;
            }
            default: {
                DiscreateFragment.handleRefresh((DiscreateFragment) this.target);
                break;
            }
        }
    }

    /**
     * The body, the status int and the throwable are forwarded as received, so HttpTask sees the
     * same values, including a null throwable.
     */
    @Override
    public final void onResponse(String s, int i, Throwable th) {
        HttpTask.handleResponse(((HttpTask) this.target), s, i, th);
    }

    @Override
    public final Object transform(Object obj) {
        // Kind 2 checks a message against a List target, 3 tests a String against a Set target,
        // and 0 maps a pair through a PairMapper target. Any other kind, for example 1, compares
        // the message with a Pair target through SessionHelper.
        switch (this.kind) {
            case 2: {
                return MessageHelper.checkInList((List) this.target, (IMMessage) obj);
            }
            case 3: {
                // The boolean from contains is autoboxed, so the caller receives a Boolean object.
                return ((Set) this.target).contains((String) obj);
            }
            case 0: {
                return PairMapper.mapPair((PairMapper) this.target, (Pair) obj);
            }
            default: {
                return SessionHelper.checkWithPair((Pair) this.target, (IMMessage) obj);
            }
        }
    }

    @Override
    public final UnicornEventBase eventOf(int n2) {
        Context context = (Context) this.target;
        // Throws if target is null, before any event is built.
        Intrinsics.checkNotNullParameter(context, "$context");
        // Only code 5 yields an event, which wraps the context; every other code returns null.
        if (n2 == 5) {
            return new ContextEvent(context);
        }
        return null;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // The tab text comes from the activity's tabTitles at the tab position, e.g. position 1
        // takes the second title, so the list needs at least as many entries as tabs.
        CollectActivity activity = (CollectActivity) this.target;
        CollectActivity.Companion companion = CollectActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(activity.tabTitles.get(i));
    }

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
