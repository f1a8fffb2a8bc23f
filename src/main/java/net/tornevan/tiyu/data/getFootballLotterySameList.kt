/*
 * Passes sign, scheduleId and order through to the service's getFootballLotterySameList and
 * returns whatever ApiResponse it gives.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import model.FootballResult

suspend fun DataRepository.getFootballLotterySameList(sign: String, scheduleId: String, order: String): ApiResponse<FootballResult> {
    return DataRepository.service.getFootballLotterySameList(sign, scheduleId, order)
}
