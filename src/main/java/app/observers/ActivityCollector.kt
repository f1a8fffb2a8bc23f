package app.observers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * The app's open activities (created and not yet destroyed), so that all can be finished on exit.
 * The application registers [tracker] at start.
 */
object ActivityCollector {

    @JvmField
    val activities = AtomicReference<MutableList<Activity>>(CopyOnWriteArrayList())

    /** Registered by the application when it starts, so every activity is tracked. */
    @JvmField
    val tracker: Application.ActivityLifecycleCallbacks =
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    activities.get().add(activity)
                }

                override fun onActivityDestroyed(activity: Activity) {
                    activities.get().remove(activity)
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            }
}
