/*
 * Keeps an end-side clear icon in step with focus and text. The focus listener and the text
 * watcher both call setClearIconVisible, which swaps only the end slot of the relative compound
 * drawables. onTouchEvent treats an ACTION_UP inside that slot as a request to empty the text.
 * Emptying the text fires the watcher again, so the icon then hides itself.
 */
package com.qcsport.lib_base.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText with a clear button at its end, shown while it has focus and text; a tap on it empties the text.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Taken from the end drawable set in XML, if any, before init empties that slot; otherwise a
     * platform icon is used. Keeping it here means hiding the icon does not lose it.
     */
    private val clearDrawable: Drawable? =
        compoundDrawablesRelative[2] ?: context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel)

    init {
        // Bounds are needed because setCompoundDrawablesRelative, unlike its WithIntrinsicBounds
        // form, draws with the drawable's existing bounds.
        clearDrawable?.setBounds(0, 0, clearDrawable.intrinsicWidth, clearDrawable.intrinsicHeight)
        setClearIconVisible(false)
        setOnFocusChangeListener { _, hasFocus -> setClearIconVisible(hasFocus && length() > 0) }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setClearIconVisible(hasFocus() && (s?.length ?: 0) > 0)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setClearIconVisible(visible: Boolean) {
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], if (visible) clearDrawable else null, d[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val d = compoundDrawablesRelative[2]
        if (d != null && event.action == MotionEvent.ACTION_UP) {
            // The icon lies between the right padding and the total right padding, which includes
            // the drawable. For example, width 300, paddingRight 10 and totalPaddingRight 58 give
            // x from 242 to 290.
            val onIcon = event.x >= width - totalPaddingRight && event.x <= width - paddingRight
            if (onIcon) {
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
