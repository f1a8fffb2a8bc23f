/*
 * Delegates to the service with sign and scheduleId; the return type is inferred from that call.
 */
package net.tornevan.tiyu.data

suspend fun DataBasketBallRepository.getFootballFeatureFeatureList(sign: String,scheduleId: String) =
  DataBasketBallRepository.service.getFootballFeatureFeatureList(sign, scheduleId)
