package app.utils

import android.text.TextUtils
import net.tornevan.tiyu.R

/**
 * Colours of odds rows: a value higher than the one it is compared with is red, a lower one green,
 * an equal or missing one the default text colour (colour resource ids).
 */
object ColorUtils {

    @JvmStatic
    fun compareColor(value: String?, other: String?): Int {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(other)) return R.color.color212121
        val a = value!!.toFloat()
        val b = other!!.toFloat()
        return when {
            a > b -> R.color.colorRed
            a < b -> R.color.colorGreen
            else -> R.color.color212121
        }
    }
}
