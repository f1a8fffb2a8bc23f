package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.TeamBean

/**
 * 球队更新
 * */
suspend fun DataBasketBallRepository.getFootballUpdateTeam(sign: String, up: Int): ApiResponse<List<TeamBean>> =
    service.getFootballUpdateTeam(sign, up)
