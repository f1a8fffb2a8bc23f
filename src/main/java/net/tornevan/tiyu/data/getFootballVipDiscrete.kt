/*
 * Hands sign, matchId and the companyIds string, in that order, to the shared service and returns
 * its untyped ApiResponse<Any>.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataBasketBallRepository.getFootballVipDiscrete(
    sign: String,
    matchId: Int,
    companyIds: String,
): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipDiscrete(
        sign,
        matchId,
        companyIds
    )
}
