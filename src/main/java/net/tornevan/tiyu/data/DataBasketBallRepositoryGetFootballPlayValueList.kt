package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * 玩法值列表数据
 * */
suspend fun DataBasketBallRepository.getFootballPlayValueList(
    sign: String,
    data: String
): ApiResponse<Any> = service.getFootballPlayValueList(sign, data)
