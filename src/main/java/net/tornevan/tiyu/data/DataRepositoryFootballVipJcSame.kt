/*
 * Suspending extension that forwards sign, id and the oddstype string unchanged to
 * service.getFootballVipJcSame.
 */
package net.tornevan.tiyu.data

suspend fun DataRepository.getFootballVipJcSame(
    sign: String,
    id: Int,
    oddstype: String
) = DataRepository.service.getFootballVipJcSame(sign, id, oddstype)
