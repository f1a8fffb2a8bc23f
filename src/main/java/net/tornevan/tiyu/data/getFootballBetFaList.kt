/*
 * Forwards sign and data unchanged to the shared service's same-named suspend call, returning its
 * result.
 */
package net.tornevan.tiyu.data

suspend fun DataBasketBallRepository.getFootballBetFaList(sign: String,data: String) =
  DataBasketBallRepository.service.getFootballBetFaList(sign, data)
