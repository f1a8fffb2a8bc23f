/*
 * Checks the Mine tab's customer-service entry against the Unicorn SDK's state. After a login
 * through MineLogin, clicking the entry must give Unicorn a title, a consult source and user info
 * built from the server's account. A channel value in the app's meta-data must hide the entry. A
 * user-data answer with no user behind the sign must log the user out and clear Unicorn's user.
 */
package net.tornevan.tiyu.ui.main.mine

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.qiyukf.unicorn.api.Unicorn
import kotlinx.coroutines.runBlocking
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.mine.MineLogin.showMine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MineServiceTest {

    @Test
    fun serviceEntryHandsTheServiceItsSourceAndTheUserInfo() {
        val phone = "13800001801"
        val server = MineLogin.login(phone)
        val (_, mine) = showMine()

        mine.mBinding.llService.performClick()

        assertEquals("星河运动客服", Unicorn.getServiceTitle())
        assertEquals("星河运动客服", Unicorn.getConsultSource().title)
        val info = Unicorn.getUserInfo()
        assertEquals(phone, info.userId)
        // info.data is a JSON array of objects with key and value fields. Turning it into a map
        // lets each field be checked by its key.
        val items = JSON.parseArray(info.data).associate { val o = it as com.alibaba.fastjson.JSONObject; o.getString("key") to o.getString("value") }
        assertEquals(server.accounts().users[phone]!!.nick, items["real_name"])
        assertEquals(phone, items["mobile_phone"])
        assertEquals(phone, items["account"])
        // regTime counts seconds, so it is multiplied by 1000 for Date and formatted as yyyy-MM-dd
        // in the default time zone. For example, regTime 86400 gives 1970-01-02 in UTC.
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(server.accounts().users[phone]!!.regTime.toLong() * 1000)), items["reg_date"])
    }

    @Test
    fun channel3143HidesTheServiceEntry() {
        val app = RuntimeEnvironment.getApplication()
        // The meta-data is replaced before pointApp runs and before the fragment exists, so
        // whatever reads the channel at setup sees this value.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("UMENG_CHANNEL", "3143") }
        net.tornevan.tiyu.testing.StandIn.pointApp()
        assertEquals(View.GONE, showMine().second.mBinding.llService.visibility)
    }

    @Test
    fun userDataRefusedWithoutLoginClearsTheServiceUser() {
        MineLogin.login("13800001803")
        assertEquals("13800001803", Unicorn.getUserInfo().userId)
        // A sign the server knows but with no user behind it: getUserData answers 2000.
        CacheManager.setLastSign(runBlocking { DataRepository.getLoginCheck("", "other-device", "1.0", 1).data.sign })
        App.appViewModel.fetchUserData()
        // Losing the login is the signal that the refused user-data answer was handled, and only
        // then is Unicorn's user checked.
        idleUntil { !UserManager.isLogin() }
        assertNull(Unicorn.getUserInfo())
    }
}
