package unicorn

import com.alibaba.fastjson.JSONObject
import com.qiyukf.unicorn.api.YSFOptions

/**
 * The customer-service chat: its options (set up once in the App, updated with the user's avatar)
 * and the items of the user information sent to it.
 */
object UnicornUtils {

    @JvmStatic
    var options: YSFOptions? = null

    /**
     * One user-information item: key and value, plus its position ([index], left out when
     * negative) and label (left out when null) for the items the service shows.
     */
    @JvmStatic
    fun setUserInfoItem(key: String, value: Any?, index: Int, label: String?): JSONObject {
        val item = JSONObject()
        item["key"] = key
        item["value"] = value
        if (index >= 0) item["index"] = index
        if (label != null) item["label"] = label
        return item
    }
}
