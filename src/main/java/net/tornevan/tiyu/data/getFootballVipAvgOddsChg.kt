/*
 * Forwards sign, id, page and companyIds to DataRepository.service and returns its untyped
 * response unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.getFootballVipAvgOddsChg(sign: String,id: Int,page: Int,companyIds: String): ApiResponse<Any>{
    return DataRepository.service.getFootballVipAvgOddsChg(sign, id ,page,companyIds)

}
