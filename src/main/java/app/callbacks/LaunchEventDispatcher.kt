/*
 * Sends lifecycle events through App.appViewModel once CacheManager holds a usable sign, queuing
 * them in memory until then. The first call that sees a valid sign sends the queued events oldest
 * first, then the current one. The adapter and listener types here are what ForegroundTracker
 * builds on.
 */
package app.callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.local.CacheManager

// 事件上报分发器：签名未就绪时先缓存事件，就绪后按顺序补发。
object LaunchEventDispatcher {
    // 签名未就绪期间缓存的事件。
    val pendingEvents = mutableListOf<Int>()

    // 签名有效时上报事件；否则先缓存。
    fun reportEvent(eventType: Int) {
        val token = CacheManager.getLastSign()
        // A sign is valid when it is non-empty and not a single space. For example, with queue [1,
        // 2], reporting 1 under a valid sign sends 1, 2, then 1.
        if (!TextUtils.isEmpty(token) && " " != token) {
            // 签名有效：先补发缓存的事件。
            while (pendingEvents.size > 0) {
                // 按到达顺序回放缓存事件。
                App.appViewModel.featchAppCoolRecord(pendingEvents[0], "", "")
                // The head is removed only after it is sent, which keeps the arrival order.
                pendingEvents.removeAt(0)
            }
            if (pendingEvents.size == 0) {
                // 报当前事件。
                App.appViewModel.featchAppCoolRecord(eventType, "", "")
            }
        } else {
            // 签名无效时先缓存，待签名有效后再统一上报。
            pendingEvents.add(eventType)
        }
    }

    // 通用Activity生命周期回调：为无关回调提供空实现，启动与停止回调由子类实现
    abstract class LifecycleAdapter : Application.ActivityLifecycleCallbacks {
        final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        final override fun onActivityResumed(activity: Activity) {
        }

        final override fun onActivityPaused(activity: Activity) {
        }

        final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        final override fun onActivityDestroyed(activity: Activity) {
        }
    }

    // 前后台切换回调接口：由子类按需实现
    interface ForegroundListener {
        // 当应用处于前台时触发。
        fun onForeground()

        // 当应用进入后台时触发。
        fun onBackground()
    }
}
