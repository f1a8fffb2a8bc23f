/*
 * Delegates a paged request for the newest project articles to DataRepository.service, passing
 * pageNo and pageSize through.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.Article

/**
 * Description:获取最新项目文章列表数据
 */
suspend fun loadNewProjectPageList(pageNo: Int, pageSize: Int): ApiResponse<PageResponse<Article>> {
    return DataRepository.service.getNewProjectPageList(pageNo, pageSize)
}
