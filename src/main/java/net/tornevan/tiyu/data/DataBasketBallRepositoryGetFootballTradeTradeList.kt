package net.tornevan.tiyu.data

/**
 * 大数据投注分析
 * */
suspend fun DataBasketBallRepository.getFootballTradeTradeList(
    sign: String,
    scheduleId: String
) = service.getFootballTradeTradeList(sign, scheduleId)
