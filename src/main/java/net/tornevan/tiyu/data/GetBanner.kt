/*
 * Suspending pass-through that returns the service's banner list response with no processing.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.Banner

suspend fun getBanner(): ApiResponse<List<Banner>> {
    return DataRepository.service.getBanner()
}
