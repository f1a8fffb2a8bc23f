package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * Suspends, so call it from a coroutine; the response payload is untyped Any.
 */
suspend fun addArticle( title: String,  link: String): ApiResponse<Any> {
    return DataBasketBallRepository.service.addArticle(title, link)
}
