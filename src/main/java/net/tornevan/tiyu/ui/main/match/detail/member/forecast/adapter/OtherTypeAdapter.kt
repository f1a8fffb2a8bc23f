/*
 * Shows sections of plain text. Header entries fill tv_cpsname from item_other_open, and normal
 * entries fill tv_detail from item_other_tip.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity

class OtherTypeAdapter :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.item_other_open,
        null) {

    init {
        setNormalLayout(R.layout.item_other_tip)
    }

    override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Both kinds of entry must carry a String as their object, or the cast fails.
        helper.setText(R.id.tv_detail, item.`object` as String)
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        helper.setText(R.id.tv_cpsname, item.`object` as String)
    }
}
