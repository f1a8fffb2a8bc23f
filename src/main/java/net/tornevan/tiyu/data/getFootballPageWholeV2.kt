/*
 * Hands sign to the service and returns its FootballResult response; callable only from a
 * coroutine.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import model.FootballResult

suspend fun DataRepository.getFootballPageWholeV2(sign: String): ApiResponse<FootballResult> {
    return DataRepository.service.getFootballPageWholeV2(sign)
}
