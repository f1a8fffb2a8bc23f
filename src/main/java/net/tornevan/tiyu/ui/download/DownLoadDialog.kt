/*
 * Shows an update prompt as a DialogFragment built from a CheckUpdateBean passed in its arguments
 * bundle. Callers set title, content and buttonText before showing it, and each setter also raises
 * a flag. onCreateView reads those flags once: it hides every view, reveals only the flagged ones
 * with default text where needed, and wires the close and confirm clicks to dispatcher objects
 * built with this dialog and an integer code. Because the flags are read only during view
 * creation, the setters must run before the dialog is shown.
 */
package net.tornevan.tiyu.ui.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.download.ViewClickDispatcher
import cn.belrotec.score.module.mine.model.signin.DialogClickDispatcher
import cn.belrotec.score.module.mine.model.signin.WelfareClickDispatcher
import net.tornevan.tiyu.R
import net.tornevan.tiyu.databinding.DialogDownloadBinding
import net.tornevan.tiyu.webscoket.bean.CheckUpdateBean

class DownLoadDialog : DialogFragment() {

    private var showTitle = false
    private var showContent = false
    private var showButton = false
    @JvmField
    var enabled:Boolean = true
    lateinit var checkUpdateBean: CheckUpdateBean
    /**
     * The setter raises showTitle even for null or "". With "" the title shows "标题"; with null the
     * title view is visible but its text is null.
     */
    var title: String? = null
        set(value) { field = value; showTitle = true }
    var buttonText: String? = null
        set(value) { field = value; showButton = true }
    var content: String? = null
        set(value) { field = value; showContent = true }
    @JvmField
    var clickListener: View.OnClickListener? = null
    /** Read by the confirm click (ViewClickDispatcher 0): close the dialog after the listener ran. */
    @JvmField
    var dismissOnConfirm = false
    var isCancelableOnTouchOutside = true
    lateinit var mBinding: DialogDownloadBinding

    companion object {
        /** The arguments carry the CheckUpdateBean under "my_boolean" (read in onCreate). */
        fun newInstance(bundle: Bundle) = DownLoadDialog().apply { arguments = bundle }
    }

    /**
     * Shows the dialog under the tag "allGuess". Any exception thrown by the context check is
     * swallowed, so the show call still runs.
     */
    fun showSafely(manager: FragmentManager) {
        try {
            val mContext = context
            if (mContext != null && mContext !== context) {
                dismiss()
                return
            }
        } catch (ignore: java.lang.Exception) {
        }
        super.show(manager, "allGuess")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialog_no_title_style)
        // The bundle must hold a CheckUpdateBean under "my_boolean". A missing bundle or key makes
        // the non-null cast throw.
        this.checkUpdateBean = arguments?.get("my_boolean") as CheckUpdateBean
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_download, container, false)
        // Every optional view starts hidden, and the blocks below reveal only what the flags ask
        // for. The progress row and the cancel button stay hidden.
        mBinding.tvTitle.visibility = View.GONE
        mBinding.tvContent.visibility = View.GONE
        mBinding.btnConfirm.visibility = View.GONE
        mBinding.llProgress.visibility = View.GONE
        mBinding.progressBar.isEnabled = false
        mBinding.btnCancel.visibility = View.GONE
        if (checkUpdateBean.apkinfo!=null){
            // INVISIBLE keeps the close icon's space in the layout. If apkinfo is null, the icon
            // keeps the visibility set by the layout.
            mBinding.ivClose.visibility = if (checkUpdateBean.apkinfo.isClose) View.VISIBLE else View.INVISIBLE
        }


        mBinding.ivClose.setOnClickListener(DialogClickDispatcher(this, 1))

        setCancelable(false)
        dialog?.setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        //没有标题和内容才默认提示
        if (!showTitle && !showContent) {
            mBinding.tvTitle.setText("提示")
            mBinding.tvTitle.visibility = View.VISIBLE
        }
        if (showTitle) {
            mBinding.tvTitle.visibility = View.VISIBLE
            // An empty title gets placeholder text rather than showing an empty line.
            if ("" == title) {
                mBinding.tvTitle.setText("标题")
            } else {
                mBinding.tvTitle.text = title
            }
        }
        if (showContent) {
            mBinding.tvContent.visibility = View.VISIBLE
            if ("" == content) {
                mBinding.tvContent.text = "内容"
            } else {
                mBinding.tvContent.text = content
            }
        }
        // With no buttonText set, the confirm button still appears with the default label "确定".
        if (!showButton) {
            mBinding.btnConfirm.text = "确定"
            mBinding.btnConfirm.visibility = View.VISIBLE
            mBinding.btnConfirm.setOnClickListener(WelfareClickDispatcher(this, 6))
        }
        if (showButton) {
            mBinding.btnConfirm.visibility = View.VISIBLE
        }
        // buttonText = "" raises showButton, but the label still falls back to "确定".
        if ("" == buttonText) {
            mBinding.btnConfirm.text = "确定"
        } else if (showButton) {
            mBinding.btnConfirm.text = buttonText
        }

        // This runs last, so it replaces the listener set in the no-button branch. Every confirm
        // click therefore goes to the dispatcher with code 0.
        mBinding.btnConfirm.setOnClickListener(ViewClickDispatcher(this, mBinding, 0))

        return mBinding.root
    }



}
