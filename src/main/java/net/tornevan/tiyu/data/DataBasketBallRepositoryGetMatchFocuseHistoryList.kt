/*
 * Asks the service for one page of BasketBallCellInfo between sdate and edate, passing the date
 * strings through unparsed.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo

suspend fun DataBasketBallRepository.getMatchFocuseHistoryList(
    sign: String, sdate: String, edate: String, page: Int,
): ApiResponse<List<BasketBallCellInfo>> {
    return service.getMatchFocuseHistoryList(sign, sdate, edate, page)
}
