/*
 * Loads the collected website list in one suspend call and returns the service response as-is.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.bean.CollectUrl

/**
 * 获取收藏网址列表数据
 */
suspend fun collectUrlList(): ApiResponse<List<CollectUrl>> {
    return DataBasketBallRepository.service.getCollectUrlList()
}
