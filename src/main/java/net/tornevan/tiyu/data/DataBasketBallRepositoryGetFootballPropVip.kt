package net.tornevan.tiyu.data

/**
 * 常规球会员信息
 * */
suspend fun DataBasketBallRepository.getFootballPropVip(
    sign: String,
    type: Int
) = service.getFootballPropVip(sign, type)
