/*
 * Forwards sign and type to DataRepository.service's getFootballPropVip and returns its
 * FootballResult response as is.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import model.FootballResult

suspend fun DataRepository.getFootballPropVip(sign: String,type: Int): ApiResponse<FootballResult>{
    return DataRepository.service.getFootballPropVip(sign, type )
}
