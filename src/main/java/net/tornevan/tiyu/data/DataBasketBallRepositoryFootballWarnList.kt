package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import model.FootballResult

/**
 * 预警列表
 */
internal suspend fun footballWarnList(sign: String, data: String): ApiResponse<FootballResult> =
    DataBasketBallRepository.service.getFootballWarnList(sign, data)
