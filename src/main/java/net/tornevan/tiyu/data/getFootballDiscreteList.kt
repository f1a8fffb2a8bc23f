/*
 * Forwards sign, data, page and companyIds, in that order, to the service's matching suspend call.
 */
package net.tornevan.tiyu.data

suspend fun DataBasketBallRepository.getFootballDiscreteList(sign: String,data: String,page: Int, companyIds: String) =
  DataBasketBallRepository.service.getFootballDiscreteList(sign, data,page, companyIds)
