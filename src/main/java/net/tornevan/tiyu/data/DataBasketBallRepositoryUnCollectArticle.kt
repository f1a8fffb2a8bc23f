/*
 * Passes the article id to service.unCollectArticle and returns its response; no sign is sent.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/** 取消收藏 */
suspend fun DataBasketBallRepository.unCollectArticle(id: Int): ApiResponse<Any> {
    return service.unCollectArticle(id)
}
