/*
 * Binds a list of strings to item_welfare_detail_big rows, writing each string into the tv_center
 * view and nothing else.
 */
package net.tornevan.tiyu.ui.examples.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R

class ExampleGroupAdapter: BaseQuickAdapter<String,
        BaseViewHolder>(R.layout.item_welfare_detail_big) {
    override fun convert(baseViewHolder: BaseViewHolder, s: String) {
        baseViewHolder.setText(R.id.tv_center, s)
    }
}
