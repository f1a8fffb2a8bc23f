/*
 * Login screen with two modes chosen by the USER_LOGIN_TYPE extra: 0 shows the phone-code layout,
 * and any other value shows the password layout. The phone, code and password fields write into
 * the view model as they change. Each control gets a listener built from this activity and an
 * integer, so the listener classes can reach back into it. The app-wide loginState is observed
 * forever from createObserve and released in onDestroy, so these two calls must stay paired.
 */
package net.tornevan.tiyu.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.qcsport.lib_base.BaseApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.LoginCheckedChangeListener
import login.LoginCountDownTimer
import login.LoginObserver
import login.LoginResultCallback
import toast.ToastUtil
import validate.Validator
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityLoginBinding

/**
 * 登录
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {

    companion object {
        /**
         * Starts the screen directly. The extra keys must match those read in initView; loginFrom
         * goes into the intent but is not read in this activity.
         */
        fun start(
            context: Context,
            loginType: Int = 0,
            loginPhone: String = "",
            loginFrom: String = ""
        ) {
            val starter = Intent(context, LoginActivity::class.java)
            starter.putExtra("USER_LOGIN_TYPE", loginType)
            starter.putExtra("USER_LOGIN_PHONE", loginPhone)
            starter.putExtra("USER_LOGIN_FROM", loginFrom)
            context.startActivity(starter)
        }

        /**
         * Builds the default intent (code login, no phone) without starting it, so the caller
         * chooses how to launch it.
         */
        fun createIntent(context: Context) = Intent(context, LoginActivity::class.java).apply {
            putExtra("USER_LOGIN_TYPE", 0)
            putExtra("USER_LOGIN_PHONE", "")
            putExtra("USER_LOGIN_FROM", "")
        }
    }

    //登录类型
    private var loginType: Int = 0

    //定时器
    var countDownTimer: LoginCountDownTimer? = null
    /**
     * Phone passed in by the caller; it is copied into the view model only when it is non-empty.
     */
    private var loginPhone: String = ""
    @JvmField
    var ipChangePending: Int = 0

    /**
     * One lazy instance, so removeObserver in onDestroy receives the exact object that
     * createObserve added.
     */
    private val loginObserver by lazy {
        LoginObserver(this)
    }

    /**
     * Returns true only for an 11-character string that also passes Validator.isPhoneNumber; each
     * failing check shows a toast.
     */
    fun checkPhoneNum(phoneNum: String): Boolean {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showToast(
                BaseApp.instance,
                "手机号为空!",
                Toast.LENGTH_SHORT
            )
        }

        // Length is checked before format, so a 10-digit number returns false here and never
        // reaches the validator.
        if (phoneNum.length != 11) {
            Toast.makeText(this, "手机号错误!", Toast.LENGTH_SHORT).show()
            return false
        }

        if (!Validator.isPhoneNumber(phoneNum)) {
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun createObserve() {
        super.createObserve()
        App.appViewModel.loginState.observeForever(loginObserver)
    }


    /**
     * 检查协议是否同意
     */
    fun getCheckConsent(): Boolean {
        if (mBinding.agreementCheckBox.isChecked) {
            return true
        } else {
            ToastUtil.showToast(
                BaseApp.instance,
                "请先勾选同意用户协议和隐私政策",
                Toast.LENGTH_SHORT
            )
        }
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        loginType = intent.getIntExtra("USER_LOGIN_TYPE", 0)
        loginPhone = intent.getStringExtra("USER_LOGIN_PHONE").toString()
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LoginResultCallback(this)
        )
        //页面赋值
        mBinding.apply {
            // Exactly one of the two layouts is visible; the title below uses the same loginType
            // test.
            codeLogin.visibility = if (loginType == 0) View.VISIBLE else View.GONE
            passwordLogin.visibility = if (loginType == 0) View.GONE else View.VISIBLE
            if (!TextUtils.isEmpty(loginPhone)) {
                mViewModel.phone.set(loginPhone)
            }
            title.text = if (loginType == 0) "手机号登录" else "密码登录"
            // The fields feed the view model (the layout has no two-way binding).
            etPhone.setText(mViewModel.phone.get())
            // The listener is attached after the initial setText, so filling the field from the
            // view model does not write back into it.
            etPhone.doAfterTextChanged { mViewModel.phone.set(it.toString()) }
            findViewById<EditText>(R.id.et_code)!!.doAfterTextChanged { mViewModel.code.set(it.toString()) }
            findViewById<EditText>(R.id.et_password)!!.doAfterTextChanged { mViewModel.password.set(it.toString()) }
            // Page and button listeners share the numbers 1 to 3 for matching options, and both
            // kinds also use 0; the listeners decide what each number does.
            phoneUse.setOnClickListener(LoginPageClickListener(this@LoginActivity, 1))
            loginWithCode.setOnClickListener(LoginButtonClickListener(this@LoginActivity,
                1))
            passwordUse.setOnClickListener(LoginPageClickListener(this@LoginActivity,
                2))
            loginWithPwd.setOnClickListener(LoginButtonClickListener(this@LoginActivity,
                2))
            idCardUse.setOnClickListener(LoginPageClickListener(this@LoginActivity, 3))
            loginWithTouTime.setOnClickListener(LoginButtonClickListener(this@LoginActivity,
                3))
            sina.setOnClickListener(LoginPageClickListener(this@LoginActivity, 4))
            consent.setOnCheckedChangeListener(LoginCheckedChangeListener(this))
            headerLeftView.setOnClickListener(LoginPageClickListener(this@LoginActivity,
                5))
            codeLoginMethodBtn.setOnClickListener(LoginPageClickListener(this@LoginActivity,
                0))
            passwordLoginMethodBtn.setOnClickListener(LoginButtonClickListener(this@LoginActivity,
                0))
        }
    }

    /**
     * Each call starts its own coroutine in lifecycleScope, so if the activity is destroyed within
     * the two seconds, that reset never runs.
     */
    fun launchChangeIpActivity() {
        //2秒后重置计数
        lifecycleScope.launch {
            delay(2000)
            ipChangePending = 0
        }
    }
    override fun onBackPressed() {
        // The code -100 is set before super finishes the activity, so the launching screen can
        // tell a back-out from RESULT_OK.
        setResult(-100)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        //关闭计时器
        if (countDownTimer != null) {
            // Cancelled so that a running countdown, which holds this activity, stops when the
            // screen is destroyed.
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        //取消注册监听
        App.appViewModel.loginState.removeObserver(loginObserver)
    }
}
