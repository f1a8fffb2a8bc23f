/*
 * Forwards sign and the new nickname to service.setUpdateUserNick, returning its ApiResponse
 * unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/** 修改用户昵称 */
suspend fun DataBasketBallRepository.setUpdateUserNick(sign: String, nick: String): ApiResponse<Any> {
    return service.setUpdateUserNick(sign, nick)
}
