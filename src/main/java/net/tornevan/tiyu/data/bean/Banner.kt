/*
 * Loads the carousel banner list by calling the repository service with no parameters.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.bean.Banner

/**
 * 获取轮播图列表数据
 */
suspend fun banner(): ApiResponse<List<Banner>> {
    return DataBasketBallRepository.service.getBanner()
}
