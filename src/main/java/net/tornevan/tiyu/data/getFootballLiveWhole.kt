/*
 * Relays sign and matchId to the service's same-named call, adding no checks or handling.
 */
package net.tornevan.tiyu.data

suspend fun DataBasketBallRepository.getFootballLiveWhole(sign: String,matchId: Int) =
  DataBasketBallRepository.service.getFootballLiveWhole(sign, matchId)
