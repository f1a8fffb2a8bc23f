/*
 * Tests the complaint form. The first test reaches it from the help centre's viewBar and builds it
 * from the intent that tap started. It then submits content and contact, waits for the screen to
 * finish, and finds the single feedback entry filed under the logged-in phone. The second test
 * submits an empty form and expects a toast, no finishing and no entry on the server.
 */
package net.tornevan.tiyu.ui.main.mine

import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.mine.complaints.ComplaintsReportActivity
import net.tornevan.tiyu.ui.main.mine.helpcenter.UserHelpCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ComplaintsReportActivityTest {

    @Test
    fun complaintFromTheHelpCentreReachesTheServer() {
        val phone = "13800001691"
        val server = MineLogin.login(phone)
        val help = Robolectric.buildActivity(UserHelpCenterActivity::class.java).setup().get()
        help.mBinding.viewBar.performClick()
        val next = shadowOf(help).nextStartedActivity
        // The help centre only starts the intent here, so the target class is read from the
        // intent's component.
        assertEquals(ComplaintsReportActivity::class.java.name, next.component!!.className)

        // Building from the captured intent hands the complaint screen any extras the help centre
        // put on it.
        val activity = Robolectric.buildActivity(ComplaintsReportActivity::class.java, next).setup().get()
        activity.mBinding.edContent.setText("有人冒充客服")
        activity.mBinding.edContact.setText("fan@example.org")
        activity.mBinding.btnSubmit.performClick()

        idleUntil { activity.isFinishing }
        // single throws on zero entries and also on more than one, so a second submission for this
        // phone would fail the test as well.
        val sent = server.accounts().feedback.single { it.user?.phone == phone }
        assertEquals(ComplaintsReportActivity.TYPE_COMPLAINT, sent.type)
        assertEquals("有人冒充客服", sent.params["feedback"])
        assertEquals("fan@example.org", sent.params["contact"])
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyComplaintIsRefused() {
        val phone = "13800001692"
        val server = MineLogin.login(phone)
        val activity = Robolectric.buildActivity(ComplaintsReportActivity::class.java).setup().get()
        activity.mBinding.btnSubmit.performClick()
        // The condition is already true, so the wait ends on its first check. The refusal comes
        // from the screen's own validation, with no server answer to wait for.
        idleUntil { true }
        assertEquals("请输入投诉举报内容", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The count is filtered by phone, so entries from other tests in the shared feedback list
        // do not affect it.
        assertEquals(0, server.accounts().feedback.count { it.user?.phone == phone })
    }
}
