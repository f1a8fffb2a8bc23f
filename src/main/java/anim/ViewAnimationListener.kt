package anim

import android.view.View
import android.view.animation.Animation

/** Shows [view] for an animation that brings it in, and leaves it shown when the animation ends. */
class ViewAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
