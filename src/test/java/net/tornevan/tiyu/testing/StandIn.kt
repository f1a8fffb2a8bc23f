package net.tornevan.tiyu.testing

import com.qcsport.lib_base.data.local.IpManager
import server.StandInServer
import java.io.File

/** The server stand-in for tests: started once per test JVM on a free port, with the sample data. */
object StandIn {
    val server: StandInServer by lazy { StandInServer.start(0, File("stubs/server/data")) }

    /** Points the app's address setting at the stand-in, as the change-IP screen stores it. */
    fun pointApp(): StandInServer {
        IpManager.getMmkv().k(IpManager.KEY_IP_AND_PORT, server.baseUrl())
        return server
    }
}
