/*
 * Chrome client given to AgentWeb that passes each received page title to the default handling
 * unchanged.
 */
package net.tornevan.tiyu.ui.web

import android.webkit.WebView
import com.just.agentweb.WebChromeClient

class TitleChromeClient : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }

}
