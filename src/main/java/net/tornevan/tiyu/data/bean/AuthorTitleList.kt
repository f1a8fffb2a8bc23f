/*
 * Fetches the author title categories with a single suspend call to the repository service.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.bean.Classify

/**
 * 获取作者头衔分类
 */
suspend fun authorTitleList(): ApiResponse<List<Classify>> {
    return DataBasketBallRepository.service.getAuthorTitleList()
}
