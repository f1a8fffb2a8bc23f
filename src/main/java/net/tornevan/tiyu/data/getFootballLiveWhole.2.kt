/*
 * Relays sign and matchId to the service; the body comes back untyped as Any.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.getFootballLiveWhole(sign: String, matchId: Int): ApiResponse<Any> {
    return DataRepository.service.getFootballLiveWhole(sign, matchId)
}
