/*
 * Receives each frame of a ValueAnimator and passes the attached view and the animator on to
 * ValueTeamView.applyAnimatedHeight.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import net.tornevan.tiyu.ui.main.value.ValueTeamView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final android.view.View view;

    public AnimatorUpdateDispatcher(android.view.View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
        // Every kind, 0 or any other value, ends in the same applyAnimatedHeight call, so kind
        // does not change behaviour here.
        switch(kind){
            case 0:
                ValueTeamView.applyAnimatedHeight(view, valueAnimator);
                break;
            default:
                ValueTeamView.applyAnimatedHeight(view, valueAnimator);
        }
    }
}
