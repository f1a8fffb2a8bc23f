package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.LeagueBean

/**
 * 赛事更新
 * */
suspend fun DataBasketBallRepository.getFootballUpdateLeague(sign: String, up: Int): ApiResponse<List<LeagueBean>> =
    service.getFootballUpdateLeague(sign, up)
