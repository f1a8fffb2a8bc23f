/*
 * Hands sign and the integer matchId to the service and returns its result unchanged.
 */
package net.tornevan.tiyu.data

suspend fun DataBasketBallRepository.getFootballLiveMatchInfo(sign: String,matchId: Int) =
  DataBasketBallRepository.service.getFootballLiveMatchInfo(sign, matchId)
