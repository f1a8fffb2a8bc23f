/*
 * Routes clicks from many screens through one View.OnClickListener type. Each instance holds a
 * target object and an integer selector, both fixed at construction, and onClick switches on the
 * selector to cast the target to the matching type and call its handler. Selectors 0 to 24 each
 * map to one branch, and any other value, negative or larger, falls to the default branch, which
 * expects an AddArticleActivity. The pairing of selector and target type is checked only by the
 * casts at click time, so a mismatch throws ClassCastException when the view is tapped, not when
 * the listener is built. The sign-in dialog's claim tap and the download dialog's close tap do
 * their work inline.
 */
package cn.belrotec.score.module.mine.model.signin;

import android.content.Context;
import android.view.View;



import net.tornevan.tiyu.data.local.UserManager;
import net.tornevan.tiyu.databinding.ActivityUserDeleteAccountBinding;
import net.tornevan.tiyu.databinding.DialogDownloadBinding;
import net.tornevan.tiyu.ui.download.DownLoadDialog;
import net.tornevan.tiyu.ui.ip.ChangeIpActivity;
import net.tornevan.tiyu.ui.login.LoginActivity;
import net.tornevan.tiyu.ui.main.basketball.detail.MatchBasketBallDetailActivity;
import net.tornevan.tiyu.ui.main.basketball.match.filter.FilterBasketBallActivity;
import net.tornevan.tiyu.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity;
import net.tornevan.tiyu.ui.main.basketball.match.result.ResultBasketBallFragment;
import net.tornevan.tiyu.ui.main.feature.FeatureFragment;
import net.tornevan.tiyu.ui.main.hitrate.UserMemberHitRateActivity;
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity;
import net.tornevan.tiyu.ui.main.match.detail.analysis.ContrastMatchRecord;
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.DiscreateCompanySelectDialog;
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.DiscreteExponent;
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.SameInfoPage;
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.ValreZaCompanySelectDialog;
import net.tornevan.tiyu.ui.main.match.detail.player.VideoPlayerControllerPanel;
import net.tornevan.tiyu.ui.main.match.filte.FilterActivity;
import net.tornevan.tiyu.ui.main.match.race.dialog.RaceChartFilterGoalDialog;
import net.tornevan.tiyu.ui.main.match.race.dialog.RaceChartFilterSpfDialog;
import net.tornevan.tiyu.ui.main.mine.delete.UserDeleteAccountActivity;
import net.tornevan.tiyu.ui.main.mine.nick.UpdateUserNameActivity;
import net.tornevan.tiyu.ui.main.mine.password.UpdatePasswordActivity;
import net.tornevan.tiyu.ui.main.warning.TradeFragment;
import net.tornevan.tiyu.ui.main.warning.WarningFragment;
import net.tornevan.tiyu.ui.search.SearchActivity;
import net.tornevan.tiyu.ui.share.add.AddArticleActivity;


// Shared click listener; the selector picks which handler runs for the target.
public final class DialogClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is final, so one instance always runs the same handler for
     * every tap.
     */
    public final int selector;
    /**
     * Typed only as Object, and its real type depends on selector; for selector 19 it is a view
     * binding, not an activity.
     */
    public final Object target;

    /**
     * Stores both values as given; whether the target's type suits the selector is found out only
     * by the casts in onClick.
     */
    public DialogClickDispatcher(Object obj, int selector) {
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
                // A guest is sent to the login screen with the arguments 0 and two empty strings,
                // and nothing is claimed on this tap.
                if (!UserManager.INSTANCE.isLogin()) {
                    LoginActivity.Companion navigator = LoginActivity.Companion;
                    Context requireContext = userWelfareSignInDialog.requireContext();
                    LoginActivity.Companion.start(requireContext, 0, "", "");
                    return;
                }
                // For a logged-in user the coupon id is read from the dialog's sign-in view at tap
                // time, so it reflects whatever that view holds at that moment.
                WelfareSignInView welfareSignInView = userWelfareSignInDialog.signInView;
                int couponId = welfareSignInView.getCouponId();
                // The request runs in the dialog's lifecycle scope.
                userWelfareSignInDialog.doReceiveSignInRequest(couponId);
                return;
            case 1:
                DownLoadDialog downLoadDialog = (DownLoadDialog) obj;
                DownLoadDialog.Companion companion = DownLoadDialog.Companion;
                DialogDownloadBinding dialogDownloadBinding = downLoadDialog.mBinding;
                // getVisibility() != 0 means the progress row is not VISIBLE, so it is INVISIBLE
                // or GONE; only then is the dialog dismissed, and a tap while the row shows does
                // nothing.
                if (dialogDownloadBinding.llProgress.getVisibility() != 0) {
                    downLoadDialog.dismiss();
                    return;
                } else {
                    return;
                }
            case 2:
                // This handler receives only the activity, not the clicked view, unlike most
                // branches.
                ChangeIpActivity.showRestartConfirm((ChangeIpActivity) obj);
                return;
            case 3:
                MatchBasketBallDetailActivity.onBackClick((MatchBasketBallDetailActivity) obj, view);
                return;
            case 4:
                FilterBasketBallActivity.onDeselectClick((FilterBasketBallActivity) obj, view);
                return;
            case 5:
                HistoryBasketBallFocusActivity.onFilterClicked((HistoryBasketBallFocusActivity) obj, view);
                return;
            case 6:
                ResultBasketBallFragment.openDatePicker((ResultBasketBallFragment) obj, view);
                return;
            case 7:
                FeatureFragment.onFilterClick((FeatureFragment) obj, view);
                return;
            case 8:
                UserMemberHitRateActivity.onToolbarBackClick((UserMemberHitRateActivity) obj, view);
                return;
            case 9:
                MatchDetailActivity.handleClick((MatchDetailActivity) obj, view);
                return;
            case 10:
                ContrastMatchRecord.onHalfCheckClicked((ContrastMatchRecord) obj, view);
                return;
            case 11:
                DiscreateCompanySelectDialog.confirmSelection((DiscreateCompanySelectDialog) obj, view);
                return;
            case 12:
                DiscreteExponent.onAvgOddsChgClick((DiscreteExponent) obj, view);
                return;
            case 13:
                SameInfoPage.handleClick((SameInfoPage) obj, view);
                return;
            case 14:
                ValreZaCompanySelectDialog.dismissOnClick((ValreZaCompanySelectDialog) obj, view);
                return;
            case 15:
                VideoPlayerControllerPanel.onClarityButtonClick((VideoPlayerControllerPanel) obj, view);
                return;
            case 16:
                FilterActivity.onDeselectAllClick((FilterActivity) obj, view);
                return;
            case 17:
                RaceChartFilterGoalDialog.handleResetClick((RaceChartFilterGoalDialog) obj, view);
                return;
            case 18:
                RaceChartFilterSpfDialog.onResetClick((RaceChartFilterSpfDialog) obj, view);
                return;
            case 19:
                // The target for this selector must be the screen's view binding; passing the
                // activity itself fails the cast.
                UserDeleteAccountActivity.hideHint((ActivityUserDeleteAccountBinding) obj, view);
                return;
            case 20:
                UpdateUserNameActivity.onSubmitClicked((UpdateUserNameActivity) obj, view);
                return;
            case 21:
                UpdatePasswordActivity.onNextClick((UpdatePasswordActivity) obj, view);
                return;
            case 22:
                TradeFragment.onFilterClick((TradeFragment) obj, view);
                return;
            case 23:
                WarningFragment.openFilter((WarningFragment) obj, view);
                return;
            case 24:
                SearchActivity searchActivity = (SearchActivity) obj;
                SearchActivity.Companion searchCompanion = SearchActivity.Companion;
                // Calls the instance method directly and does not pass the clicked view.
                searchActivity.handleClick();
                return;
            // Catches every selector outside 0 to 24, so a wrong selector throws
            // ClassCastException here unless the target happens to be an AddArticleActivity.
            default:
                AddArticleActivity.handleClick((AddArticleActivity) obj);
                return;
        }
    }
}
