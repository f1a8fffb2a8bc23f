/*
 * Forwards sign and data to the service's getFootballMatchResultList; any exception it throws
 * reaches the caller uncaught.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean

suspend fun DataRepository.getFootballMatchResultList(sign: String, data: String): ApiResponse<List<FootballCellInfoBean>> {
    return DataRepository.service.getFootballMatchResultList(sign, data)
}
