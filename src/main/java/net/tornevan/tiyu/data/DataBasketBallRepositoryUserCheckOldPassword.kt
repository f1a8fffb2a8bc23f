/*
 * Forwards sign and the old password to service.userCheckOldPassword, returning its response
 * unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**修改密码 验证原密码 */
suspend fun DataBasketBallRepository.userCheckOldPassword(sign: String, oldPass: String): ApiResponse<Any> {
    return service.userCheckOldPassword(sign,oldPass)
}
