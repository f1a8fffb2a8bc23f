/*
 * Passes sign, scheduleId and order straight to the service's getFootballFeatureFeatureList,
 * returning its FootballResult response unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import model.FootballResult

suspend fun DataRepository.getFootballFeatureFeatureList(sign: String, scheduleId: String, order: String): ApiResponse<FootballResult> {
    return DataRepository.service.getFootballFeatureFeatureList(sign, scheduleId, order)
}
