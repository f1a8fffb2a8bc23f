// Stand-in for Android-PickerView's BasePickerView (not served): shows a picker's content at the bottom of the decor view, or in a dialog.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.configure.PickerOptions

open class BasePickerView(protected val mPickerOptions: PickerOptions) {
    protected val context = mPickerOptions.context ?: throw IllegalArgumentException("picker needs a context")
    /** the view passed back to the select listener */
    var clickView: View? = null
    /** full-size layer: a dim background around dialogContainerLayout */
    private val rootLayout = FrameLayout(context)
    /** holds the picker's content, at the bottom */
    val dialogContainerLayout: ViewGroup = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    /** the content inside dialogContainerLayout: custom layout or bar, then the wheels */
    protected val wheels = LinearLayout(context)
    var dialog: Dialog? = null
        private set
    var isShowing = false
        private set

    init {
        dialogContainerLayout.setBackgroundColor(mPickerOptions.bgColorWheel)
        dialogContainerLayout.isClickable = true
        if (mPickerOptions.layoutRes != 0) {
            val custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, dialogContainerLayout, false)
            dialogContainerLayout.addView(custom)
            mPickerOptions.customListener?.customLayout(custom)
        } else {
            val bar = LinearLayout(context).apply { gravity = Gravity.END }
            bar.addView(Button(context).apply { text = "取消"; setOnClickListener { dismiss() } })
            bar.addView(Button(context).apply { text = "确定"; setOnClickListener { returnData(); dismiss() } })
            dialogContainerLayout.addView(bar)
        }
        wheels.gravity = Gravity.CENTER
        dialogContainerLayout.addView(wheels, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        rootLayout.addView(dialogContainerLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        if (mPickerOptions.isDialog) {
            dialog = Dialog(context).apply {
                setContentView(rootLayout)
                setCancelable(mPickerOptions.cancelable)
                setOnDismissListener { this@BasePickerView.isShowing = false }
            }
        } else {
            rootLayout.setBackgroundColor(0x60000000)
            rootLayout.setOnClickListener { if (mPickerOptions.cancelable) dismiss() }
        }
    }

    /** A wheel of the given labels, styled from the options. */
    protected fun newWheel(labels: Array<String>, onChange: (Int) -> Unit): NumberPicker =
        NumberPicker(context).apply {
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            setLabels(this, labels)
            wrapSelectorWheel = false
            setOnValueChangedListener { _, _, value -> onChange(value) }
        }

    protected fun setLabels(wheel: NumberPicker, labels: Array<String>) {
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = maxOf(0, labels.size - 1)
        wheel.displayedValues = if (labels.isEmpty()) arrayOf("") else labels
    }

    /** Hands the current choice to the select listener. */
    open fun returnData() {}

    /**
     * This stub shows and removes the picker at once, whereas the library slides the content in
     * and out with animations.
     */
    open fun show() {
        if (isShowing) return
        isShowing = true
        val d = dialog
        if (d != null) {
            d.show()
        } else {
            // Without a decorView, this stub shows no non-dialog picker, unlike the library, which
            // falls back to the activity's decor view.
            val parent = mPickerOptions.decorView ?: return
            (rootLayout.parent as? ViewGroup)?.removeView(rootLayout)
            parent.addView(rootLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    open fun dismiss() {
        if (!isShowing) return
        isShowing = false
        val d = dialog
        if (d != null) d.dismiss() else (rootLayout.parent as? ViewGroup)?.removeView(rootLayout)
    }
}
