/*
 * Loads page page of the articles by the author whose id is passed, via DataRepository.service.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.OtherAuthor

/**
 * Description:获取作者文章列表数据，传入作者id
 */
suspend fun loadOtherAuthorArticlePageList(id: Int, page: Int): ApiResponse<OtherAuthor> {
    return DataRepository.service.getOtherAuthorArticlePageList(id, page)
}
