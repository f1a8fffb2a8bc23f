/*
 * Suspending pass-through that returns the service's Classify list response for author titles
 * unchanged.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.Classify

suspend fun getAuthorTitleList(): ApiResponse<List<Classify>> {
    return DataRepository.service.getAuthorTitleList()

}
