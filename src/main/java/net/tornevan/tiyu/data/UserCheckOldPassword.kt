/*
 * Sends sign and old password to DataRepository.service and returns its response unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.userCheckOldPassword(sign: String, oldPass: String): ApiResponse<Any> {
    return DataRepository.service.userCheckOldPassword(
        sign, oldPass
    )
}
