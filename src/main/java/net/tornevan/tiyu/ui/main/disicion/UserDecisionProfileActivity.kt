/*
 * Shows the features and price options of one VIP type and runs its purchase flow. initView reads
 * the type from the launch intent, titles the page and asks the view model for data, which comes
 * back through the userPayVipSingleBean observer to fill the price view and the description image.
 * Choosing a price goes through doPay, an optional payment-method dialog and doPayOrdersRequest,
 * whose answer is either a ten-character expiry value applied at once or an order string handed to
 * Alipay or WeChat. Alipay results are confirmed through fetchAppPayDoAlipay, while WeChat results
 * arrive as a local broadcast to a receiver registered before payment and removed in onDestroy.
 */
package net.tornevan.tiyu.ui.main.disicion

import bean.UserPayVipSingleBean
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.ext.EmptyViewFactory
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.data.pay.PayResult
import net.tornevan.tiyu.data.pay.PayUtils
import net.tornevan.tiyu.databinding.ActivityUserDecisionProfileBinding
import net.tornevan.tiyu.ui.additionalDiscount.UserMemberPriceView
import net.tornevan.tiyu.ui.main.hitrate.UserMemberConString
import net.tornevan.tiyu.ui.member.RechargeTypeDialog
import net.tornevan.tiyu.ui.member.UserMemberActivity
import toast.ToastUtil
import typetokens.JsonUtils
import util.DateUtils
import shop.MemberPayConfig
import java.text.ParseException
import java.util.Date

class UserDecisionProfileActivity :
        BaseActivity<UserDecisionProfileViewModel, ActivityUserDecisionProfileBinding>(R.layout.activity_user_decision_profile) {
    companion object {
        /**
         * Static entry to the bean handler for outside callers; the argument is cast with as
         * UserPayVipSingleBean?, so null passes through but a non-null value of another type
         * throws ClassCastException.
         */
        @JvmStatic
        fun forwardCreateObserve(activity: UserDecisionProfileActivity, user: Any?) =
            activity.onPayVipSingleBean(user as UserPayVipSingleBean?)
        /**
         * Static entry that starts the same view-model request as initView and the swipe refresh.
         */
        @JvmStatic
        fun forwardInitView(activity: UserDecisionProfileActivity) = activity.doFootballPropCoinsRequest()
        private const val VIPTYPE_TYPE = "VIPTYPE_TYPE"
        /**
         * The vipType must parse as an integer, because every data request and every post to
         * decisionTypeLiveData calls mVipType.toInt().
         */
        fun launch(context: Context, vipType: String?) {
            Intent(context, UserDecisionProfileActivity::class.java).apply {
                putExtra(VIPTYPE_TYPE, vipType)
            }.let {
                context.startActivity(it)
            }
        }
    }

    /**
     * Set once in initView; read by the title, by every request and by each post to
     * decisionTypeLiveData.
     */
    private var mVipType = ""
    private var coupon60Id = 0
    /**
     * Created lazily by initWX so that at most one receiver is registered for this activity;
     * cleared again in onDestroy.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null

    /**
     * Built on the first paid purchase and then reused, so its listener is attached only once.
     */
    private var rechargeTypeDialog: RechargeTypeDialog? = null

    private var vipLimitStr: String? = null


    private val mTabHashMap = hashMapOf(
        Pair("32", "0"),
        Pair("33", "1"),
        Pair("30", "2"),
        Pair("31", "3"),

        Pair("26", "4"),
        Pair("23", "5"),
        Pair("21", "6"),
        Pair("22", "7"),

        Pair("27", "8"),
        Pair("20", "9"),
        Pair("28", "10"),
        Pair("25", "11"),

        Pair("34", "12"),
        Pair("35", "13"),
        Pair("36", "14"),
    )

    private fun initToolBar() {
        mBinding.run {
            val vipType = mVipType
            // A type missing from the map yields null, which the string concatenation prints as
            // the text null in the title.
            val vipTypeNo = UserMemberConString.mVipHashMap[vipType]
            titleLayout.setTitle(vipTypeNo + "-特色介绍")

        }
    }

    private fun initWX() {
        // This guard keeps repeated payments from registering a second receiver.
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val code = intent.getStringExtra("code")
                    // Empty codes and any code other than "0" are ignored, so a failed or
                    // cancelled WeChat payment leaves the page unchanged.
                    if (TextUtils.isEmpty(code)) return
                    if ("0" == code) {
                        // The spinner stays on until the re-fetched data reaches
                        // onPayVipSingleBean, which turns it off.
                        mBinding.swipeRefreshLayout.isRefreshing = true
                        doFootballPropCoinsRequest()
                        // Tells app-wide observers which decision type was just bought.
                        App.appViewModel.decisionTypeLiveData.postValue(mVipType.toInt())
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction("net.tornevan.tiyu.weixinpay.RECEIVER_ACTION")
            // Registered with the app-wide LocalBroadcastManager, which keeps the receiver until
            // onDestroy unregisters it.
            val localBroadCast = LocalBroadcastManager.getInstance(BaseApp.instance)
            localBroadCast.registerReceiver(wechatPayReceiver!!, filter)
        }
    }

    fun onStartWeiChatCLpay(payData: String) {
        // initWX runs before the payment starts so that the receiver is already in place when the
        // result broadcast arrives.
        initWX()
        PayUtils.wxClpay(this, payData)

    }

    fun onStartWeiChatpay(payData: String) {
        initWX()
        PayUtils.wxpay(this, payData)

    }

    private fun updateUserVipLimit(vipLimit: String?) {
        vipLimitStr = "${(Date().time) / 1000}"
        if (!TextUtils.isEmpty(vipLimit) && "0" != vipLimit) {
            val user = UserManager.user
            if (user != null) {
                vipLimitStr = "${vipLimit!!.toLong()}"
                try {
                    val vipLimitDate = DateUtils.formatDate(vipLimit, "yyyy.MM.dd")
                    String.format("%s到期", vipLimitDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The type must be stored before initToolBar and the first request, since both read it; a
        // missing extra becomes the text null.
        mVipType = intent.getStringExtra(VIPTYPE_TYPE).toString()
        initToolBar()
        initListen()
        doFootballPropCoinsRequest()
        // Pull-to-refresh repeats the same request, and the observer turns the spinner off.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            doFootballPropCoinsRequest()
        }
    }

    override fun onDestroy() {
        if (wechatPayReceiver != null) {
            val localBroadCast = LocalBroadcastManager.getInstance(BaseApp.instance)
            // Unregistered before super.onDestroy, and the field is cleared so that a later call
            // does nothing.
            localBroadCast.unregisterReceiver(wechatPayReceiver!!)
            wechatPayReceiver = null
        }
        super.onDestroy()
    }

    private fun doFootballPropCoinsRequest() {
        // Nothing is returned here; the result is delivered through the userPayVipSingleBean
        // LiveData observed in createObserve.
        mViewModel.fetchFootballPropVipSingle(mVipType.toInt())
    }


    private fun doPayDoAlipayRequest(payResult: String) {
        // The callback receives the new expiry from the server; a null result changes nothing, not
        // even a re-fetch.
        mViewModel.fetchAppPayDoAlipay(payResult) {
            it?.also {
                var vip_limit = JsonUtils.toJson(it)
                // A number that arrives as a Double is rewritten without its fraction, for example
                // 1.7E9 becomes 1700000000 instead of the JsonUtils text.
                if (it is Double) {
                    vip_limit = it.toInt().toString()
                }
                // The local user is updated only when one is logged in, but the page data is
                // re-fetched either way.
                val user = UserManager.user
                if (user != null) {
                    user.vip_limit = vip_limit
                    user.set_vip(1)
                    mBinding.userMemberPriceView.refresh()
                    EmptyViewFactory.showMessageDialog(
                        this@UserDecisionProfileActivity, "会员充值成功", "系统提示"
                    )
                    App.appViewModel.decisionTypeLiveData.postValue(mVipType.toInt())

                }
                doFootballPropCoinsRequest()
            }
        }
    }

    private fun doPay(shopItem: MemberPayConfig.ShopItem) {
        var price = shopItem.price
        // Prices without a decimal point get ".00" appended, so "0" becomes "0.00" and "30"
        // becomes "30.00", while "0.5" stays as it is; only "0" or "0.00" reach the free path.
        price = if (price != null && price.indexOf(".") == -1) price.plus(".00") else price
        if ("0.00" == price) {
            // Free items skip the dialog and are sent straight out as plat 2 with pay_type 4.
            doPayOrdersRequest(2, shopItem.id!!.toInt(), 4, coupon60Id)
            return
        }
        if (null == rechargeTypeDialog) {
            rechargeTypeDialog = RechargeTypeDialog()
            rechargeTypeDialog!!.setBottomSheetListener(object :
                RechargeTypeDialog.OnBottomSheetPayListener {
                // Maps the dialog's choice to a plat code: 0 to 2, 1 to 1, 2 to 11 and 3 to 10;
                // any other choice sends nothing.
                override fun setOnBottomSheetPay(plate: Int, id: Int) {
                    var mType = 0
                    when (plate) {
                        0 -> {

                            doPayOrdersRequest(
                                2, id, 4, coupon60Id
                            )
                            return
                        }

                        1 -> {
                            mType = 1
                        }

                        2 -> {
                            mType = 11
                        }

                        3 -> {
                            mType = 10
                        }

                        else -> return
                    }
                    doPayOrdersRequest(mType, id, 4, coupon60Id)
                }
            })
        }

        rechargeTypeDialog!!.showNow(supportFragmentManager, "rechargeTypeDialog")
        // The dialog is shown first with showNow and then given the price before normalisation
        // together with the item id.
        rechargeTypeDialog!!.showPayNum(shopItem.price!!, shopItem.id!!.toInt())
    }

    private fun doPayOrdersRequest(plat: Int, id: Int, path: Int, coupon60_id: Int) {
        mViewModel.fetchAppPayOrders(plat = plat, shopping_id = id, pay_type = path, coupon60_id = coupon60Id) {
            it?.also {
                var resultVal = JsonUtils.toJson(it)
                // The same Double-to-integer text conversion as in doPayDoAlipayRequest.
                if (it is Double) {
                    resultVal = it.toInt().toString()
                }
                when (plat) {
                    2 -> {
                        // For plat 2 the answer is told apart by its length: ten characters, such
                        // as 1700000000, are taken as the new expiry of a granted free item, and
                        // anything else is treated as an Alipay order string.
                        if (resultVal.length == 10) {
                            val user = UserManager.user
                            if (user != null) {
                                user.vip_limit = resultVal
                                user.set_vip(1)
                                // Marks the free trial as used, so the zero-price item is disabled
                                // below.
                                user.set_use_free(1)
                                mBinding.userMemberPriceView.run {
                                    // the free trial item can no longer be used
                                    for (index in 0 until priceItems!!.size) {
                                        val item = priceItems!![index]
                                        // Only the first item priced "0" is changed; this exact
                                        // string compare does not match "0.00".
                                        if (item.price == "0") {
                                            item.set_use(0)
                                            break
                                        }
                                    }
                                    bindPrices(priceItems)
                                }
                                mBinding.userMemberPriceView.refresh()
                                EmptyViewFactory.showMessageDialog(
                                    this@UserDecisionProfileActivity,
                                    "会员免费试用福利领取成功", "系统提示"
                                )
                                // Reloads the user from the server after the local changes.
                                App.appViewModel.fetchUserData()
                            }

                        } else {
                            // Passes it.toString() rather than the JsonUtils text, so the raw
                            // order value is used.
                            onStartAlipay(it.toString())
                        }
                    }

                    4 -> {
                        // plat 4 answers go to the CL WeChat entry point, and plat 1 answers use
                        // the plain WeChat entry.
                        onStartWeiChatCLpay(resultVal)
                    }

                    1 -> {
                        onStartWeiChatpay(resultVal)
                    }

                    else -> {
                        // Other plat codes, such as 10 and 11 from the dialog, apply a
                        // ten-character answer as the expiry; in every case the user is reloaded.
                        if (resultVal.length == 10) {
                            val user = UserManager.user
                            if (user != null) {
                                user.vip_limit = resultVal
                                user.set_vip(1)
                                mBinding.userMemberPriceView.refresh()
                                EmptyViewFactory.showMessageDialog(
                                    this@UserDecisionProfileActivity,
                                    "会员免费试用福利领取成功", "系统提示"
                                )
                            }
                            App.appViewModel.fetchUserData()

                        } else {
                            App.appViewModel.fetchUserData()
                        }
                    }
                }
            }
        }
    }


    private fun initListen() {
        mBinding.userMemberPriceView.run {
            // The price view's open-or-renew callback is the only path in this class into doPay.
            setOnOpenRenewListener(object : UserMemberPriceView.OnOpenRenewListener {
                override fun setOnOpenRenew(shopItem: MemberPayConfig.ShopItem?) {
                    doPay(shopItem!!)
                }
            })
        }
    }

    fun onStartAlipay(payData: String) {
        PayUtils.aliPay(this, payData, object : PayUtils.OrderListener {
            override fun onPayResult(payResult: String) {
                // PayResult splits the SDK answer into a status code and result data.
                val resultObj = PayResult(payResult)
                val resultStatus = resultObj.resultStatus
                val resultData = resultObj.result
                // Status 9000, 8000 and 6004 with non-empty data are all sent to the server for
                // confirmation; empty data or any other status only shows a toast.
                when (resultStatus) {
                    "9000" -> {
                        if (!TextUtils.isEmpty(resultData)) {
                            doPayDoAlipayRequest(resultData)
                        } else {
                            ToastUtil.showToast(BaseApp.instance, "支付结果为空，请联系客服", 1)
                        }
                    }

                    "8000", "6004" -> if (!TextUtils.isEmpty(resultData)) {
                        doPayDoAlipayRequest(resultData)
                    } else {
                        ToastUtil.showToast(BaseApp.instance, "支付失败", 0)
                    }

                    else -> ToastUtil.showToast(BaseApp.instance, "支付失败", 0)
                }
            }
        })
    }

    private fun switchToMemberActivity() {
        UserMemberActivity.launch(this)
    }

    override fun createObserve() {

        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // started.
        mViewModel.userPayVipSingleBean.observe(this) { onPayVipSingleBean(it) }
    }

    private fun onPayVipSingleBean(user: UserPayVipSingleBean?) {
        run {
            // The spinner is stopped even for a null bean, which otherwise leaves the page as it
            // is.
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (user != null) {
                updateUserVipLimit(user.vip_limit)
                mBinding.userMemberPriceView.run {
                    // The price view is reset on each load: the second item is preselected, badges
                    // are hidden, the countdown is started with null, and then the shop items are
                    // bound.
                    defaultIndex = 1
                    showBadges = false
                    startCountdown(null)
                    bindPrices(user.shop)
                }

                // Loads desc_icon at its original size and shows vip_error while it loads and if
                // it fails.
                Glide.with(this).load(user.vinfo!!.desc_icon).apply(
                    RequestOptions()
                        .placeholder(R.drawable.vip_error)
                        .error(R.drawable.vip_error)
                ).override(
                    Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL
                ).into(mBinding.adjustImageView)
            }
        }
    }
}
