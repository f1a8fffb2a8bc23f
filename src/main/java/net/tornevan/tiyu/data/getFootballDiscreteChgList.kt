package net.tornevan.tiyu.data

/**
 * No check on scheduleId here, so an empty value goes to the service as is.
 */
suspend fun getFootballDiscreteChgList(sign: String,scheduleId: String) =
  DataBasketBallRepository.getService().getFootballDiscreteChgList(sign,scheduleId)
