/*
 * Suspending DataRepository extension that returns the service's CollectUrl list response exactly
 * as received.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.CollectUrl

suspend fun DataRepository.getCollectUrlList(): ApiResponse<List<CollectUrl>> {
    return DataRepository.service.getCollectUrlList()

}
