/*
 * Asks the repository service to send an SMS to phone, passing sign and type unchanged.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository

suspend fun getAppSmsSend( sign: String,   phone: String,  type: Int
): ApiResponse<Any> {
    return DataBasketBallRepository.service.getAppSmsSend(sign, phone, type)
}
