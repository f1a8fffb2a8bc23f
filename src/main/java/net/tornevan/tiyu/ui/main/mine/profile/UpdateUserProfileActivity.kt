/*
 * Lets the user edit their profile text. The profile stored by UserManager fills the edit box, and
 * the title bar's save button checks the input before passing it to the view model. The screen
 * closes when the app-wide view model's profileUpdated value emits, which the view model sets only
 * after a successful request.
 */
package net.tornevan.tiyu.ui.main.mine.profile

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
import net.tornevan.tiyu.databinding.ActivityUpdateUserProfileBinding
import toast.ToastUtil
import android.view.View

/**
 * 设置用户简介页面
 */
class UpdateUserProfileActivity :
    BaseActivity<UpdateUserProfileModel, ActivityUpdateUserProfileBinding>(
        R.layout.activity_update_user_profile
    ) {
    /**
     * Snapshot of the profile at start, used to reject a save that changes nothing.
     */
    private var userProfile: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            titleLayout.setRightButton("保存") { onSaveClick(this) }
        }
        userProfile = UserManager.getUser()?.profile
        mBinding.editText.setText(UserManager.getUser()?.profile!!)
    }

    private fun onSaveClick(binding: ActivityUpdateUserProfileBinding) = with(binding) {
        val content = editText.text.toString()
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(BaseApp.instance, "context", "简介内容为空", 0)
            return@with
        }
        if (EmojiUtil.containsEmoji(content)) {
            ToastUtil.showToast(BaseApp.instance, "context", "禁止输入Emoji类型", 0)
            return@with
        }
        // When the starting profile is null this check is skipped, so any non-empty, emoji-free
        // text is sent.
        userProfile?.apply {
            if (equals(content)) {
                ToastUtil.showToast(BaseApp.instance, "context", "请输入新的简介", 0)
                return@with

            }
        }
        mViewModel.featchUpdateUserProfile(content)
    }


    override fun createObserve() {
        super.createObserve()
        // Any emission finishes the screen, including one caused by a save started elsewhere.
        App.appViewModel.profileUpdated.observe(this) {
            finish()
        }
    }

    companion object {
        /**
         * A static, Java-visible entry that forwards to the instance save handler with the given
         * binding.
         */
        @JvmStatic
        fun onSaveClick(binding: ActivityUpdateUserProfileBinding, activity: UpdateUserProfileActivity, view: View?) =
            activity.onSaveClick(binding)
        fun launch(context: Context) {
            context.startActivity(Intent(context, UpdateUserProfileActivity::class.java))
        }
    }
}
