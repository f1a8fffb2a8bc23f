/*
 * Adapts one Observer to two unrelated callbacks, chosen by the integer type given with the
 * target. Type 0 treats the target as a BaseActivity and each value as a LiveScoreBean, and shows
 * it through the single static LiveScoreGoalDialog. Every other type passes the target and value
 * straight to BaseFragment.handleErrorResponse.
 */
package app.callbacks;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.qcsport.lib_base.data.bean.ApiResponse;

import net.tornevan.tiyu.base.BaseActivity;
import net.tornevan.tiyu.base.BaseFragment;
import net.tornevan.tiyu.ui.LiveScoreGoalDialog;
import net.tornevan.tiyu.webscoket.bean.LiveScoreBean;

public final class ChangeObserver implements Observer {
    public final int type;
    public final Object target;

    public ChangeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) target;
                LiveScoreBean liveScoreBean = (LiveScoreBean) o;
                // A null bean, or an activity whose isFront flag is false, drops the update and
                // nothing is kept for later.
                if (liveScoreBean != null && baseActivity.isFront) {
                    // Lazily creates the shared goal dialog
                    if (LiveScoreGoalDialog.instance == null) {
                        LiveScoreGoalDialog.instance = new LiveScoreGoalDialog();
                    }
                    LiveScoreGoalDialog shareDialog = LiveScoreGoalDialog.instance;
                    FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
                    shareDialog.showLiveScore(baseActivity, fragmentManager, liveScoreBean);
                }
                break;
            default:
                // The casts are unchecked, so a target or value of another class throws
                // ClassCastException here.
                BaseFragment.handleErrorResponse((BaseFragment) target, (ApiResponse) o);
        }
    }

}
