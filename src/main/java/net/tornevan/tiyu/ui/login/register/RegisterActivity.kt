/*
 * Registration screen: three text fields copy each edit into RegisterViewModel, and its
 * loginBtnEnable flag decides whether the register button can be pressed. A press sends the
 * trimmed user name and both password entries through the view model. On success the screen shows
 * a toast and finishes.
 */
package net.tornevan.tiyu.ui.login.register

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityRegisterBinding

/**
 * 注册: user name, password and its confirmation; on success the name is kept and the screen closes.
 */
class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>(R.layout.activity_register) {

    companion object {
        /** The register button (WelfareClickDispatcher 7). */
        @JvmStatic
        fun handleClick(activity: RegisterActivity) = with(activity) {
            // get()!! throws if a field was never set; the name is trimmed but the passwords are
            // sent untrimmed.
            mViewModel.register(
                mViewModel.userName.get()!!.trim(),
                mViewModel.password.get()!!,
                mViewModel.passwordConfirm.get()!!
            ) {
                Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<EditText>(R.id.et_user_name)!!.doAfterTextChanged { mViewModel.userName.set(it.toString()) }
        findViewById<EditText>(R.id.et_password)!!.doAfterTextChanged { mViewModel.password.set(it.toString()) }
        findViewById<EditText>(R.id.et_password_confirm)!!.doAfterTextChanged { mViewModel.passwordConfirm.set(it.toString()) }
        val btnRegister = findViewById<TextView>(R.id.btn_register)!!
        // Set once now, because the callback below fires only on later changes.
        btnRegister.isEnabled = mViewModel.loginBtnEnable.get()
        mViewModel.loginBtnEnable.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                btnRegister.isEnabled = mViewModel.loginBtnEnable.get()
            }
        })
        // handleClick reads the values the text listeners have already pushed into the view model,
        // not the fields themselves.
        btnRegister.setOnClickListener { handleClick(this) }
    }
}
