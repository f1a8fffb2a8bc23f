package net.tornevan.tiyu.ui.main.shell

import android.content.Intent
import androidx.fragment.app.DialogFragment
import cn.belrotec.score.module.mine.model.signin.UserWelfareSignInDialog
import com.qiyukf.unicorn.api.Unicorn
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.testing.ShadowMMKV
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.LiveScoreGoalDialog
import net.tornevan.tiyu.ui.examples.popwidows.NewPeopleDialog
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.MainActivity
import net.tornevan.tiyu.ui.main.match.detail.DetailTestSupport
import net.tornevan.tiyu.ui.main.mine.MineLogin
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.shell.ShellTestSupport.dialog
import net.tornevan.tiyu.ui.member.UserMemberActivity
import net.tornevan.tiyu.databinding.LayoutLivescoreItemBinding
import androidx.databinding.DataBindingUtil
import android.widget.TextView
import unicorn.UnicornUtils
import org.junit.After
import com.google.gson.Gson
import net.tornevan.tiyu.webscoket.bean.LiveScoreBean
import kotlinx.coroutines.runBlocking
import net.tornevan.tiyu.data.DataRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ShellPopupsTest {

    private val signInPage = """{"match":null,"superpage":{"is_open":1,"list":[{"extra":{"page":"user.all.signin.login"}}]},"worldcup":{"is_open":0,"list":[]}}"""
    private val newUserBanner = """{"match":{"is_open":1,"list":[{"title":"新人礼包","extra":{"page":"vip"}}]},"superpage":null,"worldcup":{"is_open":0,"list":[]}}"""

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        StandIn.pointApp()
        LiveScoreGoalDialog.instance = null // no popup yet, as in a fresh app process (an earlier test's stays attached to its screen)
    }

    @After
    fun tearDown() = ShellTestSupport.restoreLoginCheck()

    private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /** Job 9: on a later launch the sign-in popup opens; its button claims the day's reward. */
    @Test
    fun signInPopupClaimsTheDay() {
        val phone = "13800001001"
        val server = MineLogin.login(phone)
        ShellTestSupport.loginCheckAnswers(alerts = signInPage)
        CacheManager.starAppCount = 1 // launched once before

        val main = ShellTestSupport.openMain()
        idleUntil { main.dialog<UserWelfareSignInDialog>("UserWelfareSignInDialog") != null } // shown by a fragment commit after the answer
        val popup = main.dialog<UserWelfareSignInDialog>("UserWelfareSignInDialog")!!
        idleUntil { popup.signInView?.userWelfareCenterSignInBean != null }
        popup.signInView!!.vBinding!!.btnSignIn.performClick()

        idleUntil { !popup.isAdded }
        assertEquals(today(), server.accounts().users[phone]!!.lastSigninDay)
        assertEquals("signed in, +10 points", ShadowToast.getTextOfLatestToast())
    }

    /** Job 9 as a visitor: the sign-in data is refused (-1001, no data); the popup shows the server's message. */
    @Test
    fun signInPopupAsAVisitorShowsTheRefusal() {
        ShellTestSupport.loginCheckAnswers(alerts = signInPage)
        CacheManager.starAppCount = 1

        val main = ShellTestSupport.openMain()
        idleUntil { main.dialog<UserWelfareSignInDialog>("UserWelfareSignInDialog") != null } // shown by a fragment commit after the answer
        idleUntil { ShadowToast.showedToast("please log in") } // shown, whatever toast came after it
    }

    /** The popup waits for a second launch; a day already claimed keeps it open with the server's reason; logged out, its button opens login. */
    @Test
    fun signInPopupRules() {
        MineLogin.login("13800001002")
        runBlocking { DataRepository.getWelfareReceiveSignIn(CacheManager.getLastSign(), 1) } // claimed earlier today
        ShellTestSupport.loginCheckAnswers(alerts = signInPage)
        val first = ShellTestSupport.openMain()
        assertNull(first.dialog<UserWelfareSignInDialog>("UserWelfareSignInDialog"))

        val second = ShellTestSupport.openMain()
        idleUntil { second.dialog<UserWelfareSignInDialog>("UserWelfareSignInDialog") != null }
        val popup = second.dialog<UserWelfareSignInDialog>("UserWelfareSignInDialog")!!
        idleUntil { popup.signInView?.userWelfareCenterSignInBean != null }
        popup.signInView!!.vBinding!!.btnSignIn.performClick()
        idleUntil { ShadowToast.showedToast("already signed in today") }
        assertTrue(popup.isAdded)

        UserManager.logout()
        popup.signInView!!.vBinding!!.btnSignIn.performClick()
        assertNotNull(ShellTestSupport.started { it.component?.className == LoginActivity::class.java.name })
    }

    /** Job 10: logged in, the new-user offer pops up once a day; its button opens the member centre. */
    @Test
    fun promoPopupOpensTheMemberCentre() {
        MineLogin.login("13800001003")
        ShellTestSupport.loginCheckAnswers(alerts = newUserBanner)
        UserManager.customUserData = null

        val main = ShellTestSupport.openMain()
        idleUntil { main.dialog<NewPeopleDialog>("newPeopleDialog") != null }
        val popup = main.dialog<NewPeopleDialog>("newPeopleDialog")!!
        popup.requireView().findViewById<android.view.View>(R.id.v_touch)!!.performClick()

        assertNotNull(ShellTestSupport.started { it.component?.className == UserMemberActivity::class.java.name })
        idleUntil { !popup.isAdded }
    }

    /** Shown today already (the stored day), the offer stays away. */
    @Test
    fun promoPopupOnlyOncePerDay() {
        MineLogin.login("13800001004")
        ShellTestSupport.loginCheckAnswers(alerts = newUserBanner)
        val shown = SimpleDateFormat("yyyy-MM-dd").format(Date()) + " 00:00:00"
        UserManager.customUserData = shown

        val user = App.appViewModel.userInfoLiveData.value
        val main = ShellTestSupport.openMain()
        idleUntil { App.appViewModel.userInfoLiveData.value !== user } // the start's login flag is handled with it
        assertEquals(shown, UserManager.customUserData) // a fetch of the offer would have stored its time
        assertNull(main.dialog<NewPeopleDialog>("newPeopleDialog"))
    }

    /** A login check that carries ads but no alert settings (cfg_alert_mulit null) still loads the logged-in user. */
    @Test
    fun loginCheckWithoutAlertSettingsStillLoadsTheUser() {
        val phone = "13800001005"
        MineLogin.login(phone)
        ShellTestSupport.loginCheckAnswers(alerts = "null")
        val user = App.appViewModel.userInfoLiveData.value

        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { App.appViewModel.userInfoLiveData.value !== user }

        assertEquals(phone, App.appViewModel.userInfoLiveData.value!!.phone)
        assertNotNull(App.appViewModel.loginSignBean.value)
    }

    /** Job 13: the customer-service notification opens its entrance (MainActivity), which reopens the chat. */
    @Test
    fun customerServiceNotificationReopensTheChat() {
        val entrance = UnicornUtils.options!!.statusBarNotificationConfig.notificationEntrance
        val intent = Intent(RuntimeEnvironment.getApplication(), entrance).putExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT", "")
        val main = ShellTestSupport.openMain(intent)
        assertTrue(main is MainActivity)
        assertEquals("示例赛事客服", Unicorn.getServiceTitle())
        assertTrue(!main.intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT"))
    }

    /** Job 25: a goal pushed by the score socket pops up over the open screen. */
    @Test
    fun goalFromTheScoreSocketShowsThePopup() {
        val server = StandIn.pointApp()
        val main = ShellTestSupport.openMain()
        idleUntil { ShellTestSupport.matchListSettled(main) }
        val live = App.appViewModel.allMatchList.value!!.first { it.id == "3002" }
        val goal = "${live.home_score!!.toInt() + 1}"
        idleUntil { server.socketClients() > 0 } // the login check opened the score socket

        val sample = server.data().read("football/matches.json").toString()
        try {
            server.data().put("football/matches.json", sample.replace(
                Regex("(\"id\":\"3002\"[^}]*?\"home_score\":\")(\\d+)"), "$1$goal"))

            idleUntil { main.dialog<DialogFragment>("LiveScoreDialog")?.view != null }
            val popup = main.dialog<LiveScoreGoalDialog>("LiveScoreDialog")!!
            val row = popup.mBinding.linearLayout.getChildAt(0)
            assertEquals("进球", row.findViewById<TextView>(R.id.event_text)!!.text.toString())
            assertEquals("67'", row.findViewById<TextView>(R.id.time_text)!!.text.toString())
            assertEquals(goal, row.findViewById<TextView>(R.id.home_score)!!.text.toString())
        } finally {
            val shown = App.appViewModel.liveScore.value
            server.data().put("football/matches.json", sample)
            // the restore's push lands in this test: a later one would reach the next test's first screen
            DetailTestSupport.waitFor { App.appViewModel.liveScore.value !== shown }
        }
    }

    /** Two goals that reach the screen before its popup is drawn (no idle in between) both show, in one popup. */
    @Test
    fun twoGoalsBeforeThePopupIsDrawnShowInOnePopup() {
        val main = ShellTestSupport.openMain()
        idleUntil { ShellTestSupport.matchListSettled(main) }
        fun goal(id: Int, minute: Int) = Gson().fromJson(
            """{"schedule_id":$id,"id":"$id","if_home":1,"kind":1,"happen_time":$minute,"player_name":"","score":1,"match_state":"3"}""",
            LiveScoreBean::class.java)

        App.appViewModel.liveScore.value = goal(3002, 67)
        App.appViewModel.liveScore.value = goal(3003, 70)
        idleUntil { main.dialog<DialogFragment>("LiveScoreDialog")?.view != null }

        val rows = main.dialog<LiveScoreGoalDialog>("LiveScoreDialog")!!.mBinding.linearLayout
        assertEquals(2, rows.childCount) // newest first
        assertEquals("70'", rows.getChildAt(0).findViewById<TextView>(R.id.time_text)!!.text.toString())
        assertEquals("67'", rows.getChildAt(1).findViewById<TextView>(R.id.time_text)!!.text.toString())
    }
}
