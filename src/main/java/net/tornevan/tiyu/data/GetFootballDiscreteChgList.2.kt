/*
 * Suspending extension that forwards sign and the string scheduleId to the service and returns a
 * typed FootballResult response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import model.FootballResult

suspend fun DataRepository.getFootballDiscreteChgList(
    sign: String,
    scheduleId: String
): ApiResponse<FootballResult> {
    return DataRepository.service.getFootballDiscreteChgList(sign, scheduleId)
}
