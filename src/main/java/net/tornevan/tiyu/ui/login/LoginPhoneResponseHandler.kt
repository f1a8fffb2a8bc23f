/*
 * Handles the code-login response. If setPass equals 1, the user goes to set a password using the
 * view model's phone and code; otherwise the sign is cached and the user info loads, ending in
 * LoginSuccessAction.
 */
package net.tornevan.tiyu.ui.login

import typetokens.JsonUtils
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.login.other.SetPasswordActivity
import org.json.JSONObject

class LoginPhoneResponseHandler(private val activity: LoginActivity) : Function1<Any, Unit> {
    override fun invoke(obj: Any) {
        JSONObject(JsonUtils.toJson(obj)).let { result ->
            if (result.getInt("setPass") == 1) {
                // The !! means a null phone or code in the view model throws here.
                SetPasswordActivity.start(activity, activity.mViewModel.phone.get()!!, activity.mViewModel.code.get()!!)
            } else {
                result.getString("sign").let {
                    CacheManager.setLastSign(it)
                    App.appViewModel.loadUserInfo(LoginSuccessAction(activity))
                }
            }
        }
    }

}
