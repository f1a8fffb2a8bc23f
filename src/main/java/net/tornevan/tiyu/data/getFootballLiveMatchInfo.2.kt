/*
 * Hands sign and matchId to the service, returning its MatchBean response unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import match.MatchBean

suspend fun DataRepository.getFootballLiveMatchInfo(sign: String, matchId: Int): ApiResponse<MatchBean> {
    return DataRepository.service.getFootballLiveMatchInfo(sign, matchId)
}
