package com.qcsport.lib_base.data.bean

/**
 * The server's reply envelope: a result code (0 or 200 on success), a message and the payload.
 */
data class ApiResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T
)
