package login

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import net.tornevan.tiyu.ui.login.LoginActivity

/** A screen opened from login answered RESULT_OK: the login screen passes it on and closes. */
class LoginResultCallback(private val activity: LoginActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
