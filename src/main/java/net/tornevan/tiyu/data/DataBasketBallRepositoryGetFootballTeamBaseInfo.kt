package net.tornevan.tiyu.data

/**
 * 获取队伍信息
 * */
suspend fun DataBasketBallRepository.getFootballTeamBaseInfo(
    sign: String,
    teamId: Int,
    matchId: Int
) = service.getFootballTeamBaseInfo(sign, teamId, matchId)
