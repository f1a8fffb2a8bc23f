package net.tornevan.tiyu.ui.main.basketball

import kotlinx.coroutines.runBlocking
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.testing.StandIn
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** Test steps of the basketball screens: a sign (and a logged-in phone) from the stand-in, waiting on the screen. */
object BasketTestSupport {

    /** The stand-in with a fresh sign stored as the app stores it. */
    fun signIn(): StandInServer = runBlocking {
        val server = StandIn.pointApp()
        val check = DataRepository.getLoginCheck(" ", "test-device", "1.0", 1)
        CacheManager.setLastSign(check.data.sign)
        server
    }

    /** Signs in and logs in [phone] with the SMS code the stand-in sent. */
    fun logIn(phone: String): StandInServer = runBlocking {
        val server = signIn()
        DataRepository.getAppSmsSend(CacheManager.getLastSign(), phone, 1)
        val login = DataRepository.getLoginByCode(CacheManager.getLastSign(), phone, server.lastSmsCode(phone))
        check(login.code == 200) { login.msg }
        server
    }

    /** Runs the main looper until [done] holds (requests answer on OkHttp threads). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }
}
