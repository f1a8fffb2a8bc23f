/*
 * Holds the share-article form state: title and link drive a computed button flag, start fills in
 * the nickname, and addArticle posts through DataRepository and hands the response to
 * handleResponse.
 */
package net.tornevan.tiyu.ui.share.add

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import kotlinx.coroutines.coroutineScope
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.UserManager

class AddArticleViewModel: BaseViewModel() {
    val title = ObservableField("")
    val link = ObservableField("")
    val nickName = ObservableField("")

    /**
     * The flag depends on title and link, so it notifies on any change to either; whitespace-only
     * text such as "  " counts as empty.
     */
    val shareBtnEnable = object :ObservableBoolean(title,link){
        override fun get(): Boolean {
            return !title.get()?.trim().isNullOrEmpty() && !link.get()?.trim().isNullOrEmpty()
        }
    }
    override fun start() {
        nickName.set(UserManager.getUser()?.nick?:"")
    }

    suspend fun addArticle(title:String,link:String, successAction:()->Any){
        coroutineScope {
            val response = DataRepository.addArticle(title,link)
            // successAction runs only through the success callback of handleResponse.
            handleResponse(response, { successAction() })
        }
    }
}
