/*
 * Requests a PageResponse of Article for categoryId, passing pageNo and pageSize to the service
 * and returning its response directly.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.Article

suspend fun DataBasketBallRepository.getProjectPageList(
    pageNo: Int, pageSize: Int, categoryId: Int,
): ApiResponse<PageResponse<Article>> {
    return service.getProjectPageList(pageNo, pageSize, categoryId)
}
