package net.tornevan.tiyu.ui.main.mine.complaints

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
        mBinding.btnSubmit.setOnClickListener {
            val content = mBinding.edContent.text.toString()
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast(BaseApp.instance, "context", "请输入投诉举报内容", 0)
                return@setOnClickListener
            }
            mViewModel.fetchHelpFeedback(TYPE_COMPLAINT, content, mutableListOf(), mBinding.edContact.text.toString()) {
                ToastUtil.showToast(BaseApp.instance, "context", "提交成功", 0)
                finish()
            }
        }
    }

    companion object {
        /** Feedback kinds 1-4 are the feedback screen's categories; complaints come after them. */
        const val TYPE_COMPLAINT = 5

        fun launch(context: Context) {
            context.startActivity(Intent(context, ComplaintsReportActivity::class.java))
        }
    }
}
