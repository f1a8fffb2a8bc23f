package net.tornevan.tiyu.data

/**
 * matchId is an Int here, unlike the String ids used by the other calls.
 */
suspend fun getFootballLiveMatchInfo(sign: String,matchId: Int) =
  DataBasketBallRepository.getService().getFootballLiveMatchInfo(sign, matchId)
