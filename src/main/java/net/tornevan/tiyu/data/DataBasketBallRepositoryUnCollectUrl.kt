/*
 * Passes id to service.unCollectUrl and returns its response; this call takes no sign.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/** 取消收藏网址 */
suspend fun DataBasketBallRepository.unCollectUrl(id: Int): ApiResponse<Any> {
    return service.unCollectUrl(id)
}
