/*
 * Fetches one page of project articles for categoryId from DataRepository.service, with pageNo and
 * pageSize unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.Article

/**
 * Description:获取项目文章列表数据，传入分类id
 */
suspend fun loadProjectPageList(
    pageNo: Int,
    pageSize: Int,
    categoryId: Int
): ApiResponse<PageResponse<Article>> {
    // The response comes back still wrapped, not unpacked.
    return DataRepository.service.getProjectPageList(pageNo, pageSize, categoryId)
}
