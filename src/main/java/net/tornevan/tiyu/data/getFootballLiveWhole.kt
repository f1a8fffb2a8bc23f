package net.tornevan.tiyu.data

/**
 * Takes the same arguments as getFootballLiveMatchInfo but calls a different service method.
 */
suspend fun getFootballLiveWhole(sign: String,matchId: Int) =
  DataBasketBallRepository.getService().getFootballLiveWhole(sign, matchId)
