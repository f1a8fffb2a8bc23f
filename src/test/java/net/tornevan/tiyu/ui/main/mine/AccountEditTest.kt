/*
 * Drives the mine section's account-editing screens under Robolectric with a paused main looper.
 * Each test logs in a phone number that no other test in these files uses, through
 * MineLogin.login, and gets back a server handle. It then drives one screen and compares the
 * server record from accounts() with UserManager's local state. The password tests enter the old
 * password, wait for the second step, then submit the new pair. The phone test goes through the
 * old-number code, then the new-number code, then submit. Because the looper is paused, each
 * server answer is waited for with idleUntil rather than read straight after a click.
 */
package net.tornevan.tiyu.ui.main.mine

import android.view.View
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.mine.password.UpdatePasswordActivity
import net.tornevan.tiyu.ui.main.mine.phone.ChangePhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.LinearLayout
import net.tornevan.tiyu.ui.main.mine.profile.UpdateUserProfileActivity
import net.tornevan.tiyu.ui.main.mine.userinfo.UserInfoEditActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountEditTest {

    @Test
    fun changePasswordThenLoggedOutLocally() {
        val phone = "13800001651"
        val server = MineLogin.login(phone)
        // The old password is set directly on the server record, and the first step is checked
        // against this value.
        server.accounts().users[phone]!!.password = "old111"
        val activity = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        val b = activity.mBinding

        b.secondEditText.setText("old111")
        b.roundTextView.performClick()
        // constraintLayout holds the new-password fields and is waited on as the sign that the
        // server accepted the old password.
        idleUntil { b.constraintLayout.visibility == View.VISIBLE }
        b.editText.setText("new222")
        b.thirdEditText.setText("new222")
        b.secondRoundTextView.performClick()

        // linearLayout turning visible is the success step. By then the server record must hold
        // the new password and UserManager must report no login.
        idleUntil { b.linearLayout.visibility == View.VISIBLE }
        assertEquals("new222", server.accounts().users[phone]!!.password)
        assertFalse(UserManager.isLogin())
        // the login check that the logout starts, and the user request after it, end within this test
        idleUntil { App.appViewModel.loginSignBean.value != null }
        // No value marks the end of the follow-up user request, so the test also idles 500 ms of
        // wall-clock time after the login check has a result.
        val settled = System.currentTimeMillis() + 500
        idleUntil { System.currentTimeMillis() > settled }
    }

    @Test
    fun wrongOldPasswordStaysOnTheFirstStep() {
        val phone = "13800001652"
        val server = MineLogin.login(phone)
        server.accounts().users[phone]!!.password = "old111"
        val activity = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        activity.mBinding.secondEditText.setText("nope99")
        activity.mBinding.roundTextView.performClick()
        // A wrong old password makes nothing appear, so the test waits a fixed 1.5 s for the
        // server's answer. It then checks that the second step stayed GONE, the password is
        // unchanged and the login is kept.
        val answered = System.currentTimeMillis() + 1500
        idleUntil { System.currentTimeMillis() > answered }
        assertEquals(View.GONE, activity.mBinding.constraintLayout.visibility)
        assertEquals("old111", server.accounts().users[phone]!!.password)
        assertTrue(UserManager.isLogin())
    }

    @Test
    fun newPasswordsThatDifferAreRefused() {
        val phone = "13800001653"
        val server = MineLogin.login(phone)
        server.accounts().users[phone]!!.password = "old111"
        val activity = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        val b = activity.mBinding
        // The fields are filled without the first-step click because the mismatch ("new222"
        // against "new333") is caught on the screen itself. The server password is asserted to
        // still be "old111".
        b.secondEditText.setText("old111")
        b.editText.setText("new222")
        b.thirdEditText.setText("new333")
        b.secondRoundTextView.performClick()
        // The condition is already true, so the wait ends on its first check. Only the screen's
        // own toast is expected, not a server answer.
        idleUntil { true }
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast())
        assertEquals("old111", server.accounts().users[phone]!!.password)
    }

    @Test
    fun changePhoneWithBothCodes() {
        val phone = "13800001661"
        val newPhone = "13900001661"
        val server = MineLogin.login(phone)
        val activity = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup().get()
        val b = activity.mBinding
        // The old-number field comes filled with the logged-in phone.
        assertEquals(phone, b.etOldPhone.text.toString())

        b.tvGetOldCode.performClick()
        // The wait needs both a code recorded by the server for the old number and the send button
        // disabled.
        idleUntil { server.lastSmsCode(phone) != null && !b.tvGetOldCode.isEnabled }
        // The code typed is whatever the server last sent to that number, so the test hard-codes
        // no code.
        b.etOldCode.setText(server.lastSmsCode(phone))
        b.btnNext.performClick()
        // llNewNum showing means the old-number code was accepted and the new-number step has
        // started.
        idleUntil { b.llNewNum.visibility == View.VISIBLE }

        b.etNewPhone.setText(newPhone)
        b.tvGetNewCode.performClick()
        idleUntil { server.lastSmsCode(newPhone) != null }
        b.etNewCode.setText(server.lastSmsCode(newPhone))
        b.btnSubmit.performClick()

        // After submit, the old number's record must be gone and the account must be found under
        // the new number, with its phone field updated.
        idleUntil { b.llJumpLogin.visibility == View.VISIBLE }
        assertNull(server.accounts().users[phone])
        assertEquals(newPhone, server.accounts().users[newPhone]!!.phone)
    }

    @Test
    fun newIntroIsSavedAndKeptLocally() {
        val phone = "13800001662"
        val server = MineLogin.login(phone)
        val edit = Robolectric.buildActivity(UpdateUserProfileActivity::class.java).setup().get()
        edit.mBinding.editText.setText("只看英超")
        // The save action is the title bar's right-hand text, not a button in the form.
        edit.mBinding.titleLayout.binding.tvRight.performClick()

        // Finishing marks a saved profile. Both the server record and the local user are then
        // expected to hold the new text.
        idleUntil { edit.isFinishing }
        assertEquals("只看英超", server.accounts().users[phone]!!.profile)
        assertEquals("只看英超", UserManager.getUser()!!.profile)
    }

    @Test
    fun avatarFromTheAlbumIsCroppedAndUploaded() {
        val phone = "13800001663"
        val server = MineLogin.login(phone)
        // Mounted storage and the write permission are arranged before the activity is created, so
        // the pick and crop steps below run with both in place.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(UserInfoEditActivity::class.java).setup().get()

        activity.mBinding.layoutHead.performClick()
        assertTrue(activity.mPhotoPopupWindow.isShowing)
        (activity.mPhotoPopupWindow.contentView as LinearLayout).getChildAt(0).performClick() // 相册
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The pick answers with a content Uri, after which the screen is expected to start a crop
        // request.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/77")))

        // the crop screen writes its 300x300 result where it was told to
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.android.camera.action.CROP", crop.action)
        // A 300x300 PNG is built in memory as the crop output.
        val out = ByteArrayOutputStream().also { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        @Suppress("DEPRECATION")
        shadowOf(activity.contentResolver).registerInputStream(crop.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!, ByteArrayInputStream(out.toByteArray()))
        // The result intent is empty, so the screen must read the image from the output Uri it
        // chose and not from the result data.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent())

        // The wait ends only when the server has an avatar path and the local user holds the same
        // path.
        idleUntil { server.accounts().users[phone]!!.headimg.isNotEmpty() && UserManager.getUser()!!.headimg == server.accounts().users[phone]!!.headimg }
        assertTrue(server.accounts().users[phone]!!.headimg.contains("/upload/"))
    }
}
