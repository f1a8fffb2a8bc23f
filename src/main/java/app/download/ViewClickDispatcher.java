/*
 * Routes clicks from many screens through one listener class: kind selects a handler, and target
 * and argument are cast to the types that handler expects. Most kinds forward to a static method
 * on the owning screen and pass the clicked view, while kind 0 handles a download dialog's confirm
 * inline. A wrong pairing of kind and object types fails with ClassCastException at click time,
 * not at construction.
 */
package app.download;

import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;
import com.qcsport.lib_base.widgets.ClearEditText;

import net.tornevan.tiyu.databinding.ActivityUpdateUserProfileBinding;
import net.tornevan.tiyu.databinding.DialogDownloadBinding;
import net.tornevan.tiyu.databinding.FragmentMatchBinding;
import net.tornevan.tiyu.databinding.ItemValueItemBinding;
import net.tornevan.tiyu.ui.download.DownLoadDialog;
import net.tornevan.tiyu.ui.main.MainActivity;
import net.tornevan.tiyu.ui.main.basketball.MatchBasketBallFragment;
import net.tornevan.tiyu.ui.main.match.detail.member.lotterycompet.LotteryCompetFragment;
import net.tornevan.tiyu.ui.main.mine.profile.UpdateUserProfileActivity;
import net.tornevan.tiyu.ui.main.mine.setting.UserSettingActivity;
import net.tornevan.tiyu.ui.main.value.ValueTeamView;
import net.tornevan.tiyu.webscoket.bean.CheckUpdateBean;

import app.checks.RuntimeChecks;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;

    /**
     * These are held as Object so one class fits every kind, and their real types are fixed only
     * by the switch below.
     */
    public final Object target;
    public final Object argument;

    public ViewClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                DownLoadDialog dialog = (DownLoadDialog) target;
                DialogDownloadBinding binding = (DialogDownloadBinding) argument;
                CheckUpdateBean checkUpdateBean = dialog.checkUpdateBean;
                // checkUpdateBean must be set before the dialog is clicked; when it is null, the
                // call throws, and throw null ends the branch either way.
                if (checkUpdateBean == null) {
                    RuntimeChecks.throwUninitializedProperty("checkUpdateBean");
                    throw null;
                }
                // Storage permission is requested only when the bean carries APK info, and the
                // callback gets the dialog and binding so it can carry on.
                if (checkUpdateBean.getApkinfo() != null) {
                    XXPermissions.with(dialog.requireContext()).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new DownloadPermissionCallback(dialog, binding));
                }
                // The dialog's clickListener runs whether or not APK info was present, after
                // request() returns, and a null listener would throw.
                View.OnClickListener listener = dialog.clickListener;
                listener.onClick(view);
                // Dismissal comes last, after the listener has run.
                if (dialog.dismissOnConfirm) {
                    dialog.dismiss();
                }
            }
            break;
            case 1:
                MainActivity.onUpdateButtonClick((CheckUpdateBean)target, (MainActivity) argument, view);
                break;
            case 2:
                MatchBasketBallFragment.onFilterClick((FragmentMatchBinding) target, (MatchBasketBallFragment) argument, view);
                break;
            case 4:
                LotteryCompetFragment.toggleArrowVisibility((net.tornevan.tiyu.ui.main.match.detail.member.lotterycompet.LotteryCompetFragment) target, ((TextView) argument), view);
                break;
            case 5:
                net.tornevan.tiyu.ui.main.mine.profile.UpdateUserProfileActivity.onSaveClick(((ActivityUpdateUserProfileBinding) target),(UpdateUserProfileActivity) argument,view);
            break;
            case 6:
                UserSettingActivity.onPasswordConfirm(((ClearEditText) target),(UserSettingActivity) argument,view);
                break;
            // Any kind not listed, such as 3, lands here and must pass an ItemValueItemBinding and
            // a ValueTeamView.
            default:
                ValueTeamView.onArrowClick(((ItemValueItemBinding) target), ( ValueTeamView) argument, view);
        }
    }
}
