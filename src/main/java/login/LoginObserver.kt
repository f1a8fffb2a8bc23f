package login

import androidx.lifecycle.Observer
import net.tornevan.tiyu.ui.login.LoginActivity

/** Closes the login screen once the login state turns true. */
class LoginObserver(private val activity: LoginActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.finish()
        }
    }
}
