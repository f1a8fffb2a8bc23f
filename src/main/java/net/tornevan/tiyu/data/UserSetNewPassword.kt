/*
 * Passes sign, old password and both new-password fields to DataRepository.service in that same
 * order.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.userSetNewPassword(
    sign: String,
    oldPass: String,
    newPass: String,
    newPass2: String
): ApiResponse<Any> {
    return DataRepository.service.userSetNewPassword(
        sign, oldPass, newPass, newPass2
    )
}
