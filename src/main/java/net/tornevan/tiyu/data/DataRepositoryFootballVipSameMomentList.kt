/*
 * Suspending pass-through that sends sign, id, type, page and companyId, in that order, to
 * service.getFootballVipSameMomentList.
 */
package net.tornevan.tiyu.data

suspend fun DataRepository.getFootballVipSameMomentList(
    sign: String,
    id: Int,
    type: Int,
    page: Int,
    companyId:String
) = DataRepository.service.getFootballVipSameMomentList(sign, id,type,page,companyId)
