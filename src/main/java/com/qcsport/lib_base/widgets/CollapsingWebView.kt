package com.qcsport.lib_base.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that exposes the size of its page content (in CSS px), so the page can be scaled to its width.
 */
class CollapsingWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    @JvmField
    var contentWidth = 0f

    @JvmField
    var contentHeight = 0f

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        val cssWidth = computeHorizontalScrollRange() / resources.displayMetrics.density
        if (cssWidth > 0f) contentWidth = cssWidth
        if (getContentHeight() > 0) contentHeight = getContentHeight().toFloat()
    }
}
