/*
 * Team counterpart of getFootballUpdateLeague: forwards sign and up, returning a TeamBean list
 * response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.TeamBean

suspend fun DataRepository.getFootballUpdateTeam(sign: String,up: Int): ApiResponse<List<TeamBean>>{
    return DataRepository.service.getFootballUpdateTeam(sign, up )
}
