/*
 * These tests drive UserMemberActivity under Robolectric against a server object that serves the
 * plan list and keeps the orders of every account. Each test logs in its own phone number through
 * MineLogin.login, and ordersOf reads back only that number's orders. The open helper stores the
 * plans before the screen starts and waits until they are shown. The tests then pick plans, tick
 * or skip the consent box, and go through the pay-type or coupon dialog. Finally they check the
 * recorded order's fields, the stored user's is_vip and the label text.
 */
package net.tornevan.tiyu.ui.member

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.ui.examples.popwidows.NewPeopleDialog
import net.tornevan.tiyu.ui.main.match.detail.DetailTestSupport.waitFor
import net.tornevan.tiyu.ui.main.mine.MineLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class UserMemberActivityTest {

    /**
     * Builds the plan-list answer with four plans. firstPrice, thirdUse and coupon change plan 1's
     * price, plan 3's is_use and new_user_coupon60. The defaults make every plan usable and give
     * coupon "0".
     */
    private fun plans(firstPrice: String = "30", thirdUse: Int = 1, coupon: String = "0") =
        """{"shop":[{"id":"1","price":"$firstPrice","price_original":"45","num":30,"is_use":1},
           {"id":"2","price":"80","price_original":"120","num":90,"is_use":1},
           {"id":"3","price":"150","price_original":"240","num":180,"is_use":$thirdUse},
           {"id":"4","price":"268","price_original":"480","num":365,"is_use":1}],
           "user":{"match":"126"},"new_user_coupon60":"$coupon"}"""

    private fun open(server: StandInServer, plans: String): UserMemberActivity {
        // The answer is stored before the activity is built, so the plan request the screen makes
        // while starting gets these plans.
        server.data().put("football/getFootballPropVip/3.json", plans)
        val intent = Intent(RuntimeEnvironment.getApplication(), UserMemberActivity::class.java)
        val activity = Robolectric.buildActivity(UserMemberActivity::class.java, intent).setup().get()
        // A filled first price is the sign that the plan answer has been bound.
        waitFor { activity.mBinding.priceText1.text.isNotEmpty() }
        return activity
    }

    private fun ordersOf(server: StandInServer, phone: String) =
        server.accounts().orders.values.filter { it.user.phone == phone }

    private fun payDialog(activity: UserMemberActivity) =
        activity.supportFragmentManager.findFragmentByTag("rechargeTypeDialog") as RechargeTypeDialog?

    @Test
    fun planCardsShowAndAnUsedPlanCannotBeChosen() {
        val server = MineLogin.login("13800000201")
        // thirdUse = 0 makes plan 3 one that cannot be chosen.
        val activity = open(server, plans(thirdUse = 0))

        assertEquals("最近30天，会员专享比赛信息  126  场", activity.mBinding.title2.text.toString())
        // Right after loading, the price shown is 268, plan 4's price, so plan 4 starts as the
        // chosen plan.
        assertEquals("268 元", activity.mBinding.userMoney.text.toString())
        assertEquals("立即开通", activity.mBinding.userPay.text.toString())
        activity.mBinding.reyuue2.performClick()
        assertEquals("80 元", activity.mBinding.userMoney.text.toString())
        assertEquals(View.VISIBLE, activity.mBinding.free3.visibility)
        // Plan 3 has is_use 0, so tapping it keeps plan 2's "80 元".
        activity.mBinding.reyuue3.performClick()
        assertEquals("80 元", activity.mBinding.userMoney.text.toString())
    }

    @Test
    fun withoutConsentNoOrderWithItAnOrderAndTheUserStaysUnpaid() {
        val phone = "13800000202"
        val server = MineLogin.login(phone)
        val activity = open(server, plans())

        activity.mBinding.userPay.performClick()
        // Lets the posted toast show before its text is read.
        ShadowLooper.idleMainLooper()
        assertEquals("请先勾选同意充值协议", ShadowToast.getTextOfLatestToast())
        assertNull(payDialog(activity))
        assertTrue(ordersOf(server, phone).isEmpty())

        activity.mBinding.mCheckBoxTv.isChecked = true
        activity.mBinding.userPay.performClick()
        // With consent ticked, the order is only created once a pay type is tapped in the dialog.
        payDialog(activity)!!.requireView().findViewById<TextView>(R.id.tv_wechatpay)!!.performClick()
        waitFor { ordersOf(server, phone).isNotEmpty() }

        val order = ordersOf(server, phone).single()
        // The values are plat, shoppingId, payType and couponId. shoppingId 4 is the plan chosen
        // at load, and couponId 0 matches the plans' coupon "0".
        assertEquals(listOf(1, 4, 2, 0), listOf(order.plat, order.shoppingId, order.payType, order.couponId))
        // The order is never marked paid, so the user stays without membership.
        assertFalse(order.paid)
        assertEquals(0, UserManager.getUser()!!.is_vip)
        assertEquals("开通会员享受专属特权", activity.mBinding.labelText.text.toString())
    }

    @Test
    fun freePlanOrdersDirectlyOnAlipayPlat() {
        val phone = "13800000203"
        val server = MineLogin.login(phone)
        // A price of "0" on plan 1 makes the button read as a trial and skips the pay-type dialog.
        val activity = open(server, plans(firstPrice = "0"))
        assertEquals("立即试用", activity.mBinding.userPay.text.toString())

        activity.mBinding.mCheckBoxTv.isChecked = true
        activity.mBinding.userPay.performClick()
        waitFor { ordersOf(server, phone).isNotEmpty() }

        assertNull(payDialog(activity))
        val order = ordersOf(server, phone).single()
        // Plan 1, the free plan, is the one ordered here.
        assertEquals(listOf(2, 1, 2), listOf(order.plat, order.shoppingId, order.payType))
        assertEquals(0, UserManager.getUser()!!.is_vip)
        alipayAnswered()
    }

    @Test
    fun weChatResultBroadcastRefreshesTheMemberCentre() {
        val phone = "13800000204"
        val server = MineLogin.login(phone)
        val activity = open(server, plans())
        activity.mBinding.mCheckBoxTv.isChecked = true
        activity.mBinding.userPay.performClick()
        payDialog(activity)!!.requireView().findViewById<TextView>(R.id.tv_wechatpay)!!.performClick()
        // the app has the order's answer once it hands it to WeChat (its result receiver is registered by then)
        waitFor { shadowOf(activity.application).broadcastIntents.any { it.action == "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER" } }
        // The order is marked paid before the result is broadcast, so the refresh that follows the
        // result dialog finds the user a member.
        server.markOrderPaid(ordersOf(server, phone).single().id)

        // A local broadcast with code "0" is the pay result the screen listens for. It opens an
        // AlertDialog, and its positive button refreshes the screen.
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(Intent("net.tornevan.tiyu.weixinpay.RECEIVER_ACTION").putExtra("code", "0"))
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.mBinding.labelText.text.startsWith("您的会员将在") }

        assertEquals(1, UserManager.getUser()!!.is_vip)
        assertTrue(activity.mBinding.labelText.text.endsWith("到期"))
    }

    @Test
    fun newUserCouponDialogOrdersWithTheCoupon() {
        val phone = "13800000205"
        val server = MineLogin.login(phone)
        // A coupon other than "0" makes the screen add the newPeopleDialog when it opens.
        val activity = open(server, plans(coupon = "7"))
        val dialog = activity.supportFragmentManager.findFragmentByTag("newPeopleDialog") as NewPeopleDialog

        dialog.requireView().findViewById<View>(R.id.v_touch)!!.performClick()
        waitFor { ordersOf(server, phone).isNotEmpty() }

        val order = ordersOf(server, phone).single()
        // The coupon order uses shoppingId 0 and couponId 7, the value of new_user_coupon60. The
        // activity keeps the same 7 in coupon60Id.
        assertEquals(listOf(2, 0, 2, 7), listOf(order.plat, order.shoppingId, order.payType, order.couponId))
        assertEquals(7, activity.coupon60Id)
        assertEquals(0, UserManager.getUser()!!.is_vip)
        alipayAnswered()
    }

    @Test
    fun renewalPopupShowsOnlyWhenTheServerOffersIt() {
        val phone = "13800000206"
        val server = MineLogin.login(phone)
        val activity = open(server, plans())
        fun popup() = activity.supportFragmentManager.findFragmentByTag("newPeopleDialog") as NewPeopleDialog?

        var answered = false
        // The first fetch runs while the account has no renewal offer. The callback marks when its
        // answer has arrived.
        App.appViewModel.fetchUserData { answered = true }
        waitFor { answered }
        ShadowLooper.idleMainLooper() // a popup shown with the answer is added
        assertNull(popup())

        // With renewalOffer set, the next fetch adds the popup in mode 2.
        server.accounts().users[phone]!!.renewalOffer = true
        App.appViewModel.fetchUserData()
        waitFor { popup() != null }
        assertEquals(2, popup()!!.mode)
    }

    /** The Alipay SDK answers on its own thread: let its answer reach this test's screen, not the next test's. */
    private fun alipayAnswered() = waitFor { ShadowToast.showedToast("支付失败") }
}
