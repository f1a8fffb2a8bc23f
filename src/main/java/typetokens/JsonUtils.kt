package typetokens

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The app's one Gson wrapper: objects to JSON text and back, by class or by a TypeToken's type.
 */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}
