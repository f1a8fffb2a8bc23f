/*
 * Passes only the id to DataRepository.service's URL uncollect call, without any sign.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.unCollectUrl(id: Int): ApiResponse<Any> {
    return DataRepository.service.unCollectUrl(
        id
    )
}
