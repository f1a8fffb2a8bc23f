package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * 会员预警
 */
internal suspend fun footballVipWarning(sign: String, matchId: Int): ApiResponse<Any> =
    DataBasketBallRepository.service.getFootballVipWarning(sign, matchId)
