/*
 * Adapter that binds each hot-question item to one row. It sets only the item's n_title as the
 * text of the module_name view and leaves the rest of the layout as inflated.
 */
package net.tornevan.tiyu.ui.main.mine.helpcenter

import bean.HotQuestionItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R

class UserHotQueationAdapter :
    BaseQuickAdapter<HotQuestionItem, BaseViewHolder>(R.layout.item_user_hot_queation_layout) {
    override fun convert(holder: BaseViewHolder, item: HotQuestionItem) {
        holder.setText(R.id.module_name, item.n_title)
    }
}
