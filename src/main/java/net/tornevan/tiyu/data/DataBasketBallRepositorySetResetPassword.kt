/*
 * Forwards sign, phone, code and password to service in that order, returning its response
 * unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**忘记密码 重置 */
suspend fun DataBasketBallRepository.setResetPassword(sign: String, phone: String, code: String,password:String): ApiResponse<Any> {
    return service.setResetPassword(sign, phone,code,password)
}
