/*
 * Forwards sign and up to DataRepository.service and returns the response holding a LeagueBean
 * list unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.LeagueBean

suspend fun DataRepository.getFootballUpdateLeague(sign: String,up: Int): ApiResponse<List<LeagueBean>>{
    return DataRepository.service.getFootballUpdateLeague(sign, up )
}
