package app.splash

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Glide target that shows the loaded picture (or the placeholder/error one) as a view's background. */
class BackgroundTarget(private val view: View) : CustomTarget<Drawable>() {

    override fun onLoadStarted(placeholder: Drawable?) {
        view.background = placeholder
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.background = errorDrawable
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        view.background = placeholder
    }
}
