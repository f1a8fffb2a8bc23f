/*
 * Sets the follow state for an expert by passing sign, uid and type unchanged to the repository
 * service.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository

/**
 * 设置专家关注状态
 */
suspend fun expertSetAttach(sign: String, uid: Int, type: Int): ApiResponse<Any> {
    return DataBasketBallRepository.service.getExpertSetAttach(sign, uid, type)
}
