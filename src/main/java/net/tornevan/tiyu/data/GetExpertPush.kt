/*
 * Forwards sign and uid to the service and returns its untyped Any response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.getExpertPush(sign: String, uid: Int): ApiResponse<Any> {
    return DataRepository.service.getExpertPush(sign, uid)
}
