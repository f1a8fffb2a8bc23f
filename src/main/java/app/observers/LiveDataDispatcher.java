/*
 * One LiveData observer class stands in for many screen-specific observers. Each instance holds
 * one owning screen or component as target plus an integer kind, and onChanged switches on kind to
 * decide what to do with the new value. Most kinds cast target and the value and hand both to a
 * static handler on that screen's class, while kinds 2 and 3 do the list-update work inline for
 * the two collection fragments. Every branch casts target without checking, so the kind must match
 * the target's class.
 */
package app.observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qcsport.lib_base.base.BaseVMBFragment;
import com.qcsport.lib_base.data.bean.ApiResponse;
import com.qcsport.lib_base.data.bean.PageResponse;
import com.qcsport.lib_base.ext.EmptyViewFactory;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.List;

import match.MatchBean;

import net.tornevan.tiyu.base.BaseActivity;
import net.tornevan.tiyu.data.bean.UserInfoDataBean;
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding;
import net.tornevan.tiyu.ui.collect.article.CollectArticleFragment;
import net.tornevan.tiyu.ui.collect.url.CollectUrlFragment;
import net.tornevan.tiyu.ui.home.bean.HomePageWholeV2Bean;
import net.tornevan.tiyu.ui.main.basketball.detail.MatchBasketBallDetailActivity;
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.AnalysisBasketBallFragment;
import net.tornevan.tiyu.ui.main.basketball.detail.team.BasketTeamInfoActivity;
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.LiveMatchScore;
import net.tornevan.tiyu.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity;
import net.tornevan.tiyu.ui.main.basketball.match.result.ResultBasketBallFragment;
import net.tornevan.tiyu.ui.main.decision.DecisionFragment;
import net.tornevan.tiyu.ui.main.disicion.UserDecisionProfileActivity;
import net.tornevan.tiyu.ui.main.match.MatchFragment;
import net.tornevan.tiyu.ui.main.match.detail.analysis.AnalysisFragment;
import net.tornevan.tiyu.ui.main.match.detail.live.MatchLiveFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity;
import net.tornevan.tiyu.ui.main.match.detail.member.falseball.FalseBallWarningFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.index.BetfairIndexFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.samechg.SameChgActivity;
import net.tornevan.tiyu.ui.main.match.detail.member.trade.TransAnalysisFragment;
import net.tornevan.tiyu.ui.main.match.follow.histroy.HistoryFocusActivity;
import net.tornevan.tiyu.ui.main.match.race.RaceChartCommonFragment;
import net.tornevan.tiyu.ui.main.match.result.ResultFragment;
import net.tornevan.tiyu.ui.main.mine.complaints.ComplaintsReportActivity;
import net.tornevan.tiyu.ui.main.mine.nick.UpdateUserNameActivity;
import net.tornevan.tiyu.ui.main.mine.setting.UserSettingActivity;
import net.tornevan.tiyu.ui.main.value.ValueFragment;
import net.tornevan.tiyu.ui.main.wechat.WechatFragment;
import net.tornevan.tiyu.ui.member.UserMemberActivity;
import net.tornevan.tiyu.webscoket.bean.basket.BasketLiveScoreBean;

import livebean.LiveMatchScoreItemBean;

import team.TeamBaseInfo;

import bean.UserPayVipSingleBean;

// Routes each observed value to the handler selected by kind.
public final class LiveDataDispatcher implements Observer {

    /**
     * Selects the branch in onChanged: kinds 0 to 27 each have their own case, and any other
     * value, negative ones included, falls to the UserMemberActivity branch.
     */
    public final int kind;
    /**
     * The screen or component that receives the value; its runtime class must be the one that the
     * kind's branch casts to, or onChanged throws ClassCastException.
     */
    public final Object target;

    /**
     * Both values are final, so an instance keeps the same routing for as long as it stays
     * registered.
     */
    public LiveDataDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Each case returns right after its handling, so exactly one branch runs per emitted
        // value.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 handle ApiResponse values for the shared base fragment and base
                // activity; a value of any other type fails the cast.
                BaseVMBFragment.onApiResponse((BaseVMBFragment) this.target, (ApiResponse) value);
                return;
            case 1:
                BaseActivity.handleErrorResponse((BaseActivity) this.target, (ApiResponse) value);
                return;
            case 2:
                CollectArticleFragment collectArticleFragment = (CollectArticleFragment) this.target;
                PageResponse pageResponse = (PageResponse) value;
                CollectArticleFragment.Companion companion = CollectArticleFragment.Companion;
                // A null page is ignored entirely, leaving the adapter, the load-more state and
                // the swipe-refresh spinner as they were; a non-null page ends by re-enabling
                // swipe-to-refresh and stopping its spinner.
                if (pageResponse != null) {
                    // pageIndex follows the server's current page rather than a local counter, and
                    // the first-page test below reads it back.
                    collectArticleFragment.pageIndex = pageResponse.getCurPage();
                    List datas = pageResponse.getDatas();
                    BaseQuickAdapter collectArticleAdapter = collectArticleFragment.getMAdapter();
                    // Page 1 is a fresh load that replaces the list. For example, curPage 1 with
                    // no items shows the empty view and clears the list, while curPage 3 with 10
                    // items appends those 10 below the rows already shown.
                    if (collectArticleFragment.pageIndex == 1) {
                        if (datas.isEmpty()) {
                            // The empty view is set before setList, so the adapter already has it
                            // when it renders the empty list.
                            collectArticleAdapter.setEmptyView(EmptyViewFactory.createEmptyView(collectArticleAdapter.getRecyclerView()));
                        }
                        collectArticleAdapter.setList(datas);
                    } else {
                        collectArticleAdapter.addData(datas);
                    }
                    BaseLoadMoreModule loadMoreModule = collectArticleAdapter.getLoadMoreModule();
                    // Load-more is re-enabled on every page, and then getOver picks the end state.
                    // loadMoreEnd marks that no further pages exist, while loadMoreComplete
                    // finishes this load so that scrolling to the bottom can request the next
                    // page.
                    loadMoreModule.setEnableLoadMore(true);
                    if (pageResponse.getOver()) {
                        loadMoreModule.loadMoreEnd();
                    } else {
                        loadMoreModule.loadMoreComplete();
                    }
                    ((IncludeSwiperefreshRecyclerviewBinding) collectArticleFragment.getMBinding()).swipeRefreshLayout.setEnabled(true);
                    ((IncludeSwiperefreshRecyclerviewBinding) collectArticleFragment.getMBinding()).swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 3:
                CollectUrlFragment collectUrlFragment = (CollectUrlFragment) this.target;
                List list = (List) value;
                CollectUrlFragment.Companion companion2 = CollectUrlFragment.Companion;
                ((IncludeSwiperefreshRecyclerviewBinding) collectUrlFragment.getMBinding()).swipeRefreshLayout.setRefreshing(false);
                // The URL list has no paging: the spinner is stopped first and the whole list is
                // then replaced. An empty list gets an empty view with an empty-string message
                // before setList runs.
                BaseQuickAdapter collectUrlAdapter = collectUrlFragment.getMAdapter();
                if (list.isEmpty()) {
                    RecyclerView recyclerView = ((IncludeSwiperefreshRecyclerviewBinding) collectUrlFragment.getMBinding()).recyclerView;
                    collectUrlAdapter.setEmptyView(EmptyViewFactory.createEmptyView(recyclerView, ""));
                }
                collectUrlAdapter.setList(list);
                return;
            // Kinds 4 to 27 only delegate. Each casts target to its screen class and passes the
            // value on, cast to a bean or list type where the handler takes one and left as a
            // plain Object otherwise.
            case 4:
                MatchBasketBallDetailActivity.onLiveScoreUpdate((MatchBasketBallDetailActivity) this.target, (BasketLiveScoreBean) value);
                return;
            case 5:
                AnalysisBasketBallFragment.onAnalysisInfo((AnalysisBasketBallFragment) this.target, value);
                return;
            case 6:
                BasketTeamInfoActivity.onTeamBaseInfoChanged((BasketTeamInfoActivity) this.target, (TeamBaseInfo) value);
                return;
            case 7:
                LiveMatchScore.handleMatchScoreItem((LiveMatchScore) this.target, (LiveMatchScoreItemBean) value);
                return;
            case 8:
                // The cast to List checks only that the value is a List; the element types are not
                // verified here.
                HistoryBasketBallFocusActivity.onCellListLoaded((HistoryBasketBallFocusActivity) this.target, (java.util.List) value);
                return;
            case 9:
                ResultBasketBallFragment.onRefreshEvent((ResultBasketBallFragment) this.target, value);
                return;
            case 10:
                DecisionFragment.onHomePageLoaded((DecisionFragment) this.target, (HomePageWholeV2Bean) value);
                return;
            case 11:
                UserDecisionProfileActivity.forwardCreateObserve((UserDecisionProfileActivity) this.target, (UserPayVipSingleBean) value);
                return;
            case 12:
                MatchFragment.onFilterResultChanged((MatchFragment) this.target, value);
                return;
            case 13:
                AnalysisFragment.onKindObserved((AnalysisFragment) this.target, (MatchBean) value);
                return;
            case 14:
                MatchLiveFragment.onLiveInfoChanged((MatchLiveFragment) this.target, value);
                return;
            case 15:
                DiscreteChgActivity.onAvgOddsChanged((DiscreteChgActivity) this.target, value);
                return;
            case 16:
                FalseBallWarningFragment.onMemberInfoRefreshed((FalseBallWarningFragment) this.target, value);
                return;
            case 17:
                BetfairIndexFragment.onIndexErrInfo((BetfairIndexFragment) this.target, value);
                return;
            case 18:
                SameChgActivity.callCreateObserve((SameChgActivity) this.target, value);
                return;
            case 19:
                TransAnalysisFragment.onTradeErrorChanged((TransAnalysisFragment) this.target, value);
                return;
            case 20:
                HistoryFocusActivity.onHistoryLoaded((HistoryFocusActivity) this.target, (java.util.List) value);
                return;
            case 21:
                RaceChartCommonFragment.onChartDataChanged((RaceChartCommonFragment) this.target, value);
                return;
            case 22:
                ResultFragment.onResultValueChanged((ResultFragment) this.target, value);
                return;
            case 23:
                ComplaintsReportActivity.onObserveFinish((ComplaintsReportActivity) this.target, value);
                return;
            case 24:
                UpdateUserNameActivity.onFinishObserved((UpdateUserNameActivity) this.target, value);
                return;
            case 25:
                UserSettingActivity.updateRegDate((UserSettingActivity) this.target, (UserInfoDataBean) value);
                return;
            case 26:
                ValueFragment.onValueChanged((ValueFragment) this.target, value);
                return;
            case 27:
                WechatFragment.onWechatListLoaded((WechatFragment) this.target, (java.util.List) value);
                return;
            // The default branch handles user info for UserMemberActivity and is reached by any
            // kind above 27 or below 0; it expects a UserInfoDataBean value.
            default:
                UserMemberActivity.onUserInfoChanged((UserMemberActivity) this.target, (UserInfoDataBean) value);
                return;
        }
    }
}
