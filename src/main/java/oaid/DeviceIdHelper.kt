package oaid

import android.content.Context
import android.telephony.TelephonyManager
import com.github.gzuliyujiang.oaid.IGetter

/**
 * Hardware ids: the IMEI where the system still gives it, and the OAID, which no provider
 * answers here (the lookup reports "unsupported").
 */
object DeviceIdHelper {

    /** The IMEI, or null when the system refuses it (no permission, Android 10+). */
    @JvmStatic
    fun getImei(context: Context): String? =
        try {
            @Suppress("DEPRECATION")
            (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.deviceId
        } catch (e: SecurityException) {
            null
        }

    @JvmStatic
    fun requestOaid(context: Context, callback: IGetter) {
        callback.onOAIDGetError(UnsupportedOperationException("OAID unsupported"))
    }
}
