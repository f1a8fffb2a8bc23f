/*
 * Sends the account-cancellation request with the stored sign and runs the caller's callback only
 * when handleResponse reports success.
 */
package net.tornevan.tiyu.ui.main.mine.delete

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager

/**
 * @describe 用户注销账户界面
 */
class UserDeleteAccountModel : BaseViewModel() {
    override fun start() {

    }

    // 注销账号接口
    fun fetchLoginCancellation(successCallBack: () -> Any = {}) = launchRequest{
        // The sign is read from CacheManager.lastSign at the moment the request block runs.
        val result = DataRepository.getLoginCancellation(CacheManager.lastSign)
        handleResponse(result, {
            successCallBack()
        })
    }
}
