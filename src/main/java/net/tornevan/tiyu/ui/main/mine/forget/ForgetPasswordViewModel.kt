/*
 * Sends SMS-code and password-reset requests with the cached sign. Success runs the caller's
 * callback, and failure shows the server's message in a short toast.
 */
package net.tornevan.tiyu.ui.main.mine.forget

import android.widget.Toast
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import toast.ToastUtil

class ForgetPasswordViewModel : BaseViewModel() {

    override fun start() {
    }

    //发送验证码
    fun fetchAppSmsSend(phone: String, type: Int, successCall: (Any) -> Unit) {
        launchRequest {
            val data = DataRepository.getAppSmsSend(CacheManager.getLastSign(), phone, type)
            // successCall receives the response data. The activity passes type 2 and starts its
            // countdown in this callback.
            handleResponse(data, { successCall.invoke(it.data) }, { showFailure(it.msg) })
        }
    }

    //忘记密码 重置
    fun fetchResetPassword(phone: String, code: String, password: String, successCall: () -> Unit) {
        launchRequest {
            val data = DataRepository.setResetPassword(CacheManager.getLastSign(), phone, code, password)
            handleResponse(data, { successCall.invoke() }, { showFailure(it.msg) })
        }
    }

    /**
     * Returns false as the Boolean result of handleResponse's failure block.
     */
    private fun showFailure(msg: String?): Boolean {
        ToastUtil.showToast(BaseApp.instance, msg, Toast.LENGTH_SHORT)
        return false
    }
}
