/*
 * Passes sign and nick unchanged to DataRepository.service and returns its response as is.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.setUpdateUserNick(sign: String, nick: String): ApiResponse<Any> {
    return DataRepository.service.setUpdateUserNick(
        sign, nick
    )
}
