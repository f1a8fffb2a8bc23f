/*
 * Suspending DataRepository extension that passes sign and page straight to the service and
 * returns its ExpertAttachBean response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.ui.main.mine.attend.ExpertAttachBean

suspend fun DataRepository.getExpertAttach(
    sign: String,
    page: Int
): ApiResponse<ExpertAttachBean> {
    return DataRepository.service.getExpertAttach(sign, page)
}
