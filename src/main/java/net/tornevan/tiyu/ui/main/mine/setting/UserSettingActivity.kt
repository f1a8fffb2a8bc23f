/*
 * Runs the user settings screen: it shows the registration date, cache size and push switch, and
 * routes taps to the profile, about, privacy, protocol, cache-clearing and logout actions. Logout
 * goes straight to exitPerform only when the stored user already has a password. Otherwise a
 * dialog asks for a new password, sends it through UserSettingViewModel, and then ends in the same
 * exitPerform. The screen also follows the app-wide user info to refresh the date, and watches
 * loginState with a forever observer that onDestroy must remove.
 */
package net.tornevan.tiyu.ui.main.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.http.RetrofitManager
import com.qcsport.lib_base.widgets.ClearEditText
import com.qcsport.lib_base.ext.EmptyViewFactory

import util.DateUtils
import device.DeviceIdCache
import toast.ToastUtil

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.bean.Banner
import net.tornevan.tiyu.data.bean.UserInfoDataBean
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.ActivityUserSettingBinding
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.login.other.LoginProtocolActivity
import net.tornevan.tiyu.ui.main.mine.aboutus.AboutUsActivity
import net.tornevan.tiyu.ui.main.mine.userinfo.UserInfoEditActivity
import net.tornevan.tiyu.ui.web.WebActivity

class UserSettingActivity : BaseActivity<UserSettingViewModel, ActivityUserSettingBinding>(R.layout.activity_user_setting) {

    private var passwordDialog: MaterialDialog? = null

    /**
     * Reads reg_time from the current value of the shared userInfoLiveData rather than from its
     * argument, formats it as yyyy-MM-dd, and shows "-" whenever no user is logged in.
     */
    private fun updateRegDate(data: UserInfoDataBean?) {
        this.mViewModel.regDate.set(if (UserManager.isLogin()) DateUtils.formatDate(
                App.appViewModel.userInfoLiveData.getValue()?.reg_time, "yyyy-MM-dd"
        ) else "-")
    }


    companion object {
        @JvmStatic
        fun onPasswordConfirm(editText: ClearEditText, activity: UserSettingActivity, view: View) =
            activity.onPasswordConfirm(editText, view)
        @JvmStatic
        fun updateRegDate(activity: UserSettingActivity, data: UserInfoDataBean?) = activity.updateRegDate(data)
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserSettingActivity::class.java))
        }
    }

    /**
     * Replaces the stored sign with a single space and drops all cookies before logging out, so
     * later requests carry neither. The user info is then cleared with setValue, which must run on
     * the main thread. onBackPressed runs only when onExit invokes its callback.
     */
    private fun exitPerform() {
        CacheManager.setLastSign(" ")
        RetrofitManager.clearAllCookies()

        UserManager.logout()
        val viewModel = App.appViewModel
        viewModel.userInfoLiveData.setValue(null)
        viewModel.logoutFlag.postValue(false)
        viewModel.onExit {
            onBackPressed()
        }

    }

    /**
     * Moves the caret to the end of the text after focusing, so switching the masking on or off
     * leaves the cursor after the last character.
     */
    private fun getFoucs(etContent: EditText) {
        etContent.requestFocus()
        val content: Editable = etContent.text
        Selection.setSelection(content, content.length)
    }

    /**
     * Does nothing when no user is stored. A has_password of exactly 1 logs out at once; any other
     * value, such as 0, first asks for a password.
     */
    private fun onLogoutClick(view: View) {
        val user = UserManager.getUser() ?: return
        val hasPassword = user.has_password == 1
        if (hasPassword) exitPerform()
        else showSetPasswordDialog()
    }

    /**
     * Guests are sent to login; logged-in users go to profile editing.
     */
    private fun onProfileClick(view: View) {
        if (!UserManager.isLogin()) LoginActivity.start(this)
        else UserInfoEditActivity.launch(this)

    }


    /**
     * 打开隐私政策
     */
    private fun openPrivacyPolicy(v: View) {
        // 创建Banner对象，名称为"隐私政策"
        val LocalBanner = Banner(title = "隐私政策", url = DeviceIdCache.getPrivacyUrl(this))
        // 创建Intent并启动WebActivity
        val intent = Intent(this, WebActivity::class.java)
        // The Banner carries the title and privacy URL to WebActivity as a single extra.
        intent.putExtra("extra_banner", LocalBanner)
        startActivity(intent)
    }

    /**
     * Builds the dialog only once and wires its listeners at that time; later calls just show the
     * same instance again. Its width is capped at 90% of the screen, for example 1080 px gives 972
     * px. Back dismisses it, but a touch outside does not.
     */
    private fun showSetPasswordDialog() {
        if (passwordDialog == null) {
            passwordDialog = MaterialDialog(this).apply {
                cancelable(true)
                cancelOnTouchOutside(false)
                cornerRadius(6f)
                customView(R.layout.dialog_new_pwd, dialogWrapContent = false)
                maxWidth(literal = (resources.displayMetrics.widthPixels * .9).toInt())
                lifecycleOwner(this@UserSettingActivity)
            }

            val view = passwordDialog!!.getCustomView()
            val etPassword = view.findViewById<ClearEditText>(R.id.Dialog_NewPassword_Input)!!

            // Checked shows the password as plain text; unchecked masks it.
            view.findViewById<CheckBox>(R.id.Dialog_NewPassword_Is_show)!!.setOnCheckedChangeListener { _, isChecked ->
                etPassword.transformationMethod = if (!isChecked) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
                getFoucs(etPassword)
            }

            // The close icon does not simply cancel: it dismisses the dialog and still logs the
            // user out.
            view.findViewById<ImageView>(R.id.Dialog_NewPassword_Cancel)!!.setOnClickListener{ confirmPasswordExit(it) }
            view.findViewById<TextView>(R.id.Dialog_NewPassword_Confirm)!!.setOnClickListener{
                onPasswordConfirm(etPassword, it)
            }
        }

        passwordDialog?.show()
    }

    private fun confirmPasswordExit(it: View) {
        passwordDialog?.dismiss()
        exitPerform()
    }

    /**
     * Blank input shows a toast and sends nothing. Any non-empty text, even spaces, goes on to the
     * request.
     */
    private fun onPasswordConfirm(it: ClearEditText, view: View) {
        val password = it.text.toString()

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(BaseApp.instance, "context", "密码为空", 0)
            return
        }

        doByPasswordRequest(password)
    }

    /**
     * Lazy creation keeps one instance, so removeObserver in onDestroy detaches the same observer
     * that observeForever added. The screen closes once loginState becomes true.
     */
    private val observer: Observer<Boolean> by lazy {
        Observer<Boolean> {
            if (it) this@UserSettingActivity.finish()
        }
    }

    /**
     * userInfoLiveData is bound to this activity's lifecycle and stops by itself. loginState uses
     * observeForever, so it stays attached until onDestroy removes it.
     */
    override fun createObserve() {
        super.createObserve()

        App.appViewModel.userInfoLiveData.observe(this, {
            updateRegDate(it)
        })

        App.appViewModel.loginState.observeForever(observer)
    }

    /**
     * The push switch is on only when the stored value is 1, and a missing key defaults to 1.
     * Toggling the switch sends 1 for on and 2 for off.
     */
    override fun initView(savedInstanceState: Bundle?) {
        with (mBinding) {
            tvCache.text = DateUtils.getTotalCacheSize(this@UserSettingActivity)
            llClearCache.setOnClickListener {onClearCacheClick(this, it)}
            btnLogout.setOnClickListener(this@UserSettingActivity::onLogoutClick)
            llAboutUs.setOnClickListener(this@UserSettingActivity::openAboutUs)
            lineInfo.setOnClickListener(this@UserSettingActivity::onProfileClick)
            privacyPolicy.setOnClickListener(this@UserSettingActivity::openPrivacyPolicy)
            loginProtocol.setOnClickListener(this@UserSettingActivity::openLoginProtocol)
            btnLogout.visibility = if (UserManager.isLogin()) View.VISIBLE else View.GONE

            switchPush.isChecked = CacheManager.getPreferenceConfig("user_push", 1) == 1
            switchPush.setOnCheckedChangeListener { buttonView, isChecked ->
                this@UserSettingActivity.setConfig("user_push", if (isChecked) 1 else 2)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        App.appViewModel.loginState.removeObserver(observer)
    }

    /**
     * The callback passed to the view model closes the dialog, if one was built, and then logs
     * out.
     */
    private fun doByPasswordRequest(password: String) {
        mViewModel.featchSetPasswordOnly(password) {
            if (passwordDialog != null) {
                passwordDialog!!.dismiss()
            }
            exitPerform()
        }
    }

    private fun openAboutUs(view: View){
        AboutUsActivity.launch(this)
    }

    private fun openLoginProtocol(view: View){
        startActivity(Intent(this, LoginProtocolActivity::class.java))
    }

    /**
     * 确认后清理缓存并刷新缓存大小
     * @param binding 绑定的ActivityUserSettingBinding对象
     * @param view 点击的视图（未使用，占位参数）
     */
    private fun onClearCacheClick(binding: ActivityUserSettingBinding, view: View) {
        // The body runs only after the user confirms. The internal cache is always deleted. The
        // external cache is handled only when storage is mounted: a null directory shows the
        // failure toast, and the success toast appears only when its deletion returns true. The
        // shown size is then refreshed, and the shared cacheSize is reset to null.
        EmptyViewFactory.showConfirmDialog(this, content = "确定清理缓存吗?", okTitle = "清理") {
            val dir = cacheDir
            DateUtils.deleteDir(dir)

            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                if (externalCacheDir == null) {
                    Toast.makeText(applicationContext, "清理缓存失败", Toast.LENGTH_LONG).show()
                } else {
                    val externalDirectory = externalCacheDir
                    if (externalDirectory != null && DateUtils.deleteDir(externalDirectory)) {
                        Toast.makeText(applicationContext, "清理缓存成功", Toast.LENGTH_LONG).show()
                    }
                }
            }
            binding.tvCache.text = DateUtils.getTotalCacheSize(this)
            App.appViewModel.cacheSize.setValue(null)
        }
    }

    /**
     * Passes the key and value straight to the app view model, which handles storing and sending
     * the setting.
     */
    private fun setConfig(key: String, Value: Int) {
        App.appViewModel.fetchAppSettingConfig(key, Value)
    }

}
