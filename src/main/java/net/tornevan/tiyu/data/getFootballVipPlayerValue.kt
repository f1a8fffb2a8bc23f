/*
 * Forwards sign and matchId to the shared service; nothing is validated or mapped before its
 * response is returned.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataBasketBallRepository.getFootballVipPlayerValue(
    sign: String,
    matchId: Int,
): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipPlayerValue(
        sign,
        matchId
    )
}
