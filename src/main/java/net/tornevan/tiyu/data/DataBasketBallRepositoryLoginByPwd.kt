package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * 使用密码登录
 */
internal suspend fun loginByPwd(sign: String, phone: String, password: String): ApiResponse<Any> =
    DataBasketBallRepository.service.getLoginByPwd(sign, phone, password)
