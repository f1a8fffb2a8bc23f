package net.tornevan.tiyu.ui.search

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R

/**
 * Search words, one row each; with [deletable] a row shows its delete icon (history, not hot words).
 */
class SearchHistoryAdapter(private val deletable: Boolean = true) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_key, item)
        holder.getView<View>(R.id.iv_delete).visibility = if (deletable) View.VISIBLE else View.GONE
    }
}
