package validate

/**
 * Input checks of the login and account screens.
 */
object Validator {

    private val PHONE = Regex("^1[3-9]\\d{9}$")
    private val PLAIN = Regex("^[A-Za-z0-9]*$")

    /** A mainland mobile number: 11 digits starting with 13..19. */
    @JvmStatic
    fun isPhoneNumber(phone: String?): Boolean = phone != null && PHONE.matches(phone)

    /** True when [text] holds anything other than letters and digits. */
    @JvmStatic
    fun hasSpecialChar(text: String?): Boolean = text != null && !PLAIN.matches(text)
}
