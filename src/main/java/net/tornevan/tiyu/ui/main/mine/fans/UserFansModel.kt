/*
 * Holds the fan list for UserFansActivity. Each fetch runs inside launchRequest, and a handled
 * response posts that page's items to userFansList, which the activity observes.
 */
package net.tornevan.tiyu.ui.main.mine.fans

import androidx.lifecycle.MutableLiveData
import bean.FanUserBean
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.loadUserGetFans
import net.tornevan.tiyu.data.local.CacheManager

class UserFansModel : BaseViewModel() {

    val userFansList = MutableLiveData<List<FanUserBean>>()

    /**
     *  获取粉丝列表
     */
    fun featchUserGetFans(page:Int) {
        launchRequest {
            // The cached sign is read on every request, so a changed value applies to the next
            // page.
            val lastSign = CacheManager.lastSign
            val data = loadUserGetFans(lastSign, page)
            handleResponse(data) {
                userFansList.value = it.data
            }
        }
    }


    override fun start() {

    }


}
