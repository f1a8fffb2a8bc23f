/*
 * Suspends while forwarding all six set-password arguments, unchanged, to DataRepository.service
 * and returns its ApiResponse<Any>.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * Description:设置密码
 */
suspend fun loadLoginSetPassword(
    sign: String,
    phone: String,
    code: String,
    password: String,
    password2: String,
    devId: String
): ApiResponse<Any> {
    // Passed positionally, so order matters.
    return DataRepository.service.getLoginSetPassword(sign, phone, code, password, password2, devId)
}
