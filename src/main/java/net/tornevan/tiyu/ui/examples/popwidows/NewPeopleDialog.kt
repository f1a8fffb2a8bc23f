/*
 * Shows a transparent dialog with one of two panels: a reminder panel anchored near the top, or a
 * centered recharge panel filled from the banner's vip params with highlighted spans. showAtTop
 * and banner come from the constructors, and both are read only when the view is built and the
 * window is laid out. onCreate picks the theme, onCreateView builds the content and wires the
 * clicks, and onStart sizes and places the window. The confirm area and the recharge panel notify
 * sureListener and then dismiss; the close image only dismisses.
 */
package net.tornevan.tiyu.ui.examples.popwidows

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.util.Objects
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.BannerBean
import span.SpanBuilder

class NewPeopleDialog : DialogFragment, View.OnClickListener {

    /**
     * Chooses the panel, the gravity and the vertical offset. Only the two-argument constructor
     * changes it.
     */
    private var showAtTop = true

    companion object {
        const val MODE_DEFAULT = 0
    }

    private lateinit var ivSure: ImageView
    private lateinit var btSure: View
    /**
     * Public lateinit, so reading it before onCreateView has run throws.
     */
    lateinit var btCancel: ImageView
    private lateinit var lRechage: LinearLayout

    /**
     * Read only in onCreateView, so it must be set before the view is created. Null makes the
     * non-top mode fall back to the reminder panel.
     */
    var banner: BannerBean? = null

    interface OnSureClickListener {
        fun setOnItemClick()
    }

    var sureListener: OnSureClickListener? = null

    /**
     * Keeps the defaults: top reminder panel and no banner.
     */
    constructor() {}
    constructor(showAtTop: Boolean, banner: BannerBean?) {
        this.showAtTop = showAtTop
        this.banner = banner
    }

    /** The offer of the given kind (2 renewal, 3 coupon): the reminder panel at the top. */
    var mode = MODE_DEFAULT

    /**
     * Stores mode only, so showAtTop stays true and banner stays null.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * The three checks are independent. A click on btSure or lRechage calls the listener, when
     * there is one, before dismiss.
     */
    override fun onClick(v: View) {
        if (v == btSure) {
            if (sureListener != null)
                sureListener!!.setOnItemClick()
            dismiss()
        }
        if (v == lRechage) {
            if (sureListener != null)
                sureListener!!.setOnItemClick()
            dismiss()
        }
        if (v === btCancel) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Objects.requireNonNull(dialog)!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // A window feature must be requested before the dialog gets its content, and that happens
        // only after onCreateView returns.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(true)
        val view = inflater.inflate(R.layout.dialog_new_people, container)
        ivSure = view.findViewById(R.id.iv_sure)!!

        // 是否是弹窗
        // 默认显示文字弹窗
        val includeRemind = view.findViewById<RelativeLayout>(R.id.rlRemind)!!
        // The two panels start out mutually exclusive: top mode shows rlRemind, and the other mode
        // shows lRechage.
        includeRemind.visibility = if (showAtTop) View.VISIBLE else View.GONE
        // 充值弹窗
        lRechage = view.findViewById(R.id.lRechage)!!
        lRechage.visibility = if (!showAtTop) View.VISIBLE else View.GONE
        lRechage.setOnClickListener(this)
        if (!showAtTop) {
            // Without a banner, the non-top mode still shows the reminder panel, using the deposit
            // button image.
            if (banner == null) {
                includeRemind.visibility = View.VISIBLE
                lRechage.visibility = View.GONE
                // 默认为充值按钮一张图片
                ivSure.setImageResource(R.drawable.deposit_dialog_button)
            } else {
                val tvFirstContent = view.findViewById<TextView>(R.id.tvFirstContent)!!
                val tvExpireTime = view.findViewById<TextView>(R.id.tvExpireTime)!!
                val tvAccumulate = view.findViewById<TextView>(R.id.tvAccumulate)!!
                val tvBenefit = view.findViewById<TextView>(R.id.tvBenefit)!!
                // When params is null, every string stays empty, so the four TextViews show blank
                // text.
                val params = banner?.extraBean?.vip_params
                var firstContent = ""
                var expireTime = ""
                var accumulate = ""
                var accumulateHighLight = ""
                var benefit = ""
                var benefitHigh1 = ""
                var benefitHigh2 = ""
                if (params != null) {
                    firstContent = params.vip_expire_tips
                    expireTime = "有效期：${params.vip_expire_time}"
                    // The text to highlight is the tail of accumulate. For example, with
                    // vip_total_day 30 the text is 累计享受特权30天 and the highlighted part is 30天.
                    accumulate = "累计享受特权${params.vip_total_day}天"
                    accumulateHighLight = "${params.vip_total_day}天"
                    // The discount and model contents go on two lines, and each line's match
                    // string is highlighted separately in the same color.
                    benefit = "${params.vip_discount.content}\n${params.vip_model.content}"
                    benefitHigh1 = params.vip_discount.match
                    benefitHigh2 = params.vip_model.match
                }
                tvFirstContent.text = firstContent
                tvExpireTime.text = expireTime
                val accumulateSpan = SpanBuilder(requireContext(), accumulate)
                accumulateSpan.highlight(accumulateHighLight)
                accumulateSpan.setColorRes(R.color.highLightColor)
                tvAccumulate.text = accumulateSpan
                val benefitSpan = SpanBuilder(requireContext(), benefit)
                benefitSpan.highlight(benefitHigh1)
                benefitSpan.setColorRes(R.color.highLightColor)
                benefitSpan.highlight(benefitHigh2)
                benefitSpan.setColorRes(R.color.highLightColor)
                tvBenefit.text = benefitSpan
            }
        }

        // The click target is the v_touch view, not the ivSure image whose picture was set above.
        btSure = view.findViewById(R.id.v_touch)!!
        btCancel = view.findViewById<ImageView>(R.id.iv_close)!!
        btSure.setOnClickListener(this@NewPeopleDialog)
        btCancel.setOnClickListener(this@NewPeopleDialog)

        btCancel.post((Runnable {
        }))
        return view
    }

    override fun onStart() {
        super.onStart()
        try {
            val dialog = dialog!!
            var width: Int = ViewGroup.LayoutParams.MATCH_PARENT
            // 设置 dialog 宽高
            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                // In top mode the window hangs from the top, offset by 120dp converted to pixels;
                // for example, at density 3 that is 360px. Otherwise it is centered with no
                // offset.
                lp.gravity = if (showAtTop) Gravity.TOP else Gravity.CENTER
                lp.width = width
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.y = if (showAtTop) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, requireContext().resources.displayMetrics).toInt() else 0
                // Writing attributes back applies the gravity, the size and the offset together.
                // Any exception in this block leaves the default layout in place.
                window.attributes = lp
                // 设置背景色透明，否则宽度无法撑满
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same effect as assigning sureListener directly. Passing null makes the confirm clicks only
     * dismiss.
     */
    fun setSureButtonListener(listener: OnSureClickListener?) {
        sureListener = listener
    }

}
