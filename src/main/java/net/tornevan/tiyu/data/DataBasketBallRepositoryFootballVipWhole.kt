package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * 会员全场数据
 */
internal suspend fun footballVipWhole(sign: String, matchId: Int): ApiResponse<Any> = DataBasketBallRepository.service.getFootballVipWhole(sign, matchId)
