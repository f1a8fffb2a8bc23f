package app.splash

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The agreement text of the privacy dialog: the given text followed by the agreement titles, each
 * one clickable and coloured. For each title: setTitle, beginSpan (appends it), addClickSpan,
 * setSpanColor, endSpan (applies them to the title).
 */
class SecurityDialogBuilder(private val context: Context, text: CharSequence?) :
    SpannableStringBuilder(text ?: "") {

    private var title: CharSequence = ""
    private var spanStart = 0
    private var clickAction: (() -> Unit)? = null
    private var colorRes = 0

    fun setTitle(title: CharSequence) {
        this.title = title
    }

    fun beginSpan() {
        spanStart = length
        append(title)
        clickAction = null
        colorRes = 0
    }

    /** Makes the current title clickable in [textView]. */
    fun addClickSpan(textView: TextView, action: () -> Unit) {
        clickAction = action
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setSpanColor(colorRes: Int) {
        this.colorRes = colorRes
    }

    fun endSpan() {
        val end = length
        clickAction?.let { action ->
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = action()
            }, spanStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (colorRes != 0) {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), spanStart, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
