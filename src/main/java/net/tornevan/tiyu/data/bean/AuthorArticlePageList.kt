/*
 * Fetches one page of an author's articles by passing author id, page number and page size
 * unchanged to the repository service.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.Article

/**
 * 获取作者文章列表
 * @param authorId :作者id
 * @param pageNo:页数
 * @param pageSize:每页条数
 */
suspend fun authorArticlePageList(authorId: Int, pageNo: Int, pageSize: Int): ApiResponse<PageResponse<Article>> {
    // Callers choose the paging values, since nothing here checks their range.
    return DataBasketBallRepository.service.getAuthorArticlePageList(authorId, pageNo, pageSize)
}
