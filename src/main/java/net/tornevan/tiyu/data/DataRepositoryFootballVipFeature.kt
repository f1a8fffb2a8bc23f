/*
 * Suspending extension that forwards sign and id to DataRepository.service.getFootballVipFeature
 * and returns its result unchanged.
 */
package net.tornevan.tiyu.data

suspend fun DataRepository.getFootballVipFeature(
    sign: String,
    id: Int
) = DataRepository.service.getFootballVipFeature(sign, id)
