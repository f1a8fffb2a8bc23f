/*
 * Loads an author's articles 20 at a time into articlePages, and sends collect or uncollect
 * requests for an article id. In every request only success has an effect: a page is published, or
 * the caller's callback runs.
 */
package net.tornevan.tiyu.ui.main.wechat

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.data.bean.PageResponse
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.bean.Article
import net.tornevan.tiyu.data.getAuthorArticlePageList
import net.tornevan.tiyu.data.unCollectArticle

/**
 * The article pages of one WeChat account, and collecting them.
 */
class WechatChildViewModel : BaseViewModel() {

    val articlePages = MutableLiveData<PageResponse<Article>>()

    override fun start() {
    }

    fun fetchArticlePageList(authorId: Int, pageNo: Int) {
        launchRequest {
            // The page size is fixed at 20 and the page number is the caller's. Only success
            // publishes the page.
            handleResponse(getAuthorArticlePageList(authorId, pageNo, 20), { articlePages.value = it.data })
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
