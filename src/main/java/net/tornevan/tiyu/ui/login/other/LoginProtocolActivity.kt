/*
 * Shows the user agreement: a title and a web view that loads a fixed page.
 */
package net.tornevan.tiyu.ui.login.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityArgmentBinding

/**
 * 用户协议
 */
class LoginProtocolActivity : BaseActivity<LoginProtocolViewModel, ActivityArgmentBinding>(R.layout.activity_argment) {

    companion object {
        /**
         * Opens the screen from the given context with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginProtocolActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the layout has no view with this id.
        findViewById<TextView>(R.id.title)!!.text = "用户协议"
        findViewById<WebView>(R.id.web_view)!!.loadUrl("https://www.service.example/agreement.html")
    }
}
