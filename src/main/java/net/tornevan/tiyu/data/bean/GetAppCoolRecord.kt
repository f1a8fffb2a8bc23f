/*
 * Suspending wrapper for the repository's cool-record request.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository

suspend fun getAppCoolRecord( sign: String,
                             type: Int,
                             ouid: String,
                             imei: String): ApiResponse<Any> {
    // Sends imei before ouid, the reverse of this function's own parameter order.
    return DataBasketBallRepository.service.getAppCoolRecord(sign, type, imei, ouid)
}
