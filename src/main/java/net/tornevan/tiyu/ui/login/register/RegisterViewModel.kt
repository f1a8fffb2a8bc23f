/*
 * Holds the registration form fields for data binding, derives whether the submit button is
 * enabled from them, and calls the repository's register request. The result is passed to
 * handleResponse, whose block stores the user name and then runs the caller's callback.
 */
package net.tornevan.tiyu.ui.login.register

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.UserManager

class RegisterViewModel : BaseViewModel() {

    override fun start() {

    }

    val userName = ObservableField("") // 用户名
    val password = ObservableField("")// 密码
    val passwordConfirm = ObservableField("")// 确认密码

    /**
     * Built with the three fields as dependencies, so it recomputes when any of them changes. The
     * user name is trimmed but the passwords are not. For example, user name "  " with both
     * passwords "a" gives false, while user name "x" with password " " gives true.
     */
    val loginBtnEnable = object : ObservableBoolean(userName, password, passwordConfirm) {
        override fun get(): Boolean {
            return userName.get()?.trim().isNullOrEmpty().not()
                    && password.get().isNullOrEmpty().not()
                    && passwordConfirm.get().isNullOrEmpty().not()

        }
    }

    //注册
    fun register(
        userName: String,
        pwd: String,
        pwdSure: String,
        successCall: () -> Any
    ) {
        launchRequest({
            val data = DataRepository.register(userName, pwd, pwdSure)
            handleResponse(data, {
                // Saving happens before successCall, so the next screen can already read the last
                // user name.
                UserManager.saveLastUserName(userName)
                successCall.invoke()
            })
        })

    }


}
