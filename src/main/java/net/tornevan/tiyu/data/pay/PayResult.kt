/*
 * Splits the raw string on semicolons and keeps the values of the three known keys. Other keys are
 * skipped, and a null input or a missing key leaves "".
 */
package net.tornevan.tiyu.data.pay

/**
 * An Alipay result string, "resultStatus={9000};memo={...};result={...}", split into its parts.
 */
class PayResult(rawResult: String?) {
    var resultStatus: String = ""
        private set
    var result: String = ""
        private set
    var memo: String = ""
        private set

    init {
        rawResult?.split(";")?.forEach { part ->
            val key = part.substringBefore("=")
            // For "memo={ok}" this yields "ok", and a part with no "=" yields "".
            val value = part.substringAfter("=", "").removePrefix("{").removeSuffix("}")
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
