/*
 * Passes sign and type straight to the repository's shared service, reached through the type name,
 * so the receiver instance itself goes unused.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataBasketBallRepository.getFootballVipCompany(
    sign: String,
    type: Int,
): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipCompany(
        sign,
        type
    )
}
