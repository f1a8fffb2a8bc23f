/*
 * Fetches a page of followed experts by passing the sign and the page number unchanged to the
 * repository service.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.ui.main.mine.attend.ExpertAttachBean

/**
 * 获取关注列表
 * @param page:页数
 */
suspend fun expertAttach(sign: String, page: Int): ApiResponse<ExpertAttachBean> {
    return DataBasketBallRepository.service.getExpertAttach(sign, page)
}
