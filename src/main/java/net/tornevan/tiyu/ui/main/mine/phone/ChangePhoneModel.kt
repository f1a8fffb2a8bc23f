/*
 * Requests for the change-phone flow: an SMS code for a phone, a check of the old phone with its
 * code, and setting the new phone with both codes. Each request passes the cached sign and runs
 * its callback only on success. A null phone or code is sent as an empty string.
 */
package net.tornevan.tiyu.ui.main.mine.phone

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.userCheckOldPhone
import net.tornevan.tiyu.data.userSetNewPhone

class ChangePhoneModel : BaseViewModel() {

    override fun start() {
    }

    /** SMS code for the old phone (type 3) or the new one (type 4); successCall gets the data (its countdown). */
    fun fetchAppSmsSend(phone: String?, type: Int, successCall: (Any) -> Any = {}) {
        launchRequest {
            // A null phone becomes "", so the request is still sent.
            val response = DataRepository.getAppSmsSend(CacheManager.getLastSign(), phone.orEmpty(), type)
            handleResponse(response) {
                successCall(it.data)
            }
        }
    }

    fun featchUserCheckOldPhone(phone: String?, code: String?, successCall: () -> Any = {}) {
        launchRequest {
            // Null phone and code are both sent as empty strings.
            val response = userCheckOldPhone(CacheManager.getLastSign(), phone.orEmpty(), code.orEmpty())
            handleResponse(response) {
                successCall()
            }
        }
    }

    fun featchUserSetNewPhone(
        oldPhone: String,
        oldCode: String,
        newPhone: String,
        newCode: String,
        successCall: () -> Any = {}
    ) {
        launchRequest {
            // All four values go in one request, and none are checked here.
            val response = userSetNewPhone(CacheManager.getLastSign(), oldPhone, oldCode, newPhone, newCode)
            handleResponse(response) {
                successCall()
            }
        }
    }
}
