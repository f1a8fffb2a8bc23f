package parse

import com.meizu.cloud.pushsdk.handler.MessageV3
import org.json.JSONException
import org.json.JSONObject

/** Reads a pushed message sent as JSON text. */
object CollectionUtils {

    /** The message's title and content; text that is not a JSON object gives an empty message. */
    @JvmStatic
    fun parseMessageV3(json: String): MessageV3 {
        val message = MessageV3()
        try {
            val obj = JSONObject(json)
            message.title = obj.optString("title", null)
            message.content = obj.optString("content", null)
        } catch (e: JSONException) {
            // not a JSON object: the message stays empty
        }
        return message
    }
}
