/*
 * Suspending DataRepository extension that forwards a page number to the service and returns its
 * paged CollectArticle response unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.CollectArticle

suspend fun DataRepository.getCollectArticlePageList(pageNo: Int): ApiResponse<PageResponse<CollectArticle>> {
    return DataRepository.service.getCollectArticlePageList(pageNo)

}
