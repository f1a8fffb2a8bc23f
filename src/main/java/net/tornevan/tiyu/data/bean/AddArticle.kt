/*
 * Suspending wrapper that passes an article title and link to the repository service.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository

suspend fun addArticle( title: String,  link: String): ApiResponse<Any> {
    return DataBasketBallRepository.service.addArticle(title, link)
}
