/*
 * Forwards sign and data unchanged to DataRepository.service and returns its untyped response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.getFootballPlayValueList(sign: String,data: String): ApiResponse<Any>{
    return DataRepository.service.getFootballPlayValueList(sign,data)
}
