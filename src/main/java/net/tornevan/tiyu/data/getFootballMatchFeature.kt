/*
 * Forwards sign and data to the service, reaching it through the type rather than the receiver.
 */
package net.tornevan.tiyu.data

suspend fun DataBasketBallRepository.getFootballMatchFeature(sign: String, data: String) =
  DataBasketBallRepository.service.getFootballMatchFeature(sign, data)
