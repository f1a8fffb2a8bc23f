/*
 * Suspending extension that forwards sign and matchId to the service; callers receive an untyped
 * Any response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.getFootballAnalysisWhole(sign: String, matchId: Int): ApiResponse<Any> {
    return DataRepository.service.getFootballAnalysisWhole(sign, matchId)
}
