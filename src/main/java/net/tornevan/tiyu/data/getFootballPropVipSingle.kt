/*
 * Does the same forwarding as getFootballPropVip, but calls the service's getFootballPropVipSingle
 * with sign and type.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import model.FootballResult

suspend fun DataRepository.getFootballPropVipSingle(sign: String,type: Int): ApiResponse<FootballResult>{
    return DataRepository.service.getFootballPropVipSingle(sign, type )
}
