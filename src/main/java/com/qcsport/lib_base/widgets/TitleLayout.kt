/*
 * Builds a fixed title bar in code rather than from XML. init creates the back icon, the title and
 * two right-side views, places them in the FrameLayout by gravity, and keeps them in binding for
 * the setters. The right text and the right icon both start hidden and share the end position, so
 * calling both setRightButton and setRightIcon makes them overlap.
 */
package com.qcsport.lib_base.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * Title bar: a back button (finishes the activity), a centred title, and an optional right
 * button (text or icon).
 */
class TitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The bar's child views. */
    class Binding(val elNavBack: ImageView, val tvTitle: TextView, val tvRight: TextView, val ivRight: ImageView)

    val binding: Binding

    init {
        val density = resources.displayMetrics.density
        // 48dp is the side of the back and icon buttons and also the bar's minimum height.
        val size = (48 * density).toInt()
        val back = ImageView(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            scaleType = ImageView.ScaleType.CENTER
            // Back only acts when the view's context is an Activity itself; with any other context
            // the tap does nothing.
            setOnClickListener { (context as? Activity)?.onBackPressed() }
        }
        val title = TextView(context).apply {
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            maxLines = 1
            gravity = Gravity.CENTER
        }
        val right = TextView(context).apply {
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
            setPadding((12 * density).toInt(), 0, (12 * density).toInt(), 0)
            visibility = View.GONE
        }
        val rightIcon = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            visibility = View.GONE
        }
        addView(back, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        // The title is centred on the whole bar rather than in the space between the buttons.
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(right, LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.END or Gravity.CENTER_VERTICAL))
        addView(rightIcon, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
        binding = Binding(back, title, right, rightIcon)
        minimumHeight = size
    }

    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    /**
     * Shows the text button and replaces its click listener. Nothing here hides it again once it
     * is shown.
     */
    fun setRightButton(text: CharSequence?, listener: View.OnClickListener) {
        binding.tvRight.text = text
        binding.tvRight.visibility = View.VISIBLE
        binding.tvRight.setOnClickListener(listener)
    }

    /**
     * Shows the icon button with the given image and replaces its click listener. It sits at the
     * same end position as the text button.
     */
    fun setRightIcon(resId: Int, listener: View.OnClickListener) {
        binding.ivRight.setImageResource(resId)
        binding.ivRight.visibility = View.VISIBLE
        binding.ivRight.setOnClickListener(listener)
    }

    companion object {
        @JvmField
        var defaultIndex = 0
    }
}
