/*
 * Shows a bottom sheet for choosing how to pay an amount. A caller gets an instance from
 * getInstance, sets the listener and shows the sheet. Once the view exists, the caller calls
 * showPayNum, which stores the id, shows the price and rewrites the coin and diamond option
 * labels. Tapping any of the four options sends that option's method code and the stored id to the
 * listener, then closes the sheet. onStart makes the sheet wrap its content and open fully
 * expanded.
 */
package net.tornevan.tiyu.ui.member

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.tornevan.tiyu.R

class RechargeTypeDialog : BottomSheetDialogFragment() {
    private var mContext: Context? = null
    private lateinit var parentView: View
    private lateinit var PayNumText: TextView
    /**
     * Id passed in by showPayNum and handed back unchanged with every selection. It stays 0 if
     * showPayNum was never called.
     */
    private var showPayId = 0
    private var bottomSheetListener: OnBottomSheetPayListener? = null


    private lateinit var WeChatPayText: TextView
    private lateinit var AliPayText: TextView
    private lateinit var DiamoPayText: TextView
    private lateinit var CoilPayText: TextView
    /**
     * Must run from onCreateView, before any showPayNum call, because it assigns the lateinit
     * views that showPayNum uses.
     */
    private fun initViews() {
        PayNumText = parentView.findViewById<TextView>(R.id.tv_pay_num)!!
        WeChatPayText = parentView.findViewById<TextView>(R.id.tv_wechatpay)!!
        WeChatPayText.setOnClickListener{
            // With no listener set, a tap does nothing and the sheet stays open.
            bottomSheetListener?.let {
                it.setOnBottomSheetPay(1,showPayId)
                dismiss()
            }
        }
        AliPayText=parentView.findViewById<TextView>(R.id.tv_alipay)!!
        AliPayText.setOnClickListener{
            bottomSheetListener?.let {
                it.setOnBottomSheetPay(0,showPayId)
                dismiss()
            }
        }
        DiamoPayText=parentView.findViewById<TextView>(R.id.tv_diamopay)!!
        DiamoPayText.setOnClickListener {
            val value = DiamoPayText.text.toString()
            value.contains("余额不足")
            bottomSheetListener?.let {
                it.setOnBottomSheetPay(2,showPayId)
                dismiss()
            }
        }
        CoilPayText=parentView.findViewById<TextView>(R.id.tv_coilpay)!!
        CoilPayText.setOnClickListener {
            val value = CoilPayText.text.toString()
            value.contains("余额不足")
            bottomSheetListener?.let {
                it.setOnBottomSheetPay(3,showPayId)
                dismiss()
            }
        }
    }
    @SuppressLint("StringFormatInvalid")
    private fun updateVisible(price:Float){

        if("0".toFloat()<price){
            CoilPayText.text= Html.fromHtml("球币支付<font color=\"#898989\">（余额不足）</font>")
        }else{
            val comment = String.format("<font color=\"#F34B4A\">（余额:%s球币）</font>", "0")
            CoilPayText.text= Html.fromHtml("球币支付$comment")
        }
        if("0".toFloat()<price){
            DiamoPayText.text= Html.fromHtml("钻石支付<font color=\"#898989\">（余额不足）</font>")
        }else{
            val comment = String.format("<font color=\"#F34B4A\">（余额:%s钻石）</font>", "0")
            DiamoPayText.text= Html.fromHtml("钻石支付$comment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContext = context
        Log.e("TAG", "onCreateView: ")
        parentView = inflater.inflate(R.layout.dialog_recharge_type, container, false)
        initViews()
        return parentView
    }

    override fun onStart() {
        super.onStart()
        // The dialog is a BottomSheetDialog because onCreateDialog builds one, so this cast holds.
        val dialog = dialog as BottomSheetDialog?
        val bottomSheet =
            dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
        // Clearing the sheet's default background lets the inflated layout's own background show.
        bottomSheet!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val persistentBS = dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        persistentBS?.let {
            val params = persistentBS.layoutParams as CoordinatorLayout.LayoutParams
            params.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
            persistentBS.layoutParams = params
            val behavior = BottomSheetBehavior.from(persistentBS)
            // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO. Together with STATE_EXPANDED, the sheet
            // opens at full content height instead of stopping at a peek height.
            behavior.peekHeight = -1
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    /**
     * showComment must parse as a float, or toFloat throws NumberFormatException. For example,
     * ("12.5", 7) shows "¥12.5", and a later WeChat tap reports (1, 7). This must be called after
     * onCreateView, or PayNumText is uninitialized.
     */
    fun showPayNum(showComment:String,showPayId:Int){
        this.showPayId=showPayId
        val comment = String.format("\u00A5%s", showComment)
        PayNumText.text=comment
        updateVisible(showComment.toFloat())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext())
    }

    fun setBottomSheetListener(bottomSheetListener: OnBottomSheetPayListener) {
        this.bottomSheetListener = bottomSheetListener
    }

    interface OnBottomSheetPayListener {
        /**
         *status: 0支付宝 1微信  2钻石   3球币
         */
        fun setOnBottomSheetPay(status:Int,payType:Int)
    }
    companion object{
        fun getInstance(): RechargeTypeDialog {

            return RechargeTypeDialog()
        }
    }
}
