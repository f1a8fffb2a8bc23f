/*
 * Hosts the sign-in screen. initView sets up the toolbar and pull-to-refresh, then asks the
 * vSignin view to load sign-in data with a fixed key. The toolbar's right button opens WebActivity
 * with a Banner whose URL joins the view's rule address and the cached last-sign value. A
 * pull-to-refresh repeats the same request.
 */
package net.tornevan.tiyu.ui.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import cn.belrotec.score.module.mine.model.signin.UserWelfareCenterSignInAdapter
import cn.belrotec.score.module.mine.model.signin.UserWelfareSignInDialog
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.bean.Banner
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.ActivityWelfareCenterSigninBinding
import net.tornevan.tiyu.ui.web.WebActivity

class UserWelfareCenterSignInActivity : BaseActivity<ActivityWelfareCenterSigninModel,ActivityWelfareCenterSigninBinding>(R.layout.activity_welfare_center_signin) {
    private val userWelfareCenterSignInAdapter by lazy { UserWelfareCenterSignInAdapter() }
    private val userWelfareSignInDialog by lazy { UserWelfareSignInDialog() }
    private var timer: CountDownTimer? = null

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserWelfareCenterSignInActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar()
        initRefreshView()
        mBinding.vSignin.requestSignInData("user.all.signin.login")
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    private fun initToolBar() {
        mBinding.toolbar.setTitle("签到")
        mBinding.toolbar.setRightButton("规则"){
            val lastSign = CacheManager.getLastSign()
            val data = Banner().apply {
                // Plain string concatenation appends the cached last-sign value straight onto
                // signInRule.
                url = mBinding.vSignin.signInRule + lastSign
                title = "规则"
            }
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("extra_banner", data)
            startActivity(intent)
        }
    }

    private fun initRefreshView() {
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.vSignin.requestSignInData("user.all.signin.login")
            // The spinner is cleared right after requestSignInData is called, without waiting for
            // any result from it.
            mBinding.refreshLayout.isRefreshing = false
        }
    }
}
