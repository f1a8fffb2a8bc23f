/*
 * Runs a three-step phone-number change: confirm the current number with an SMS code, then enter
 * and confirm a new number, then offer a jump to login. The step is held in selectType (0, 1, 2)
 * and is set only through updateView, which runs when a view-model request succeeds or when going
 * back from step 1. The sliding animations between the old-number, new-number and login sections
 * start in the same callbacks. Each SMS request reads a countdown from its response and drives one
 * shared CountDownTimer that locks the matching "get code" button.
 */
package net.tornevan.tiyu.ui.main.mine.phone

import toast.ToastUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.kproduce.roundcorners.RoundTextView
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.R
import typetokens.JsonUtils
import validate.Validator
import anim.NullConverter
import anim.ViewAnimationListener
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.ActivityChangePhoneBinding
import net.tornevan.tiyu.ui.login.LoginActivity
import org.json.JSONObject

class ChangePhoneActivity : BaseActivity<ChangePhoneModel, ActivityChangePhoneBinding>(net.tornevan.tiyu.R.layout.activity_change_phone) {

    /**
     * The single running countdown for whichever code button was last used; it is replaced on
     * every new SMS request.
     */
    private var timer: CountDownTimer? = null
    /**
     * Current step: 0 shows the old-number section, 1 the new-number section, 2 the jump-to-login
     * section. It changes only through updateView.
     */
    private var selectType = 0

    override fun onDestroy() {
        // Cancel first so no later tick writes to the buttons of a destroyed screen.
        timer?.cancel()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.binding.elNavBack.setOnClickListener { v -> onNavBackClick(v) }
        mBinding.tvGetOldCode.setOnClickListener { v -> onSendOldSmsClick(v) }
        mBinding.tvGetNewCode.setOnClickListener { v -> onSendNewSmsClick(v) }
        mBinding.btnJumpLogin.setOnClickListener { v -> onJumpLoginClick(v) }
        mBinding.btnNext.setOnClickListener { v -> onCheckOldCodeClick(v) }
        mBinding.btnSubmit.setOnClickListener { v -> onSubmitNewPhoneClick(v) }
        // selectType is still 0 here, so only the old-number section starts visible; updateView(0)
        // then fills in the stored phone.
        mBinding.llOldNum.visibility = if (selectType == 0) View.VISIBLE else View.GONE
        mBinding.llNewNum.visibility = if (selectType == 1) View.VISIBLE else View.GONE
        mBinding.llJumpLogin.visibility = if (selectType == 2) View.VISIBLE else View.GONE
        updateView(0)
    }

    private fun countTime(time: Long) {
        // the button is picked once, when the countdown starts
        val finalText: RoundTextView = if (selectType == 0) mBinding.tvGetOldCode else mBinding.tvGetNewCode
        // cancel() does not call onFinish, so it is called by hand to re-enable the previous
        // button and restore its label before the new timer takes over.
        timer?.cancel()
        timer?.onFinish()
        // Ticks every 1000 ms and shows whole seconds left, rounded down by integer division; for
        // example, 45999 ms left shows "45秒".
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(l: Long) {
                finalText.isEnabled = false
                finalText.text = "${l / 1000}秒"
            }

            override fun onFinish() {
                finalText.isEnabled = true
                finalText.text = "获取验证码"
            }
        }.start()
    }

    private fun onNavBackClick(v: View?) {
        // Back from step 1 slides the old section in and returns to step 0, back from step 0
        // closes the screen, and back from step 2 opens login without finishing this activity.
        if (selectType == 1) {
            val llOldNum = mBinding.llOldNum
            val llNewNum = mBinding.llNewNum
            val animLeftIn = AnimationUtils.loadAnimation(this, R.anim.fragment_push_left_in)
            llOldNum.startAnimation(animLeftIn)
            animLeftIn.setAnimationListener(ViewAnimationListener(llOldNum))

            val animRightOut = AnimationUtils.loadAnimation(this, R.anim.fragment_push_right_out)
            llNewNum.startAnimation(animRightOut)
            animRightOut.setAnimationListener(NullConverter(llNewNum))
            updateView(0)
        } else if (selectType == 0) {
            finish()
        } else {
            // Login is opened with type 0 and an empty phone and source, the same extras as the
            // jump-login button.
            val mPhone = ""
            val loginFrom = ""
            val intent = Intent(this@ChangePhoneActivity, LoginActivity::class.java)
            intent.putExtra("USER_LOGIN_TYPE", 0)
            intent.putExtra("USER_LOGIN_PHONE", mPhone)
            intent.putExtra("USER_LOGIN_FROM", loginFrom)
            startActivity(intent)
        }
    }

    //get old sms code
    private fun onSendOldSmsClick(v: View?) {
        val mPhoneNumStr = mBinding.etOldPhone.text.toString()
        // The old number is sent as typed, with request type 3; the new number below uses type 4.
        doGetOldSmsCodeRequest(mPhoneNumStr, 3)
    }

    //get new sms code
    private fun onSendNewSmsClick(v: View?) {
        val mPhoneNumStr = mBinding.etNewPhone.text.toString()
        // An empty or rejected number does nothing here: no request and no toast.
        if (isPhoneNumValid(mPhoneNumStr)) {
            doGetOldSmsCodeRequest(mPhoneNumStr, 4)
        }
    }

    private fun onJumpLoginClick(v: View?) {
        val mPhone = ""
        val loginFrom = ""
        val intent = Intent(this@ChangePhoneActivity, LoginActivity::class.java)
        intent.putExtra("USER_LOGIN_TYPE", 0)
        intent.putExtra("USER_LOGIN_PHONE", mPhone)
        intent.putExtra("USER_LOGIN_FROM", loginFrom)
        startActivity(intent)
    }

    private fun onCheckOldCodeClick(v: View?) {
        val mPhoneNumStr = mBinding.etOldPhone.text.toString()
        val mCodeStr = mBinding.etOldCode.text.toString()
        // Only emptiness is checked; the server decides whether the code is right.
        if (!ischeckCode(mCodeStr)) {
            ToastUtil.showToast(BaseApp.instance, "context", "验证码错误", 0)
            return
        }
        doUserCheckOldRequest(mPhoneNumStr, mCodeStr)
    }

    private fun onSubmitNewPhoneClick(v: View?) {
        // The old phone and code are read again from the step-0 fields, which still hold their
        // text after the slide, and are sent together with the new pair.
        val mPhoneNumStr = mBinding.etOldPhone.text.toString()
        val mCodeStr = mBinding.etOldCode.text.toString()
        val mNewPhoneNumStr = mBinding.etNewPhone.text.toString()
        val mNewCodeStr = mBinding.etNewCode.text.toString()
        // The checks run in order, and the first one that fails shows its toast and stops the
        // submit.
        if (!ischeckCode(mCodeStr)) {
            ToastUtil.showToast(BaseApp.instance, "context", "验证码错误", 0)
            return
        }
        if (!ischeckCode(mNewCodeStr)) {
            ToastUtil.showToast(BaseApp.instance, "context", "验证码错误", 0)
            return
        }
        if (!isPhoneNumValid(mNewPhoneNumStr)) {
            ToastUtil.showToast(BaseApp.instance, "context", "手机号不正确", 0)
            return
        }
        doUserSetNewPhoneRequest(mPhoneNumStr, mCodeStr, mNewPhoneNumStr, mNewCodeStr)
    }

    private fun isPhoneNumValid(phoneNum: String): Boolean {
        return !TextUtils.isEmpty(phoneNum) && Validator.isPhoneNumber(phoneNum)
    }

    /**
     * Any non-empty text passes; there is no length or digit check.
     */
    private fun ischeckCode(code: String): Boolean {
        return !TextUtils.isEmpty(code)
    }

    /**
     * Stores the step and, only for step 0, puts the logged-in user's non-empty phone into the
     * old-number field. It does not set visibility itself.
     */
    private fun updateView(type: Int) {
        this.selectType = type
        val mPersonInfo = UserManager.user
        if (mPersonInfo != null) {
            if (!TextUtils.isEmpty(mPersonInfo.phone) && selectType == 0) {
                mBinding.etOldPhone.setText(mPersonInfo.phone)
            }
        }
    }

    private fun doGetOldSmsCodeRequest(mPhoneNumStr: String?, phoneType: Int) {
        // Runs only when the view model calls back with a result, so a failed send starts no
        // countdown.
        mViewModel.fetchAppSmsSend(mPhoneNumStr, phoneType) { obj: Any ->
            val result = JsonUtils.toJson(obj)
            val json = JSONObject(result)
            // getInt throws a JSONException if "countdown" is missing or not numeric.
            val time = json.getInt("countdown")
            // The server sends seconds; 60 becomes 60000 ms for the timer.
            countTime(time * 1000.toLong())
        }
    }

    private fun doUserCheckOldRequest(phone: String?, code: String?) {
        // Runs only when the old phone and code are accepted: the new section slides in from the
        // right, the old section slides out to the left, and the step moves to 1.
        mViewModel.featchUserCheckOldPhone(phone, code) {
            val llNewNum = mBinding.llNewNum
            val llOldNum = mBinding.llOldNum
            val animRightIn = AnimationUtils.loadAnimation(
                this@ChangePhoneActivity,
                R.anim.fragment_push_right_in
            )
            llNewNum.startAnimation(animRightIn)
            animRightIn.setAnimationListener(ViewAnimationListener(llNewNum))
            val animLeftOut = AnimationUtils.loadAnimation(
                this@ChangePhoneActivity,
                R.anim.fragment_push_left_out
            )
            llOldNum.startAnimation(animLeftOut)
            animLeftOut.setAnimationListener(NullConverter(llOldNum))
            updateView(1)
        }
    }

    private fun doUserSetNewPhoneRequest(
        oldPhone: String,
        oldCode: String,
        newPhone: String,
        newCode: String
    ) {
        // Once the change succeeds, the login section slides in, the new-number section slides
        // out, and the step moves to 2, where back and the button both open login.
        mViewModel.featchUserSetNewPhone(oldPhone, oldCode, newPhone, newCode) {
            val llJumpLogin = mBinding.llJumpLogin
            val llNewNum = mBinding.llNewNum
            val animRightIn = AnimationUtils.loadAnimation(
                this@ChangePhoneActivity,
                R.anim.fragment_push_right_in
            )
            llJumpLogin.startAnimation(animRightIn)
            animRightIn.setAnimationListener(ViewAnimationListener(llJumpLogin))
            val animLeftOut = AnimationUtils.loadAnimation(
                this@ChangePhoneActivity,
                R.anim.fragment_push_left_out
            )
            llNewNum.startAnimation(animLeftOut)
            animLeftOut.setAnimationListener(NullConverter(llNewNum))
            updateView(2)
        }
    }

    companion object {
        /**
         * Starts the screen from any Context. There are no extras, so it always begins at step 0.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ChangePhoneActivity::class.java))
        }
    }
}
