package span

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat

/**
 * Text with parts highlighted: highlight/highlightLast select the first/last occurrence of a part,
 * then setColorRes and setBold style the selection.
 */
class SpanBuilder(private val context: Context, text: CharSequence?) :
    SpannableStringBuilder(text ?: "") {

    private var start = 0
    private var end = 0

    fun highlight(part: String?) {
        select(part?.let { toString().indexOf(it) } ?: -1, part)
    }

    fun highlightLast(part: String?) {
        select(part?.let { toString().lastIndexOf(it) } ?: -1, part)
    }

    fun setColorRes(colorRes: Int) {
        if (start < end) {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setBold() {
        if (start < end) setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** A part that is not in the text selects nothing. */
    private fun select(index: Int, part: String?) {
        if (index < 0 || part.isNullOrEmpty()) {
            start = 0
            end = 0
        } else {
            start = index
            end = index + part.length
        }
    }
}
