package orientation

import android.app.Activity
import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler

/** Watches the system auto-rotate setting and passes it on to [manager]. */
class RotationObserver(handler: Handler?, activity: Activity, private val manager: OrientationManager) :
    ContentObserver(handler) {

    val contentResolver: ContentResolver = activity.contentResolver

    override fun onChange(selfChange: Boolean) {
        manager.systemRotate = manager.readSystemRotate()
    }
}
