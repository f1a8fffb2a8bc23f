/*
 * Fetches the full-match football analysis for one match by passing sign and matchId to the
 * repository service.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository

/**
 * 获取足球整场分析
 * @param matchId:比赛id
 */
suspend fun footballAnalysisWhole(sign: String, matchId: Int): ApiResponse<Any> {
    // The payload is untyped Any.
    return DataBasketBallRepository.service.getFootballAnalysisWhole(sign, matchId)
}
