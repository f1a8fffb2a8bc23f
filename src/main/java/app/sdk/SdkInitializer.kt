package app.sdk

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * Full start of the analytics/push SDK (the app pre-initialises it in App.onCreate); run once the
 * user has agreed to the privacy policy.
 */
object SdkInitializer {

    @JvmStatic
    fun init(context: Context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "TIYU", UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
