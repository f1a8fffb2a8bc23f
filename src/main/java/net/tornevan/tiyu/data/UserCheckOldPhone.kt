/*
 * Sends sign, phone and code to DataRepository.service; it is top-level, so callers need no
 * DataRepository receiver.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun userCheckOldPhone(sign: String, phone: String, code: String): ApiResponse<Any> {
    return DataRepository.service.userCheckOldPhone(
        sign, phone, code
    )
}
