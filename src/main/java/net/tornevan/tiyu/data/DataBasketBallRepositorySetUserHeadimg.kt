/*
 * Passes sign and a ready-built multipart file part to service, returning its ApiResponse<String>
 * unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import okhttp3.MultipartBody

/** 用户头像更新 */
suspend fun DataBasketBallRepository.setUserHeadimg(sign: String, file: MultipartBody.Part): ApiResponse<String> {
    return service.setUserHeadimg(sign, file)
}
