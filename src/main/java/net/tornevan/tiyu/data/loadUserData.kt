/*
 * Fetches user data for sign through DataRepository.service, untyped as ApiResponse<Any>.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * Description:获取用户数据
 */
suspend fun loadUserData(sign: String): ApiResponse<Any> {
    return DataRepository.service.getUserData(sign)
}
