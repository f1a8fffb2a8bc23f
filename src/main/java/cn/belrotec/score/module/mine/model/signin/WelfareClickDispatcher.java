/*
 * Dispatches clicks for the welfare sign-in screens and many other screens through a single
 * listener type. The constructor fixes a target object and an integer selector, and onClick
 * switches on the selector, casts the target to the type that branch expects and runs its action.
 * Selectors 0 to 27 have their own branches, and every other value falls to the default, which
 * expects a ValueFragment. Several branches act inline: closing the sign-in dialog, claiming a
 * sign-in reward by id, retrying a load-more, running a stored function or going back from an
 * activity. The rest pass the target and the clicked view to a static handler, and a target of the
 * wrong type throws ClassCastException only when the view is clicked.
 */
package cn.belrotec.score.module.mine.model.signin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.qcsport.lib_base.widgets.TitleLayout;
import com.qiyukf.uikit.session.activity.WatchVideoActivity;


import app.dispatch.LoadMoreModule;
import app.funcs.ZeroArgFunction;

import welfare.UserWelfareCenterSignInBean;


import net.tornevan.tiyu.databinding.ActivityDiscreteChgBinding;
import net.tornevan.tiyu.ui.download.DownLoadDialog;
import net.tornevan.tiyu.ui.login.register.RegisterActivity;
import net.tornevan.tiyu.ui.main.basketball.match.schedule.ScheduleBasketBallFragment;
import net.tornevan.tiyu.ui.main.home.HomeFragment;
import net.tornevan.tiyu.ui.main.match.MatchCenterFragment;
import net.tornevan.tiyu.ui.main.match.detail.analysis.ContrastMatchRecord;
import net.tornevan.tiyu.ui.main.match.detail.analysis.DataComparison;
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.DiscreateCompanySelectDialog;
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.DiscreteExponent;
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity;
import net.tornevan.tiyu.ui.main.match.detail.member.index.BiFaIndexBankerProfitAndLoss;
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.ValreZaCompanySelectDialog;
import net.tornevan.tiyu.ui.main.match.follow.histroy.HistoryFocusActivity;
import net.tornevan.tiyu.ui.main.match.race.dialog.RaceChartFilterGoalDialog;
import net.tornevan.tiyu.ui.main.match.race.dialog.RaceChartFilterSpfDialog;
import net.tornevan.tiyu.ui.main.match.result.ResultFragment;
import net.tornevan.tiyu.ui.main.match.schedule.ScheduleFragment;
import net.tornevan.tiyu.ui.main.mine.complaints.ComplaintsReportActivity;
import net.tornevan.tiyu.ui.main.mine.delete.UserDeleteAccountActivity;
import net.tornevan.tiyu.ui.main.mine.feedback.FeedBackActivity;
import net.tornevan.tiyu.ui.main.mine.nick.UpdateUserNameActivity;
import net.tornevan.tiyu.ui.main.profit.ProfitFragment;
import net.tornevan.tiyu.ui.main.value.ValueFragment;


// Shared click listener; the selector picks which handler runs for the target.
public final class WelfareClickDispatcher implements View.OnClickListener {
    /**
     * Fixed branch index read by onClick; because it is final, the same instance always runs the
     * same branch.
     */
    public final int selector;
    /**
     * Typed only as Object; selectors 4, 5 and 15 expect a Context, a PopupWindow and a view
     * binding rather than a screen class.
     */
    public final Object target;

    /**
     * Stores both values as given; a mismatch between selector and target shows up only at click
     * time through the casts.
     */
    public WelfareClickDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        Object obj = this.target;
        switch (selector) {
            case 0:
                UserWelfareSignInDialog userWelfareSignInDialog = (UserWelfareSignInDialog) obj;
                int dialogIndex = UserWelfareSignInDialog.defaultIndex;
                // Closes the sign-in dialog and sends no request; selector 0 in
                // DialogClickDispatcher claims a coupon on the same dialog type instead.
                userWelfareSignInDialog.dismiss();
                return;
            case 1:
                WelfareSignInView welfareSignInView = (WelfareSignInView) obj;
                int defaultPage = WelfareSignInView.defaultPage;
                UserWelfareCenterSignInBean signInBean = welfareSignInView.userWelfareCenterSignInBean;
                // The bean is read at click time. If it or its id is null the tap does nothing;
                // with id "7" the view calls fetchWelfareReceiveSignIn(7).
                if (signInBean != null) {
                    String id = signInBean.getId();
                    if (id != null) {
                        // The id is a string parsed here, so a non-numeric id throws
                        // NumberFormatException on the click.
                        welfareSignInView.fetchWelfareReceiveSignIn(Integer.parseInt(id));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                LoadMoreModule loadMoreModule = (LoadMoreModule) obj;
                LoadMoreStatus loadMoreStatus = loadMoreModule.loadMoreStatus;
                // A new load starts only when the last one failed or completed; for any other
                // status the tap is ignored. For example, status Fail leads to loadMore() and
                // status End does nothing.
                if (loadMoreStatus == LoadMoreStatus.Fail) {
                    loadMoreModule.loadMore();
                    return;
                } else {
                    if (loadMoreStatus == LoadMoreStatus.Complete) {
                        loadMoreModule.loadMore();
                        return;
                    }
                    return;
                }
            case 3:
                // Runs the stored callback with no arguments; the clicked view is not passed to
                // it.
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) obj;
                zeroArgFunction.invoke();
                return;
            case 4:
                Context context = (Context) obj;
                int titleIndex = TitleLayout.defaultIndex;
                ((Activity) context).onBackPressed();
                return;
            case 5:
                // The target for this selector is a PopupWindow, passed on together with the
                // clicked view.
                WatchVideoActivity.a((PopupWindow) obj, view);
                return;
            case 6:
                DownLoadDialog downLoadDialog = (DownLoadDialog) obj;
                DownLoadDialog.Companion companion = DownLoadDialog.Companion;
                // Dismisses only while the dialog's enabled flag is true; otherwise the tap leaves
                // the dialog open.
                if (downLoadDialog.enabled) {
                    downLoadDialog.dismiss();
                    return;
                }
                return;
            case 7:
                RegisterActivity.handleClick((RegisterActivity) obj);
                return;
            case 8:
                ScheduleBasketBallFragment.forwardDatePickerClick((ScheduleBasketBallFragment) obj, view);
                return;
            case 9:
                HomeFragment.handleClick((HomeFragment) obj, view);
                return;
            case 10:
                MatchCenterFragment.onFilterClick((MatchCenterFragment) obj, view);
                return;
            case 11:
                ContrastMatchRecord.onHomeCheckClicked((ContrastMatchRecord) obj, view);
                return;
            case 12:
                DataComparison.handleClick((DataComparison) obj, view);
                return;
            case 13:
                DiscreateCompanySelectDialog.dismissDialog((DiscreateCompanySelectDialog) obj, view);
                return;
            case 14:
                DiscreteExponent.onDiscreteChgClick((DiscreteExponent) obj, view);
                return;
            case 15:
                // The target for this selector is the screen's view binding rather than the
                // activity.
                DiscreteChgActivity.onScrollTopClick((ActivityDiscreteChgBinding) obj, view);
                return;
            case 16:
                BiFaIndexBankerProfitAndLoss.onPickerCancel((BiFaIndexBankerProfitAndLoss) obj, view);
                return;
            case 17:
                ValreZaCompanySelectDialog.confirmSelection((ValreZaCompanySelectDialog) obj, view);
                return;
            case 18:
                HistoryFocusActivity.launchFilter((HistoryFocusActivity) obj, view);
                return;
            case 19:
                RaceChartFilterGoalDialog.handleSureClick((RaceChartFilterGoalDialog) obj, view);
                return;
            case 20:
                RaceChartFilterSpfDialog.onConfirmClick((RaceChartFilterSpfDialog) obj, view);
                return;
            case 21:
                ResultFragment.showDatePicker((ResultFragment) obj, view);
                return;
            case 22:
                ScheduleFragment.onDateButtonClick((ScheduleFragment) obj, view);
                return;
            case 23:
                ComplaintsReportActivity.onSubmitClick((ComplaintsReportActivity) obj, view);
                return;
            case 24:
                UserDeleteAccountActivity.onCancelClick((UserDeleteAccountActivity) obj, view);
                return;
            case 25:
                FeedBackActivity.onSubmitClick((FeedBackActivity) obj, view);
                return;
            case 26:
                UpdateUserNameActivity.onBackClicked((UpdateUserNameActivity) obj, view);
                return;
            case 27:
                ProfitFragment.openFilter((ProfitFragment) obj, view);
                return;
            // Handles every selector outside 0 to 27, so an unknown value needs a ValueFragment
            // target or the cast fails.
            default:
                ValueFragment.openFilter((ValueFragment) obj, view);
                return;
        }
    }
}
