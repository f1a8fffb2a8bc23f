/*
 * Suspending wrapper that requests pay orders from the repository service.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository

suspend fun getAppPayOrders( sign: String,
                            plat: Int,
                            pay_type: Int,
                            coupon60_id: Int,
                            shopping_id: Int): ApiResponse<Any> {
    // shopping_id is passed third, ahead of pay_type and coupon60_id, rather than last as declared
    // here.
    return DataBasketBallRepository.service.getAppPayOrders(sign, plat, shopping_id, pay_type, coupon60_id)
}
