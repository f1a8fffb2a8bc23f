package com.qcsport.lib_base.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that shows a change (background, text colour or a text) for a few seconds and then
 * goes back to how it was.
 */
class DisappearTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setChangeBackground(drawable: Drawable?) {
        val old = background
        background = drawable
        later { background = old }
    }

    fun setChangeTextColor(color: Int) {
        val old = textColors
        setTextColor(color)
        later { setTextColor(old) }
    }

    fun setChangeTextInfo(info: CharSequence?) {
        val old = text
        text = info
        later { text = old }
    }

    private fun later(restore: () -> Unit) {
        postDelayed({ restore() }, DURATION)
    }

    companion object {
        private const val DURATION = 3000L
    }
}
