package net.tornevan.tiyu.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.qcsport.lib_base.data.local.IpManager
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.ip.ChangeIpActivity
import net.tornevan.tiyu.ui.login.other.LoginProtocolActivity
import net.tornevan.tiyu.ui.login.other.SetPasswordActivity
import net.tornevan.tiyu.ui.login.register.RegisterActivity
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.mine.forget.ForgetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Login jobs against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.pointApp()
        // Clears any stored user. wrongPasswordShowsTheServersMessage relies on isLogin() being
        // false afterwards.
        UserManager.logout()
        // A device sign from the login check, as at app start.
        CacheManager.setLastSign(" ")
        App.appViewModel.fetchLoginCheck()
        // The check's answer arrives after the call returns, so the test idles until the blank
        // sign stored above has been replaced. Every later request in a test carries that
        // replacement sign.
        idleUntil { CacheManager.getLastSign().isNotBlank() }
    }

    /**
     * setup() takes the activity through create, start and resume. Type 0 opens the code form.
     * Tests pass type 1 with a phone to open the password form with the phone already given, since
     * passwordLoginLogsTheUserIn types only the password.
     */
    private fun login(type: Int = 0, phone: String = ""): ActivityController<LoginActivity> =
        Robolectric.buildActivity(LoginActivity::class.java, Intent().apply {
            putExtra("USER_LOGIN_TYPE", type)
            putExtra("USER_LOGIN_PHONE", phone)
        }).setup()

    private fun account(phone: String, password: String?) =
        server.accounts().createUser(phone).also { it.password = password }

    /**
     * The !! makes a missing view id fail the test at once instead of typing into nothing.
     */
    private fun Activity.type(id: Int, text: String?) = findViewById<EditText>(id)!!.setText(text)

    private fun Activity.click(id: Int) = findViewById<android.view.View>(id)!!.performClick()

    @Test
    fun codeLoginLogsTheUserIn() {
        account("13800000060", "pw60")
        val a = login().get()
        a.mBinding.consent.isChecked = true
        a.mBinding.etPhone.setText("13800000060")
        a.mBinding.loginWithTouTime.performClick()
        idleUntil { a.countDownTimer != null }
        assertFalse(a.mBinding.btnGetCode.isEnabled)
        a.type(R.id.et_code, server.lastSmsCode("13800000060"))
        a.mBinding.loginWithPwd.performClick()
        idleUntil { a.isFinishing }
        assertEquals("13800000060", UserManager.getUser()!!.phone)
        // RESULT_OK together with the stored user and loginState true marks a complete login in
        // the code form.
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals(true, App.appViewModel.loginState.value)
    }

    @Test
    fun passwordLoginLogsTheUserIn() {
        account("13800000061", "pw61")
        val a = login(type = 1, phone = "13800000061").get()
        a.mBinding.consent.isChecked = true
        a.type(R.id.et_password, "pw61")
        // In the password form the submit view is idCardUse, not loginWithPwd as in the code form.
        a.mBinding.idCardUse.performClick()
        idleUntil { a.isFinishing }
        assertEquals("13800000061", UserManager.getUser()!!.phone)
        // the sign the server issued for this login is the one stored
        assertEquals("13800000061", server.accounts().sessions[CacheManager.getLastSign()]!!.user.phone)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        account("13800000062", "right")
        val a = login(type = 1, phone = "13800000062").get()
        a.mBinding.consent.isChecked = true
        a.type(R.id.et_password, "wrong")
        a.mBinding.idCardUse.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "wrong phone or password" }
        assertFalse(a.isFinishing)
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun emptyPhoneIsRefusedBeforeAnyRequest() {
        val a = login().get()
        a.mBinding.consent.isChecked = true
        a.mBinding.loginWithTouTime.performClick()
        // Both the code request and the submit are tried with an empty phone. Running the main
        // looper afterwards lets any posted work show its toast.
        a.mBinding.loginWithPwd.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("手机号错误!", ShadowToast.getTextOfLatestToast())
        // No code was recorded for the empty phone, and the missing timer shows that no code
        // request was answered.
        assertNull(server.lastSmsCode(""))
        assertNull(a.countDownTimer)
    }

    @Test
    fun noConsentNoCode() {
        val a = login().get()
        a.mBinding.etPhone.setText("13800000063")
        a.mBinding.loginWithTouTime.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertNull(server.lastSmsCode("13800000063"))
    }

    @Test
    fun modeSwitchCarriesThePhone() {
        val a = login().get()
        a.mBinding.etPhone.setText("13800000064")
        // Switching mode starts a new LoginActivity instead of changing the current form. The
        // intent carries type 1 and the typed phone.
        a.mBinding.loginWithCode.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("USER_LOGIN_TYPE", 0))
        assertEquals("13800000064", next.getStringExtra("USER_LOGIN_PHONE"))
    }

    @Test
    fun firstCodeLoginSetsAPassword() {
        // No account is created for 13800000065, so a correct code login goes on to
        // SetPasswordActivity instead of finishing.
        val a = login().get()
        a.mBinding.consent.isChecked = true
        a.mBinding.etPhone.setText("13800000065")
        a.mBinding.loginWithTouTime.performClick()
        idleUntil { a.countDownTimer != null }
        a.type(R.id.et_code, server.lastSmsCode("13800000065"))
        a.mBinding.loginWithPwd.performClick()
        idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(SetPasswordActivity::class.java.name, intent.component!!.className)
        // The set-password screen is built from the exact intent the login started, so it receives
        // whatever extras the login passed.
        val s = Robolectric.buildActivity(SetPasswordActivity::class.java, intent).setup().get()
        s.type(R.id.et_password, "pw65")
        s.type(R.id.et_password_confirm, "pw65")
        s.click(R.id.btn_confirm)
        idleUntil { s.isFinishing }
        assertEquals("pw65", server.accounts().users["13800000065"]!!.password)
        assertEquals("13800000065", UserManager.getUser()!!.phone)
        // The login screen must also be finishing once the password is set and the user is stored.
        assertTrue(a.isFinishing)
    }

    @Test
    fun forgottenPasswordIsReset() {
        account("13800000066", "old")
        val a = login().get()
        a.mBinding.passwordLoginMethodBtn.performClick()
        // The started intent is not checked for its target. It is handed straight to
        // ForgetPasswordActivity.
        val intent = shadowOf(a).nextStartedActivity
        val f = Robolectric.buildActivity(ForgetPasswordActivity::class.java, intent).setup().get()
        f.type(R.id.et_phone, "13800000066")
        f.click(R.id.btn_get_code)
        idleUntil { server.lastSmsCode("13800000066") != null }
        f.type(R.id.et_code, server.lastSmsCode("13800000066"))
        f.type(R.id.et_password, "new66")
        f.click(R.id.btn_confirm)
        idleUntil { f.isFinishing }
        assertEquals("new66", server.accounts().users["13800000066"]!!.password)
    }

    @Test
    fun registerCreatesTheAccount() {
        val r = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        r.type(R.id.et_user_name, "player67")
        r.type(R.id.et_password, "pw67")
        r.type(R.id.et_password_confirm, "pw67")
        r.click(R.id.btn_register)
        idleUntil { r.isFinishing }
        assertEquals("pw67", server.accounts().users["player67"]!!.password)
    }

    @Test
    fun agreementOpensFromLogin() {
        val a = login().get()
        // headerLeftView opens the agreement screen, whose title text is then checked.
        a.mBinding.headerLeftView.performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(LoginProtocolActivity::class.java.name, intent.component!!.className)
        val p = Robolectric.buildActivity(LoginProtocolActivity::class.java, intent).setup().get()
        assertEquals("用户协议", p.findViewById<android.widget.TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun staleSignSendsTheUserToLogin() {
        // ForgetPasswordActivity is built with no intent extras.
        val f = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        server.expireSign(CacheManager.getLastSign())
        f.type(R.id.et_phone, "13800000068")
        f.click(R.id.btn_get_code)
        idleUntil { shadowOf(f).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(f).nextStartedActivity.component!!.className)
    }

    @Test
    fun fiveTapsOpenTheServerSwitchWhichSavesTheTypedAddress() {
        val a = login().get()
        // Four taps start nothing, and the fifth opens ChangeIpActivity.
        repeat(4) { a.mBinding.sina.performClick() }
        assertNull(shadowOf(a).peekNextStartedActivity())
        a.mBinding.sina.performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(ChangeIpActivity::class.java.name, intent.component!!.className)
        val c = Robolectric.buildActivity(ChangeIpActivity::class.java, intent).setup().get()
        c.mBinding.etIpAndPort.setText("http://127.0.0.1:8097")
        c.mBinding.btnConfirm.performClick()
        // Confirming shows an AlertDialog, and the address is saved only after its positive button
        // is pressed and the main looper runs.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("http://127.0.0.1:8097", IpManager.ipAndPort)
        // The address becomes the current ipAndPort and is also added to the set that MMKV keeps
        // under KEY_IP_SET.
        assertTrue(IpManager.getMmkv().g(IpManager.KEY_IP_SET, emptySet())!!.contains("http://127.0.0.1:8097"))
    }
}
