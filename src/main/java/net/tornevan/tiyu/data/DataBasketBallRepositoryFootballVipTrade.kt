package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * 会员交易数据
 */
internal suspend fun footballVipTrade(sign: String, matchId: Int): ApiResponse<Any> = DataBasketBallRepository.service.getFootballVipTrade(sign, matchId)
