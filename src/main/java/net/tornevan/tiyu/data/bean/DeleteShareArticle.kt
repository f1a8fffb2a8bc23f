/*
 * Passes a shared article id straight to the repository service's delete call.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository

suspend fun deleteShareArticle( id: Int): ApiResponse<Any> {
    return DataBasketBallRepository.service.deleteShareArticle(id)
}
