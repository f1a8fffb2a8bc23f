/*
 * Lets the user set a password after logging in by SMS code. The phone and code arrive as extras
 * from start. The confirm button checks the two entries and sends them through
 * SetPasswordViewModel. It then keeps the returned sign, reloads the user, and closes the screen
 * with RESULT_OK.
 */
package net.tornevan.tiyu.ui.login.other

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import com.qcsport.lib_base.ext.EmptyViewFactory
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.ActivitySetPasswordBinding

/**
 * 设置密码: after the first code login (setPass == 1) the user sets a password; the answer's sign
 * is stored and the user loaded as after any login.
 */
class SetPasswordActivity : BaseActivity<SetPasswordViewModel, ActivitySetPasswordBinding>(R.layout.activity_set_password) {

    companion object {
        fun start(context: Context, phone: String, code: String) {
            val starter = Intent(context, SetPasswordActivity::class.java)
            starter.putExtra("phone", phone)
            starter.putExtra("code", code)
            context.startActivity(starter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The login screen's loading dialog is still up when this screen opens.
        EmptyViewFactory.dismissLoading()
        // Read once here; the click handler below reuses these values for every attempt.
        val phone = intent.getStringExtra("phone").toString()
        val code = intent.getStringExtra("code").toString()
        findViewById<android.view.View>(R.id.btn_confirm)!!.setOnClickListener {
            val password = findViewById<EditText>(R.id.et_password)!!.text.toString()
            val password2 = findViewById<EditText>(R.id.et_password_confirm)!!.text.toString()
            // An empty first entry or any mismatch shows the same toast and sends no request; an
            // empty confirmation alone fails the equality check.
            if (TextUtils.isEmpty(password) || password != password2) {
                Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            mViewModel.fetchLoginSetPassword(phone, code, password, password2) { sign ->
                CacheManager.setLastSign(sign)
                // Runs after setLastSign, so the requests that read CacheManager.getLastSign from
                // here on carry the new sign.
                App.appViewModel.loadUserInfo {
                    App.appViewModel.loginState.postValue(true)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
}
