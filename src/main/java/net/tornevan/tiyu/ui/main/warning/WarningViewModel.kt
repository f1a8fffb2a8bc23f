/*
 * Fetches the football warning list for the given data string, signed with the last cached sign,
 * and publishes the converted result on warnListLiveData.
 */
package net.tornevan.tiyu.ui.main.warning

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.launchRequest
import com.qcsport.lib_base.ext.handleResponse
import typetokens.JsonUtils
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import app.predict.WarningList

class WarningViewModel : BaseViewModel() {
    override fun start() {

    }

    val warnListLiveData = MutableLiveData<WarningList>()
    fun fetchFootballWarnList(data: String) {
        launchRequest {
            var sign = CacheManager.getLastSign()
            val result = DataRepository.getFootballWarnList(sign, data,"")
            handleResponse(result, {
                // Runs in the block passed to handleResponse, and round-trips it.data through JSON
                // to turn it into a WarningList before setting it on the LiveData.
                warnListLiveData.value = JsonUtils.fromJson(JsonUtils.toJson(it.data), WarningList::class.java)
            })
        }
    }
}
