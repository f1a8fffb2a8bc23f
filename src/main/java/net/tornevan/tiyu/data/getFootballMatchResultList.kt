/*
 * Delegates to the service with sign and data unchanged, keeping its inferred return type.
 */
package net.tornevan.tiyu.data

suspend fun DataBasketBallRepository.getFootballMatchResultList(sign: String,data: String) =
  DataBasketBallRepository.service.getFootballMatchResultList(sign, data)
