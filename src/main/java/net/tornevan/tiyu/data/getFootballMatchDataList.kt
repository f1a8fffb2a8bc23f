package net.tornevan.tiyu.data

/**
 * Takes only sign and has no filter argument.
 */
suspend fun getFootballMatchDataList(sign: String) =
  DataBasketBallRepository.getService().getFootballMatchDataList(sign)
