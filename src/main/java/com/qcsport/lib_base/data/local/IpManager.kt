package com.qcsport.lib_base.data.local

import com.qcsport.lib_base.BaseApp

/**
 * The server address the app talks to, as chosen on the change-IP screen; until one is stored,
 * this machine.
 */
object IpManager {

    const val KEY_IP_AND_PORT = "data_default_ip_and_port"
    const val KEY_IP_SET = "data_ip_set"
    private const val DEFAULT_IP_AND_PORT = "http://localhost:8095"

    private val store by lazy { IpStore.of(BaseApp.instance) }

    fun getMmkv(): IpStore = store

    /** The stored address, or this machine's when none is stored. */
    val ipAndPort: String
        get() = store.string(KEY_IP_AND_PORT)?.takeIf { it.isNotBlank() } ?: DEFAULT_IP_AND_PORT
}
