/*
 * Fetches one page of collected articles. Only the page number is sent, so the page size is not
 * set by this function.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.CollectArticle

/**
 * 获取收藏文章列表数据
 */
suspend fun collectArticlePageList(pageNo: Int): ApiResponse<PageResponse<CollectArticle>> {
    return DataBasketBallRepository.service.getCollectArticlePageList(pageNo)
}
