package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import ud.r_2

/**
 * The file value reaches the service untouched; nothing here checks or converts it.
 */
suspend fun setUserHeadimg(sign: String, file: r_2.c): ApiResponse<String> {
    return DataRepository.service.setUserHeadimg(
        sign, file
    )
}
