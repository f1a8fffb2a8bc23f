package net.tornevan.tiyu.ui.login.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import com.qcsport.lib_base.base.BaseViewModel
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityArgmentBinding

/**
 * 服务协议: the service agreement page, shown in a web view.
 */
class LoginProtocolActivity :
    BaseActivity<LoginProtocolActivity.ProtocolViewModel, ActivityArgmentBinding>(R.layout.activity_argment) {

    class ProtocolViewModel : BaseViewModel() {
        override fun start() {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        title = "服务协议"
        val webView = WebView(this)
        (mBinding.root as ViewGroup).addView(webView, ViewGroup.LayoutParams(-1, -1))
        webView.loadUrl(AGREEMENT_URL)
    }

    companion object {
        private const val AGREEMENT_URL = "https://www.service.example/agreement.html"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginProtocolActivity::class.java))
        }
    }
}
