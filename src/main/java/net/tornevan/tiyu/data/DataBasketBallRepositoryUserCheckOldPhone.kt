/*
 * Forwards sign, phone and code to service.userCheckOldPhone in that order, returning its response
 * unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**更换手机号 验证原手机号 */
suspend fun DataBasketBallRepository.userCheckOldPhone(sign: String, phone: String, code: String): ApiResponse<Any> {
    return service.userCheckOldPhone(sign,phone,code)
}
