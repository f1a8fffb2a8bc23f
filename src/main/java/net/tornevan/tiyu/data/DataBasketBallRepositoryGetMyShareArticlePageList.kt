/*
 * Fetches the Share result for pageNo from the service and returns the service's response
 * directly.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.Share

suspend fun DataBasketBallRepository.getMyShareArticlePageList(pageNo: Int): ApiResponse<Share> {
    return service.getMyShareArticlePageList(pageNo)
}
