/*
 * Queries the repository service for a setting, passing sign, key and valInt in their declared
 * order.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository

suspend fun getAppSettingConfig( sign: String, key: String, valInt: Int): ApiResponse<Any> {
    return DataBasketBallRepository.service.getAppSettingConfig(sign, key, valInt)
}
