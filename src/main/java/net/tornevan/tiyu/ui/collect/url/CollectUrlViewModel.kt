/*
 * Runs the collected-URL requests through DataRepository inside launchRequest, and passes each
 * result to handleResponse together with the block to run on it. A fetched list is published
 * through collectUrls, while unCollectUrl reports back only through the caller's callback.
 */
package net.tornevan.tiyu.ui.collect.url

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.launchRequest
import com.qcsport.lib_base.ext.handleResponse
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getCollectUrlList
import net.tornevan.tiyu.data.unCollectUrl
import net.tornevan.tiyu.data.bean.CollectUrl

class CollectUrlViewModel : BaseViewModel() {
    val collectUrls: MutableLiveData<List<CollectUrl>> = MutableLiveData()

    fun fetchCollectUrlList() {
        launchRequest {
            val result = DataRepository.getCollectUrlList()
            handleResponse(result) {
                collectUrls.value = it.data
            }
        }
    }

    /**
     * The callback's return value is ignored, so only its side effects matter.
     */
    fun unCollectUrl(id: Int, successCallBack: () -> Any) {
        launchRequest {
            val result = DataRepository.unCollectUrl(id)
            handleResponse(result) {
                successCallBack.invoke()
            }
        }
    }

    override fun start() {

    }
}
