/*
 * Help-center screen that sends each tap to a different place: complaint reporting, the Unicorn
 * customer-service chat, feedback, or account deletion. Account deletion needs a logged-in user.
 * If nobody is logged in, the login screen is started through a result launcher registered in
 * initView. A RESULT_OK from that screen then carries on to the deletion screen.
 */
package net.tornevan.tiyu.ui.main.mine.helpcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.ActivityUserHelpCenterBinding
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.mine.complaints.ComplaintsReportActivity
import net.tornevan.tiyu.ui.main.mine.delete.UserDeleteAccountActivity
import net.tornevan.tiyu.ui.main.mine.feedback.FeedBackActivity
import androidx.activity.result.ActivityResult
import android.app.Activity

/**
 * 用户帮助中心
 */
class UserHelpCenterActivity :
    BaseActivity<UserHelpCenterModel, ActivityUserHelpCenterBinding>(R.layout.activity_user_help_center) {
    private val observer = Observer<Any> {
        finish()
    }

    companion object {
        @JvmStatic
        fun handleActivityResult(activity: UserHelpCenterActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                UserDeleteAccountActivity.launch(activity)
            }
        }
        /**
         * Starts the screen with a plain intent, so the screen needs no input extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, UserHelpCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The launcher is registered once during setup so the delete click can use it later. Only
        // RESULT_OK continues to deletion, so a cancelled or failed login leaves the user on this
        // screen.
        val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                UserDeleteAccountActivity.launch(this)
            }
        }
        mBinding.viewBar.setOnClickListener {
            ComplaintsReportActivity.launch(this)
        }
        mBinding.serButton.setOnClickListener {
            // ConsultSource carries the source URL, a title and a custom info string, which
            // Unicorn passes to the chat it opens.
            val source = ConsultSource(
                "https://www.bluewhale-events.example/",
                "蓝鲸赛事客服",
                "custom information string"
            )
            Unicorn.openServiceActivity(this, "蓝鲸赛事客服", source)
        }
        mBinding.feedBack.setOnClickListener {
            FeedBackActivity.launch(this)
        }
        mBinding.deleteBtn.setOnClickListener {
            // A logged-out user is sent to login first. The extras are login type 0 and empty
            // phone and source strings.
            if (!UserManager.isLogin()) {
                var intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("USER_LOGIN_TYPE", 0)
                intent.putExtra("USER_LOGIN_PHONE", "")
                intent.putExtra("USER_LOGIN_FROM", "")
                // Launched for a result, so a successful login goes on to account deletion.
                loginLauncher.launch(intent)
                return@setOnClickListener
            }
            // Already logged in, so go straight to the deletion screen.
            UserDeleteAccountActivity.launch(this)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
