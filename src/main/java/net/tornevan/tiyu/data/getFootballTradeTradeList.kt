/*
 * Passes sign, scheduleId and order, in that order, to DataRepository.service and returns its
 * FootballResult response unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import model.FootballResult

suspend fun DataRepository.getFootballTradeTradeList(
    sign: String,
    scheduleId: String,
    order: String
): ApiResponse<FootballResult>{
    return DataRepository.service.getFootballTradeTradeList(sign,scheduleId,order)
}
