package com.qcsport.lib_base.widgets

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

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

    /**
     * Loads url with scripts on. cover shows while the page loads and is hidden second seconds
     * after it has finished (at once for 0); with type 1 the page is scaled to fit the view's
     * width.
     */
    fun loadPage(url: String, cover: View, second: Int, type: Int) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = type == 1
        settings.loadWithOverviewMode = type == 1
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                cover.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                cover.postDelayed({ cover.visibility = View.GONE }, second * 1000L)
            }
        }
        loadUrl(url)
    }
}
