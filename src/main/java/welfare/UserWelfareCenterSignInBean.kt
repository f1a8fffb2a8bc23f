package welfare

/**
 * The welfare-centre sign-in card: the coupon being collected (id, rule, cover image), the days
 * signed (times), whether today is signed ("1"), the expiry time (epoch seconds, "0" for none) and
 * the seven daily rewards.
 */
class UserWelfareCenterSignInBean {
    var id: String = ""
    var rule: String = ""
    var today: String? = null
    var g_image_cover: String? = null
    var times: String = "0"
    var expire: String = "0"
    var coupon: List<CouponBean> = ArrayList()

    /** One day's reward; c_value (the day's label) and bSign (signed already) are set by the page. */
    class CouponBean {
        var c_value: String? = null
        var c_center: String? = null
        var c_image_icon: String? = null
        var c_number: String? = null
        var bSign = false
        val isbSign: Boolean
            get() = bSign
    }
}
