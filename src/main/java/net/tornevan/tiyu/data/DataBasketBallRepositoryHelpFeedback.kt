package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 反馈意见
 */
internal suspend fun helpFeedback(
    type: Int,
    params: Map<String, RequestBody>,
    file: List<MultipartBody.Part>
): ApiResponse<Any> =
    DataBasketBallRepository.service.getHelpFeedback(type, params, file)
