/*
 * Turns the send-code response into a running countdown on the login screen, replacing the
 * activity's timer.
 */
package net.tornevan.tiyu.ui.login

import typetokens.JsonUtils
import login.LoginCountDownTimer
import org.json.JSONObject

class LoginCountdownResponseHandler(private val activity: LoginActivity) : Function1<Any, Unit> {
    override fun invoke(obj: Any) {
        JSONObject(JsonUtils.toJson(obj)).let {
            // The server value is in seconds and is converted to milliseconds, e.g. 60 becomes
            // 60000L.
            activity.countDownTimer = LoginCountDownTimer(it.getInt("countdown") * 1000.toLong(), activity).apply {
                start()
            }
        }

    }
}
