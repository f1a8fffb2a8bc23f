/*
 * Passes sign and matchId straight to DataRepository.service.getFootballVipForecast; it can only
 * be called from coroutines.
 */
package net.tornevan.tiyu.data

suspend fun DataRepository.getFootballVipForecast(
    sign: String,
    matchId: Int
) = DataRepository.service.getFootballVipForecast(sign, matchId)
