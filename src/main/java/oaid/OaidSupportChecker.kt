package oaid

/** Says whether this device can give an OAID. */
interface OaidSupportChecker {
    fun isOaidSupported(): Boolean
}
