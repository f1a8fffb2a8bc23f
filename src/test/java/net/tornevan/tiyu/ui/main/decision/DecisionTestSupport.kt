package net.tornevan.tiyu.ui.main.decision

import kotlinx.coroutines.runBlocking
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.testing.StandIn
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** Test steps of the decision screens: a sign from the stand-in (a visitor, unpaid), waiting on the main looper. */
object DecisionTestSupport {

    fun signIn(): StandInServer = runBlocking {
        val server = StandIn.pointApp()
        val check = DataRepository.getLoginCheck(" ", "test-device", "1.0", 1)
        CacheManager.setLastSign(check.data.sign)
        server
    }

    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }
}
