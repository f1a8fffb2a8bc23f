/*
 * Passes sign and the data string to the service and returns an untyped Any response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.getFootballBetFaList(sign: String, data: String): ApiResponse<Any> {
    return DataRepository.service.getFootballBetFaList(sign, data)
}
