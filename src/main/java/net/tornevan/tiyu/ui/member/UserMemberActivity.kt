/*
 * Shows the membership purchase page: up to four paid or free plans, the user's current membership
 * expiry, and the payment flow for the chosen plan. initView asks the view model for the plan
 * config, and the userPayVipBean observer stores the plans in arrayList and draws them.
 * updatePriceLayout then calls defaultChoose, which calls updateChoose to fill the shared
 * selection state (selectIndex, selectPrice, selectView). doPay reads that selection and either
 * orders a free plan directly or opens RechargeTypeDialog, whose choice goes to
 * doPayOrdersRequest. That method routes the server reply to WeChat, Alipay or a direct update of
 * the cached user. WeChat results come back through a local broadcast receiver that lives until
 * onDestroy.
 */
package net.tornevan.tiyu.ui.member

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.ext.EmptyViewFactory
import java.text.ParseException
import java.util.Date
import shop.MemberPayConfig
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.bean.BannerBean
import net.tornevan.tiyu.data.bean.LoginSignBean
import net.tornevan.tiyu.data.bean.UserInfoDataBean
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.data.pay.PayResult
import net.tornevan.tiyu.data.pay.PayUtils
import net.tornevan.tiyu.databinding.ActivityUserMemberBinding
import net.tornevan.tiyu.ui.examples.MemberExamplesActivity
import net.tornevan.tiyu.ui.examples.popwidows.NewPeopleDialog
import net.tornevan.tiyu.ui.login.other.LoginProtocolActivity
import net.tornevan.tiyu.ui.main.match.detail.member.HuiyuanModel
import org.json.JSONObject
import pricecheck.isFreePrice
import typetokens.JsonUtils
import util.DateUtils

/**
 * One onClick serves every tappable view; it tells them apart by comparing view identity against
 * the binding fields.
 */
class UserMemberActivity :
    BaseActivity<HuiyuanModel, ActivityUserMemberBinding>(R.layout.activity_user_member),
    View.OnClickListener {

    /**
     * Unix time in seconds, as a string. updateUserVipLimit sets it to the current time, or to the
     * user's vip_limit when that is still in the future. updateChoose counts the chosen plan's
     * days from this value, so a renewal extends from the later of now and the current expiry.
     */
    private var vipLimitStr: String? = null
    /**
     * The plan row that is currently selected; onClick ignores taps on it, so tapping the same row
     * again does not redo the selection.
     */
    private var selectView: View? = null
    /**
     * Price string of the selected plan; updateChoose compares it with "0" to pick the pay-button
     * text.
     */
    private var selectPrice: String? = null
    /**
     * 1-based position in arrayList, set only when updateChoose accepts a row; doPay reads
     * arrayList[selectIndex - 1], so it relies on a row having been accepted.
     */
    private var selectIndex = 0
    /**
     * Stays 0 until NewPeopleCouponListener copies the coupon value from the config; every later
     * order request sends it.
     */
    var coupon60Id: Int = 0

    /**
     * Plans from the server, filled by the userPayVipBean observer. updatePriceLayout,
     * defaultChoose, updateChoose and doPay all read it with !!, so each of them expects the
     * config to have arrived first.
     */
    private var arrayList: List<MemberPayConfig.ShopItem>? = null
    /**
     * Created once by initWX and registered on the application-wide LocalBroadcastManager;
     * onDestroy unregisters it and clears it.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null
    /**
     * Created on the first paid doPay and reused after that, so its listener is attached only
     * once.
     */
    private var rechargeTypeDialog: RechargeTypeDialog? = null

    /**
     * updateUserVipLimit runs before the plans are requested, so vipLimitStr already holds a start
     * time when the reply triggers updateChoose. The optional tip passed through launch is shown
     * in a dialog only when it is non-null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        window.statusBarColor = Color.parseColor("#2A292D")
        initListen()
        initRefreshView()
        updateUserVipLimit()
        // The reply arrives through mViewModel.userPayVipBean, which createObserve handles.
        mViewModel.fetchFootballPropVip(3)
        val tips = intent.getStringExtra(USERMEMBER_TIPS)
        tips?.let { EmptyViewFactory.showMessageDialog(this, it, "系统提示") }
    }

    /**
     * Each view registered here is routed to this activity's onClick.
     */
    private fun initListen() {
        mBinding.gotoPact.setOnClickListener(this)
        mBinding.userPay.setOnClickListener(this)
        mBinding.reyuue1.setOnClickListener(this)
        mBinding.reyuue2.setOnClickListener(this)
        mBinding.reyuue3.setOnClickListener(this)
        mBinding.reyuue4.setOnClickListener(this)
        mBinding.vipPowerLayout.vipPowerFirst.setOnClickListener(this)
        mBinding.vipPowerLayout.vipPowerSecond.setOnClickListener(this)
        mBinding.vipPowerLayout.vipPowerThird.setOnClickListener(this)
        mBinding.vipPowerLayout.vipPowerFourth.setOnClickListener(this)
        mBinding.vipPowerLayout.vipPowerFifth.setOnClickListener(this)
        mBinding.vipPowerLayout.powerLayoutFirst.setOnClickListener(this)
        mBinding.vipPowerLayout.powerLayoutSecond.setOnClickListener(this)
        mBinding.vipPowerLayout.powerLayoutThird.setOnClickListener(this)
        mBinding.vipPowerLayout.powerLayoutFourth.setOnClickListener(this)
    }

    /**
     * Three observers: the plan config, user-info refreshes, and the login flag that may open a
     * new-user or renewal dialog.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.userPayVipBean.observe(this) { bean ->
            bean ?: return@observe
            arrayList = bean.shop
            updatePriceLayout(arrayList)
            updateUserInfo(bean.user)
            // A positive coupon value opens NewPeopleDialog(3), and confirming it places the
            // coupon order through NewPeopleCouponListener. The !! and toInt throw when the field
            // is null or not numeric.
            if (bean.new_user_coupon60!!.toInt() > 0) {
                val newUserDialog = NewPeopleDialog(3)
                newUserDialog.show(supportFragmentManager, "newPeopleDialog")
                newUserDialog.setSureButtonListener(
                    NewPeopleCouponListener(
                        this, bean
                    )
                )
            }
        }

        // Fires after any fetchUserData call, from pull-to-refresh or from the payment flows. It
        // stops the refresh spinner and redraws the expiry label.
        App.appViewModel.userInfoLiveData.observe(this) {
            mBinding.refreshSwipeLayout.isRefreshing = false
            updateUserVipLimit()
        }

        // 续费弹窗
        App.appViewModel.loginFlag.observe(this) {
            // Runs on every loginFlag emission. The reply is turned to JSON so is_use_renew can be
            // read; a missing key counts as 0.
            App.appViewModel.fetchNewPeopleInfo { data ->
                val json = JSONObject(JsonUtils.toJson(data))
                val isUseRenew = if (json.has("is_use_renew")) json.getInt("is_use_renew") else 0
                val dialog = if (isUseRenew == 0) {
                    // When is_use_renew is 0, the same data is parsed as a MatchBean and its first
                    // list entry is used as the banner. That needs a non-empty list, and a dialog
                    // is built only when is_open is above 0.
                    val matchBean = JsonUtils.fromJson(
                        JsonUtils.toJson(data),
                        LoginSignBean.CfgAlertMulitBean.MatchBean::class.java
                    )
                    val banner = matchBean.list[0] as BannerBean
                    if (matchBean.is_open > 0) NewPeopleDialog(false, banner) else null
                } else {
                    // Any non-zero is_use_renew shows NewPeopleDialog(2) instead of the banner
                    // dialog.
                    NewPeopleDialog(2)
                }
                dialog?.apply { show(supportFragmentManager, "newPeopleDialog") }
            }
        }
    }

    /**
     * A pull asks for fresh user data; the userInfoLiveData observer then clears isRefreshing.
     */
    private fun initRefreshView() {
        mBinding.refreshSwipeLayout.setOnRefreshListener {
            App.appViewModel.fetchUserData()
        }
    }

    /**
     * Writes the server's match count into title2; a null value leaves the old text.
     */
    private fun updateUserInfo(matchInfo: MemberPayConfig.MatchInfo?) {
        matchInfo ?: return
        mBinding.title2.text = String.format(
            "最近30天，会员专享比赛信息  %s  场", matchInfo.match
        )
    }

    /**
     * Fills the four plan cards from the list. Indices 0 to 2 are always read, so the list must
     * hold at least three plans; the fourth card is touched only when a fourth plan exists. The
     * final defaultChoose call means every redraw resets the selection to the default row.
     */
    fun updatePriceLayout(shopArray: List<MemberPayConfig.ShopItem>?) {
        mBinding.price1.visibility = View.VISIBLE
        val originalPrice = shopArray!![0].price_original
        val price = shopArray[0].price
        // The struck-through original price appears only when it differs from the selling price.
        // For example, original "30" and price "0" give "原价 ¥ 30". An empty text later hides the
        // view through the isEmpty check.
        if (originalPrice == price) {
            // 两个相等不显示
            mBinding.oldPrice1.text = ""
        } else {
            mBinding.oldPrice1.text = String.format("原价 ¥ %s", originalPrice)
            // Assigning flags replaces every paint flag, including anti-aliasing, so the next line
            // turns anti-aliasing back on.
            mBinding.oldPrice1.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG)
            mBinding.oldPrice1.paint.isAntiAlias = true // 抗锯齿
        }
        mBinding.priceText1.text = String.format("¥%s", shopArray[0].price)
        val dayCount = String.format(
            "%s 天", shopArray[0].num
        )
        mBinding.dayCount.text = dayCount
        // The free marker shows exactly when is_use() is 0, which is also the case updateChoose
        // refuses, so the marker goes with a card that cannot be selected.
        mBinding.free1.visibility = if (shopArray[0].is_use() == 0) View.VISIBLE else View.GONE
        // The comparison is on the string, so only a price of exactly "0" swaps the day count for
        // the one-time term text. INVISIBLE rather than GONE keeps the day-count space in the
        // layout.
        mBinding.term1.visibility = if (price == "0") View.VISIBLE else View.GONE
        mBinding.term1.text = "$dayCount\n每人仅限一次"
        mBinding.dayCount.visibility = if (price == "0") View.INVISIBLE else View.VISIBLE
        mBinding.oldPrice1.visibility =
            if (TextUtils.isEmpty(mBinding.oldPrice1.text)) View.GONE else View.VISIBLE
        mBinding.discount1Gift.text =
            String.format("赠送%s锦囊", shopArray[0].gift_silkbag)
        // The gift text is filled but the view stays INVISIBLE whatever the data says.
        mBinding.discount1Gift.visibility = View.INVISIBLE
        // An empty discount leaves the previous text in place; whether the badge shows depends
        // only on is_discount().
        if (!TextUtils.isEmpty(shopArray[0].discount)) {
            mBinding.discount1Text.text =
                String.format("限时%s折", shopArray[0].discount)
        }
        mBinding.discount1Text.visibility =
            if (shopArray[0].is_discount() == 0) View.GONE else View.VISIBLE

        val originalPrice2 = shopArray[1].price_original
        if (originalPrice2 == shopArray[1].price) {
            // 两个相等不显示
            mBinding.oldPrice2.text = ""
        } else {
            mBinding.oldPrice2.text = String.format("原价 ¥ %s", originalPrice2)
            mBinding.oldPrice2.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG)
            mBinding.oldPrice2.paint.isAntiAlias = true // 抗锯齿
        }
        mBinding.priceText2.text = String.format("¥%s", shopArray[1].price)
        mBinding.dayCount2.text = String.format("%s 天", shopArray[1].num)
        mBinding.free2.visibility = if (shopArray[1].is_use() == 0) View.VISIBLE else View.GONE
        mBinding.oldPrice2.visibility =
            if (TextUtils.isEmpty(mBinding.oldPrice2.text)) View.GONE else View.VISIBLE
        mBinding.discount2Gift.text =
            String.format("赠送%s锦囊", shopArray[1].gift_silkbag)
        mBinding.discount2Gift.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(shopArray[1].discount)) {
            mBinding.discount2Text.text =
                String.format("限时%s折", shopArray[1].discount)
        }
        mBinding.discount2Text.visibility =
            if (shopArray[1].is_discount() == 0) View.GONE else View.VISIBLE

        val originalPrice3 = shopArray[2].price_original
        if (originalPrice3 == shopArray[2].price) {
            // 两个相等不显示
            mBinding.oldPrice3.text = ""
        } else {
            mBinding.oldPrice3.text = String.format("原价 ¥ %s", originalPrice3)
            mBinding.oldPrice3.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG)
            mBinding.oldPrice3.paint.isAntiAlias = true // 抗锯齿
        }
        mBinding.priceText3.text = String.format("¥%s", shopArray[2].price)
        mBinding.dayCount3.text = String.format("%s 天", shopArray[2].num)
        mBinding.free3.visibility = if (shopArray[2].is_use() == 0) View.VISIBLE else View.GONE
        mBinding.oldPrice3.visibility =
            if (TextUtils.isEmpty(mBinding.oldPrice3.text)) View.GONE else View.VISIBLE
        mBinding.discount3Gift.text =
            String.format("赠送%s锦囊", shopArray[2].gift_silkbag)
        mBinding.discount3Gift.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(shopArray[2].discount)) {
            mBinding.discount3Text.text =
                String.format("限时%s折", shopArray[2].discount)
        }
        mBinding.discount3Text.visibility =
            if (shopArray[2].is_discount() == 0) View.GONE else View.VISIBLE

        // 第四个选项只在数据中存在时更新
        if (shopArray.size > 3) {
            val originalPrice4 = shopArray[3].price_original
            if (originalPrice4 == shopArray[3].price) {
                // 两个相等不显示
                mBinding.oldPrice4.text = ""
            } else {
                mBinding.oldPrice4.text = String.format("原价 ¥ %s", originalPrice4)
                mBinding.oldPrice4.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG)
                mBinding.oldPrice4.paint.isAntiAlias = true // 抗锯齿
            }
            mBinding.priceText4.text = String.format("¥%s", shopArray[3].price)
            val term = String.format("%s 天", shopArray[3].num)
            mBinding.dayCount4.text = term
            mBinding.free4.visibility = if (shopArray[3].is_use() == 0) View.VISIBLE else View.GONE
            mBinding.term4.visibility =
                if (shopArray[3].price == "0") View.VISIBLE else View.GONE
            mBinding.term4.text = "$term\n每人仅限一次"
            mBinding.dayCount4.visibility =
                if (shopArray[3].price == "0") View.INVISIBLE else View.VISIBLE
            // Unlike the first three cards, visibility here follows the price: the view is hidden
            // for a price of "0" and shown otherwise, even when its text was cleared.
            mBinding.oldPrice4.visibility =
                if (shopArray[3].price == "0") View.GONE else View.VISIBLE
            mBinding.discount4Gift.text =
                String.format("赠送%s锦囊", shopArray[3].gift_silkbag)
            mBinding.discount4Gift.visibility = View.INVISIBLE
            if (!TextUtils.isEmpty(shopArray[3].discount)) {
                mBinding.discount4Text.text =
                    String.format("限时%s折", shopArray[3].discount)
            }
            mBinding.discount4Text.visibility =
                if (shopArray[3].is_discount() == 0) View.GONE else View.VISIBLE
        }

        // Runs last so that arrayList and the redrawn cards are in place before a row is
        // highlighted.
        defaultChoose()
    }

    /**
     * Several branches can be checked for one tap, but each view matches only one of them. The
     * plan rows return early when already selected. The power tiles open MemberExamplesActivity
     * with a MEMBEREXAMPLETYPE string, and several tiles share "0".
     */
    override fun onClick(v: View) {
        if (v == mBinding.gotoPact) {
            startActivity(Intent(this, LoginProtocolActivity::class.java))
        }
        if (v == mBinding.reyuue1) {
            if (v == selectView) return
            updateChoose(1)
        }
        if (v == mBinding.reyuue2) {
            if (v == selectView) return
            updateChoose(2)
        }
        if (v == mBinding.reyuue3) {
            if (v == selectView) return
            updateChoose(3)
        }
        if (v == mBinding.reyuue4) {
            if (v == selectView) return
            updateChoose(4)
        }
        if (v == mBinding.userPay) {
            doPay()
        }

        if (v == mBinding.vipPowerLayout.vipPowerFirst) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "0")
            startActivity(intent)
        }
        if (v == mBinding.vipPowerLayout.vipPowerSecond) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "3")
            startActivity(intent)
        }
        if (v == mBinding.vipPowerLayout.vipPowerThird) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "0")
            startActivity(intent)
        }
        if (v == mBinding.vipPowerLayout.vipPowerFourth) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "2")
            startActivity(intent)
        }
        if (v == mBinding.vipPowerLayout.vipPowerFifth) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "0")
            startActivity(intent)
        }

        if (v == mBinding.vipPowerLayout.powerLayoutFirst) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "4")
            startActivity(intent)
        }
        if (v == mBinding.vipPowerLayout.powerLayoutSecond) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "5")
            startActivity(intent)
        }
        if (v == mBinding.vipPowerLayout.powerLayoutThird) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "0")
            startActivity(intent)
        }
        if (v == mBinding.vipPowerLayout.powerLayoutFourth) {
            val intent = Intent(this, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", "1")
            startActivity(intent)
        }
    }

    /**
     * The receiver is registered on the application-wide LocalBroadcastManager, so it must be
     * removed here; otherwise it would keep this activity alive after destruction.
     */
    override fun onDestroy() {
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApp.instance)
                .unregisterReceiver(wechatPayReceiver!!)
            wechatPayReceiver = null
        }

        super.onDestroy()
    }

    /**
     * Sends the Alipay result string to the server, which replies with the new vip_limit. A reply
     * that arrives as a Double becomes a whole-number string, e.g. 1.7E9 becomes "1700000000";
     * other replies keep the text JsonUtils.toJson gives. The cached user is then marked VIP, the
     * page redrawn and fresh user data requested. Nothing changes when no user is cached.
     */
    private fun doPayDoAlipayRequest(alipayParams: String?) {
        mViewModel.fetchAppPayDoAlipay(alipayParams!!, {
            it?.also { result ->
                var vipLimit = JsonUtils.toJson(result)
                if (result is Double) {
                    val doubleValue = result
                    val intVal = doubleValue.toInt()
                    vipLimit = intVal.toString()
                }
                val user = UserManager.user
                if (user != null) {
                    user.vip_limit = vipLimit
                    user.set_vip(1)

                    updateUserVipLimit()
                    // Runs after updateUserVipLimit so the expiry shown for the current row is
                    // counted from the new vip_limit.
                    updateChoose(selectIndex)
                    EmptyViewFactory.showMessageDialog(this, "会员充值成功", "系统提示")
                    App.appViewModel.fetchUserData()
                }
            }
        })
    }

    /**
     * Confirm callback of the new-user coupon dialog. It stores the coupon value on the activity
     * and places an order with plat 2, plan id 0 and position 2.
     */
    class NewPeopleCouponListener(
        private val activity: UserMemberActivity,
        private val config: MemberPayConfig,
    ) : NewPeopleDialog.OnSureClickListener {
        /**
         * Throws if new_user_coupon60 is null or not numeric; the observer has already read the
         * same field the same way.
         */
        override fun setOnItemClick() {
            activity.coupon60Id = config.new_user_coupon60!!.toInt()
            activity.doPayOrdersRequest(2, 0, 2, activity.coupon60Id)
        }
    }

    /**
     * Places an order through the view model and handles the reply according to the plat value
     * chosen by the caller. A Double reply is first made a whole-number string, as in
     * doPayDoAlipayRequest.
     */
    private fun doPayOrdersRequest(
        plat: Int, curId: Int, position: Int, coupon60Id: Int
    ) {
        mViewModel.fetchAppPayOrders(plat, curId, position, coupon60Id) {
            it?.also { result ->
                var vipLimit = JsonUtils.toJson(result)
                if (result is Double) {
                    val doubleValue = result
                    val intVal = doubleValue.toInt()
                    vipLimit = intVal.toString()
                }
                when (plat) {
                    1 -> {
                        // For plat 1, the reply is passed on as the WeChat payment payload.
                        onStartWeiChatpay(vipLimit)
                    }

                    2 -> {
                        // A 10-character reply is read as a vip_limit in Unix seconds (e.g.
                        // "1700000000"), meaning the order finished without payment. Any other
                        // reply is handed to Alipay as order data; that branch passes
                        // result.toString() rather than vipLimit.
                        if (vipLimit.length == 10) {
                            val user = UserManager.user
                            if (user != null) {
                                user.vip_limit = vipLimit
                                user.set_vip(1)
                                user.set_use_free(1)
                                // 将免费试用项标记为已使用
                                for (i in arrayList!!.indices) {
                                    val b = arrayList!![i]
                                    if (isFreePrice(b.price)) {
                                        b.set_use(0)
                                        break
                                    }
                                }

                                updateUserVipLimit()
                                // The redraw runs defaultChoose again, now with is_use_free() at
                                // 1, so the default row moves away from the trial.
                                updatePriceLayout(arrayList)
                                EmptyViewFactory.showMessageDialog(this, "会员免费试用福利领取成功", "系统提示")
                                App.appViewModel.fetchUserData()
                            }
                        } else { // 返回的是支付宝订单信息
                            onStartAlipay(result.toString())
                        }
                    }

                    // For plat 4, the reply is passed on as the payload for PayUtils.wxClpay.
                    4 -> {
                        onStartWeiChatCLpay(vipLimit)
                    }

                    else -> {
                        if (vipLimit.length == 10) {
                            val user = UserManager.user
                            if (user != null) {
                                user.vip_limit = vipLimit
                                user.set_vip(1)

                                updateUserVipLimit()
                                updatePriceLayout(arrayList)
                            }
                        }
                        App.appViewModel.fetchUserData()
                    }
                }
            }
        }
    }

    /**
     * Picks the row to select after each redraw; it reads index 3, so it expects four plans.
     * Without a logged-in user it stays at 4. If the user has used the trial, it picks 3 when plan
     * 4 is free and 4 otherwise. If not, it picks 1 when plan 4 is paid and plan 1 is free, and 4
     * in every other case. For example, an unused trial with plan 1 at "0" and plan 4 at "98"
     * gives 1.
     */
    private fun defaultChoose() {
        var choose = 4
        val user: UserInfoDataBean? = UserManager.user
        if (user != null) {
            if (user.is_use_free() == 1) {
                // 是否已使用过免费试用
                if (!isFreePrice(arrayList!![3].price)) {
                    if (isFreePrice(arrayList!![0].price)) {
                        choose = 4
                    } else {
                        choose = 4
                    }
                } else {
                    choose = 3
                }
            } else {
                if (!isFreePrice(arrayList!![3].price)) {
                    if (isFreePrice(arrayList!![0].price)) {
                        choose = 1
                    } else {
                        choose = 4
                    }
                }
            }
        }
        // If the picked row has is_use() 0, updateChoose returns at once and the previous
        // selection and styling stay.
        updateChoose(choose)
    }

    /**
     * Takes a 1-based row number. A row whose plan has is_use() 0 is refused before any state
     * changes. Otherwise it records the selection, restyles all four cards so that only the chosen
     * one is highlighted, and then fills the amount, expiry and button text.
     */
    private fun updateChoose(choose: Int) {
        val list = arrayList!!
        val bean = list[choose - 1]
        // 判断是否能购买
        if (bean.is_use() == 0) return
        selectIndex = choose
        val price = bean.price
        selectPrice = price
        val term = bean.num
        when (choose) {
            1 -> selectView = mBinding.reyuue1
            2 -> selectView = mBinding.reyuue2
            3 -> selectView = mBinding.reyuue3
            4 -> selectView = mBinding.reyuue4
        }
        mBinding.itemBg1.setBackgroundResource(if (choose == 1) R.drawable.bg_red_user_item_3d else R.drawable.bg_red_user_item)
        mBinding.dayCount.setBackgroundResource(if (choose == 1) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        mBinding.itemMark1.setBackgroundResource(if (choose == 1) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        mBinding.term1.setBackgroundResource(if (choose == 1) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        mBinding.priceText1.setTextColor(if (choose == 1) Color.parseColor("#2F54EB") else Color.parseColor("#333333"))

        mBinding.itemBg2.setBackgroundResource(if (choose == 2) R.drawable.bg_red_user_item_3d else R.drawable.bg_red_user_item)
        mBinding.dayCount2.setBackgroundResource(if (choose == 2) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        mBinding.itemMark2.setBackgroundResource(if (choose == 2) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        mBinding.priceText2.setTextColor(if (choose == 2) Color.parseColor("#2F54EB") else Color.parseColor("#333333"))

        mBinding.itemBg3.setBackgroundResource(if (choose == 3) R.drawable.bg_red_user_item_3d else R.drawable.bg_red_user_item)
        mBinding.dayCount3.setBackgroundResource(if (choose == 3) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        mBinding.itemMark3.setBackgroundResource(if (choose == 3) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        mBinding.priceText3.setTextColor(if (choose == 3) Color.parseColor("#2F54EB") else Color.parseColor("#333333"))

        mBinding.itemBg4.setBackgroundResource(if (choose == 4) R.drawable.bg_red_user_item_3d else R.drawable.bg_red_user_item)
        mBinding.dayCount4.setBackgroundResource(if (choose == 4) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        mBinding.itemMark4.setBackgroundResource(if (choose == 4) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        mBinding.priceText4.setTextColor(if (choose == 4) Color.parseColor("#2F54EB") else Color.parseColor("#333333"))
        mBinding.term4.setBackgroundResource(if (choose == 4) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)

        mBinding.selectImg1.visibility = if (choose == 1) View.VISIBLE else View.INVISIBLE
        mBinding.selectImg2.visibility = if (choose == 2) View.VISIBLE else View.INVISIBLE
        mBinding.selectImg3.visibility = if (choose == 3) View.VISIBLE else View.INVISIBLE
        mBinding.selectImg4.visibility = if (choose == 4) View.VISIBLE else View.INVISIBLE

        // The amount shows the raw price string, e.g. "98 元".
        mBinding.userMoney.text = "$price 元"

        // Expiry and button text need a cached user; when it is absent they keep their previous
        // values.
        val user: UserInfoDataBean? = UserManager.user
        if (user == null) return
        val vip_limit = vipLimitStr
        try {
            // vipLimitStr, in seconds, is formatted as a start date and the plan's num days are
            // added to it. For example, a start on day D with num "30" shows D plus 30 days in
            // yyyy.MM.dd inside "(…到期)".
            val date: String = DateUtils.formatDate(vip_limit, "yyyy-MM-dd")
            val limit: String = DateUtils.getNextDay(date, term, "yyyy.MM.dd")
            mBinding.dayTextTime.text = String.format("(%s到期)", limit)

            // "立即试用" appears only when the trial is unused and the selected price string is
            // exactly "0". Otherwise VIP users see "立即续费" and other users see "立即开通".
            if (user.is_vip() == 1) {
                //是否已使用过免费试用
                if (user.is_use_free() == 1) {
                    mBinding.userPay.text = "立即续费"
                } else {
                    mBinding.userPay.text =
                        if (selectPrice == "0") "立即试用" else "立即续费"
                }
            } else {
                //是否已使用过免费试用
                if (user.is_use_free() == 1) {
                    mBinding.userPay.text = "立即开通"
                } else {
                    mBinding.userPay.text =
                        if (selectPrice == "0") "立即试用" else "立即开通"
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Sets both the renewal start time and the header label. vipLimitStr starts as the current
     * time in seconds and is replaced only by a vip_limit that lies in the future. An empty or "0"
     * limit gives the invitation text, a future limit gives the expiry date, and a past one gives
     * the expired text. When the user or vip_limit is null, the label is left as it is.
     */
    fun updateUserVipLimit() {
        vipLimitStr = (Date().time / 1000).toString() //当前时间
        var label = ""
        val user: UserInfoDataBean? = UserManager.user
        if (user != null) {
            val vip_limit = user.vip_limit
            if (vip_limit != null) {
                val yelloColor = Color.parseColor("#FDAC3F")
                if (TextUtils.isEmpty(vip_limit) || "0" == vip_limit) {
                    label = "开通会员享受专属特权"
                } else if (vip_limit.toLong() * 1000 > Date().time) { //未过期
                    vipLimitStr = vip_limit
                    try {
                        val date: String = DateUtils.formatDate(vip_limit, "yyyy.MM.dd")
                        label = String.format("您的会员将在%s到期", date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                } else {
                    label = "您的会员已过期"
                    val grayColor = Color.parseColor("#C1C1C1")
                }
                mBinding.labelText.text = label
            }
        }
    }

    /**
     * Registers the WeChat result receiver before starting the payment, so the result broadcast
     * has a listener.
     */
    fun onStartWeiChatCLpay(alipayParams: String?) {
        initWX()
        PayUtils.wxClpay(this, alipayParams)
    }

    /**
     * Same order as onStartWeiChatCLpay: receiver first, then PayUtils.wxpay with the order
     * payload.
     */
    fun onStartWeiChatpay(alipayParams: String?) {
        initWX()
        PayUtils.wxpay(this, alipayParams)
    }

    /**
     * Registers the receiver only once, however many payments are started. Only a "code" extra of
     * "0" gives a reaction: a success dialog whose confirm button refreshes user data. Other codes
     * and a missing code are ignored.
     */
    private fun initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val text = intent.getStringExtra("code")
                    if (TextUtils.isEmpty(text)) return
                    if ("0" == text) {
                        EmptyViewFactory.showMessageDialog(
                            this@UserMemberActivity,
                            "会员充值成功",
                            "系统提示",
                            "确定",
                            onPositive = {
                            App.appViewModel.fetchUserData()
                        })
                    }
                }
            }
            val localIntentFilter = IntentFilter()
            localIntentFilter.addAction("net.tornevan.tiyu.weixinpay.RECEIVER_ACTION")
            LocalBroadcastManager.getInstance(BaseApp.instance)
                .registerReceiver(wechatPayReceiver!!, localIntentFilter)
        }
    }

    /**
     * Stops if the agreement box is unchecked. The price is padded to two decimals, so "30"
     * becomes "30.00" and "0" becomes "0.00". A "0.00" price orders straight away with plat 2 and
     * no payment dialog; any other price opens the payment-method dialog.
     */
    private fun doPay() {
        if (!checkConsent) return
        val chooseBean = arrayList!![selectIndex - 1]
        var curPrice = chooseBean.price!!
        // 转换为金额字符串，小数点后有两位
        curPrice = if (curPrice.indexOf(".") == -1) "$curPrice.00" else curPrice

        if (curPrice == "0.00") { // 免费
            doPayOrdersRequest(2, chooseBean.id!!.toInt(), 2, coupon60Id)
            return
        }
        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = RechargeTypeDialog()
            rechargeTypeDialog!!.setBottomSheetListener(object :
                RechargeTypeDialog.OnBottomSheetPayListener {
                override fun setOnBottomSheetPay(type: Int, id: Int) {
                    // Maps the dialog's method index to the plat sent to the server: 0→2, 1→1,
                    // 2→11, 3→10. Any other index does nothing.
                    when (type) {
                        0 -> {
                            doPayOrdersRequest(2, id, 2, coupon60Id) //支付宝
                        }

                        1 -> {
                            doPayOrdersRequest(1, id, 2, coupon60Id) //微信
                        }

                        2 -> {
                            doPayOrdersRequest(11, id, 2, coupon60Id)
                        }

                        3 -> {
                            doPayOrdersRequest(10, id, 2, coupon60Id)
                        }
                    }
                }
            })
        }
        // showNow commits the fragment transaction at once instead of queuing it. It runs before
        // showPayNum passes the plan price and id.
        rechargeTypeDialog!!.showNow(supportFragmentManager, "rechargeTypeDialog")
        rechargeTypeDialog!!.showPayNum(
            chooseBean.price!!, chooseBean.id!!.toInt()
        )
    }


    /**
     * 获取同意协议
     *
     * @return 返回结果
     */
    private val checkConsent: Boolean
        get() {
            // Each failed check shows the reminder toast, so doPay needs no message of its own.
            if (mBinding.mCheckBoxTv.isChecked) {
                return true
            }
            Toast.makeText(applicationContext, "请先勾选同意充值协议", Toast.LENGTH_SHORT).show()
            return false
        }

    /**
     * 拉起支付宝
     */
    fun onStartAlipay(alipayParams: String?) {
        // Parses the Alipay result. For statuses "9000", "8000" and "6004", a non-empty result is
        // sent to the server through doPayDoAlipayRequest, and an empty result only shows a toast.
        // Any other status shows "支付失败".
        PayUtils.aliPay(this, alipayParams!!, object : PayUtils.OrderListener {
            override fun onPayResult(payResult: String) {
                val result = PayResult(payResult)
                val resultStatus: String = result.resultStatus
                val resultInfo: String = result.result
                when (resultStatus) {
                    "9000" -> if (!TextUtils.isEmpty(resultInfo)) {
                        doPayDoAlipayRequest(resultInfo)
                    } else {
                        Toast.makeText(
                            BaseApp.instance,
                            "支付结果为空，请联系客服",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    "8000" -> if (!TextUtils.isEmpty(resultInfo)) {
                        doPayDoAlipayRequest(resultInfo)
                    } else {
                        Toast.makeText(
                            BaseApp.instance, "支付失败", Toast.LENGTH_SHORT
                        ).show()
                    }

                    "6004" -> if (!TextUtils.isEmpty(resultInfo)) {
                        doPayDoAlipayRequest(resultInfo)
                    } else {
                        Toast.makeText(
                            BaseApp.instance, "支付失败", Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> Toast.makeText(BaseApp.instance, "支付失败", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * onUserInfoChanged does the same work as the userInfoLiveData observer in createObserve.
     */
    companion object {
        /** User-info observer (LiveDataDispatcher default case): ends the refresh and redraws the vip limit. */
        @JvmStatic
        fun onUserInfoChanged(activity: UserMemberActivity, value: Any?) {
            activity.mBinding.refreshSwipeLayout.isRefreshing = false
            activity.updateUserVipLimit()
        }
        /**
         * Intent extra key written by launch and read in initView.
         */
        private const val USERMEMBER_TIPS = "USERMEMBER_TIPS"

        /**
         * @param tips 用于显示给定的tips提示
         */
        fun launch(context: Context, tips: String? = null) {
            // The extra is put even when tips is null; initView then reads null and shows no
            // dialog.
            val intent = Intent(context, UserMemberActivity::class.java).apply {
                putExtra(USERMEMBER_TIPS, tips)
            }
            context.startActivity(intent)
        }
    }
}
