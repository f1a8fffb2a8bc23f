package com.qcsport.lib_base.data.local

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The key-value store behind IpManager (MMKV, like the app's other settings), with the short method
 * names its callers use: k = put a string, g = get a string set, m = put the set of known addresses.
 */
class IpStore internal constructor(private val kv: MMKV) {

    fun k(key: String, value: String) {
        kv.encode(key, value)
    }

    fun g(key: String, defaultValue: Set<String>): MutableSet<String>? =
        (kv.decodeStringSet(key) ?: defaultValue).toCollection(sortedSetOf())

    fun m(set: MutableSet<String>) {
        kv.encode(IpManager.KEY_IP_SET, set)
    }

    internal fun string(key: String): String? = kv.decodeString(key)

    internal companion object {
        @Suppress("UNUSED_PARAMETER")
        fun of(context: Context) = IpStore(MMKV.defaultMMKV())
    }
}
