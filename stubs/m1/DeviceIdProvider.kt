// Stand-in for Android_CN_OAID's synchronous vendor OAID reader (library not served), under the shrunk package m1.
package m1

import android.content.Context

interface DeviceIdProvider {
    fun readOaid(context: Context): String?
}
