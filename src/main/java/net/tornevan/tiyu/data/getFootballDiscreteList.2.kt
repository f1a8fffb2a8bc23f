/*
 * Forwards sign, data, page and companyIds unchanged to the service's getFootballDiscreteList and
 * returns its ApiResponse as-is.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import model.FootballResult

suspend fun DataRepository.getFootballDiscreteList(sign: String, data: String, page: Int, companyIds: String): ApiResponse<FootballResult> {
    return DataRepository.service.getFootballDiscreteList(sign, data, page, companyIds)
}
