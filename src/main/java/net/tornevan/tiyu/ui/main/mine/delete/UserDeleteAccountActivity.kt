/*
 * Shows the account-deletion screen. An HTML warning names the app, and a countdown of about ten
 * seconds, restarted on every onStart, keeps the tip text unclickable. When it ends, tapping the
 * tip hides the content layout. Submitting calls the view model's cancellation request, and only
 * on success clears the sign, cookies and user state, posts a logged-out state, and closes the
 * screen from App.appViewModel.logout's callback.
 */
package net.tornevan.tiyu.ui.main.mine.delete

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.text.HtmlCompat
import com.qcsport.lib_base.http.RetrofitManager
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityUserDeleteAccountBinding
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager

/**
 * @describe 用户注销账户界面
 */
class UserDeleteAccountActivity :
    BaseActivity<UserDeleteAccountModel, ActivityUserDeleteAccountBinding>(R.layout.activity_user_delete_account) {

    /**
     * Kept so that countTime and onStop can cancel the running countdown; it is null while the
     * screen is stopped.
     */
    private var timer: CountDownTimer? = null

    // 倒计时
    private inner class Countdown(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        /**
         * The label shows whole seconds left, with the milliseconds truncated: 9500 remaining
         * shows 9.
         */
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // While counting, taps on the tip are ignored, so the content cannot be dismissed
            // early.
            mBinding.tipText.isClickable = false
            mBinding.tipText.text = "请阅读（${millisUntilFinished / 1000}）"
        }

        override fun onFinish() {
            // Once the countdown ends, a tap reaches onContentClick, which hides contentLayout.
            mBinding.tipText.isClickable = true
            mBinding.tipText.text = "确定"
        }
    }

    companion object {
        @JvmStatic
        fun hideHint(binding: ActivityUserDeleteAccountBinding, view: View) {
            binding.contentLayout.visibility = View.GONE
        }
        @JvmStatic
        fun onCancelClick(activity: UserDeleteAccountActivity, view: View) {
            // Runs the same logout sequence as the local onCancelClick in initView, with the
            // activity passed in explicitly.
            activity.mViewModel.fetchLoginCancellation {
                // 退出登录
                CacheManager.lastSign = " "
                RetrofitManager.clearAllCookies()
                UserManager.logout()

                // The user info is cleared synchronously with value, while the login state is
                // posted for later delivery.
                App.appViewModel.userInfoLiveData.value = null
                App.appViewModel.loginState.postValue(false)
                App.appViewModel.logout {
                    activity.onBackPressed()
                }
            }
        }
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserDeleteAccountActivity::class.java))
        }
    }

    /**
     * Cancelling first stops two timers from writing to tipText when onStart runs again.
     */
    private fun countTime(millis: Long) {
        timer?.cancel()
        timer = Countdown(millis).start()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            // The app name fills the %s placeholder in the warning text.
            val msg = String.format(
                "1.账号注销是一项不可逆的操作,<font color=\"#E65353\">一旦完成账号注销流程，您将无法再次登录并使用账号，您的身份信息将无法再次绑定任何%s账号。" +
                        "</font><br /><br />2.注销后，本账号及本账号中所有您的个人资料、历史信息（包括但不限于昵称、头像、消息记录、方案记录、账户权益）等都将被删除且无法恢复。<br /><br />3.本账号注销前，请您务必确定已清空或使用完毕本账号全部虚拟资产（包括但不限于球币、钻石），且确认您的会员权益已到期。",
                resources.getString(com.umeng.umzid.R.string.app_name)
            )
            // Legacy HTML mode renders the font color and br tags in the warning.
            title.text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // These local functions exist only inside initView; this onCancelClick is separate
            // from the companion version.
            fun onContentClick(view: View){
                contentLayout.visibility = View.GONE
            }

            // 注销账号接口
            fun onCancelClick(view: View){
                mViewModel.fetchLoginCancellation {
                    // 退出登录
                    CacheManager.lastSign = " "
                    RetrofitManager.clearAllCookies()
                    UserManager.logout()

                    App.appViewModel.userInfoLiveData.value = null
                    App.appViewModel.loginState.postValue(false)
                    // The screen closes only after App.appViewModel.logout invokes its callback.
                    App.appViewModel.logout {
                        onBackPressed()
                    }
                }
            }


            btSubmit.setOnClickListener { onCancelClick(it) }
            tipText.setOnClickListener { onContentClick(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // 10 seconds, so the first tick shows about 10 or 9.
        val millis = 1000 * 10L
        countTime(millis)
    }

    override fun onStop() {
        // The timer is cancelled before super.onStop, so no tick updates the views after the
        // screen is stopped.
        timer?.cancel()
        timer = null
        super.onStop()
    }

}
