package net.tornevan.tiyu.data

/**
 * Suspends, so it must be called from a coroutine or another suspend function.
 */
suspend fun getFootballFeatureFeatureList(sign: String,scheduleId: String) =
  DataBasketBallRepository.getService().getFootballFeatureFeatureList(sign, scheduleId)
