/*
 * Requests page pageNo of shared articles via DataRepository.service and returns the Share-typed
 * ApiResponse unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.Share

/**
 * Description:我的分享文章列表
 */
suspend fun loadMyShareArticlePageList(pageNo: Int): ApiResponse<Share> {
    return DataRepository.service.getMyShareArticlePageList(pageNo)
}
