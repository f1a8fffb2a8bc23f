/*
 * Holds the profile screen's state: the current user as an ObservableField and the coin info as
 * LiveData. Three derived fields take user as a dependency. A user.set notifies their bindings,
 * and their get() recomputes text from the login state. start seeds user from UserManager, and
 * fetchPoints loads coins into integral, which MineFragment observes.
 */
package net.tornevan.tiyu.ui.main.mine

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.bean.CoinInfo
import net.tornevan.tiyu.data.bean.UserInfoDataBean
import net.tornevan.tiyu.data.local.UserManager

class MineViewModel : BaseViewModel() {
    val user = ObservableField<UserInfoDataBean>()
    val integral = MutableLiveData<CoinInfo>()
    /**
     * Passing user as a dependency makes bindings re-read this field whenever user changes. When
     * logged in, get() requires user to be set, and a null nick renders as "null".
     */
    val userName: ObservableField<String?> = object : ObservableField<String?>(user) {
        override fun get(): String {
            val nickName = if (UserManager.isLogin()) {
                "${user.get()!!.nick}"
            } else {
                "登录/注册"
            }
            return nickName
        }
    }

    /**
     * Same pattern as userName, giving c_attach as text when logged in and "0" otherwise.
     */
    val userAttach: ObservableField<String?> = object : ObservableField<String?>(user) {
        override fun get(): String {
            val attach = if (UserManager.isLogin()) {
                "${user.get()!!.c_attach}"
            } else {
                "0"
            }
            return attach
        }
    }

    /**
     * Same pattern again, using c_fans with "0" when logged out.
     */
    val userFan: ObservableField<String?> = object : ObservableField<String?>(user) {
        override fun get(): String {
            val attach = if (UserManager.isLogin()) {
                "${user.get()!!.c_fans}"
            } else {
                "0"
            }
            return attach
        }
    }

    /**
     * When logged out, user stays unset, so the derived fields take their logged-out branch.
     */
    override fun start() {
        if (UserManager.isLogin()) {
            user.set(UserManager.getUser())
        }
    }

    /**
     * On success, integral receives the response data; the refused case is handled below.
     */
    fun fetchPoints() {
        launchRequest {
            // A refused answer posts null, so the pull's spinner stops and the count shows "—".
            handleResponse(DataRepository.getUserIntegral(), { integral.value = it.data }) {
                integral.value = null
                false
            }
        }
    }

}
