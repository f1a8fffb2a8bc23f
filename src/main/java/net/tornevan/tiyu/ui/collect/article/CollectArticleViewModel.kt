package net.tornevan.tiyu.ui.collect.article

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.data.bean.PageResponse
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getCollectArticlePageList
import net.tornevan.tiyu.data.unCollectArticle
import net.tornevan.tiyu.data.bean.CollectArticle

/**
 * 类说明：收藏文章页面 ViewModel。
 *
 * 该类负责请求收藏文章分页数据以及取消收藏，与 [CollectArticleFragment] 共同承接页面展示。
 */
class CollectArticleViewModel: BaseViewModel() {

    /**
     * 用于暴露收藏文章整页请求结果，供 [CollectArticleFragment] 驱动刷新与加载更多。
     */
    val articlePages = MutableLiveData<PageResponse<CollectArticle>>()
    override fun start() {
    }

    /**
     * 获取指定页码的收藏文章列表，成功后更新 [articlePages]。
     */
    fun fetchCollectArticlePageList(pageNo: Int) {
        launchRequest {
            // Only the success branch writes articlePages; a failed answer goes to the screen's
            // requestError, as a failed request does.
            handleResponse(DataRepository.getCollectArticlePageList(pageNo), {
                articlePages.value = it.data
            }, {
                requestFailure.value = it.msg
                false
            })
        }
    }

    /**
     * 取消收藏指定的文章，成功后回调 [successCallBack]。
     */
    fun unCollectArticle(id: Int, successCallBack: () -> Any) {
        // The callback runs only on success, so the fragment removes the row only after the server
        // has accepted the removal.
        launchRequest {
            handleResponse(DataRepository.unCollectArticle(id), {
                successCallBack.invoke()
            })
        }
    }
}
