package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

// The profile text is sent through the nick endpoint.
suspend fun DataRepository.setUpdateUserProfile(sign: String, profile: String): ApiResponse<Any> {
    // Shares setUpdateUserNick's service call, so changing that call changes both functions.
    return DataRepository.service.setUpdateUserNick(
        sign, profile
    )
}
