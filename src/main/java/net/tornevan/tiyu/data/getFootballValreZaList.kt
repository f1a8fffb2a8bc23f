/*
 * Forwards sign, data and order by position to DataRepository.service and returns its
 * FootballResult response unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import model.FootballResult

suspend fun DataRepository.getFootballValreZaList(
    sign: String,
    data: String,
    order: String
): ApiResponse<FootballResult>{
    return DataRepository.service.getFootballValreZaList(sign,data,order)
}
