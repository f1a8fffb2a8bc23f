/*
 * Forwards sign and profile text to service.setUpdateUserProfile, returning its ApiResponse
 * unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/** 修改用户简介 */
suspend fun DataBasketBallRepository.setUpdateUserProfile(sign: String, profile: String): ApiResponse<Any> {
    return service.setUpdateUserProfile(sign, profile)
}
