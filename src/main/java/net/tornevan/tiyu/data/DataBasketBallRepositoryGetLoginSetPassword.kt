/*
 * Passes sign, phone, code, both password fields and devId to the service unchecked and returns
 * its response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataBasketBallRepository.getLoginSetPassword(
    sign: String,
    phone: String,
    code: String,
    password: String,
    password2: String,
    devId: String,
): ApiResponse<Any> {
    return service.getLoginSetPassword(sign, phone, code, password, password2, devId)
}
