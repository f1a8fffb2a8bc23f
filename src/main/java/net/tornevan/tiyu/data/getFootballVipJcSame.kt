/*
 * Sends sign, id and the oddstype string unchanged to the shared service, so callers receive the
 * untyped ApiResponse<Any> as returned.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataBasketBallRepository.getFootballVipJcSame(
    sign: String,
    id: Int,
    oddstype: String,
): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipJcSame(
        sign,
        id,
        oddstype
    )
}
