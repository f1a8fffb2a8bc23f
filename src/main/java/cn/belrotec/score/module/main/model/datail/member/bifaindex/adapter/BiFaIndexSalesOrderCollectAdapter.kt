/*
 * Binds each BuyAndSellItem to one row, writing its type plus the buy and sell counts and totals
 * into five text views, then picks the row background.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import data.betfa.BetFaTradeData.BuyAndSellItem

class BiFaIndexSalesOrderCollectAdapter : BaseQuickAdapter<BuyAndSellItem, BaseViewHolder>(R.layout.item_bifa_sales_order_collect) {


    override fun convert(holder: BaseViewHolder, item: BuyAndSellItem) {
       holder.setText(R.id.mTvTitleFor,item.againstType);
       holder.setText(R.id.mTvBuyOneCount,item.buyTradeNum);
       holder.setText(R.id.mTvBuyOneMoney,item.buyTradeTotal);
       holder.setText(R.id.mTvSellOneCount,item.sellTradeNum);
       holder.setText(R.id.mTvSellOneMoney,item.sellTradeTotal);
        // layoutPosition includes any adapter header views, so odd layout positions get the
        // stripe; with no header views, the second, fourth and later even-numbered rows are
        // striped.
        if (holder.layoutPosition % 2 == 1)
            holder.setBackgroundResource(R.id.rootView, R.color.list_item_stripe_bg)
            else holder.setBackgroundResource(R.id.rootView, R.color.list_item_plain_bg);
    }
}
