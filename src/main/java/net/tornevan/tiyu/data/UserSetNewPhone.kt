/*
 * Top-level function passing sign, both phones and both codes to DataRepository.service in
 * declared order.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun userSetNewPhone(
    sign: String,
    phone: String,
    code: String,
    phone2: String,
    code2: String
): ApiResponse<Any> {
    return DataRepository.service.userSetNewPhone(
        sign, phone, code, phone2, code2
    )
}
