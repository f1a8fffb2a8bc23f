/*
 * Tests the feedback form. An image result is fed straight into the activity, the type and text
 * fields are filled, and the submission is checked on the server's feedback list. The second test
 * gives a contact that the screen refuses, and checks for the toast and for the absence of any
 * entry under that phone.
 */
package net.tornevan.tiyu.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.mine.feedback.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FeedBackActivityTest {

    @Test
    fun feedbackWithOneImageReachesTheServer() {
        val server = MineLogin.login("13800001621")
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val picture = File(activity.filesDir, "shot.png")
        // A real 40x30 PNG is written into the app's files directory, so the screen gets a
        // readable file behind the Uri.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the picker's answer: a file Uri
        shadowOf(activity).callOnActivityResult(2, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // Choosing rbTz is what makes the entry's type come out as 3 in the assertion below.
        activity.mBinding.rbTz.performClick()
        activity.mBinding.edContent.setText("比分刷新太慢")
        activity.mBinding.edEmail.setText("fan@example.org")
        activity.mBinding.ivSubmit.performClick()

        // The feedback list is read while holding its lock. The wait also needs llNext visible, so
        // both the server entry and the screen's success step must be present.
        idleUntil { synchronized(server.accounts().feedback) { server.accounts().feedback.any { it.user?.phone == "13800001621" } } && activity.mBinding.llNext.visibility == View.VISIBLE }
        val sent = server.accounts().feedback.single { it.user?.phone == "13800001621" }
        assertEquals(3, sent.type)
        assertEquals("比分刷新太慢", sent.params["feedback"])
        assertEquals("fan@example.org", sent.params["contact"])
        assertEquals(1, sent.files.size)
    }

    @Test
    fun contactThatIsNeitherMailNorNumberIsRefused() {
        val server = MineLogin.login("13800001622")
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.mBinding.edContent.setText("建议")
        // "0123" is meant to fail the contact check. It is refused with a toast before anything
        // reaches the server.
        activity.mBinding.edEmail.setText("0123")
        activity.mBinding.ivSubmit.performClick()
        idleUntil { true }

        assertEquals("联系方式有误!", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.accounts().feedback.count { it.user?.phone == "13800001622" })
    }
}
