/*
 * Shows the member-only analysis tabs for one match, plus the purchase panels that appear when a
 * tab is locked. After lazyLoadData calls onRefresh, a result from memeberInfo goes to
 * resolveData, which stores a MemberBean and lets switchVipFragment show either the tab's page or
 * the single-purchase panel. An error from huiyuanErrInfo goes to onMemberLayout instead, which
 * requests the price list that updatePriceLayout and defaultChoose then draw. Payments start in
 * doPay or in the coupon listener and pass through doPayOrdersRequest, which branches by plat code
 * into a free grant, onStartAlipay or the onStartWeiChat methods. Confirmed payments update the
 * cached user and redraw through updateUserVipLimit and updateChoose. These steps share arrayList,
 * selectIndex and vipLimitStr, so the price list must arrive before any selection or payment.
 */
package net.tornevan.tiyu.ui.main.match.detail.member

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.ext.showToast
import model.FootballResult
import typetokens.JsonUtils
import match.MatchDetailSingleton
import member.MemberBean
import member.MemberItem
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.LoginSignBean
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.data.pay.PayResult
import net.tornevan.tiyu.data.pay.PayUtils
import net.tornevan.tiyu.databinding.FragmentZqLiveMemberBinding
import net.tornevan.tiyu.ui.additionalDiscount.UserMemberPriceView
import net.tornevan.tiyu.ui.examples.MemberExamplesActivity
import net.tornevan.tiyu.ui.examples.popwidows.NewPeopleDialog
import net.tornevan.tiyu.ui.login.other.LoginProtocolActivity
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.DiscreteModelFragment
import net.tornevan.tiyu.ui.main.match.detail.member.falseball.FalseBallWarningFragment
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.ForecastAgencyFragment
import net.tornevan.tiyu.ui.main.match.detail.member.index.BetfairIndexFragment
import net.tornevan.tiyu.ui.main.match.detail.member.lotterycompet.LotteryCompetFragment
import net.tornevan.tiyu.ui.main.match.detail.member.recordaspect.RecordAapectFragment
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.ValreZaFragment
import net.tornevan.tiyu.ui.main.match.detail.member.trade.TransAnalysisFragment
import net.tornevan.tiyu.ui.main.match.detail.member.value.TeamValueFragment
import net.tornevan.tiyu.ui.member.RechargeTypeDialog
import org.json.JSONObject
import pricecheck.isFreePrice
import shop.MemberPayConfig
import shop.MemberSingleInfo
import toast.ToastUtil
import util.DateUtils
import common.DeviceUtils
import java.text.ParseException
import java.util.Date

class HuiyuanFragment : BaseFragment<HuiyuanModel,
        FragmentZqLiveMemberBinding>(R.layout.fragment_zq_live_member),
    View.OnClickListener {

    /**
     * Read from the arguments in initView and defaults to 0 there; onRefresh skips the request
     * only when it is -1.
     */
    private var matchId = 0
    /**
     * Stays false until the first member data is resolved. While it is false, switchVipFragment
     * jumps to the first tab with winAndDefeat text instead of keeping the current tab.
     */
    private var bRequest = false
    /**
     * Built and registered once by initWX and unregistered in onDestroy. LocalBroadcastManager is
     * bound to the application, so a receiver left registered would keep this fragment reachable.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null
    /**
     * Base time in epoch seconds for the expiry preview in updateChoose. updateUserVipLimit resets
     * it to now and replaces it with vip_limit only while the membership is still active.
     */
    private var vipLimitStr: String? = null

    /**
     * Sent as the vip argument of every order request from this fragment. It starts at 2, and
     * switchVipFragment sets it to 4 once a tab needs the single-purchase panel.
     */
    private var mPayType = 2
    /** Empty until member data arrives, so a sub-tab tapped before then (the unpaid panel) finds no item. */
    private var memberBean = MemberBean()
    /**
     * One-based number of the chosen price slot, 1 to 4, set only by updateChoose. doPay reads
     * arrayList[selectIndex - 1], so it stays 0 until a slot has been chosen.
     */
    private var selectIndex = 0
    private var selectPrice: String? = null
    private var selectType = 0
    /**
     * The reyuue view of the chosen slot. onClick compares taps against it so that tapping the
     * already chosen slot does nothing.
     */
    private var selectView: View? = null
    /**
     * Rebuilt on each paid doPay call; being lateinit, it is set only after the first non-free
     * payment has started.
     */
    private lateinit var rechargeTypeDialog: RechargeTypeDialog

    /**
     * Coupon id stored by HuiyuanFragmentCouponListener. Every later order request sends it as the
     * coupon argument, including those from the payment dialog.
     */
    var coupon60Id = 0
    /**
     * Tab titles used when DeviceUtils.isOppo is false. The same strings are the keys
     * getBuyMemberBean matches to pick a MemberItem, so a renamed title must also be renamed
     * there.
     */
    private val titleStr = arrayOf(
        "赛事特征",
        "同奖分析",
        "超级身价",
        "热度统计",
        "同赔制导","机构预测")

    /**
     * Shorter title set used when DeviceUtils.isOppo is true; getItemCount, switchVipFragment and
     * getBuyMemberBean all repeat the same check to pick between the two arrays.
     */
    private val titleOppoStr = arrayOf( "赛事特征",
        "超级身价",
        "热度统计"
        )

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private val mFragmentList: ArrayList<Fragment> = ArrayList<Fragment>()
    /**
     * Price list from the last userPayVipBean result. updatePriceLayout, defaultChoose,
     * updateChoose and doPay all index into it, so it must be set before any of them runs.
     */
    var arrayList: List<MemberPayConfig.ShopItem>? = null

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, 0)
        // The pager and the tab strip are linked only by position. When DeviceUtils.isOppo is
        // false, the six pages added here line up one to one with the six titles in titleStr.
        mFragmentList.add(RecordAapectFragment.newInstance(matchId))
        if (!DeviceUtils.isOppo(requireContext()))
        mFragmentList.add(LotteryCompetFragment.newInstance(matchId))
        mFragmentList.add(TeamValueFragment.newInstance(matchId))
        mFragmentList.add(TransAnalysisFragment.newInstance(matchId))
        if (!DeviceUtils.isOppo(requireContext())) mFragmentList.add(ValreZaFragment.newInstance(matchId))
        mFragmentList.add(ForecastAgencyFragment.newInstance(matchId))
        val titleStrm: Array<String> = if (DeviceUtils.isOppo(requireContext())) {
            titleOppoStr
        } else {
            titleStr
        }
        // getItemCount follows the title count, not the list size, so the pager reports as many
        // pages as the strip shows tabs.
        mFragmentStateAdapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return if (DeviceUtils.isOppo(requireContext())) titleOppoStr.size else titleStr.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }
        mBinding.viewPager.adapter = mFragmentStateAdapter
        // A limit equal to the page count keeps each page attached once it is created, so
        // switching tabs does not rebuild the pages.
        mBinding.viewPager.offscreenPageLimit = mFragmentList.size
        mBinding.viewPager.registerOnPageChangeCallback(mPageChangeCallback)
        mBinding.tabLayout.setTabData(titleStrm)
        // A tab tap passes true, so switchVipFragment keeps the tapped position instead of
        // searching for another tab with winAndDefeat text.
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchVipFragment(position, true)
            }

            override fun onTabReselect(position: Int) {}
        })
        // The tabs and the purchase panel stay hidden until resolveData or the huiyuanErrInfo
        // observer decides what the loaded data allows.
        mBinding.tabLayout.visibility = View.INVISIBLE
        mBinding.activityUserMember.root.visibility = View.GONE
        mBinding.activityUserMember.memberPriceLayout.visibility = View.GONE
        mBinding.activityUserMember.memberPayLayout.visibility = View.GONE
        val isNavigationBarShow = isNavigationBarShow
        // With an on-screen navigation bar, the decision profile gets a 35dp bottom margin. At a
        // display density of 3, that is 105 px.
        if (isNavigationBarShow) {
            val params =
                (mBinding.layoutUserDecisionProfile.root.layoutParams as LinearLayout.LayoutParams)
            params.bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                35f,
                BaseApp.instance.resources.displayMetrics
            ).toInt()
        }
        initListen()
    }

    /**
     * 底部虚拟按键
     */
    private val isNavigationBarShow: Boolean
        get() {
            // Starts from the framework boolean config_showNavigationBar. When getIdentifier
            // returns 0, the resource is absent and the value starts as false.
            val display = BaseApp.instance.resources
            val resourceId = display.getIdentifier(
                "config_showNavigationBar",
                "bool", "android"
            )
            var hasNavigationBar =
                if (resourceId > 0) {
                    display.getBoolean(resourceId)
                } else false
            // The system property qemu.hw.mainkeys, read by reflection, overrides the resource
            // value: "1" means no bar and "0" means a bar. Any other value keeps the resource
            // result.
            try {
                val systemPropertiesClass =
                    Class.forName("android.os.SystemProperties")
                val m =
                    systemPropertiesClass.getMethod("get", String::class.java)
                val navBarOverride = m.invoke(
                    systemPropertiesClass,
                    "qemu.hw.mainkeys"
                ) as String
                if ("1" == navBarOverride) {
                    hasNavigationBar = false
                } else if ("0" == navBarOverride) {
                    hasNavigationBar = true
                }
            } catch (e: Exception) {
                // If the reflective lookup fails, the trace is printed and the resource value is
                // returned unchanged.
                e.printStackTrace()
            }
            return hasNavigationBar
        }

    /**
     * Handles every view registered in initListen. Views are matched by identity, and every branch
     * whose view matches runs.
     */
    override fun onClick(v: View) {
        if (v === mBinding.activityUserMember.gotoPact) {
            LoginProtocolActivity.start(
                requireContext()
            )
        }
        if (v === mBinding.activityUserMember.reyuue1) {
            // Tapping the already chosen slot ends onClick here, so the slot is not redrawn and
            // its expiry preview is not recomputed.
            if (v === selectView) {
                return
            }
            updateChoose(1)
        }
        if (v === mBinding.activityUserMember.reyuue2) {
            if (v === selectView) {
                return
            }
            updateChoose(2)
        }
        if (v === mBinding.activityUserMember.reyuue3) {
            if (v === selectView) {
                return
            }
            updateChoose(3)
        }
        if (v === mBinding.activityUserMember.reyuue4) {
            if (v === selectView) {
                return
            }
            updateChoose(4)
        }
        if (v === mBinding.activityUserMember.userPay) {
            // A null item makes doPay require the agreement checkbox and use the slot chosen
            // through updateChoose.
            doPay(null)
        }
        if (v === mBinding.activityUserMember.vipPowerLayout.powerLayoutSecond) {
            // Each power entry opens MemberExamplesActivity with its own fixed code string; the
            // codes are passed through unchanged.
            MemberExamplesActivity.start(requireContext(),
                "5")
        }
        if (v === mBinding.activityUserMember.vipPowerLayout.vipPowerFirst) {
            DeviceUtils.isOppo(requireContext())
            MemberExamplesActivity.start(requireContext(),
                "6")
        }
        if (v === mBinding.activityUserMember.vipPowerLayout.vipPowerFourth) {
            MemberExamplesActivity.start(requireContext(),
                "2")
        }
        if (v === mBinding.activityUserMember.vipPowerLayout.vipPowerSecond) {
            DeviceUtils.isOppo(requireContext())
            MemberExamplesActivity.start(requireContext(),
                "3")
        }
        if (v === mBinding.activityUserMember.vipPowerLayout.powerLayoutFirst) {
            MemberExamplesActivity.start(requireContext(),
                "4")
        }
        if (v === mBinding.activityUserMember.vipPowerLayout.vipPowerThird) {
            DeviceUtils.isOppo(requireContext())
            MemberExamplesActivity.start(requireContext(),
                "7")
        }
        if (v === mBinding.activityUserMember.vipPowerLayout.vipPowerFifth) {
            MemberExamplesActivity.start(requireContext(),
                "8")
        }
        if (v === mBinding.activityUserMember.vipPowerLayout.powerLayoutThird) {
            MemberExamplesActivity.start(requireContext(),
                "0")
        }
        if (v === mBinding.activityUserMember.vipPowerLayout.powerLayoutFourth) {
            MemberExamplesActivity.start(requireContext(),
                "1")
        }
    }

    private fun initListen() {
        mBinding.activityUserMember.gotoPact.setOnClickListener(this)
        mBinding.activityUserMember.userPay.setOnClickListener(this)
        mBinding.activityUserMember.reyuue1.setOnClickListener(this)
        mBinding.activityUserMember.reyuue2.setOnClickListener(this)
        mBinding.activityUserMember.reyuue3.setOnClickListener(this)
        mBinding.activityUserMember.reyuue4.setOnClickListener(this)
        mBinding.activityUserMember.vipPowerLayout.powerLayoutSecond.setOnClickListener(this)
        mBinding.activityUserMember.vipPowerLayout.vipPowerFirst.setOnClickListener(this)
        mBinding.activityUserMember.vipPowerLayout.vipPowerFourth.setOnClickListener(this)
        mBinding.activityUserMember.vipPowerLayout.vipPowerSecond.setOnClickListener(this)
        mBinding.activityUserMember.vipPowerLayout.powerLayoutFirst.setOnClickListener(this)
        mBinding.activityUserMember.vipPowerLayout.vipPowerThird.setOnClickListener(this)
        mBinding.activityUserMember.vipPowerLayout.vipPowerFifth.setOnClickListener(this)
        mBinding.activityUserMember.vipPowerLayout.powerLayoutThird.setOnClickListener(this)
        mBinding.activityUserMember.vipPowerLayout.powerLayoutFourth.setOnClickListener(this)
        // The single-purchase price view pays with the item it reports. A non-null item skips the
        // checkbox gate that doPay applies only to the null case.
        mBinding.layoutUserDecisionProfile.memberPriceView.setOnOpenRenewListener(object :
            UserMemberPriceView.OnOpenRenewListener {
            override fun setOnOpenRenew(item: MemberPayConfig.ShopItem?) {
                doPay(item)
            }
        })
    }

    /**
     * Resolves which shop item to buy, then either orders a free item at once or opens the
     * payment-method dialog for a paid one.
     */
    private fun doPay(item: MemberPayConfig.ShopItem?) {
        var item = item
        // Only the four-slot panel passes null. It then needs the ticked agreement box and a
        // chosen slot; for example, selectIndex 2 picks arrayList[1].
        if (item == null) {
            if (!checkConsent()) {
                return
            } else {
                item = arrayList!![selectIndex - 1]
            }
        }
        // A price without a dot gets ".00" appended. For example, "0" becomes "0.00" and goes
        // straight to a plat 2 order, while "30" becomes "30.00" and opens the dialog.
        val price = item.price.toString()
        val string =
            (if (price.indexOf(".") == -1) "$price.00" else price).toString()
        if (string == "0.00") {
            doPayOrdersRequest(2, item.id!!.toInt(), mPayType, coupon60Id)
        } else {
            rechargeTypeDialog = RechargeTypeDialog()
            rechargeTypeDialog.setBottomSheetListener(object : RechargeTypeDialog.OnBottomSheetPayListener {
                override fun setOnBottomSheetPay(payType: Int, orderId: Int) {
                    // Dialog choices map to plat codes: 0 to 2, 1 to 1, 2 to 11 and 3 to 10. The
                    // orderId the dialog returns is sent as the coin argument.
                    when (payType) {
                        0 -> doPayOrdersRequest(2, orderId, mPayType, coupon60Id)
                        1 -> doPayOrdersRequest(1, orderId, mPayType, coupon60Id)
                        2 -> doPayOrdersRequest(11, orderId, mPayType, coupon60Id)
                        3 -> doPayOrdersRequest(10, orderId, mPayType, coupon60Id)
                    }
                }
            })
            // showNow commits the dialog transaction synchronously, so the dialog is attached
            // before showPayNum hands it the price and item id.
            rechargeTypeDialog.showNow(childFragmentManager, "rechargeTypeDialog")
            rechargeTypeDialog.showPayNum(item.price!!, item.id!!.toInt())
        }
    }

    override fun createObserve() {
        super.createObserve()
        // The analysis result is turned back into JSON so that resolveData can test which keys are
        // present before parsing it into a MemberBean.
        mViewModel.memeberInfo.observe(this) { footballResult: FootballResult? ->
            if (footballResult != null) {
                resolveData(JsonUtils.toJson(footballResult))
            }
        }
        // A price list makes both purchase rows visible, stores the shop items in arrayList and
        // draws them. Storing the field first matters because defaultChoose reads the field.
        mViewModel.userPayVipBean.observe(this) { config: MemberPayConfig? ->
            if (config != null) {
                mBinding.activityUserMember.memberPriceLayout.visibility = View.VISIBLE
                mBinding.activityUserMember.memberPayLayout.visibility = View.VISIBLE
                arrayList = config.shop
                updatePriceLayout(arrayList)
                // new_user_coupon60 is read as a number. A positive value offers the new-user
                // dialog, and confirming it claims that same value as the coupon id.
                if (config.new_user_coupon60!!.toInt() > 0) {
                    val dialog = NewPeopleDialog(3)
                    dialog.show(childFragmentManager, "newPeopleDialog")
                    dialog.setSureButtonListener(HuiyuanFragmentCouponListener(this@HuiyuanFragment, config))
                }
            }
        }
        // An error result is treated as no membership: the cached user is marked non-VIP with
        // vip_limit "0", so the label and buttons read as a first purchase. The match count is
        // still shown, and the purchase panel may open.
        mViewModel.huiyuanErrInfo.observe(this) { matchCount ->
            if (matchCount != null) {
                val user = UserManager.getUser()
                if (user != null) {
                    user.is_vip = 0
                    user.vip_limit = "0"
                }
                MatchDetailSingleton.newInstance().vipMatchCount = matchCount.toString()
                updateMatch(matchCount.toString())
                mBinding.tabLayout.visibility = View.VISIBLE
                onMemberLayout()
            }
        }
        // Without a price list there is nothing to choose from, so both purchase rows are hidden.
        mViewModel.userPayErrInfo.observe(this) {
            mBinding.activityUserMember.memberPriceLayout.visibility = View.GONE
            mBinding.activityUserMember.memberPayLayout.visibility = View.GONE
        }

        // After a login, the analysis is reloaded and memberRefreshData is posted 0. Any exception
        // from either call is dropped, so a failure here does not stop the observer.
        App.appViewModel.loginSignBean.observe(this) { bean: LoginSignBean? ->
            if (bean != null) {
                try {
                    onRefresh()
                    App.appViewModel.memberRefreshData.postValue(0)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Returns true only when the agreement box is ticked; otherwise it shows a short toast and the
     * caller stops the payment.
     */
    private fun checkConsent(): Boolean {
        if (mBinding.activityUserMember.mCheckBoxTv.isChecked) {
            return true
        } else {
            ToastUtil.showToast(
                BaseApp.instance,
                "请先勾选同意充值协议", Toast.LENGTH_SHORT
            )
            return false
        }
    }

    /**
     * The reply arrives through memeberInfo or huiyuanErrInfo, both observed in createObserve,
     * which then redraw the tabs or the purchase panel.
     */
    fun onRefresh() {
        if (matchId != -1) {
            mViewModel.fetchFootballAnalysisWhole(matchId)
        }
    }

    /**
     * Forwards each page change to onRepeatVisible, whether it comes from a swipe or from
     * switchVipFragment setting currentItem.
     */
    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onRepeatVisible(position)
            }
        }

    /**
     * Tells the page now shown to refresh its collapsing-toolbar flag. Pages of other types are
     * skipped, and a position outside the list throws an exception that is caught and ignored.
     */
    fun onRepeatVisible(position: Int) {
        try {
            val fragment = mFragmentList[position]
            if (fragment is FalseBallWarningFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is TeamValueFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is BetfairIndexFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is TransAnalysisFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is DiscreteModelFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is ForecastAgencyFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is RecordAapectFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
            if (fragment is LotteryCompetFragment) {
                fragment.updateCollapsingToolbarLayoutFlag()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Both purchase panels are hidden first, so that for the new data only switchVipFragment
     * decides which one shows.
     */
    private fun resolveData(strJson: String) {
        mBinding.tabLayout.visibility = View.VISIBLE
        mBinding.activityUserMember.root.visibility = View.GONE
        mBinding.layoutUserDecisionProfile.root.visibility = View.GONE
        // Empty input, "[]" and "null" leave both panels hidden and keep the current tab.
        if (!TextUtils.isEmpty(strJson) && "[]" != strJson && "null" != strJson) {
            val obj = JSONObject(strJson)
            // A Match key updates both the shared count in MatchDetailSingleton and the header
            // text through updateMatch.
            if (obj.has("Match")) {
                val matchCount = obj.getString("Match")
                val instance = MatchDetailSingleton.newInstance()
                instance.vipMatchCount = matchCount
                updateMatch(matchCount)
            }
            var currentTab = mBinding.tabLayout.currentTab
            // memberBean is replaced before switchVipFragment runs, so the lookups through
            // getBuyMemberBean see the new data and not the previous response.
            memberBean =
                JsonUtils.fromJson(strJson, MemberBean::class.java)
            // On the first call bRequest is false, which lets switchVipFragment jump to the first
            // tab with winAndDefeat text. Later calls keep the tab the user is on.
            val flag =
                switchVipFragment(currentTab, bRequest)
            if (flag) {
                bRequest = true
                return
            }
            if (!obj.has("Warning")) {
                if (obj.has("Warning")) {
                    currentTab = 2
                } else if (obj.has("PlayerValue")) {
                    currentTab = 3
                } else if (obj.has("BetFa")) {
                    currentTab = 4
                } else if (obj.has("Trade")) {
                    if (DeviceUtils.isOppo(requireContext())){
                        currentTab = 0
                    }else{
                        currentTab = 6
                    }
                } else if (obj.has("GetDiscrete")) {
                    if (DeviceUtils.isOppo(requireContext())){
                        currentTab = 0
                    }else{
                        currentTab = 5
                    }
                }
            }
            DeviceUtils.isOppo(requireContext())
            mBinding.tabLayout.currentTab = currentTab
        }
    }


    /**
     * For the tab at position, shows either the page itself or the single-purchase panel, and
     * moves the tab strip to match.
     */
    private fun switchVipFragment(
        position: Int,
        bFragment: Boolean = false
    ): Boolean {
        // When the title has no MemberItem, both member panels are hidden and the tab strip and
        // pager stay where they are.
        val memberItem = getBuyMemberBean(position) ?: return if (!bFragment) {
            mBinding.activityUserMember.root.visibility = View.GONE
            mBinding.layoutUserMember.root.visibility = View.GONE
            true
        } else {
            mBinding.activityUserMember.root.visibility = View.GONE
            mBinding.layoutUserMember.root.visibility = View.GONE
            true
        }
        // showBuyVip 1 locks the tab. The decision profile panel shows the tab's single prices,
        // later payments send vip 4, and the pager itself is not moved.
        if (memberItem.showBuyVip === 1) {
            mPayType = 4
            mBinding.layoutUserDecisionProfile.root.visibility = View.VISIBLE
            mBinding.layoutUserMember.root.visibility = View.GONE
            updateUserVipLimit()
            val shop =
                memberItem.shopsingle
            setMemberEmptyLayout(shop)
            mBinding.tabLayout.currentTab = position
            return true
        }
        // The tab is open, so every purchase panel is hidden and the pager is moved together with
        // the strip.
        mBinding.activityUserMember.root.visibility = View.GONE
        mBinding.layoutUserMember.root.visibility = View.GONE
        mBinding.layoutUserDecisionProfile.root.visibility = View.GONE
        var isClick = position
        if (!bFragment) {
            // The scan uses the indices of the titles in use. It picks the first tab whose item
            // has winAndDefeat text.
            for (i in (if (DeviceUtils.isOppo(requireContext())) titleOppoStr else titleStr).indices) {
                val memberBean = getBuyMemberBean(i)
                if (memberBean != null && !TextUtils.isEmpty(memberBean.winAndDefeat)) {
                    isClick = i
                    break
                }
            }
        }
        // Example: position 3 with bFragment true shows page 3. With bFragment false and the first
        // winAndDefeat text at index 1, both strip and pager move to 1.
        mBinding.tabLayout.currentTab = isClick
        mBinding.viewPager.currentItem = isClick
        return true
    }


    /**
     * Registers the receiver only on the first WeChat payment; later calls reuse the same
     * instance.
     */
    private fun initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Broadcasts without a non-empty code extra are ignored. Any other broadcast
                    // reloads the analysis, so tabs unlocked by the payment can show.
                    if (TextUtils.isEmpty(intent.getStringExtra("code"))) {
                        return
                    }
                    onRefresh()
                }
            }
            val filter = IntentFilter()
            filter.addAction("net.tornevan.tiyu.weixinpay.RECEIVER_ACTION")
            LocalBroadcastManager.getInstance(BaseApp.instance)
                .registerReceiver(wechatPayReceiver!!, filter)
        }
    }

    /**
     * The fragment's first load starts the analysis request that drives the rest of the screen.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    private fun doFootballPropCoinsRequest() {
        mViewModel.fetchFootballPropVip(3)
    }

    /**
     * Places an order and routes the result by plat: 1 to onStartWeiChatpay, 4 to
     * onStartWeiChatCLpay, 2 to a free grant or onStartAlipay, and any other code to the grant
     * check alone.
     */
    internal fun doPayOrdersRequest(plat: Int, coin: Int, vip: Int, coupon: Int) {
        mViewModel.fetchAppPayOrders(plat, coin, vip, coupon
        ) { data ->
            if (data != null) {
                // A numeric Double result becomes a plain integer string; for example, 12345.0
                // becomes "12345". This way the length test below can count digits.
                var result = JsonUtils.toJson(data)
                if (data is Double) {
                    result = data.toInt().toString()
                }
                when (plat) {
                    1 -> onStartWeiChatpay(result)
                    // A ten-character result is taken as the new vip_limit in epoch seconds, the
                    // unit updateUserVipLimit expects. Any other plat 2 result is passed to
                    // onStartAlipay as data.toString().
                    2 -> if (result.length == 10) {
                        val user = UserManager.getUser()
                        if (user != null) {
                            user.vip_limit = result
                            user.is_vip = 1
                            user.set_use_free(1)
                            // the free-trial entry can no longer be chosen
                            for (i in 0 until arrayList!!.size) {
                                val shop = arrayList!![i]
                                if (isFreePrice(shop.price)) {
                                    shop.is_use = 0
                                    break
                                }
                            }
                            // The label, slot badges and default choice are redrawn from the
                            // updated user and list, and the server copy of the user is then
                            // fetched.
                            updateUserVipLimit()
                            updatePriceLayout(arrayList)
                            showToast("会员免费试用福利领取成功")
                            mBinding.activityUserMember.root.visibility = View.GONE
                            App.appViewModel.fetchUserData()
                        }
                    } else {
                        onStartAlipay(data.toString())
                    }
                    4 -> onStartWeiChatCLpay(result)
                    else -> if (result.length == 10) {
                        // Plat codes other than 1, 2 and 4, such as 10 and 11 from the dialog,
                        // store a ten-character result the same way but leave the free entry
                        // selectable.
                        val user = UserManager.getUser()
                        if (user != null) {
                            user.vip_limit = result
                            user.is_vip = 1
                            updateUserVipLimit()
                            updatePriceLayout(arrayList)
                            showToast("会员免费试用福利领取成功")
                            mBinding.activityUserMember.root.visibility = View.GONE
                        }
                        App.appViewModel.fetchUserData()
                    } else {
                        // A result of any other length only refreshes the user from the server.
                        App.appViewModel.fetchUserData()
                    }
                }
                data
            } else {
                null
            }
        }
    }

    /**
     * Sends the Alipay result text to the server. The returned value becomes vip_limit, and the
     * label, expiry preview, user data and analysis are all refreshed.
     */
    private fun doPayDoAlipayRequest(trade: String) {
        mViewModel.fetchAppPayDoAlipay(trade, { data ->
            if (data != null) {
                val user = UserManager.getUser()
                var vipLimit = JsonUtils.toJson(data)
                if (data is Double) {
                    vipLimit = data.toInt().toString()
                }
                if (user != null) {
                    user.vip_limit = vipLimit
                    user.is_vip = 1
                    updateUserVipLimit()
                    // Redrawing the same slot recomputes its expiry preview from the base time
                    // updateUserVipLimit has just set from the stored vip_limit.
                    updateChoose(selectIndex)
                    showToast("会员充值成功")
                    mBinding.activityUserMember.root.visibility = View.GONE
                    App.appViewModel.fetchUserData()
                    onRefresh()
                }
                data
            } else {
                null
            }
        }, { _ ->
            mBinding.activityUserMember.root.visibility = View.GONE
            App.appViewModel.fetchUserData()
            false
        })
    }

    /**
     * Fills the price slots from the list. Slots 1 to 3 always read entries 0 to 2, and slot 4 is
     * filled only when a fourth entry exists.
     */
    internal fun updatePriceLayout(arrayList: List<MemberPayConfig.ShopItem>?) {
        mBinding.activityUserMember.price1.visibility = View.VISIBLE

        val price_original0 = arrayList!![0].price_original
        val price0 = arrayList[0].price
        // Equal original and current prices clear the struck-through old price, and its empty text
        // then hides it. For example, original "30" with price "20" shows the old price struck
        // through.
        if (price_original0.equals(price0)) {
            mBinding.activityUserMember.oldPrice1.text = ""
        } else {
            mBinding.activityUserMember.oldPrice1.text =
                String.format("原价 ¥ %s", price_original0)
            mBinding.activityUserMember.oldPrice1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.activityUserMember.oldPrice1.paint.isAntiAlias = true
        }

        mBinding.activityUserMember.priceText1.text =
            String.format("¥%s", arrayList[0].price)
        // Example: num 30 gives "30 天". This text serves as the day count and, for a zero price,
        // as the first line of the one-time term text.
        var string = String.format("%s 天", arrayList[0].num)

        mBinding.activityUserMember.dayCount.text = string
        // The free badge shows when is_use is 0, the same value that makes updateChoose refuse to
        // select the slot.
        mBinding.activityUserMember.free1.visibility =
            if (arrayList[0].is_use == 0) View.VISIBLE else View.GONE
        // A price of exactly "0" replaces the day count with the term text. The day count becomes
        // INVISIBLE rather than GONE, so the slot keeps its size.
        mBinding.activityUserMember.term1.visibility =
            if (price0 == "0") View.VISIBLE else View.GONE
        mBinding.activityUserMember.term1.text = string + "\n" + "每人仅限一次"
        mBinding.activityUserMember.dayCount.visibility =
            if (price0 == "0") View.INVISIBLE else View.VISIBLE
        mBinding.activityUserMember.oldPrice1.visibility =
            if (TextUtils.isEmpty(mBinding.activityUserMember.oldPrice1.text)) View.GONE else View.VISIBLE

        mBinding.activityUserMember.discount1Gift.text =
            String.format("赠送%s锦囊", arrayList[0].gift_silkbag)
        // The gift label is hidden only when gift_silkbag is exactly the string "0".
        mBinding.activityUserMember.discount1Gift.visibility =
            if ("0" == arrayList[0].gift_silkbag) View.INVISIBLE else View.VISIBLE
        // An empty discount keeps the label's previous text; whether the label shows depends only
        // on is_discount.
        if (!TextUtils.isEmpty(arrayList[0].discount)) {
            mBinding.activityUserMember.discount1Text.text =
                String.format("限时%s折", arrayList[0].discount)
        }
        mBinding.activityUserMember.discount1Text.visibility =
            if (arrayList[0].is_discount == 0) View.GONE else View.VISIBLE

        val price_original = arrayList[1].price_original
        if (price_original.equals(arrayList[1].price)) {
            mBinding.activityUserMember.oldPrice2.text = ""
        } else {
            mBinding.activityUserMember.oldPrice2.text =
                String.format("原价 ¥ %s", price_original)
            mBinding.activityUserMember.oldPrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.activityUserMember.oldPrice2.paint.isAntiAlias = true
        }
        mBinding.activityUserMember.priceText2.text =
            String.format("¥%s", arrayList[1].price)
        mBinding.activityUserMember.dayCount2.text =
            String.format("%s 天", arrayList[1].num)
        mBinding.activityUserMember.free2.visibility =
            if (arrayList[1].is_use == 0) View.VISIBLE else View.GONE
        mBinding.activityUserMember.oldPrice2.visibility =
            if (TextUtils.isEmpty(mBinding.activityUserMember.oldPrice2.text)) View.GONE else View.VISIBLE

        mBinding.activityUserMember.discount2Gift.text =
            String.format("赠送%s锦囊", arrayList[1].gift_silkbag)
        mBinding.activityUserMember.discount2Gift.visibility =
            if ("0" == arrayList[1].gift_silkbag) View.INVISIBLE else View.VISIBLE
        if (!TextUtils.isEmpty(arrayList[1].discount)) {
            mBinding.activityUserMember.discount2Text.text =
                String.format("限时%s折", arrayList[1].discount)
        }
        mBinding.activityUserMember.discount2Text.visibility =
            if (arrayList[1].is_discount == 0) View.GONE else View.VISIBLE

        val price_original2 = arrayList[2].price_original
        if (price_original2.equals(arrayList[2].price)) {
            mBinding.activityUserMember.oldPrice3.text = ""
        } else {
            mBinding.activityUserMember.oldPrice3.text =
                String.format("原价 ¥ %s", price_original2)
            mBinding.activityUserMember.oldPrice3.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.activityUserMember.oldPrice3.paint.isAntiAlias = true
        }
        mBinding.activityUserMember.priceText3.text =
            String.format("¥%s", arrayList[2].price)
        mBinding.activityUserMember.dayCount3.text =
            String.format("%s 天", arrayList[2].num)
        mBinding.activityUserMember.free3.visibility =
            if (arrayList[2].is_use == 0) View.VISIBLE else View.GONE
        mBinding.activityUserMember.oldPrice3.visibility =
            if (TextUtils.isEmpty(mBinding.activityUserMember.oldPrice3.text)) View.GONE else View.VISIBLE

        mBinding.activityUserMember.discount3Gift.text =
            String.format("赠送%s锦囊", arrayList[2].gift_silkbag)
        mBinding.activityUserMember.discount3Gift.visibility =
            if ("0" == arrayList[2].gift_silkbag) View.INVISIBLE else View.VISIBLE
        if (!TextUtils.isEmpty(arrayList[2].discount)) {
            mBinding.activityUserMember.discount3Text.text =
                String.format("限时%s折", arrayList[2].discount)
        }
        mBinding.activityUserMember.discount3Text.visibility =
            if (arrayList[2].is_discount == 0) View.GONE else View.VISIBLE

        if (arrayList.size > 3) {
            val price_original3 =
                arrayList[3].price_original
            val price = arrayList[3].price
            if (price_original3.equals(price)) {
                mBinding.activityUserMember.oldPrice4.text = ""
            } else {
                mBinding.activityUserMember.oldPrice4.text =
                    String.format("原价 ¥ %s", price_original3)
                mBinding.activityUserMember.oldPrice4.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.activityUserMember.oldPrice4.paint.isAntiAlias = true
            }
            mBinding.activityUserMember.priceText4.text =
                String.format("¥%s", arrayList[3].price)
            string = String.format("%s 天", arrayList[3].num)

            mBinding.activityUserMember.dayCount4.text = string
            mBinding.activityUserMember.free4.visibility =
                if (arrayList[3].is_use == 0) View.VISIBLE else View.GONE
            mBinding.activityUserMember.term4.visibility =
                if (price == "0") View.VISIBLE else View.GONE
            mBinding.activityUserMember.term4.text = string + "\n" + "每人仅限一次"
            mBinding.activityUserMember.dayCount4.visibility =
                if (price == "0") View.INVISIBLE else View.VISIBLE
            // Unlike slots 1 to 3, slot 4 hides its old price based on a zero price rather than on
            // empty old-price text.
            mBinding.activityUserMember.oldPrice4.visibility =
                if (price == "0") View.GONE else View.VISIBLE

            mBinding.activityUserMember.discount4Gift.text =
                String.format("赠送%s锦囊", arrayList[3].gift_silkbag)
            mBinding.activityUserMember.discount4Gift.visibility =
                if ("0" == arrayList[3].gift_silkbag){  View.INVISIBLE  }else{ View.VISIBLE  }

            if (!TextUtils.isEmpty(arrayList[3].discount)) {
                mBinding.activityUserMember.discount4Text.text =
                    String.format("限时%s折", arrayList[3].discount)
            }

            mBinding.activityUserMember.discount4Text.visibility =
                if (arrayList[3].is_discount == 0) View.GONE else View.VISIBLE
        }
        // defaultChoose reads the field arrayList, not this parameter. For a logged-in user it
        // also reads arrayList[3], so the field must already hold the same list.
        defaultChoose()
    }

    /**
     * Sets the membership label and the base time that updateChoose adds days to.
     */
    internal fun updateUserVipLimit() {
        // Now, in epoch seconds, is the base time unless an active vip_limit replaces it below.
        vipLimitStr = (Date().time / 1000).toString()
        var color: Int = Color.parseColor("#ffffff")
        val user = UserManager.getUser()
        if (user != null) {
            val vipLimit = user.vip_limit
            // An empty vip_limit or "0" shows the invitation text in white.
            if (TextUtils.isEmpty(vipLimit) || "0" == vipLimit) {
                mBinding.activityUserMember.labelText.text = "开通会员享受专属特权"
            } else {
                val mNow = Date().time
                val mCurrent = if (vipLimit != null) {
                    // vip_limit is in seconds, so it is scaled to milliseconds before it is
                    // compared with the current time.
                    vipLimit.toLong() * 1000
                } else {
                    null
                }
                var vipLimitStr = ""
                if (mCurrent != null) {
                    if (mCurrent > mNow) {
                        // Only an active membership moves the base time to its expiry, so the
                        // preview adds days from the expiry rather than from now.
                        this.vipLimitStr = vipLimit
                        vipLimitStr = try {
                            val mDate = DateUtils.formatDate(vipLimit, "yyyy.MM.dd")
                            String.format("%s到期", mDate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            ""
                        }
                    } else {
                        // An expired limit turns the label orange and leaves the base time at now.
                        color = Color.parseColor("#FDAC3F")
                        vipLimitStr = "您的会员已过期"
                    }
                }
                mBinding.activityUserMember.labelText.text = vipLimitStr
            }
            // Without a cached user, neither the label text nor its color changes.
            mBinding.activityUserMember.labelText.setTextColor(color)
        }
    }

    /**
     * Fills the single-purchase panel with the tab's prices and loads its description image at
     * original size. Any exception, including a null vinfo, is logged, and the panel is left as it
     * was.
     */
    private fun setMemberEmptyLayout(item: MemberSingleInfo) {
        try {
            val singleinfo = mBinding.layoutUserDecisionProfile.memberPriceView
            val shop = item.shop
            singleinfo.defaultIndex = 1
            singleinfo.showBadges = false
            singleinfo.startCountdown(null)
            singleinfo.bindPrices(shop)
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.vip_error)
                .error(R.drawable.vip_error)
            val str = item.vinfo!!.desc_icon
            Glide
                .with(this)
                .load(str)
                .apply(requestOptions)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(mBinding.layoutUserDecisionProfile.adjustImageView)
        } catch (e: Exception) {
            Log.e(tag, e.toString())
        }
    }

    private fun updateMatch(matchCount: String) {
        // Example: a count of "12" fills the header's placeholder with 12.
        mBinding.memberText.text = String.format(
            "最近30天会员专享比赛信息%s场",
            matchCount
        )
    }

    /**
     * Shows the purchase panel unless match_state is a negative number. For example, "-1" hides
     * the panel, while "2" or an empty state shows it.
     */
    private fun onMemberLayout() {
        val isZCLayout: Boolean
        val matchBean = MatchDetailSingleton.newInstance().liveDetailBean
        val match_state = matchBean?.match_state
        isZCLayout = if (!TextUtils.isEmpty(match_state)
        ) {
            val status = match_state?.toInt()
            !(status != null && status < 0)
        } else {
            true
        }
        if (isZCLayout) {
            mBinding.activityUserMember.root.visibility = View.VISIBLE
            mBinding.activityUserMember.title2.visibility = View.GONE
            updateUserVipLimit()
            // Requests the price list. The reply arrives through userPayVipBean, which shows the
            // purchase rows and draws the slots.
            doFootballPropCoinsRequest()
        } else {
            mBinding.activityUserMember.root.visibility = View.GONE
        }
        DeviceUtils.isOppo(requireContext())
    }

    /**
     * Picks the slot to highlight once prices load. Without a user, slot 4 is picked. A user who
     * has used the free trial gets slot 3 when arrayList[3] is free, otherwise slot 4. Any other
     * user gets slot 1 when arrayList[0] is free and arrayList[3] is not, otherwise slot 4.
     */
    private fun defaultChoose() {
        var position: Int
        val user = UserManager.getUser()
        if (user != null) {
            position =
                if (user.is_use_free() == 1) {
                    if (!isFreePrice(arrayList!![3].price)) {
                        if (isFreePrice(arrayList!![0].price)) {
                            4
                        } else {
                            4
                        }
                    } else {
                        3
                    }
                } else {
                    if (!isFreePrice(arrayList!![3].price)) {
                        if (isFreePrice(arrayList!![0].price)) {
                            1
                        } else {
                            4
                        }
                    } else {
                        4
                    }
                }
        } else {
            position = 4
        }
        updateChoose(position)
    }

    /**
     * Titles without a case here return null, which switchVipFragment treats as nothing to show.
     */
    private fun getBuyMemberBean(position: Int): MemberItem? {
        var memberItem: MemberItem? = null
        // The title at position selects the MemberBean field, so position must lie within the
        // title array in use.
        when ((if (DeviceUtils.isOppo(requireContext())) titleOppoStr else titleStr)[position]) {
            "凯利指数" -> memberItem = memberBean.kelly
            "决策矩阵" -> memberItem = memberBean.getAllPrototype
            "赛事特征" -> memberItem = memberBean.getFeature
            "同奖分析" -> memberItem = memberBean.getJcSame
            "热度统计" -> memberItem = memberBean.trade
            "同赔制导" -> memberItem = memberBean.getValreZa
            "指数分析" -> memberItem = memberBean.getDiscrete
            "机构预测" -> memberItem = memberBean.forecast
            "极限反弹" -> memberItem = memberBean.getRebound
            "泊松攻防" -> memberItem = memberBean.getPoisson
            "静态预测" -> memberItem = memberBean.getStaticPredict
            "球队走势" -> memberItem = memberBean.getTeamTrend
            "流通分析" -> memberItem = memberBean.betFa
            "假球预警" -> memberItem = memberBean.warning
            "独家盘路" -> memberItem = memberBean.getBaccara
            "超级身价" -> memberItem = memberBean.playerValue

        }
        return memberItem
    }

    /**
     * item is the one-based slot number, 1 to 4. An entry with is_use 0 cannot be chosen, and the
     * current selection is kept.
     */
    private fun updateChoose(item: Int) {
        val shop = arrayList!![item - 1]
        if (shop.is_use === 0) {
            return
        }
        val view = mBinding.activityUserMember

        selectIndex = item
        selectPrice = shop.price.toString()
        val num = shop.num
        when (item) {
            1 -> selectView = view.reyuue1
            2 -> selectView = view.reyuue2
            3 -> selectView = view.reyuue3
            4 -> selectView = view.reyuue4
        }
        // Every slot is repainted each time, so only the chosen slot keeps the selected
        // background.
        view.itemBg1.setBackgroundResource(if (item == 1) R.drawable.member_check_selected_bg else R.drawable.member_check_normal_bg)
        view.dayCount.setBackgroundResource(if (item == 1) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        view.itemMark1.setBackgroundResource(if (item == 1) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        view.term1.setBackgroundResource(if (item == 1) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        view.itemBg2.setBackgroundResource(if (item == 2) R.drawable.member_check_selected_bg else R.drawable.member_check_normal_bg)
        view.dayCount2.setBackgroundResource(if (item == 2) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        view.itemMark2.setBackgroundResource(if (item == 2) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        view.itemBg3.setBackgroundResource(if (item == 3) R.drawable.member_check_selected_bg else R.drawable.member_check_normal_bg)
        view.dayCount3.setBackgroundResource(if (item == 3) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        view.itemMark3.setBackgroundResource(if (item == 3) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        view.itemBg4.setBackgroundResource(if (item == 4) R.drawable.member_check_selected_bg else R.drawable.member_check_normal_bg)
        view.dayCount4.setBackgroundResource(if (item == 4) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        view.itemMark4.setBackgroundResource(if (item == 4) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        view.term4.setBackgroundResource(if (item == 4) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)

        view.selectImg1.visibility = if (item == 1) View.VISIBLE else View.INVISIBLE
        view.selectImg2.visibility = if (item == 2) View.VISIBLE else View.INVISIBLE
        view.selectImg3.visibility = if (item == 3) View.VISIBLE else View.INVISIBLE
        view.selectImg4.visibility = if (item == 4) View.VISIBLE else View.INVISIBLE
        // Example: a selectPrice of "30" shows "30 元".
        view.userMoney.text = "$selectPrice 元"
        val user = UserManager.getUser()
        if (user != null) {
            val strDate: String
            try {
                // The preview adds num days to the base from updateUserVipLimit. An active member
                // sees the current expiry plus 30 days; a new member sees now plus 30.
                val mDate = DateUtils.formatDate(
                    vipLimitStr, "yyyy-MM-dd"
                )
                strDate = DateUtils.getNextDay(
                    mDate,
                    num, "yyyy.MM.dd",
                )
                view.dayTextTime.text = String.format(
                    "(支付后%s到期)",
                    strDate
                )
                // A zero-price slot offers the trial label only to users who have not used the
                // free trial. Everyone else sees the renew text if VIP and the open text if not.
                if (user.is_vip === 1) {
                    if (user.is_use_free() === 1) {
                        view.userPay.text = "立即续费"
                    } else {
                        view.userPay.text =
                            if (selectPrice != "0") "立即续费" else "立即试用"
                    }
                } else {
                    if (user.is_use_free() === 1) {
                        view.userPay.text = "立即开通"
                    } else {
                        view.userPay.text =
                            if (selectPrice != "0") "立即开通" else "立即试用"
                    }
                }
            } catch (e: ParseException) {
                // A date that cannot be parsed leaves the preview and the button text unchanged.
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes the order string to PayUtils.aliPay and routes the status. "9000", "8000" and "6004"
     * with result text go to doPayDoAlipayRequest. "9000" without text shows a long toast, and
     * every other case shows a short failure toast.
     */
    private fun onStartAlipay(info: String) {
        PayUtils.aliPay(requireActivity(), info,
            object : PayUtils.OrderListener {
                override fun onPayResult(payResult: String) {
                    val result = PayResult(payResult)
                    val resultStatus = result.resultStatus
                    val trade = result.result
                    when (resultStatus) {
                        "9000" -> {
                            if (!TextUtils.isEmpty(trade)) {
                                doPayDoAlipayRequest(trade)
                            } else {
                                ToastUtil.showToast(
                                    BaseApp.instance,
                                    "支付结果为空，请联系客服",
                                    Toast.LENGTH_LONG
                                )
                            }
                        }
                        "8000", "6004" -> if (!TextUtils.isEmpty(
                                trade
                            )
                        ) {
                            doPayDoAlipayRequest(trade)
                        } else {
                            ToastUtil.showToast(
                                BaseApp.instance,
                                "支付失败", Toast.LENGTH_SHORT
                            )
                        }
                        else -> {
                            ToastUtil.showToast(
                                BaseApp.instance,
                                "支付失败", Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
            })
    }

    internal fun onStartWeiChatpay(orderString: String) {
        // initWX runs first, so the receiver is in place before the payment starts.
        initWX()
        PayUtils.wxpay(requireContext(), orderString)
    }

    internal fun onStartWeiChatCLpay(orderString: String) {
        // Same as onStartWeiChatpay but launches PayUtils.wxClpay; doPayOrdersRequest calls this
        // for plat 4.
        initWX()
        PayUtils.wxClpay(requireContext(), orderString)
    }

    override fun onDestroy() {
        // Removing the receiver here stops broadcasts from reloading a destroyed fragment.
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApp.instance)
                .unregisterReceiver((wechatPayReceiver)!!)
        }
        wechatPayReceiver = null
        super.onDestroy()
    }

    companion object {
        private const val MATCH_ID = "matchId"
        /**
         * The match id goes into the arguments so that initView can read it again if the fragment
         * is recreated.
         */
        fun newInstance(matchId: Int): HuiyuanFragment {
            val fragment =
                HuiyuanFragment()
            val args = Bundle()
            args.putInt(MATCH_ID, matchId)
            fragment.arguments = args
            return fragment
        }
    }
}
