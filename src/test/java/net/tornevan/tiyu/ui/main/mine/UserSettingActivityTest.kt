/*
 * Tests the settings screen against a logged-in account. Logout takes one of two paths, chosen by
 * has_password. The push switch writes its value both to the server session and to local
 * preferences. Clearing the cache empties the app's cache folders and updates the size text. About
 * shows the package's version and app label. Whenever an account changes on the server,
 * fetchUserData and a wait come before the screen is built, so the screen reads the updated user.
 */
package net.tornevan.tiyu.ui.main.mine

import android.widget.EditText
import android.widget.TextView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.mine.setting.UserSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Environment
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.mine.aboutus.AboutUsActivity
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UserSettingActivityTest {

    @Test
    fun logoutWithPasswordEndsTheSessionAndCloses() {
        val phone = "13800001641"
        val server = MineLogin.login(phone)
        // A password set on the server counts only after fetchUserData reloads the user and
        // has_password becomes 1. The screen is built after that, so logout takes the direct path.
        server.accounts().users[phone]!!.password = "abc123"
        net.tornevan.tiyu.base.App.appViewModel.fetchUserData()
        idleUntil { UserManager.getUser()?.has_password == 1 }

        val activity = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        activity.mBinding.btnLogout.performClick()
        idleUntil { activity.isFinishing }
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun logoutWithoutPasswordSetsOneFirst() {
        val phone = "13800001642"
        val server = MineLogin.login(phone)
        val activity = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        activity.mBinding.btnLogout.performClick()
        // With no password, logout first shows a dialog asking for a new one instead of closing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.Dialog_NewPassword_Input)!!.setText("pw2026")
        // Confirming sends the new password; the screen finishes only after that, and the server
        // record then holds it as typed.
        dialog.findViewById<TextView>(R.id.Dialog_NewPassword_Confirm)!!.performClick()
        idleUntil { activity.isFinishing }
        assertEquals("pw2026", server.accounts().users[phone]!!.password)
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun pushSwitchOffIsSavedOnTheServer() {
        val phone = "13800001643"
        val server = MineLogin.login(phone)
        val activity = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        // The server keeps settings per session, keyed by the sign that login stored; the session
        // is taken before the click.
        val session = server.accounts().sessions[CacheManager.getLastSign()]!!
        activity.mBinding.switchPush.performClick()
        // Switching off stores 2 both on the server and in local preferences. 1 is only the
        // fallback used when the preference read finds nothing.
        idleUntil { session.settings["user_push"] == 2 && CacheManager.getPreferenceConfig("user_push", 1) == 2 }
        assertFalse(activity.mBinding.switchPush.isChecked)
    }

    @Test
    fun clearingTheCacheEmptiesItAndShowsTheNewSize() {
        MineLogin.login("13800001644")
        // externalCacheDir can be null when storage is not mounted, so mounting comes before the
        // file below is written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // 300 KB in an img folder under cacheDir plus 200 KB in the external cache, so the size
        // shown at start cannot be 0KB.
        File(app.cacheDir, "img").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(300 * 1024))
        File(app.externalCacheDir, "b.bin").writeBytes(ByteArray(200 * 1024))
        val screen = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        assertFalse(screen.mBinding.tvCache.text.toString() == "0KB")

        screen.mBinding.llClearCache.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        // The size is read again after the clear, and with both files gone it shows 0KB.
        assertEquals("0KB", screen.mBinding.tvCache.text.toString())
        assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutShowsTheVersion() {
        MineLogin.login("13800001645")
        val settings = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        settings.mBinding.llAboutUs.performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, next.component!!.className)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, next).setup().get()
        // versionName can be null, and falling back to an empty string makes the isNotBlank check
        // fail instead of throwing.
        val versionName = about.packageManager.getPackageInfo(about.packageName, 0).versionName ?: ""
        assertTrue(versionName.isNotBlank())
        assertEquals("版本号 $versionName", about.mBinding.version.text.toString())
        // The app name shown must match the application's label resource.
        assertEquals(about.getString(about.applicationInfo.labelRes), about.mBinding.appName.text.toString())
    }
}
