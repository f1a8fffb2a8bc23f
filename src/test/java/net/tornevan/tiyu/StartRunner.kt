package net.tornevan.tiyu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.testing.ShadowMMKV
import net.tornevan.tiyu.testing.StandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app in its host here, as Android does: the Application from the manifest, the
 * activity of the launcher intent, then each activity it starts, agreeing to the privacy dialog on a
 * first launch, until the main screen; there it selects each bottom tab. Each screen is printed and
 * saved as target/screens/NN-name.png. Run: mvn -B -o test -Dtest=StartRunner
 * (-Dlaunch=later: as a later launch, after the user agreed).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartRunner {

    private var shot = 0

    @Test
    fun start() {
        ShadowMMKV.reset()
        val server = StandIn.pointApp()
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}; server stand-in at ${server.baseUrl()}")
        if (System.getProperty("launch") == "later") {
            // as after an earlier launch on which the user agreed
            CacheManager.saveFirstUse(false)
            CacheManager.savePrivacyAgreementPending(false)
        }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity? = null
        while (activity == null || activity.javaClass.simpleName != "MainActivity") {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle()
            show(activity)
            var next = shadowOf(activity).nextStartedActivity
            if (next == null) {
                val agree = activity.findViewById<View>(R.id.button)
                if (agree != null && agree.isShown) {
                    println("privacy dialog: agree")
                    agree.performClick()
                } else {
                    // a later launch: the splash counts down 5 seconds
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
                }
                settle()
                next = shadowOf(activity).nextStartedActivity
            }
            intent = next ?: break
        }
        val main = activity!!
        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            ?: return
        for (id in intArrayOf(R.id.nav_decision, R.id.nav_api, R.id.nav_home)) {
            nav.selectedItemId = id
            settle()
            show(main, main.resources.getResourceEntryName(id))
        }
    }

    /** Runs the main looper until the app's requests to the stand-in have answered. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(activity: Activity, part: String = "") {
        val name = activity.javaClass.simpleName + if (part.isEmpty()) "" else "-$part"
        println("== screen ${++shot}: $name")
        val root = activity.window.decorView
        texts(root, "  ")
        val w = root.width.takeIf { it > 0 } ?: 720
        val h = root.height.takeIf { it > 0 } ?: 1440
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(shot, name))
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.path}")
    }

    private fun texts(view: View, indent: String) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("$indent${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), indent)
    }
}
