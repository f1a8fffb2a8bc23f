/*
 * Hands sign and id to the shared service call and returns that ApiResponse<Any> with no checks or
 * mapping.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataBasketBallRepository.getFootballVipFeature(
    sign: String,
    id: Int,
): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipFeature(
        sign,
        id
    )
}
