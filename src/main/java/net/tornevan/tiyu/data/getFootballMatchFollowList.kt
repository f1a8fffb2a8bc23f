package net.tornevan.tiyu.data

/**
 * Passes sign alone to the service's same-named suspend call and returns what it gives.
 */
suspend fun DataBasketBallRepository.getFootballMatchFollowList(sign: String) =
  DataBasketBallRepository.service.getFootballMatchFollowList(sign)
