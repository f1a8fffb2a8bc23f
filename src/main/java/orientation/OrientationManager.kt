package orientation

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.provider.Settings
import kotlin.math.abs

/**
 * Turns the player screen to landscape or portrait as the phone is turned, while [enableRotate] is
 * on and the system's auto-rotate setting allows it. The owner registers [sensorListener] for
 * [sensor] on [sensorManager].
 */
class OrientationManager(private val activity: Activity) {

    var enableRotate = false

    /** The system auto-rotate setting, kept up to date by [RotationObserver]. */
    var systemRotate: Boolean = readSystemRotate()

    val sensorManager: SensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (!enableRotate || !systemRotate) return
            val x = event.values[0]
            val y = event.values[1]
            val wanted = when {
                abs(x) > abs(y) + THRESHOLD ->
                    if (x > 0) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                abs(y) > abs(x) + THRESHOLD -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else -> return
            }
            if (activity.requestedOrientation != wanted) activity.requestedOrientation = wanted
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    fun readSystemRotate(): Boolean =
        Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

    private companion object {
        /** m/s² by which one axis must exceed the other before the screen turns. */
        const val THRESHOLD = 3f
    }
}
