/*
 * Forwards sign and matchId to DataRepository.service.getFootballVipPlayerValue; the return type
 * is inferred from that call.
 */
package net.tornevan.tiyu.data

suspend fun DataRepository.getFootballVipPlayerValue(
    sign: String,
    matchId: Int
) = DataRepository.service.getFootballVipPlayerValue(sign, matchId)
