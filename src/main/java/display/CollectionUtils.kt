/*
 * Converts between dp and pixels using the display density. dp2px rounds to the nearest pixel, so
 * 10dp at density 2.75 gives 28.
 */
package display

import android.content.Context

/**
 * Screen size and dp/px conversions.
 */
object CollectionUtils {

    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density
}
