/*
 * Base activity that adds shared handling of error responses and live-score updates to screens
 * built on BaseVMBActivity. createObserve wires an error observer tied to the activity lifecycle
 * plus a forever observer on App.appViewModel.liveScore, which onDestroy removes again; isFront
 * tracks whether the screen sits between onResume and onPause.
 */
package net.tornevan.tiyu.base

import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.qcsport.lib_base.base.BaseVMBActivity
import com.qcsport.lib_base.base.BaseViewModel
import app.callbacks.ChangeObserver
import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.webscoket.bean.LiveScoreBean

/**
 * @Description:Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseVMBActivity<VM, B>(layoutId) {

    /**
     * True only between onResume and onPause; readable from Java as a plain field.
     */
    @JvmField
    var isFront = false

    override fun createObserve() {
        super.createObserve()
        //统一处理错误返回
        mViewModel.getErrorResponse().observe(this, Observer {
            //登录过期
            if (it?.code == -1001) {
                // Code -1001 opens the login screen with login type 0 and empty phone and origin
                // extras.
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("USER_LOGIN_TYPE", 0)
                intent.putExtra("USER_LOGIN_PHONE", "")
                intent.putExtra("USER_LOGIN_FROM", "")
                startActivity(intent)
            }
            //验签错误
            if (it?.code == 1001) {
                // Code 1001 stores the response data as text as the last sign, then asks the
                // shared view model to check the login again.
                var lastSign = it.data.toString()
                CacheManager.setLastSign(lastSign)
                App.appViewModel.fetchLoginCheck()
            }
        })
        // observeForever ignores this activity's lifecycle, so the matching removeObserver in
        // onDestroy is what stops updates and releases the activity.
        App.appViewModel.liveScore.observeForever(liveObserver)
    }

    private val liveObserver: Observer<LiveScoreBean> by lazy {
        Observer<LiveScoreBean> {
            // Shows the goal popup while this screen is in front.
            ChangeObserver(this, 0).onChanged(it)
        }
    }

    override fun onDestroy() {
        App.appViewModel.liveScore.removeObserver(liveObserver)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isFront = false
    }

    override fun onResume() {
        super.onResume()
        isFront = true
    }

    companion object {
        /** Error-response observer (LiveDataDispatcher 1): -1001 opens login, 1001 stores the sign and checks again. */
        @JvmStatic
        fun handleErrorResponse(activity: BaseActivity<*, *>, response: ApiResponse<*>?) {
            if (response?.code == -1001) {
                activity.startActivity(LoginActivity.createIntent(activity))
            }
            if (response?.code == 1001) {
                CacheManager.setLastSign(response.data.toString())
                App.appViewModel.fetchLoginCheck()
            }
        }
    }

}
