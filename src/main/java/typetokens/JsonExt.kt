@file:JvmName("JsonExt")

package typetokens

/** Top-level and extension forms of [JsonUtils.toJson]. */
@JvmName("toJsonOf")
fun toJson(obj: Any?): String = JsonUtils.toJson(obj)

fun Any?.toJson(): String = JsonUtils.toJson(this)

fun Any?.toJsonString(): String = JsonUtils.toJson(this)
