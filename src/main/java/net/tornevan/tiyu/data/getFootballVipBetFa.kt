/*
 * Forwards sign and matchId unchanged to DataBasketBallRepository.service and returns its untyped
 * ApiResponse<Any> as received.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataBasketBallRepository.getFootballVipBetFa(
    sign: String,
    matchId: Int,
): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipBetFa(
        sign,
        matchId
    )
}
