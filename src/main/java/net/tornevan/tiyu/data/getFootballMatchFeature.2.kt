/*
 * Forwards sign and data to the service, returning its FootballFeatureBean list with no filtering
 * or mapping.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.ui.main.match.bean.FootballFeatureBean

suspend fun DataRepository.getFootballMatchFeature(sign: String, data: String): ApiResponse<List<FootballFeatureBean>> {
    return DataRepository.service.getFootballMatchFeature(sign, data)
}
