/*
 * Forwards sign, id and companyId unchanged to DataRepository.service.getFootballVipValreZa; it
 * must run inside a coroutine.
 */
package net.tornevan.tiyu.data

suspend fun DataRepository.getFootballVipValreZa(
    sign: String,
    id: Int,
    companyId:String
) = DataRepository.service.getFootballVipValreZa(sign,id,companyId)
