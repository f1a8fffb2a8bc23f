/*
 * Forwards sign, uid and type to the service unchanged and returns an untyped Any response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.getExpertSetAttach(sign: String, uid: Int, type: Int): ApiResponse<Any> {
    return DataRepository.service.getExpertSetAttach(sign, uid, type)
}
