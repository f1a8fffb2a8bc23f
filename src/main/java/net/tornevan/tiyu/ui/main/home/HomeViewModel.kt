/*
 * Builds each article page for the home list. For page 0 it fetches the pinned articles first and
 * puts them ahead of the page's items; later pages get nothing prepended. Pages hold 20 items, and
 * the merged page is posted as a copy of the server's PageResponse.
 */
package net.tornevan.tiyu.ui.main.home

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.data.bean.PageResponse
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.bean.Article

/**
 * The home article list: the pinned articles ahead of the first page, then the later pages.
 */
class HomeViewModel : BaseViewModel() {

    val articlePages = MutableLiveData<PageResponse<Article>>()

    override fun start() {
    }

    fun fetchArticlePageList(pageNo: Int) {
        launchRequest {
            // The pinned list runs before the page fetch, and null pinned data counts as empty.
            val top = if (pageNo == 0) DataRepository.getArticleTopList().data ?: mutableListOf() else mutableListOf()
            handleResponse(DataRepository.getArticlePageList(pageNo, 20), {
                articlePages.value = it.data.copy(datas = top + it.data.datas)
            })
        }
    }
}
