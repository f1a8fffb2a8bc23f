package net.tornevan.tiyu.ui.search

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager

/**
 * The hot search words from the server and the search history kept in the cache (newest first).
 */
class SearchViewModel : BaseViewModel() {

    /** The history; its list is mutable, the history adapter's delete removes from it. */
    @JvmField
    val searchHistory = MutableLiveData<MutableList<String>>()

    val hotWords = MutableLiveData<List<String>>()

    override fun start() {
        searchHistory.value = CacheManager.getSearchHistoryData().toMutableList()
        launchRequest {
            handleResponse(DataRepository.getHotSearchList(), { response -> hotWords.value = response.data.map { it.name } })
        }
    }

    /** Puts [key] at the head of the history (once) and stores it. */
    fun addHistory(key: String) {
        val history = searchHistory.value ?: mutableListOf()
        history.remove(key)
        history.add(0, key)
        searchHistory.value = history
        saveHistory()
    }

    fun saveHistory() {
        CacheManager.saveSearchHistoryData(ArrayDeque(searchHistory.value ?: mutableListOf()))
    }
}
