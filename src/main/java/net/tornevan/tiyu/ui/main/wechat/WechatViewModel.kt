/*
 * Loads the author list once in start and publishes it in authors only on success. WechatFragment
 * observes that list to build one tab and one page per author.
 */
package net.tornevan.tiyu.ui.main.wechat

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.bean.Classify
import net.tornevan.tiyu.data.getAuthorTitleList

/**
 * The WeChat accounts (authors) whose articles the tabs of [WechatFragment] show.
 */
class WechatViewModel : BaseViewModel() {

    val authors = MutableLiveData<List<Classify>>()

    override fun start() {
        launchRequest {
            handleResponse(getAuthorTitleList(), { authors.value = it.data })
        }
    }
}
