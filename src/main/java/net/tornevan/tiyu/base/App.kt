/*
 * Boots the application process: prepares the external files directory, installs the crash
 * handler, creates the shared AppViewModel, configures the Unicorn customer-service options and
 * lifecycle trackers, then pre-initializes UMConfigure. Heavier setup through AppInitializer runs
 * on a new thread only in the main process and only once the privacy agreement is no longer
 * pending. Screens read App.appViewModel, so it has to be assigned here before any activity
 * observes it.
 */
package net.tornevan.tiyu.base

import android.content.ContentResolver
import android.graphics.Color
import android.util.Log
import androidx.multidex.MultiDex
import app.callbacks.AppInitializer
import app.callbacks.CrashHandler
import app.callbacks.ForegroundTracker
import app.observers.ActivityCollector
import com.qcsport.lib_base.BaseApp
import com.qiyukf.nimlib.protocol.request.message.CallbackDispatcher
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.event.SDKEvents
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import java.io.File
import loader.ChatImageLoader
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.MainActivity
import net.tornevan.tiyu.utils.DataRepository2
import unicorn.UnicornUtils

class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        // The !! throws if getExternalFilesDir returns null; a failed mkdir is only logged.
        val file = File(BaseApp.instance.getExternalFilesDir(null)!!.path)
        if (!file.exists()) {
            try {
                file.mkdir()
                Log.d("PictureUtils", "mkdir success")
            } catch (e: Exception) {
                Log.e("PictureUtils", "exception->" + e.toString())
            }
        }
        DataRepository2.init()
        val crashHandler = CrashHandler.getInstance()
        if (crashHandler != null) {
            // The previous default handler is stored on crashHandler before being replaced, so it
            // stays reachable from there.
            crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
            crashHandler.context = applicationContext
        }

        // lateinit: reading appViewModel before this line throws, and BaseActivity and
        // BaseFragment use it in their error handling.
        appViewModel = getAppViewModelProvider().get(AppViewModel::class.java)
        // Options already on UnicornUtils are reused; only their notification and UI settings are
        // replaced below.
        if (UnicornUtils.options == null) {
            UnicornUtils.options = YSFOptions()
        }
        val config = UnicornUtils.options!!
        config.statusBarNotificationConfig = StatusBarNotificationConfig()
        //设置打开通知栏跳转Activity
        config.statusBarNotificationConfig.notificationEntrance = MainActivity::class.java
        config.statusBarNotificationConfig.notificationExtraType = NotificationExtraTypeEnum.MESSAGE
        config.uiCustomization = UICustomization()
        config.uiCustomization.statusBarColor = resources.getColor(R.color.color_3E68E5)
        config.uiCustomization.titleBackgroundColor = resources.getColor(R.color.color_3E68E5)
        //设置消息界面颜色
        config.uiCustomization.msgBackgroundColor = Color.parseColor("#EEEEEE")
        config.uiCustomization.titleCenter = true //标题居中
        config.uiCustomization.titleBarStyle = 1
        //自定义客服头像显示
        config.uiCustomization.rightAvatar =
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + R.mipmap.ic_kf
        val sdkEvents = SDKEvents()
        config.sdkEvents = sdkEvents
        sdkEvents.eventProcessFactory = CallbackDispatcher(this, 5)
        // Called only once the options object is fully filled in, so the SDK starts with these
        // settings.
        Unicorn.config(this, "YOUR_QIYU_APP_KEY", config, ChatImageLoader(this))
        registerActivityLifecycleCallbacks(ForegroundTracker(null))
        registerActivityLifecycleCallbacks(ActivityCollector.tracker)
        UMConfigure.setLogEnabled(false)
        val isMainProgress = UMUtils.isMainProgress(this)

        //预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "TIYU")
        // When the agreement is still pending, or outside the main process, only the preInit above
        // has run here.
        if (!CacheManager.isPrivacyAgreementPending() && isMainProgress) {
            Thread(AppInitializer(this)).start() //在子线程中调用
        }
    }

    companion object {
        lateinit var appViewModel: AppViewModel
    }
}
