package net.tornevan.tiyu.ui.main.shell

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.MainActivity
import net.tornevan.tiyu.ui.main.match.all.AllFragment
import net.tornevan.tiyu.ui.main.mine.MineLogin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Test steps of the main shell: the login check's settings on the stand-in, the main screen as the app opens it. */
object ShellTestSupport {
    private val sampleLoginCheck = File("stubs/server/data/user/getLoginCheck.json").readText()

    /** The login check answers these alert settings (cfg_alert_mulit) and app_update. */
    fun loginCheckAnswers(alerts: String = """{"match":null,"superpage":null,"worldcup":{"is_open":0,"list":[]}}""", appUpdate: String = "null") {
        StandIn.pointApp().data().put("user/getLoginCheck.json",
            """{"app_update":$appUpdate,"cfg_ads_mulit":{"match":[],"openimages":[]},"cfg_alert_mulit":$alerts}""")
    }

    fun restoreLoginCheck() = StandIn.server.data().put("user/getLoginCheck.json", sampleLoginCheck)

    /** MainActivity started with [intent] (as launch/notifications do), once its login check has answered. */
    fun openMain(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): MainActivity {
        val before = App.appViewModel.loginSignBean.value
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        MineLogin.idleUntil { App.appViewModel.loginSignBean.value !== before }
        return main
    }

    /** 全部's list requests of the start (first load, after the login check, after the league cache) have all answered,
     *  so that no older list can land after a score pushed from now on. */
    fun matchListSettled(main: MainActivity): Boolean {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return App.appViewModel.refreshRequest.value != null && !App.appViewModel.allMatchList.value.isNullOrEmpty() &&
            all(main.supportFragmentManager).filterIsInstance<AllFragment>()
                .all { it.mViewModel.viewModelScope.coroutineContext[Job]!!.children.none { job -> job.isActive } }
    }

    fun <T : Fragment> MainActivity.dialog(tag: String): T? {
        @Suppress("UNCHECKED_CAST")
        return supportFragmentManager.findFragmentByTag(tag) as T?
    }

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Started activities, oldest first, until [match]; null when none matches. */
    fun started(match: (Intent) -> Boolean): Intent? {
        while (true) {
            val i = nextStarted() ?: return null
            if (match(i)) return i
        }
    }
}
