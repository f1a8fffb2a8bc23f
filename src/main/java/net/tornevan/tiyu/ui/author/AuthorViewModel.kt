/*
 * Drives an author page by fetching another author's shared articles page by page and posting each
 * page to articlePages. Only a first-page response also stores the author's coin info. info and
 * name are ObservableFields built with coinInfo as a dependency, so data binding re-reads their
 * get() whenever coinInfo is set. Collect and uncollect requests run through launchRequest and
 * handleResponse and call the caller's callback on success.
 */
package net.tornevan.tiyu.ui.author

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.data.bean.PageResponse
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.loadOtherAuthorArticlePageList
import net.tornevan.tiyu.data.unCollectArticle
import net.tornevan.tiyu.data.bean.Article
import net.tornevan.tiyu.data.bean.CoinInfo

class AuthorViewModel : BaseViewModel() {

    val articlePages: MutableLiveData<PageResponse<Article>> = MutableLiveData()
    val coinInfo = ObservableField<CoinInfo>()
    /**
     * Falls back to a dash for the count or rank when coinInfo is unset or that field is null.
     */
    val info = object : ObservableField<String>(coinInfo) {
        override fun get(): String {
            return StringBuilder("积分：")
                .append(coinInfo.get()?.coinCount ?: "——")
                .append("\t\t排名：")
                .append(coinInfo.get()?.rank ?: "——")
                .toString()
        }
    }
    val name = object : ObservableField<String>(coinInfo) {
        override fun get(): String {
            return coinInfo.get()?.nickname ?: "——"
        }
    }

    override fun start() {

    }

    fun fetchShareArticlePageList(id: Int, pageNo: Int = 1, errorCallback: () -> Boolean = { false }) {
        launchRequest {
            handleResponse(loadOtherAuthorArticlePageList(id, pageNo), { response ->
                if (pageNo == 1) coinInfo.set(response.data.coinInfo)
                articlePages.value = response.data.shareArticles
            }) {
                // The lambda returns errorCallback's Boolean, which is false by default.
                errorCallback()
            }
        }
    }

    fun collectArticle(id: Int, successCallBack: () -> Any) {
        launchRequest {
            handleResponse(DataRepository.collectArticle(id), {
                successCallBack()
            })
        }
    }

    fun unCollectArticle(id: Int, successCallBack: () -> Any) {
        launchRequest {
            handleResponse(DataRepository.unCollectArticle(id), {
                successCallBack()
            })
        }
    }

}
