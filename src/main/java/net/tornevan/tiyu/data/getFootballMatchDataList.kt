package net.tornevan.tiyu.data

/**
 * Calls the service with only sign, so any errors it raises reach the caller unchanged.
 */
suspend fun DataBasketBallRepository.getFootballMatchDataList(sign: String) =
  DataBasketBallRepository.service.getFootballMatchDataList(sign)
