/*
 * Screen for changing the user's nickname. Submitting checks the input in a fixed order: it must
 * be non-empty, contain no emoji and differ from the stored name. Only then is the view model
 * asked to send the update. The screen does not finish on the request itself. It finishes when the
 * app-wide userNick value changes, which the view model sets after a successful update. The
 * companion functions repeat the same back, finish and submit steps for callers that hold the
 * activity.
 */
package net.tornevan.tiyu.ui.main.mine.nick

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.qcsport.lib_base.BaseApp
import emoji.EmojiUtil
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.ActivityUpdateUsernameBinding
import toast.ToastUtil
import android.view.View

/**
 * 修改用户名
 */
class UpdateUserNameActivity :
    BaseActivity<UpdateUserNameModel, ActivityUpdateUsernameBinding>(R.layout.activity_update_username) {

    private var lastSetNick = 0

    companion object {
        @JvmStatic
        fun onBackClicked(activity: UpdateUserNameActivity, view: View) = activity.finish()
        @JvmStatic
        fun onFinishObserved(activity: UpdateUserNameActivity, value: Any?) = activity.finish()
        @JvmStatic
        fun onSubmitClicked(activity: UpdateUserNameActivity, view: View) {
            val nick = activity.mBinding.editText.text.toString()
            if (TextUtils.isEmpty(nick)) {
                ToastUtil.showToast(BaseApp.instance, "context", "昵称为空", 0)
                return
            }
            if (EmojiUtil.containsEmoji(nick)) {
                ToastUtil.showToast(BaseApp.instance, "context", "禁止输入Emoji类型", 0)
                return
            }
            if (UserManager.lastUserName == nick) {
                ToastUtil.showToast(BaseApp.instance, "context", "请输入新的昵称", 0)
                return
            }
            activity.mViewModel.featchUpdateUserNick(nick)
        }
        fun launch(context: Context) {
            val intent = Intent(context, UpdateUserNameActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Any change to userNick closes the screen, so a successful update ends the screen without a
     * direct call from the view model.
     */
    override fun createObserve() {
        super.createObserve()
        App.appViewModel.userNick.observe(this) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.imageView.setOnClickListener {
            finish()
        }
        // Example: if the stored name is "Tom" and "Tom" is entered, the first two checks pass.
        // The third then shows the new-nickname toast, and no request is sent.
        mBinding.roundTextView.setOnClickListener {
            val nick = mBinding.editText.text.toString()
            if (TextUtils.isEmpty(nick)) {
                ToastUtil.showToast(BaseApp.instance, "context", "昵称为空", 0)
                return@setOnClickListener
            }
            if (EmojiUtil.containsEmoji(nick)) {
                ToastUtil.showToast(BaseApp.instance, "context", "禁止输入Emoji类型", 0)
                return@setOnClickListener
            }
            if (UserManager.lastUserName == nick) {
                ToastUtil.showToast(BaseApp.instance, "context", "请输入新的昵称", 0)
                return@setOnClickListener
            }
            mViewModel.featchUpdateUserNick(nick)
        }
        // Seeds the view model's bound field with the stored nickname.
        mViewModel.userName.set(UserManager.lastUserName)
    }
}
