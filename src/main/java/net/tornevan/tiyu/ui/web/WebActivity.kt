/*
 * Shows one web page in AgentWeb. Launcher puts an Article or a Banner into the intent. initView
 * reads the extras and takes the URL, and the title where there is one, from the first non-null
 * extra in the order article, collected article, collected URL, banner. It then shows the title,
 * loads the page and exposes WebJsBridge to the page's JavaScript. Pause, resume and destroy are
 * passed on to AgentWeb's web lifecycle.
 */
package net.tornevan.tiyu.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import app.web.WebJsBridge
import com.just.agentweb.AgentWeb
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.bean.Article
import net.tornevan.tiyu.data.bean.Banner
import net.tornevan.tiyu.data.bean.CollectArticle
import net.tornevan.tiyu.data.bean.CollectUrl
import net.tornevan.tiyu.databinding.ActivityWebBinding

class WebActivity : BaseActivity<WebViewModel,ActivityWebBinding>(R.layout.activity_web) {

    private lateinit var mAgentWeb: AgentWeb

    private lateinit var mUrl: String
    // Each path sets the title it has; until then (and for collected pages) it is empty.
    private var mTitle: String = ""

    private var article: Article? = null
    private var collectArticle: CollectArticle? = null
    private var collectUrl: CollectUrl? = null

    private var banner: Banner? = null

    /**
     * The extra keys written here must match the ones read in initView.
     */
    class Launcher {
        fun startArticle(context: Context, article: Article) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("extra_article", article)
            context.startActivity(intent)
        }

        fun startBanner(context: Context, banner: Banner) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("extra_banner", banner)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //获取跳转过来的数据
        intent.let {
            article = it.getParcelableExtra("extra_article")
            collectArticle = it.getParcelableExtra("extra_collect_article")
            collectUrl = it.getParcelableExtra("extra_collect_url")
            banner = it.getParcelableExtra("extra_banner")
        }
        // At least one of the four extras must be present; with none of them, banner!! throws.
        if (article != null) {
            mUrl = article!!.link
            article!!.isCollect
            mTitle = article!!.title
        } else if (collectArticle != null) {
            mUrl = collectArticle!!.link
        } else if (collectUrl != null) {
            mUrl = collectUrl!!.link
        } else {
            mUrl = banner!!.url
            mTitle = banner!!.title
        }

        mBinding.titleLayout.run {
            binding.tvTitle.text = mTitle
        }

        //加载web
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.webContainer, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(TitleChromeClient())
            .createAgentWeb()
            .ready()
            .go(mUrl)
        //js交互
        WebJsBridge(this@WebActivity,this@WebActivity).run {
            // Page scripts reach the bridge under the name android.
            mAgentWeb.jsInterfaceHolder.addJavaObject("android", this)
        }

    }

    override fun onPause() {
        // Forwarding pause, resume and destroy lets AgentWeb pause, resume and release the page
        // along with the activity.
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    /**
     * One shared Launcher, reached as WebActivity.launcher.
     */
    companion object {
        /**
         * 加载web页面
         */
        val launcher = Launcher()
    }
}
