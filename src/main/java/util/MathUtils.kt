package util

import java.math.BigDecimal

/**
 * Number text as the odds screens show it.
 */
object MathUtils {

    /** [number] without trailing zeros ("2.50" -> "2.5", "3.0" -> "3"); other text as it is. */
    @JvmStatic
    fun formatNumber(number: String): String =
        try {
            BigDecimal(number.trim()).stripTrailingZeros().toPlainString()
        } catch (e: NumberFormatException) {
            number
        }
}
