/*
 * Loads one page of followed experts using the sign stored in CacheManager. On a handled success
 * the page data is first posted to expertAttach and then passed to successCall. start does
 * nothing.
 */
package net.tornevan.tiyu.ui.main.mine.attend

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getExpertAttach
import net.tornevan.tiyu.data.local.CacheManager

class UserAttenExpertModel :BaseViewModel(){
    val expertAttach = MutableLiveData<ExpertAttachBean>()
    /**
     * successCall defaults to a no-op, so callers that only observe expertAttach can leave it out.
     */
    fun featchExpertAttach(page:Int,successCall:(data: ExpertAttachBean)->Unit = { }){
        launchRequest {
            handleResponse(DataRepository.getExpertAttach(CacheManager.getLastSign(),page)){
                expertAttach.value = it.data
                successCall(it.data)
            }
        }
    }
    override fun start() {
    }

}
