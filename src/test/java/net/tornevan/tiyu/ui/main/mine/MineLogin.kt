package net.tornevan.tiyu.ui.main.mine

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.match.detail.DetailTestSupport
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import server.StandInServer

/** Test support for the Mine tests: a user logged in through the app's own requests. */
object MineLogin {

    /** Sign check, SMS code and login by code as the login screen sends them; then the app loads the user. */
    fun login(phone: String): StandInServer {
        val server = StandIn.pointApp()
        val sign = runBlocking {
            val first = DataRepository.getLoginCheck("", "test-device", "1.0", 1).data.sign
            DataRepository.getAppSmsSend(first, phone, 1)
            val res = DataRepository.getLoginByCode(first, phone, server.lastSmsCode(phone))
            Gson().toJsonTree(res.data).asJsonObject.get("sign").asString
        }
        CacheManager.setLastSign(sign)
        App.appViewModel.fetchUserData()
        idleUntil { UserManager.isLogin() && UserManager.getUser()?.phone == phone }
        return server
    }

    /** MineFragment as a bare host shows it, once resumed. */
    fun showMine(): Pair<FragmentActivity, MineFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idleUntil { mine.isResumed }
        return host to mine
    }

    /** Runs the main looper until [done] holds (requests answer on other threads), at most 10 s. */
    fun idleUntil(done: () -> Boolean) {
        DetailTestSupport.waitFor(done)
        assertTrue("condition not reached in 10 s", done())
    }
}
