/*
 * Sends only sign to the service and returns its untyped Any response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.getFootballMatchDataList(sign: String): ApiResponse<Any> {
    return DataRepository.service.getFootballMatchDataList(sign)
}
