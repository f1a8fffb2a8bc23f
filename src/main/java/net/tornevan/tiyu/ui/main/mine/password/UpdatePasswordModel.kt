/*
 * Wraps the two password requests used by UpdatePasswordActivity. Each one reads the stored last
 * sign from CacheManager and calls DataRepository inside launchRequest. It then hands the response
 * to handleResponse, which is the only place the caller's success callback is invoked.
 */
package net.tornevan.tiyu.ui.main.mine.password

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.userCheckOldPassword
import net.tornevan.tiyu.data.userSetNewPassword
import net.tornevan.tiyu.data.local.CacheManager

class UpdatePasswordModel : BaseViewModel() {

    override fun start() {
    }

    fun featchUserCheckOldPassword(
        oldPass: String,
        successCall: () -> Any = {}
    ) {
        launchRequest {
            // The sign is read at request time, so a value replaced by the activity's exitPerform
            // affects every later call.
            var lastSign = CacheManager.getLastSign()
            val response = DataRepository.userCheckOldPassword(lastSign, oldPass)
            handleResponse(response) {
                successCall()
            }
        }
    }

    fun featchUserSetNewPassword(
        oldPass: String,
        newPass: String,
        newPass2: String,
        successCall: () -> Any = {}
    ) {
        launchRequest {
            var lastSign = CacheManager.getLastSign()
            val response = DataRepository.userSetNewPassword(lastSign, oldPass,newPass,newPass2)
            handleResponse(response) {
                successCall()
            }
        }
    }

}
