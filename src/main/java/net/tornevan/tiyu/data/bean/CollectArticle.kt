/*
 * Asks the repository service to collect the article with the given id, unchanged.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository

suspend fun collectArticle(id: Int): ApiResponse<Any> {
    return DataBasketBallRepository.service.collectArticle(id)
}
