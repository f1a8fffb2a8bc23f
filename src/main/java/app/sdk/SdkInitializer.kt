package app.sdk

import android.content.Context
import com.tencent.bugly.Bugly
import com.umeng.commonsdk.UMConfigure

/**
 * Full start of the analytics/push SDK (the app pre-initialises it in App.onCreate) and of Bugly (which a
 * later launch starts in SplashActivity.enterMain; the update check calls it); run once the user has agreed
 * to the privacy policy.
 */
object SdkInitializer {

    @JvmStatic
    fun init(context: Context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "TIYU", UMConfigure.DEVICE_TYPE_PHONE, "")
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false)
    }
}
