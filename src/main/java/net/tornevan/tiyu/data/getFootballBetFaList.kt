package net.tornevan.tiyu.data

/**
 * Passes sign and data unchanged; the return type is inferred from the service call.
 */
suspend fun getFootballBetFaList(sign: String,data: String) =
  DataBasketBallRepository.getService().getFootballBetFaList(sign, data)
