/*
 * Sends pageNo and searchKey to the service untrimmed and unchecked, and returns its PageResponse
 * of Article.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.Article

suspend fun DataBasketBallRepository.getSearchDataByKey(
    pageNo: Int, searchKey: String,
): ApiResponse<PageResponse<Article>> {
    return service.getSearchDataByKey(pageNo, searchKey)
}
