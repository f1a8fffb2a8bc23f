/*
 * Forwards the login check to the repository's service as a suspend call and returns its
 * ApiResponse unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.LoginSignBean

suspend fun DataBasketBallRepository.getLoginCheck(
    sign: String,
    devId: String,
    appver: String,
    os: Int,
): ApiResponse<LoginSignBean> {
    return service.getLoginCheck(sign, devId, appver, os)
}
