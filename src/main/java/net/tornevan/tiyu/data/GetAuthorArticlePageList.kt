/*
 * Suspending pass-through that sends an author id, page number and page size to
 * DataRepository.service and returns its paged Article response unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.Article

suspend fun getAuthorArticlePageList(
    authorId: Int,
    pageNo: Int,
    pageSize: Int
): ApiResponse<PageResponse<Article>> {
    return DataRepository.service.getAuthorArticlePageList(authorId, pageNo, pageSize)

}
