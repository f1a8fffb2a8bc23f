package common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import device.DeviceIdCache
import oaid.DeviceIdHelper
import com.github.gzuliyujiang.oaid.IGetter

/**
 * Device facts the app sends or checks: its device id, the OAID, the install channel, the brand
 * and the app's version.
 */
object DeviceUtils {

    private const val CHANNEL_KEY = "UMENG_CHANNEL"
    private const val DEFAULT_CHANNEL = "TIYU"

    @Volatile
    private var oaid: String = ""

    /** Starts the OAID lookup; [getDeviceCode] gives its result ("" while none came). */
    @JvmStatic
    fun initOaid(context: Context) {
        DeviceIdHelper.requestOaid(context, object : IGetter {
            override fun onOAIDGetComplete(result: String) {
                oaid = result
            }

            override fun onOAIDGetError(error: Exception) {
                oaid = ""
            }
        })
    }

    @JvmStatic
    fun initDeviceId(context: Context) {
        DeviceIdCache.getDeviceId(context)
    }

    @JvmStatic
    fun getDeviceId(context: Context): String = DeviceIdCache.getDeviceId(context)

    /** The OAID, "" where the device gives none. */
    @JvmStatic
    fun getDeviceCode(context: Context): String = oaid

    /** The install channel from the manifest's UMENG_CHANNEL meta-data. */
    @JvmStatic
    fun getChannel(context: Context): String =
        try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(CHANNEL_KEY)?.toString() ?: DEFAULT_CHANNEL
        } catch (e: PackageManager.NameNotFoundException) {
            DEFAULT_CHANNEL
        }

    @JvmStatic
    fun brand(context: Context): String = Build.BRAND.lowercase()

    /** OPPO devices, where the lottery-type pages, entrances and live video are left out. */
    @JvmStatic
    fun isOppo(context: Context): Boolean = brand(context) == "oppo"

    @JvmStatic
    fun versionName(context: Context): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
}
