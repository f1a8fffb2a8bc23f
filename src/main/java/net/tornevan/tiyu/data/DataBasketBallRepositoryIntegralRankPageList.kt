package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.CoinInfo

/**
 * 积分排行
 */
internal suspend fun integralRankPageList(pageNo: Int): ApiResponse<PageResponse<CoinInfo>> =
    DataBasketBallRepository.service.getIntegralRankPageList(pageNo)
