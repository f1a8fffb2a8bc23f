/*
 * Sends the new password for the set-password screen and passes the sign from the answer on to the
 * caller.
 */
package net.tornevan.tiyu.ui.login.other

import android.widget.Toast
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import common.DeviceUtils
import net.tornevan.tiyu.data.loadLoginSetPassword
import net.tornevan.tiyu.data.local.CacheManager
import toast.ToastUtil
import typetokens.JsonUtils
import org.json.JSONObject

class SetPasswordViewModel : BaseViewModel() {

    override fun start() {
    }

    //设置密码: the answer carries the new sign
    fun fetchLoginSetPassword(phone: String, code: String, password: String, password2: String, successCall: (String) -> Unit) {
        launchRequest {
            // The request carries the current sign, both password entries as typed, and this
            // device's id.
            val data = loadLoginSetPassword(
                CacheManager.getLastSign(), phone, code, password, password2,
                DeviceUtils.getDeviceId(BaseApp.instance)
            )
            handleResponse(data, {
                // The response data is turned back into JSON text to read its sign field;
                // getString throws if that field is missing.
                successCall.invoke(JSONObject(JsonUtils.toJson(it.data)).getString("sign"))
            }, {
                ToastUtil.showToast(BaseApp.instance, it.msg, Toast.LENGTH_SHORT)
                // A failure only shows the server's message; successCall is not run.
                false
            })
        }
    }
}
