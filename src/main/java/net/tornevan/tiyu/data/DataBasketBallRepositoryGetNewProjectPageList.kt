/*
 * Requests a PageResponse of Article from the service using pageNo and pageSize, with no category
 * argument, unlike getProjectPageList.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.Article

suspend fun DataBasketBallRepository.getNewProjectPageList(
    pageNo: Int, pageSize: Int,
): ApiResponse<PageResponse<Article>> {
    return service.getNewProjectPageList(pageNo, pageSize)
}
