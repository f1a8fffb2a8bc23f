package util

/** An 11-digit phone number with its middle four digits hidden ("138****5678"); other text as it is. */
fun String?.formatPhone(): String {
    if (this == null) return ""
    return if (length == 11) substring(0, 3) + "****" + substring(7) else this
}
