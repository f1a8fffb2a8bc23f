/*
 * Passes sign and scheduleId straight through to the service and returns whatever it yields.
 */
package net.tornevan.tiyu.data

suspend fun DataBasketBallRepository.getFootballDiscreteChgList(sign: String,scheduleId: String) =
  DataBasketBallRepository.service.getFootballDiscreteChgList(sign,scheduleId)
