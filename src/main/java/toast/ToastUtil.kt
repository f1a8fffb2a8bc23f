package toast

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * Shows short messages as toasts; also the push handler's error-log helpers.
 */
object ToastUtil {

    @JvmStatic
    fun showToast(context: Context?, msg: String?, duration: Int) {
        if (context == null) return
        Toast.makeText(context, msg, duration).show()
    }

    /** [tag] names the caller only; the toast shows [msg]. */
    @JvmStatic
    fun showToast(context: Context?, tag: String?, msg: String?, duration: Int) {
        showToast(context, msg, duration)
    }

    @JvmStatic
    fun builder(text: String): StringBuilder = StringBuilder(text)

    /** Logs [message] followed by the exception's message under [tag]. */
    @JvmStatic
    fun logError(e: Throwable, message: StringBuilder, tag: String) {
        Log.e(tag, message.append(e.message).toString())
    }
}
