package device

import android.app.Application
import android.content.Context
import java.util.UUID

/**
 * The app's device id: made once (a random UUID), kept in SharedPreferences and reused; also the
 * IMEI once read, and the privacy policy page.
 */
object DeviceIdCache {

    private const val PREFS = "device_id_cache"
    private const val KEY_DEVICE_ID = "device_id"
    private const val PRIVACY_URL = "https://www.service.example/privacy.html"

    @JvmStatic
    var imei: String? = null

    @Volatile
    private var deviceId: String? = null

    @JvmStatic
    fun init(application: Application) {
        getDeviceId(application)
    }

    @JvmStatic
    fun getDeviceId(context: Context): String {
        deviceId?.let { return it }
        synchronized(this) {
            deviceId?.let { return it }
            val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val id = prefs.getString(KEY_DEVICE_ID, null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_DEVICE_ID, it).apply() }
            deviceId = id
            return id
        }
    }

    @JvmStatic
    fun getPrivacyUrl(context: Context): String = PRIVACY_URL
}
