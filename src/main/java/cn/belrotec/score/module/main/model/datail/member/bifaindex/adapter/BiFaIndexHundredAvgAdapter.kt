/*
 * Binds each HundredIndexItem to one row, writing four text fields, showing two columns only at
 * fixed adapter positions, and alternating the row background by whether the position is odd or
 * even.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import data.betfa.HundredIndexItem

class BiFaIndexHundredAvgAdapter : BaseQuickAdapter<HundredIndexItem, BaseViewHolder>(R.layout.item_bifa_hundred_avg) {


    override fun convert(holder: BaseViewHolder, item: HundredIndexItem) {
      holder.setText(R.id.mTvTitleFor, item.againstType);
      holder.setText(R.id.mTvItemBet, item.hundredIndex);
      holder.setText(R.id.mTvItemWithdraw, item.hundredWinPer);
      holder.setText(R.id.mTvItemBankerProfit, item.hundredReturnPer);
        val adapterPosition: Int = holder.adapterPosition
      // Only the row at adapter position 2 shows the banker-profit column, and only position 3
      // shows the percentage view.
      holder.setVisible(R.id.mTvItemBankerProfit, adapterPosition == 2);
      holder.setVisible(R.id.mTvItemPercentage, adapterPosition == 3);
        if (adapterPosition % 2 == 1)
            holder.setBackgroundResource(R.id.rootView, R.color.list_item_stripe_bg)
            else holder.setBackgroundResource(R.id.rootView, R.color.list_item_plain_bg);
            // This line sits outside the if/else, so the banker-profit view gets the stripe colour
            // on every row, whatever the row's parity.
            holder.setBackgroundResource(R.id.mTvItemBankerProfit, R.color.list_item_stripe_bg);
    }
}
