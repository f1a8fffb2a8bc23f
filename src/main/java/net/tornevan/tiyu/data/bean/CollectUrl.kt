/*
 * Sends a name and link to the repository service's collectUrl call and returns its typed
 * CollectUrl response.
 */
package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.bean.CollectUrl

suspend fun collectUrl(name: String, link: String): ApiResponse<CollectUrl> {
    return DataBasketBallRepository.service.collectUrl(name, link)
}
