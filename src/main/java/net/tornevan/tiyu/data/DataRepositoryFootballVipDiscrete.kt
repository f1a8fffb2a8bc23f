/*
 * Forwards sign, matchId and companyIds unchanged to the shared service's getFootballVipDiscrete;
 * it can only be called from a coroutine.
 */
package net.tornevan.tiyu.data

suspend fun DataRepository.getFootballVipDiscrete(
    sign: String,
    matchId: Int,
    companyIds: String
) = DataRepository.service.getFootballVipDiscrete(sign, matchId, companyIds)
