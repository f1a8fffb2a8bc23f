package net.tornevan.tiyu.data

/**
 * 同赔配中数据
 * */
suspend fun DataBasketBallRepository.getFootballValreZaList(
    sign: String,
    data: String,
    page: Int,
    companyId: Int
) = service.getFootballValreZaList(sign, data, page, companyId)
