package net.tornevan.tiyu.ui.collect.url

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.launch
import com.qcsport.lib_base.ext.launchUi
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getCollectUrlList
import net.tornevan.tiyu.data.unCollectUrl
import net.tornevan.tiyu.data.bean.CollectUrl

class CollectUrlViewModel : BaseViewModel() {
    val collectUrls: MutableLiveData<List<CollectUrl>> = MutableLiveData()

    fun fetchCollectUrlList() {
        launch {
            val result = DataRepository.getCollectUrlList()
            launchUi(result) {
                // setValue must run on the main thread, so this assignment sits inside launchUi.
                collectUrls.value = it.data
            }
        }
    }

    /**
     * The callback's result is ignored. Typing it as Any lets callers pass lambdas such as
     * removeAt, which returns the removed item.
     */
    fun unCollectUrl(id: Int, successCallBack: () -> Any) {
        launch {
            val result = DataRepository.unCollectUrl(id)
            launchUi(result) {
                successCallBack.invoke()
            }
        }
    }

    override fun start() {

    }
}
