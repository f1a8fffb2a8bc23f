/*
 * Forwards sign and password to service.setPasswordOnly, returning its ApiResponse as-is.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/** 设置更新登录密码 */
suspend fun DataBasketBallRepository.setPasswordOnly(sign: String, password: String): ApiResponse<Any> {
    return service.setPasswordOnly(sign, password)
}
