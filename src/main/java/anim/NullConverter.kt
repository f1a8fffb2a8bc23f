package anim

import android.view.View
import android.view.animation.Animation

/** Hides [view] (GONE) when the animation that takes it out ends. */
class NullConverter(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
