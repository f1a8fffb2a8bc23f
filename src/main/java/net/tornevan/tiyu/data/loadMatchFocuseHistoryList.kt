/*
 * Fetches a page of football match entries between sdate and edate from DataRepository.service.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean

/**
 * Description:根据开始时间数据列表
 */
suspend fun loadMatchFocuseHistoryList(
    sign: String,
    sdate: String,
    edate: String,
    page: Int
): ApiResponse<List<FootballCellInfoBean>> {
    // Arguments pass straight through, with no range check here.
    return DataRepository.service.getMatchFocuseHistoryList(
        sign,
        sdate,
        edate,
        page
    )
}
