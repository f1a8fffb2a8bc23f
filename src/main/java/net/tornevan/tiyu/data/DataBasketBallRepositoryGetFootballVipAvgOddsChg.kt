package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * 会员均指变化数据
 * */
suspend fun DataBasketBallRepository.getFootballVipAvgOddsChg(
    sign: String,
    id: Int,
    page: Int,
    companyIds: String?,
): ApiResponse<Any> =
    service.getFootballVipAvgOddsChg(sign, id, page, companyIds)
