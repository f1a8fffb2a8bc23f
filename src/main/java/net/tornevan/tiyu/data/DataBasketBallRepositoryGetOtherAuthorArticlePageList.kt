/*
 * Forwards id and page to the service and returns the resulting ApiResponse of OtherAuthor as is.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.OtherAuthor

suspend fun DataBasketBallRepository.getOtherAuthorArticlePageList(
    id: Int, page: Int,
): ApiResponse<OtherAuthor> {
    return service.getOtherAuthorArticlePageList(id, page)
}
