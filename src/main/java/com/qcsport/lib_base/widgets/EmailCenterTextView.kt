/*
 * Centres its text and limits it to one line from construction. The super constructor applies XML
 * attributes first, so these settings override them.
 */
package com.qcsport.lib_base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Single-line TextView with its text centred.
 */
class EmailCenterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        maxLines = 1
    }
}
