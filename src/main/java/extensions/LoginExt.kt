package extensions

import android.content.Context
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.ui.login.LoginActivity

/** Runs [block] for a logged-in user; otherwise opens the login screen instead. */
fun Context.checkLogin(block: (Context) -> Unit) {
    if (UserManager.isLogin()) block(this) else LoginActivity.start(this)
}
