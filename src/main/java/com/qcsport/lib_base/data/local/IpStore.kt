package com.qcsport.lib_base.data.local

import android.content.Context
import android.content.SharedPreferences

/**
 * The key-value store behind IpManager, with the short method names its callers use:
 * k = put a string, g = get a string set, m = put the set of known addresses.
 */
class IpStore internal constructor(private val prefs: SharedPreferences) {

    fun k(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun g(key: String, defaultValue: Set<String>): MutableSet<String>? =
        prefs.getStringSet(key, null)?.toCollection(sortedSetOf()) ?: defaultValue.toCollection(sortedSetOf())

    fun m(set: MutableSet<String>) {
        prefs.edit().putStringSet(IpManager.KEY_IP_SET, HashSet(set)).apply()
    }

    internal fun string(key: String): String? = prefs.getString(key, null)

    internal companion object {
        fun of(context: Context) = IpStore(context.getSharedPreferences("ip_manager", Context.MODE_PRIVATE))
    }
}
