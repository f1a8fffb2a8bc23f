/*
 * Fetches one page of articles from the repository service, wrapped in a PageResponse inside
 * ApiResponse.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.Article

/**
 * pageNo and pageSize are forwarded without any validation or offset adjustment.
 */
suspend fun getArticlePageList( pageNo: Int,  pageSize: Int): ApiResponse<PageResponse<Article>> {
    return DataBasketBallRepository.service.getArticlePageList(pageNo, pageSize)
}
