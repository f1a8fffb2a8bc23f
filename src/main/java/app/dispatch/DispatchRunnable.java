/*
 * Runs one of fifteen deferred actions on a single stored object, picked by an integer code fixed
 * at construction, so one Runnable class can serve many unrelated screens and helpers. run() casts
 * target to the type its branch expects, so the code and the object must be paired correctly or a
 * ClassCastException is thrown. Several branches size views from measured widths or from dp values
 * converted to pixels and then apply new layout parameters.
 */
package app.dispatch;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qcsport.lib_base.widgets.CollapsingWebView;
import com.qiyukf.uikit.session.module.input.BottomLayoutHelper;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import net.tornevan.tiyu.ui.examples.MemberExamplesActivity;
import net.tornevan.tiyu.ui.examples.fragment.TeamFragment;
import net.tornevan.tiyu.ui.examples.popwidows.NewPeopleDialog;
import net.tornevan.tiyu.ui.main.MainActivity;
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.ContrastBasketMatchRecord;
import net.tornevan.tiyu.ui.main.match.detail.analysis.RecentMatchRecord;
import net.tornevan.tiyu.ui.main.match.detail.member.value.TeamValueFragment;
import net.tornevan.tiyu.ui.main.value.ValueTeamView;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 13 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LoadMoreModule module = (LoadMoreModule) target;
                OnLoadMoreListener callback = module.loadMoreListener;
                // No load is triggered when the module has no listener registered.
                if (callback != null) {
                    callback.onLoadMore();
                }
                return;
            }
            case 1: {
                CollapsingWebView webView = (CollapsingWebView) target;
                int measuredWidth = webView.getMeasuredWidth();
                webView.getMeasuredHeight();
                float contentWidth = webView.contentWidth;
                Context context = webView.getContext();
                // Width in pixels, e.g. 1080 at density 3 is 360 dp; with a content width of 720
                // the initial scale is 100 / (720 / 360) = 50 percent.
                float width = measuredWidth;
                // scale the page so that its content width fills the view
                webView.setInitialScale((int) (100 / (contentWidth / (width / context.getResources().getDisplayMetrics().density))));
                // Height keeps the content's aspect ratio at the view width: content 720 wide and
                // 1440 high at a width of 1080 gives 1440 / 720 * 1080 = 2160 pixels.
                int height = (int) ((float) webView.contentHeight / webView.contentWidth * width);
                webView.setLayoutParams(new LinearLayout.LayoutParams(measuredWidth, height));
                return;
            }
            case 2:
                // Cases 2 to 6, 10 to 13 and the default branch hand the target to a static method
                // of its own class and add no logic here.
                com.qiyukf.nimlib.c.b.a_2.b((com.qiyukf.nimlib.c.b.a_2) target);
                return;
            case 3:
                com.qiyukf.nimlib.l.d_2.b((com.qiyukf.nimlib.l.d_2) target);
                return;
            case 4:
                BottomLayoutHelper.a((BottomLayoutHelper) target);
                return;
            case 5:
                com.qiyukf.unicorn.n.f_2.c((View) target);
                return;
            case 6:
                ServiceMessageFragment.b((ServiceMessageFragment) target);
                return;
            case 7: {
                MemberExamplesActivity activity = (MemberExamplesActivity) target;
                // Restores the tab index stored on the activity to its tab layout.
                activity.getMBinding().tabLayout.setCurrentTab(activity.currentTab);
                return;
            }
            case 8: {
                TeamFragment fragment = (TeamFragment) target;
                ViewGroup.LayoutParams layoutParams = fragment.getMBinding().viewpager.getLayoutParams();
                Context context = fragment.requireContext();
                // Fixes the pager height at 306 dp converted to pixels, e.g. 612 px at density 2.
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 306.0F,
                        context.getResources().getDisplayMetrics());
                fragment.getMBinding().viewpager.setLayoutParams(layoutParams);
                return;
            }
            case 9: {
                NewPeopleDialog dialog = (NewPeopleDialog) target;
                Context context = dialog.requireContext();
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F,
                        context.getResources().getDisplayMetrics());
                View btCancel = dialog.btCancel;
                // Only the top and right padding get 10 dp (30 px at density 3); left and bottom
                // are set to zero.
                btCancel.setPadding(0, padding, padding, 0);
                return;
            }
            case 10:
                MainActivity.invokeGetPhoneState((MainActivity) target);
                return;
            case 11:
                ContrastBasketMatchRecord.afterLayout((ContrastBasketMatchRecord) target);
                return;
            case 12:
                RecentMatchRecord.afterInitMatchData((RecentMatchRecord) target);
                return;
            case 13:
                TeamValueFragment.applyLayout((TeamValueFragment) target);
                return;
            default:
                ValueTeamView.updateLayout((ValueTeamView) target);
                return;
        }
    }

    public DispatchRunnable(Object obj, int i) {

        this.kind = i;
        this.target = obj;
    }
}
