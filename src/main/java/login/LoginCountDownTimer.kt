/*
 * Counts down once per second on the login screen's get-code button. Each tick disables it and
 * shows the whole seconds left, and finishing re-enables it with its default label.
 */
package login

import android.os.CountDownTimer
import net.tornevan.tiyu.databinding.ActivityLoginBinding
import net.tornevan.tiyu.ui.login.LoginActivity

class LoginCountDownTimer(millisInFuture: Long, @JvmField val loginActivity: LoginActivity) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        loginActivity.mBinding.btnGetCode.isEnabled = true
        loginActivity.mBinding.btnGetCode.text = "获取验证码"
    }

    override fun onTick(millisUntilFinished: Long) {
        loginActivity.mBinding.btnGetCode.isEnabled = false
        // Integer division truncates, so 59500 ms shows as 59秒.
        loginActivity.mBinding.btnGetCode.text = "${millisUntilFinished / 1000}秒"
    }

}
