/*
 * Suspending pass-through that sends sign, id, page and companyIds unchanged to
 * service.getFootballVipDiscreteChg.
 */
package net.tornevan.tiyu.data

suspend fun DataRepository.getFootballVipDiscreteChg(
    sign: String,
    id: Int,
    page: Int,
    companyIds: String
) = DataRepository.service.getFootballVipDiscreteChg(sign, id, page, companyIds)
