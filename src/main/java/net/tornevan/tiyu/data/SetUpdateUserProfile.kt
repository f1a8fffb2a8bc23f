package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

// The profile text goes to the profile endpoint.
suspend fun DataRepository.setUpdateUserProfile(sign: String, profile: String): ApiResponse<Any> {
    return DataRepository.service.setUpdateUserProfile(
        sign, profile
    )
}
