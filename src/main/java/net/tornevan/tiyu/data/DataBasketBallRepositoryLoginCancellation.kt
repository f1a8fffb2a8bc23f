package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * 注销账号
 */
internal suspend fun loginCancellation(sign: String): ApiResponse<Any> =
    DataBasketBallRepository.service.getLoginCancellation(sign)
