/*
 * Searches articles for searchKey and returns page pageNo, delegating directly to
 * DataRepository.service without trimming the key.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.Article

/**
 * Description:搜索数据
 */
suspend fun loadSearchDataByKey(pageNo: Int, searchKey: String): ApiResponse<PageResponse<Article>> {
    return DataRepository.service.getSearchDataByKey(pageNo, searchKey)
}
