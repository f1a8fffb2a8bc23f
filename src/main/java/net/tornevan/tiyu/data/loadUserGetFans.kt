/*
 * Loads one page of FanUserBean entries for sign through DataRepository.service.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import bean.FanUserBean

/**
 * @Description:粉丝列表
 */
suspend fun loadUserGetFans(sign: String, page: Int): ApiResponse<List<FanUserBean>> {
    return DataRepository.service.getUserGetFans(sign, page)
}
