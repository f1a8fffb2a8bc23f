/*
 * Counts started activities to tell when the app enters and leaves the foreground, calling the
 * optional listener and reporting event 1 on the change from zero to one, and event 2 on the
 * change from one to zero.
 */
package app.callbacks

import android.app.Activity

// App前后台事件追踪：跨Activity生命周期判断前台/后台状态
class ForegroundTracker(val listener: LaunchEventDispatcher.ForegroundListener?) : LaunchEventDispatcher.LifecycleAdapter() {
    var activeCount = 0

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the count as it was before this start.
        if (activeCount++ == 0) {
            // App前台：记录首个Activity启动
            listener?.onForeground()
            LaunchEventDispatcher.reportEvent(1)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--activeCount == 0) {
            // 最后一个Activity停止，App进入后台
            listener?.onBackground()
            LaunchEventDispatcher.reportEvent(2)
        }
    }
}
