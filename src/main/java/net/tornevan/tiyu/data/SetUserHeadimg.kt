/*
 * Passes sign and a caller-built multipart file part to DataRepository.service, returning
 * ApiResponse<String>.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import okhttp3.MultipartBody

suspend fun DataRepository.setUserHeadimg(sign: String, file: MultipartBody.Part): ApiResponse<String> {
    return DataRepository.service.setUserHeadimg(
        sign, file
    )
}
