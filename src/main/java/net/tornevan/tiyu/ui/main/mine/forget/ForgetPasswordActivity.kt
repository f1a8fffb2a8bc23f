/*
 * Resets a password from a phone number, an SMS code and a new password. The get-code button
 * checks the phone, asks the view model to send a code of type 2, and starts a 60-second countdown
 * only after the send succeeds. The confirm button checks all three fields, requests the reset,
 * and on success returns RESULT_OK and closes. The timer is kept in a field so onDestroy can
 * cancel it.
 */
package net.tornevan.tiyu.ui.main.mine.forget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityForgetPasswordBinding
import validate.Validator

/**
 * 忘记密码: phone, SMS code and a new password reset the account's password.
 */
class ForgetPasswordActivity : BaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding>(R.layout.activity_forget_password) {

    companion object {
        fun launch(context: Context, type: String) {
            val starter = Intent(context, ForgetPasswordActivity::class.java)
            starter.putExtra("type", type)
            context.startActivity(starter)
        }
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Returns trimmed text. The !! throws if the id is not in the layout.
     */
    private fun text(id: Int) = findViewById<EditText>(id)!!.text.toString().trim()

    private fun checkPhoneNum(phone: String): Boolean {
        // The length check runs before Validator, so a 10-digit input is refused without calling
        // it.
        if (phone.length != 11 || !Validator.isPhoneNumber(phone)) {
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        val btnGetCode = findViewById<TextView>(R.id.btn_get_code)!!
        btnGetCode.setOnClickListener {
            val phone = text(R.id.et_phone)
            if (!checkPhoneNum(phone)) return@setOnClickListener
            mViewModel.fetchAppSmsSend(phone, 2) {
                // Counts 60 seconds in 1-second ticks. millisUntilFinished / 1000 truncates, so
                // 45_800 ms shows "45秒". The button is disabled on each tick and enabled again in
                // onFinish.
                countDownTimer = object : CountDownTimer(60_000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        btnGetCode.isEnabled = false
                        btnGetCode.text = "${millisUntilFinished / 1000}秒"
                    }

                    override fun onFinish() {
                        btnGetCode.isEnabled = true
                        btnGetCode.text = "获取验证码"
                    }
                }.start()
            }
        }
        findViewById<TextView>(R.id.btn_confirm)!!.setOnClickListener {
            val phone = text(R.id.et_phone)
            val code = text(R.id.et_code)
            val password = text(R.id.et_password)
            if (!checkPhoneNum(phone)) return@setOnClickListener
            // Phone is checked first; code and password need only be non-empty after trimming.
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
                Toast.makeText(this, "请输入验证码和新密码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            mViewModel.fetchResetPassword(phone, code, password) {
                Toast.makeText(this, "密码已重置", Toast.LENGTH_SHORT).show()
                // Lets a caller that started this screen for a result see that the reset
                // succeeded.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks from writing to the button after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
