/*
 * Forwards sign, the old password and both new-password entries to service in that order; newPass
 * and newPass2 are not compared here.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**修改密码 设置新密码*/
suspend fun DataBasketBallRepository.userSetNewPassword(sign: String, oldPass: String, newPass: String, newPass2: String): ApiResponse<Any> {
    return service.userSetNewPassword(sign,oldPass,newPass,newPass2)
}
