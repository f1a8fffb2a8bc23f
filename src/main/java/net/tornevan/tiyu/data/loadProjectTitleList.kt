/*
 * Retrieves the project category list in one unpaged call to DataRepository.service.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.bean.ProjectTitle

/**
 * Description:get 项目分类
 */
suspend fun loadProjectTitleList(): ApiResponse<List<ProjectTitle>> {
    return DataRepository.service.getProjectTitleList()
}
