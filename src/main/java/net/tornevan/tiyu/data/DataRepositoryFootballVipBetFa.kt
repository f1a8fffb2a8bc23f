/*
 * Suspending extension that forwards sign and matchId unchanged to
 * DataRepository.service.getFootballVipBetFa and returns its result.
 */
package net.tornevan.tiyu.data

suspend fun DataRepository.getFootballVipBetFa(
    sign: String,
    matchId: Int
) = DataRepository.service.getFootballVipBetFa(sign, matchId)
