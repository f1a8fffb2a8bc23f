package push

/** The device's push token, sent to the server with the push settings ("" until one is known). */
object PushToken {
    @JvmStatic
    var token: String = ""
}
