package net.tornevan.tiyu.ui.main.basketball

import kotlinx.coroutines.runBlocking
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.testing.StandIn
import server.StandInServer

/** Test steps of the basketball screens: a sign from the stand-in. */
object BasketTestSupport {

    /** The stand-in with a fresh sign stored as the app stores it. */
    fun signIn(): StandInServer = runBlocking {
        val server = StandIn.pointApp()
        val check = DataRepository.getLoginCheck(" ", "test-device", "1.0", 1)
        CacheManager.setLastSign(check.data.sign)
        server
    }
}
