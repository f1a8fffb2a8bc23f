/*
 * Each call runs inside launchRequest and passes its answer to handleResponse. A search page is
 * published through resultPages for observers to read. Collect and uncollect hand the caller's
 * callback to handleResponse as its lambda and change no state here.
 */
package net.tornevan.tiyu.ui.search.result

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.data.bean.PageResponse
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.bean.Article
import net.tornevan.tiyu.data.loadSearchDataByKey
import net.tornevan.tiyu.data.unCollectArticle

/**
 * The pages of articles found for a search key, and collecting them.
 */
class SearchResultViewModel : BaseViewModel() {

    /**
     * Each fetch replaces the value with that page's data rather than appending, so the observer
     * gets one page at a time and must join pages itself.
     */
    val resultPages = MutableLiveData<PageResponse<Article>>()

    override fun start() {
    }

    fun fetchSearchResultPageList(page: Int, key: String) {
        launchRequest {
            handleResponse(loadSearchDataByKey(page, key), { resultPages.value = it.data })
        }
    }

    fun collectArticle(id: Int, successCallBack: () -> Any) {
        launchRequest {
            handleResponse(DataRepository.collectArticle(id), { successCallBack() })
        }
    }

    fun unCollectArticle(id: Int, successCallBack: () -> Any) {
        launchRequest {
            handleResponse(DataRepository.unCollectArticle(id), { successCallBack() })
        }
    }
}
