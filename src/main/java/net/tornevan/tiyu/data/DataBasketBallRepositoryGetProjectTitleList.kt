/*
 * Takes no arguments and returns the service's list of ProjectTitle wrapped in one ApiResponse.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.ProjectTitle

suspend fun DataBasketBallRepository.getProjectTitleList(): ApiResponse<List<ProjectTitle>> {
    return service.getProjectTitleList()
}
