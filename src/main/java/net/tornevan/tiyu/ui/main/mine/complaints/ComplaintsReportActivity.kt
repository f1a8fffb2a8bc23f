/*
 * Takes a complaint text and an optional contact and sends them through the view model's feedback
 * request with kind TYPE_COMPLAINT. On success it shows a toast and closes. The submit button's
 * listener carries the activity so the static handlers can reach its binding and view model.
 */
package net.tornevan.tiyu.ui.main.mine.complaints

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.belrotec.score.module.mine.model.signin.WelfareClickDispatcher
import com.qcsport.lib_base.BaseApp
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityComplaintsReportBinding
import toast.ToastUtil

/**
 * 投诉举报：内容与联系方式提交到反馈接口。
 */
class ComplaintsReportActivity :
    BaseActivity<ComplaintsReportModel, ActivityComplaintsReportBinding>(R.layout.activity_complaints_report) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnSubmit.setOnClickListener(WelfareClickDispatcher(this, 23))
    }

    companion object {
        /** Feedback kinds 1-4 are the feedback screen's categories; complaints come after them. */
        const val TYPE_COMPLAINT = 5

        /** The submit button (WelfareClickDispatcher 23): the content is required, the contact is optional. */
        @JvmStatic
        fun onSubmitClick(activity: ComplaintsReportActivity, view: View) {
            val content = activity.mBinding.edContent.text.toString()
            // Only an empty string is refused. The content is not trimmed, so text made only of
            // spaces passes.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast(BaseApp.instance, "context", "请输入投诉举报内容", 0)
                return
            }
            // The third argument is an empty list. The contact is sent even when empty. The
            // trailing block runs on success and passes Unit to onObserveFinish.
            activity.mViewModel.fetchHelpFeedback(TYPE_COMPLAINT, content, mutableListOf(), activity.mBinding.edContact.text.toString()) {
                onObserveFinish(activity, Unit)
            }
        }

        /** The report was accepted (LiveDataDispatcher 23): say so and close. */
        @JvmStatic
        fun onObserveFinish(activity: ComplaintsReportActivity, value: Any?) {
            ToastUtil.showToast(BaseApp.instance, "context", "提交成功", 0)
            // Closing the screen leaves the sent content behind.
            activity.finish()
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, ComplaintsReportActivity::class.java))
        }
    }
}
