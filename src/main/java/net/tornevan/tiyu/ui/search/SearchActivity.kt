/*
 * The search screen shows two word lists filled from the view model's hotWords and searchHistory,
 * plus a search field. The search button and the keyboard's search action both reach handleClick.
 * handleClick stores the trimmed key in the history and opens SearchResultActivity with it as
 * "search_key". The history is saved on every add and again on pause.
 */
package net.tornevan.tiyu.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.Toast
import app.itemclick.ItemChildClickListener
import app.itemclick.ItemClickListener
import cn.belrotec.score.module.mine.model.signin.DialogClickDispatcher
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivitySearchBinding
import net.tornevan.tiyu.ui.search.result.SearchResultActivity

/**
 * Search: a key typed in, or a hot word or history word tapped, opens its results; the history
 * rows can be deleted.
 */
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(R.layout.activity_search) {

    /**
     * History rows use the default deletable adapter, so each row shows its delete icon.
     */
    private val historyAdapter by lazy { SearchHistoryAdapter() }

    /**
     * Hot words use the same adapter with deletable false, so no delete icon shows.
     */
    private val hotAdapter by lazy { SearchHistoryAdapter(false) }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvHot.layoutManager = LinearLayoutManager(this)
        mBinding.rvHot.adapter = hotAdapter
        hotAdapter.setOnItemClickListener(ItemClickListener(this, hotAdapter, 1))
        mBinding.rvHistory.layoutManager = LinearLayoutManager(this)
        mBinding.rvHistory.adapter = historyAdapter
        historyAdapter.setOnItemClickListener(ItemClickListener(this, historyAdapter, 1))
        historyAdapter.addChildClickViewIds(R.id.iv_delete)
        // Only history rows get a child click, and only for iv_delete.
        historyAdapter.setOnItemChildClickListener(ItemChildClickListener(this, historyAdapter, 2))
        mBinding.tvSearch.setOnClickListener(DialogClickDispatcher(this, 24))
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) handleClick()
            // Returns true only for the search action. Any other action is left to default
            // handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.hotWords.observe(this) { hotAdapter.setList(it) }
        // setList gets the view model's own mutable list, so removals made through the adapter
        // also reach what saveHistory stores.
        mViewModel.searchHistory.observe(this) { historyAdapter.setList(it) }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the rows deleted from the history.
        mViewModel.saveHistory()
    }

    /** The search button (DialogClickDispatcher 24): the typed key goes to the history and its results open. */
    fun handleClick() {
        val key = mBinding.etSearch.text.toString().trim()
        // The key is trimmed first, so "  " counts as empty and nothing is opened.
        if (key.isEmpty()) {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show()
            return
        }
        // addHistory moves the key to the head, with no duplicate, and saves at once.
        mViewModel.addHistory(key)
        startActivity(Intent(this, SearchResultActivity::class.java).putExtra("search_key", key))
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }
}
