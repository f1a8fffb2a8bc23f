package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * 使用验证码登录
 */
internal suspend fun loginByCode(sign: String, phone: String, code: String): ApiResponse<Any> =
    DataBasketBallRepository.service.getLoginByCode(sign, phone, code)
