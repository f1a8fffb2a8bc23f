/*
 * Handles a login response that carries a sign. It caches the sign, then loads the user info,
 * which finishes with LoginSignSuccessAction.
 */
package net.tornevan.tiyu.ui.login

import typetokens.JsonUtils
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.local.CacheManager
import org.json.JSONObject

class LoginSignResponseHandler(private val activity: LoginActivity) : Function1<Any, Unit> {

    override fun invoke(obj: Any) {
        JSONObject(JsonUtils.toJson(obj)).let { result ->
            result.getString("sign").let {
                CacheManager.setLastSign(it)
                App.appViewModel.loadUserInfo(LoginSignSuccessAction(activity))
            }
        }
    }
}
