/*
 * Forwards a sign and receipt string to the repository's Alipay payment call and returns its
 * response.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository

suspend fun getAppPayDoAlipay( sign: String, receipt: String): ApiResponse<Any> {
    return DataBasketBallRepository.service.getAppPayDoAlipay(sign, receipt)
}
