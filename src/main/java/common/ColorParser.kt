package common

import android.graphics.Color

/**
 * Colours given as text by the server ("#RRGGBB" or "#AARRGGBB"), and back to "#RRGGBB" text.
 */
object ColorParser {

    /** The colour of [color]; black when it is missing or not a colour. */
    @JvmStatic
    fun parseColor(color: String?): Int =
        try {
            Color.parseColor(color?.trim() ?: "")
        } catch (e: IllegalArgumentException) {
            Color.BLACK
        }

    @JvmStatic
    fun toHex(color: Int): String = String.format("#%06X", 0xFFFFFF and color)
}
