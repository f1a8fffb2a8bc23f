package net.tornevan.tiyu.ui.login

import android.widget.Toast
import androidx.databinding.ObservableField
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.EmptyViewFactory
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import toast.ToastUtil

/**
 * 登录: phone, SMS code and password of the login screen; each request sends the last sign and
 * passes the response data to the caller's callback. A refused request closes the loading dialog
 * and shows the server's message.
 */
class LoginViewModel : BaseViewModel() {

    @JvmField
    val phone = ObservableField("")
    @JvmField
    val code = ObservableField("")
    @JvmField
    val password = ObservableField("")

    override fun start() {
    }

    //发送验证码
    fun fetchAppSmsSend(phone: String, type: Int, successCall: (Any) -> Unit) {
        launchRequest {
            val data = DataRepository.getAppSmsSend(CacheManager.getLastSign(), phone, type)
            handleResponse(data, { successCall.invoke(it.data) }, { showFailure(it.msg) })
        }
    }

    //验证码登录
    fun fetchLoginByCode(phone: String, code: String, successCall: (Any) -> Unit) {
        launchRequest {
            val data = DataRepository.getLoginByCode(CacheManager.getLastSign(), phone, code)
            handleResponse(data, { successCall.invoke(it.data) }, { showFailure(it.msg) })
        }
    }

    //密码登录
    fun fetchLoginByPwd(phone: String, password: String, successCall: (Any) -> Unit) {
        launchRequest {
            val data = DataRepository.getLoginByPwd(CacheManager.getLastSign(), phone, password)
            handleResponse(data, { successCall.invoke(it.data) }, { showFailure(it.msg) })
        }
    }

    /** Returns false so that the base screen still sees the code (-1001, 1001). */
    private fun showFailure(msg: String?): Boolean {
        EmptyViewFactory.dismissLoading()
        ToastUtil.showToast(BaseApp.instance, msg, Toast.LENGTH_SHORT)
        return false
    }
}
