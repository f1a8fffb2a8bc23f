/*
 * Passes all five arguments (sign, id, type, page, companyId) in the same order to the shared
 * service and returns its untyped response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataBasketBallRepository.getFootballVipSameMomentList(
    sign: String,
    id: Int,
    type: Int,
    page: Int,
    companyId: String,
): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipSameMomentList(
        sign,
        id,
        type,
        page,
        companyId
    )
}
