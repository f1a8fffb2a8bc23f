/*
 * Shows the signed-in user's profile screen: avatar, nick, bio, VIP state, sign-in icon and coin
 * count, plus entry rows that open other screens. The app-wide user LiveData drives it through
 * onUserChanged, which redraws with updateUserInfo and then calls onRefresh to fetch coins through
 * MineViewModel.fetchPoints. The result comes back on the integral LiveData. Either
 * onCoinInfoChanged or requestError then stops the pull-to-refresh spinner. Pull-to-refresh stays
 * disabled from initView until onRefresh finds a logged-in user. The update row's visibility is
 * checked again on lazy load and on every resume.
 */
package net.tornevan.tiyu.ui.main.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import java.text.ParseException
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.Banner
import net.tornevan.tiyu.data.bean.CoinInfo
import net.tornevan.tiyu.data.bean.UserInfoDataBean
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.FragmentMineBinding
import net.tornevan.tiyu.ui.collect.CollectActivity
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.login.other.LoginProtocolActivity
import net.tornevan.tiyu.ui.main.mine.attend.UserAttendExpertActivity
import net.tornevan.tiyu.ui.main.mine.fans.UserFansActivity
import net.tornevan.tiyu.ui.main.mine.helpcenter.UserHelpCenterActivity
import net.tornevan.tiyu.ui.main.mine.setting.UserSettingActivity
import net.tornevan.tiyu.ui.member.UserMemberActivity
import net.tornevan.tiyu.ui.signin.UserWelfareCenterSignInActivity
import net.tornevan.tiyu.ui.web.WebActivity
import net.tornevan.tiyu.utils.MatchBannerInfoUtils
import device.DeviceIdCache
import extensions.checkLogin
import util.DateUtils
import common.DeviceUtils

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>(R.layout.fragment_mine) {
    companion object {
        fun newInstance(): MineFragment = MineFragment()
    }

    /**
     * A null user means logged out. Clearing integral makes onCoinInfoChanged show "—" instead of
     * the previous user's coins, and onRefresh then disables the pull.
     */
    private fun onUserChanged(user: UserInfoDataBean?) {
        mViewModel.user.set(user)
        if (user == null) mViewModel.integral.value = null
        updateUserInfo()
        onRefresh()

    }

    /**
     * Runs for success and for refused answers, since fetchPoints posts null on refusal. For
     * example, a coinCount of 120 shows "120", and a null CoinInfo shows "—".
     */
    private fun onCoinInfoChanged(coinInfo: CoinInfo?) {
        mBinding.swipeRefresh.isRefreshing = false
        mBinding.tvCoinCount.text = coinInfo?.coinCount?.toString() ?: "—"
    }

    /**
     * Only logged-out users are sent to login; taps by a logged-in user do nothing.
     */
    private fun onLoginClick(view: View) {
        if (UserManager.isLogin()) return
        LoginActivity.start(requireContext())
    }

    private fun onServiceClick(view: View) {
        val source = ConsultSource("https://www.service.example/", "星河运动客服", "custom information string")
        Unicorn.openServiceActivity(requireContext(), "星河运动客服", source)
    }

    /**
     * Does nothing until an update-check result has been cached. It flags the result's apk info
     * with setbMineLayout(true), then posts it to the app-wide checkUpdate LiveData, which
     * delivers it asynchronously on the main thread.
     */
    private fun onUpdateClick(view: View) {
        MatchBannerInfoUtils.instance.checkUpdateBean?.run {
            this.apkinfo?.setbMineLayout(true)
            App.appViewModel.checkUpdate.postValue(this)
        }
    }

    private fun onProtocolClick(view: View) {
        LoginProtocolActivity.start(requireContext())
    }

    private fun onPrivacyClick(view: View) {
        WebActivity.launcher.startBanner(requireContext(), Banner(title = "隐私策略", url = DeviceIdCache.getPrivacyUrl(requireContext())))
    }

    private fun onEmptyClick(view: View) {
    }

    private fun onPlaceholderClick(view: View) {

    }

    /**
     * Member, collect and sign-in go through checkLogin, while the entries below launch their
     * screens whatever the login state.
     */
    private fun onMemberClick(view: View) = requireContext().checkLogin { UserMemberActivity.launch(it) }
    private fun onCollectClick(view: View) = requireContext().checkLogin { it.startActivity(Intent(it, CollectActivity::class.java)) }
    private fun onSignInClick(view: View) = requireContext().checkLogin { UserWelfareCenterSignInActivity.launch(it) }
    private fun onFansClick(view: View) = UserFansActivity.launch(requireContext())
    private fun onAttendClick(view: View) = UserAttendExpertActivity.launch(requireContext())
    private fun onSettingsClick(view: View) = UserSettingActivity.launch(requireContext())
    private fun onHelpCenterClick(view: View) = UserHelpCenterActivity.launch(requireContext())
    /**
     * The emitted value is ignored; any signal redraws from UserManager's current user.
     */
    private fun onRefreshSignal(any: Any?) {
        updateUserInfo()
    }

    /**
     * Only a logged-in user can pull to refresh; it loads the coin info, and the spinner started
     * here is cleared by onCoinInfoChanged or requestError.
     */
    private fun onRefresh() {
        // The pull is enabled before isRefreshing is set, so the spinner shows even on the first,
        // programmatic refresh.
        if (UserManager.isLogin()) {
            mBinding.swipeRefresh.isEnabled = true
            mBinding.swipeRefresh.isRefreshing = true
            mViewModel.fetchPoints()
        } else {
            mBinding.swipeRefresh.isEnabled = false
        }
    }

    /**
     * Hiding first keeps the row gone when no update result is cached. With a cached result, only
     * is_update == 1 shows it, so 0 or any other value hides it.
     */
    private fun showUpdateButton() {
        mBinding.llUpdate.visibility = View.GONE
        MatchBannerInfoUtils.instance.checkUpdateBean?.let {
            mBinding.llUpdate.visibility = if (it.is_update == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reads the user from UserManager rather than from the view model's user field. Every text
     * falls back to a logged-out default when isLogin() is false.
     */
    private fun updateUserInfo() {
        val b = mBinding
        val user = UserManager.getUser()
        val avatar = if (UserManager.isLogin()) user?.headimg else ""
        // The same default image serves as placeholder, error and fallback, so a missing or
        // failing avatar URL still shows a picture.
        val requestOptions = RequestOptions().placeholder(R.drawable.default_profile).error(R.drawable.default_profile).fallback(R.drawable.default_profile)
        Glide.with(this).load(avatar).apply(requestOptions).into(b.ivAvatar)
        val nick = if (UserManager.isLogin()) user?.nick else "登录/注册"
        b.tvNick.text = nick
        val profile = if (UserManager.isLogin()) user?.profile else "登录后可享受更多服务"
        // A logged-in user with a null or empty bio gets the no-bio text instead of a blank line.
        b.tvProfile.text = if (TextUtils.isEmpty(profile)) "暂无简介" else profile
        // VIP needs all three of: logged in, a non-null user, and is_vip() == 1.
        val isVip = UserManager.isLogin() && user!=null && user.is_vip() == 1
        b.tvVipAction.text = if (isVip) "去续费" else "去购买"
        b.ivVipBadge.setImageResource(if (isVip) R.drawable.icon_vip_open else R.drawable.icon_vip_false)

        // A missing user or signin value counts as 0, which shows the not-yet-signed-in icon.
        val signIn = user?.signin ?: 0
        val expire = user?.vip_limit.orEmpty()
        // vip_limit holds epoch seconds as a string, and "0" or empty means no expiry. For
        // example, "2000000000" becomes 2000000000000 ms. The date text is set only when that is
        // later than now; otherwise the text is emptied.
        if (expire.isNotEmpty() && "0" != expire) {
            var expireText = ""
            val ms = System.currentTimeMillis()
            val vipStamp = expire.toLong() * 1000
            if (vipStamp > ms) try {
                // A ParseException from formatting leaves the text empty rather than failing the
                // redraw.
                expireText = " %s到期".format(DateUtils.formatDate(expire, "yyyy.MM.dd"))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            b.tvVipExpire.text = expireText
        }
        b.tvVipExpire.visibility = View.INVISIBLE
        b.ivSignInIcon.setImageResource(if (signIn == 0) R.drawable.icon_sign_in else R.drawable.icon_have_sign_in)
    }

    @SuppressLint("SetTextI18n")
    override fun createObserve() {
        super.createObserve()
        // LiveData hands a new observer its current value, so a user already set triggers
        // onUserChanged as soon as the view is started.
        App.appViewModel.userInfoLiveData.observe(viewLifecycleOwner) { onUserChanged(it) }
        mViewModel.integral.observe(this) { onCoinInfoChanged(it) }
        App.appViewModel.userRefresh.observe(this) { onRefreshSignal(it) }
    }

    /**
     * Pull-to-refresh starts disabled; only onRefresh enables it, and only for a logged-in user.
     */
    override fun initView() {
        val binding = mBinding
        binding.swipeRefresh.isEnabled = false
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        binding.llLogin.setOnClickListener { onLoginClick(it) }
        binding.llEmpty.setOnClickListener { onEmptyClick(it) }
        binding.llCollect.setOnClickListener { onCollectClick(it) }
        binding.llPlaceholder.setOnClickListener { onPlaceholderClick(it) }
        binding.llMember.setOnClickListener { onMemberClick(it) }
        binding.llProtocol.setOnClickListener { onProtocolClick(it) }
        binding.llPrivacy.setOnClickListener { onPrivacyClick(it) }
        binding.llSettings.setOnClickListener { onSettingsClick(it) }
        binding.llHelpCenter.setOnClickListener { onHelpCenterClick(it) }
        binding.llAttend.setOnClickListener { onAttendClick(it) }
        binding.llFans.setOnClickListener { onFansClick(it) }
        val deviceId = DeviceUtils.getChannel(requireContext())
        // 渠道为3143时隐藏客服入口
        if ("3143" == deviceId) binding.llService.visibility = View.GONE
        binding.llService.setOnClickListener { onServiceClick(it) }
        binding.llUpdate.setOnClickListener { onUpdateClick(it) }
        binding.ivSignInIcon.setOnClickListener { onSignInClick(it) }
    }

    /**
     * Draws the profile and update row once when data loading begins, before any user or coin
     * emission arrives.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        updateUserInfo()
        showUpdateButton()
    }

    /**
     * Rechecked on each resume, so an update result cached while another screen was open shows up
     * on return.
     */
    override fun onResume() {
        super.onResume()
        showUpdateButton()
    }

    /**
     * Clears the spinner left by onRefresh when the coin request fails outright.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swipeRefresh.isRefreshing = false
    }

}
