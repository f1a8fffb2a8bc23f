/*
 * Paged call that sends sign, id, page and companyIds unchanged, in that order, to the shared
 * service and returns its untyped response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataBasketBallRepository.getFootballVipDiscreteChg(
    sign: String,
    id: Int,
    page: Int,
    companyIds: String,
): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipDiscreteChg(
        sign,
        id,
        page,
        companyIds
    )
}
