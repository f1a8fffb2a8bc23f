/*
 * Forwards sign, id and companyId unchanged to the shared service and returns its ApiResponse<Any>
 * with no further processing.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataBasketBallRepository.getFootballVipValreZa(
    sign: String,
    id: Int,
    companyId: String,
): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipValreZa(
        sign,
        id,
        companyId
    )
}
