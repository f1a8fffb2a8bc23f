package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.HotSearch

/**
 * 热搜
 */
internal suspend fun hotSearchList(): ApiResponse<List<HotSearch>> = DataBasketBallRepository.service.getHotSearchList()
