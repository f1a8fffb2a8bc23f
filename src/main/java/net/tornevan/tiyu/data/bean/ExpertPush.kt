/*
 * Applies the expert push setting for the given uid by passing sign and uid to the service.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository

/**
 * 专家推送设置
 */
suspend fun expertPush(sign: String, uid: Int): ApiResponse<Any> {
    // The payload is typed Any, so callers get no typed result data.
    return DataBasketBallRepository.service.getExpertPush(sign, uid)
}
