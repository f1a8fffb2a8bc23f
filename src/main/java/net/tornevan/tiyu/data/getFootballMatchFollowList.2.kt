/*
 * Takes only sign, forwards it to the service, and returns the FootballCellInfoBean list it yields
 * unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean

suspend fun DataRepository.getFootballMatchFollowList(sign: String): ApiResponse<List<FootballCellInfoBean>> {
    return DataRepository.service.getFootballMatchFollowList(sign)
}
