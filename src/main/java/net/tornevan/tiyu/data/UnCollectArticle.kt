/*
 * Passes only the article id to DataRepository.service; no sign is sent.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

suspend fun DataRepository.unCollectArticle(id: Int): ApiResponse<Any> {
    return DataRepository.service.unCollectArticle(
        id
    )
}
