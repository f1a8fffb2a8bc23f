package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import net.tornevan.tiyu.ui.main.hitrate.value.ValueTeamView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final android.view.View view;

    public AnimatorUpdateDispatcher(android.view.View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
        // The two ValueTeamView classes are different types from different packages. Kind 0 uses
        // the hitrate one, and every other kind uses the value one.
        switch(kind){
            case 0:
                ValueTeamView.updateAnimatedHeight(view, valueAnimator);
                break;
            default:
                net.tornevan.tiyu.ui.main.value.ValueTeamView.applyAnimatedHeight(view, valueAnimator);
        }
    }
}
