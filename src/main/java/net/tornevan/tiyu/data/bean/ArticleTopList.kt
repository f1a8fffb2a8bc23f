/*
 * Fetches the pinned article list through a single suspend call to the shared repository service.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.bean.Article

/**
 * 置顶文章列表
 */
suspend fun articleTopList(): ApiResponse<List<Article>> {
    // The service response is returned as-is, with no mapping or checks.
    return DataBasketBallRepository.service.getArticleTopList()
}
