/*
 * Suspends while sending sign and matchId to the shared service, then returns its response without
 * any conversion.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataBasketBallRepository.getFootballVipForecast(
    sign: String,
    matchId: Int,
): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipForecast(
        sign,
        matchId
    )
}
