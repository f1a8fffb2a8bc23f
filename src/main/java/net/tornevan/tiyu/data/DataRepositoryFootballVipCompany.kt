/*
 * Suspending extension that passes sign and type straight to
 * DataRepository.service.getFootballVipCompany and returns its result.
 */
package net.tornevan.tiyu.data

suspend fun DataRepository.getFootballVipCompany(
    sign: String,
    type: Int
) = DataRepository.service.getFootballVipCompany(sign, type)
