/*
 * Drives a two-step password change across three panels: secondLinearLayout takes the old
 * password, constraintLayout takes the new one and its confirmation, and linearLayout is the final
 * state. selectType records which panel is showing (0, 1 or 2). The companion's click handlers
 * validate input and call UpdatePasswordModel; on success they slide the panels and advance
 * selectType. A successful change clears login state through exitPerform. Back presses step from
 * panel 1 to 0, finish from 0, and open login from 2.
 */
package net.tornevan.tiyu.ui.main.mine.password

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.R
import com.qcsport.lib_base.http.RetrofitManager
import validate.Validator
import toast.ToastUtil
import anim.NullConverter
import anim.ViewAnimationListener
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.ActivityUpdatePasswordBinding
import net.tornevan.tiyu.ui.login.LoginActivity
import java.util.regex.Pattern

class UpdatePasswordActivity : BaseActivity<UpdatePasswordModel, ActivityUpdatePasswordBinding>(net.tornevan.tiyu.R.layout.activity_update_password) {

    /**
     * Index of the visible panel: 0 is the old password, 1 the new password, 2 the finished state;
     * only swichBackType reads it to choose the back action.
     */
    private var selectType: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            roundButton.setOnClickListener {
                onJumpLoginClick(this@UpdatePasswordActivity, it)
            }
            roundTextView.setOnClickListener {
                onCheckOldPasswordClick(this@UpdatePasswordActivity, it)
            }

            secondRoundTextView.setOnClickListener {
                onSetNewPasswordClick(this@UpdatePasswordActivity, it)
            }
            // These visibilities are applied once, from selectType's initial 0, so only the
            // old-password panel shows at start; later panel switches come from the animations,
            // not from rerunning this.
            secondLinearLayout.visibility = if (selectType == 0) View.VISIBLE else View.GONE
            constraintLayout.visibility = if (selectType == 1) View.VISIBLE else View.GONE
            linearLayout.visibility = if (selectType == 2) View.VISIBLE else View.GONE
        }
        updateView(0)
    }

    private fun jumpLogin() {
        val intent = Intent(this,LoginActivity::class.java)
        intent.putExtra("USER_LOGIN_TYPE",0)
        intent.putExtra("USER_LOGIN_PHONE","")
        intent.putExtra("USER_LOGIN_FROM","")
        startActivity(intent)
        // renewalFlag is set synchronously to false just before this screen finishes, whereas a
        // successful change posts true to it.
        App.appViewModel.renewalFlag.value = false
        finish()
    }

    private fun doGetOldPasswordRequest(oldPassword: String) {
        // This block runs only as the success callback passed through handleResponse; the
        // new-password panel slides in from the right while the old-password panel slides out to
        // the left, then selectType becomes 1.
        mViewModel.featchUserCheckOldPassword(oldPassword){
            val f = mBinding.constraintLayout
            val g = mBinding.secondLinearLayout
            val animationRight = AnimationUtils.loadAnimation(this@UpdatePasswordActivity, R.anim.fragment_push_right_in)
            f.startAnimation(animationRight)
            animationRight.setAnimationListener(ViewAnimationListener(f))
            val animationLeft = AnimationUtils.loadAnimation(this@UpdatePasswordActivity, R.anim.fragment_push_left_out)
            g.startAnimation(animationLeft)
            animationLeft.setAnimationListener(NullConverter(g))
            updateView(1)
        }
    }


    private fun doUserSetNewPasswordRequest(oldPassword: String,newPassword: String,checkNewPassword: String) {
        mViewModel.featchUserSetNewPassword(oldPassword,newPassword,checkNewPassword){
            val e = mBinding.linearLayout
            val f = mBinding.constraintLayout
            val animationRight = AnimationUtils.loadAnimation(this@UpdatePasswordActivity, R.anim.fragment_push_right_in)
            e.startAnimation(animationRight)
            animationRight.setAnimationListener(ViewAnimationListener(e))
            val animationLeft = AnimationUtils.loadAnimation(this@UpdatePasswordActivity, R.anim.fragment_push_left_out)
            f.startAnimation(animationLeft)
            animationLeft.setAnimationListener(NullConverter(f))
            updateView(2)
            // exitPerform is called before renewalFlag is posted true; with selectType now 2, a
            // back press routes to jumpLogin instead of finishing.
            exitPerform()
            App.appViewModel.renewalFlag.postValue(true)
        }
    }

    /**
     * Only records the panel index and changes no visibility, which the animations handle.
     */
    private fun updateView(type: Int) {
        selectType = type
    }


    private fun exitPerform() {
        // The stored sign is overwritten with a single space; UpdatePasswordModel reads this value
        // for every request, so later calls no longer carry the previous sign.
        CacheManager.setLastSign(" ")
        RetrofitManager.clearAllCookies()
        UserManager.logout()
        App.appViewModel.userInfoLiveData.value = null
        App.appViewModel.logoutFlag.postValue(false)
        App.appViewModel.fetchLoginCheck()
    }

    // true if the text contains any of the listed special characters
    private fun compileExChar(s: String): Boolean {
        return Pattern.compile("[`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]")
            .matcher(s).find()
    }

    /**
     * Returns true when the password must be rejected (empty, or flagged by
     * Validator.hasSpecialChar), after showing a toast; callers stop on true, so false means the
     * input may proceed.
     */
    private fun ischeckPassword(password: String): Boolean {
        /*密码*/
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(BaseApp.instance,"context","密码为空",0)
            return true
        }
        if (Validator.hasSpecialChar(password)) {
            ToastUtil.showToast(BaseApp.instance,"context","不允许输入特殊符号!",0)
            return true
        }
        return false
    }

    companion object {
        /** Next-step click of the old-password panel (DialogClickDispatcher 21). */
        @JvmStatic
        fun onNextClick(activity: UpdatePasswordActivity, view: View) = onCheckOldPasswordClick(activity, view)
        /**
         * No extras are passed, so the screen always opens on the old-password panel.
         */
        fun launch(context: Context) {
            val intent = Intent(context, UpdatePasswordActivity::class.java)
            context.startActivity(intent)
        }

        private fun onJumpLoginClick(activity: UpdatePasswordActivity, view: View) {
            activity.jumpLogin()
        }

        private fun onCheckOldPasswordClick(activity: UpdatePasswordActivity, view: View) {
            // hide the soft keyboard on Huawei devices running API 27 or later
            if ("HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT >= 27) {
                val currentFocus = activity.currentFocus
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (currentFocus != null) {
                    manager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
            // Only the old-password field is checked here; an empty value or one with special
            // characters stops the flow before any request is made.
            val oldPassword = activity.mBinding.secondEditText.text.toString()
            if (activity.ischeckPassword(oldPassword)) {
                return
            }
            activity.doGetOldPasswordRequest(oldPassword)
        }

        private fun onSetNewPasswordClick(activity: UpdatePasswordActivity, view: View) {
            // hide the soft keyboard on Huawei devices running API 27 or later
            if ("HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT >= 27) {
                val currentFocus = activity.currentFocus
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (currentFocus != null) {
                    manager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
            // The old password is taken from the first panel's field and is not validated again
            // here.
            val oldPassword = activity.mBinding.secondEditText.text.toString()
            val newPassword = activity.mBinding.editText.text.toString()
            if (activity.ischeckPassword(newPassword)) {
                return
            }
            val checkNewPassword = activity.mBinding.thirdEditText.text.toString()
            if (activity.ischeckPassword(checkNewPassword)) {
                return
            }
            // Both fields pass validation before they are compared; for example, new "abc123" and
            // confirmation "abc124" each pass ischeckPassword but differ, so a toast is shown and
            // no request is sent.
            if (newPassword != checkNewPassword) {
                ToastUtil.showToast(BaseApp.instance,"context","两次输入不一致",0)
                return
            }
            activity.doUserSetNewPasswordRequest(oldPassword,newPassword,checkNewPassword)
        }
    }

    override fun onBackPressed() {
        // super is not called, so every back press goes through swichBackType.
        swichBackType()
    }

    private fun swichBackType() {
        // From panel 1 the animations run in the opposite direction, bringing the old-password
        // panel back from the left, and selectType returns to 0; any value other than 0 or 1,
        // which is 2 after a successful change, opens login.
        if (selectType == 1) {
            val g = mBinding.secondLinearLayout
            val f = mBinding.constraintLayout
            val animationRight = AnimationUtils.loadAnimation(this, R.anim.fragment_push_left_in)
            g.startAnimation(animationRight)
            animationRight.setAnimationListener(ViewAnimationListener(g))
            val animationLeft = AnimationUtils.loadAnimation(this, R.anim.fragment_push_right_out)
            f.startAnimation(animationLeft)
            animationLeft.setAnimationListener(NullConverter(f))
            updateView(0)
        } else if (selectType == 0) {
            finish()
        } else jumpLogin()
    }

}
