/*
 * Binds a sectioned transaction list whose item entries carry one of two payload types. Type 200
 * rows unwrap a BetFaVolumeItem for price, win, return and volume figures; type 202 rows unwrap a
 * BetFaTrendItem for conversion text, banker profit or loss, percentages and buy and sell trends.
 * Headers and type 201 rows keep their layouts unchanged. Profit fields are coloured through
 * profitColor, and stripes follow the adapter position, which counts section headers as well as
 * items.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import data.betfa.BetFaResponse.BetFaTrendItem
import data.betfa.BetFaResponse.BetFaVolumeItem
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity

class BiFaIndexTransactionDataAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.item_bifa_transaction_header) {


    init {
        addItemType(200, R.layout.item_bifa_transaction_type200)
        addItemType(201, R.layout.item_bifa_transaction_type201)
        addItemType(202, R.layout.item_bifa_transaction_type202)
    }

    override fun convertHeader(holder: BaseViewHolder, item: LiveBattleSectionEntity) {}


    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Read once and shared by both branches, for the stripe parity and, in type 200, for
        // showing the return column.
        val adapterPosition: Int = holder.adapterPosition
        when (item.itemType) {
            200 -> {
                val betFaVolumeItem: BetFaVolumeItem = item.`object` as BetFaVolumeItem
                holder.setText(R.id.mTvTitleFor, betFaVolumeItem.againstType);
                holder.setText(R.id.mTvBetFaPrice, betFaVolumeItem.betFaPrice);
                holder.setText(R.id.mTvBetFaWinPer, betFaVolumeItem.betFaWinPer);
                holder.setText(R.id.mTvBetFaReturnPer, betFaVolumeItem.betFaReturnPer);
                holder.setText(R.id.mTvitemRatio, betFaVolumeItem.betFaVolume);
                holder.setText(R.id.mTvItemRatio, betFaVolumeItem.betFaVolumePer);
                // The section divider follows the item's own flag, not its position.
                holder.setVisible(R.id.mVSectionLine, betFaVolumeItem.isbShowDivider());
                // The return-percentage column shows only on the row at adapter position 2.
                holder.setVisible(R.id.mTvBetFaReturnPer, adapterPosition == 2);
                if (adapterPosition % 2 == 1)
                    holder.setBackgroundResource(R.id.rootView, R.color.list_item_stripe_bg)
                    else holder.setBackgroundResource(R.id.rootView, R.color.list_item_plain_bg);
                    // This runs after the if/else on every type 200 row, so the return column
                    // always has the stripe colour.
                    holder.setBackgroundResource(R.id.mTvBetFaReturnPer, R.color.list_item_stripe_bg);

            }
            202 -> {
                val betFaTrendItem: BetFaTrendItem = item.`object` as BetFaTrendItem
                holder.setText(R.id.mTvTitleFor, betFaTrendItem.againstType);
                holder.setText(R.id.mTvTitleBet, betFaTrendItem.betFaConvert);
                // An asterisk anywhere in the conversion text switches it to the highlight colour;
                // text without one gets the neutral colour.
                if (betFaTrendItem.betFaConvert.indexOf("*") >= 0)
                    holder.setTextColor(R.id.mTvTitleBet, Color.parseColor("#F34B4A"));
                else
                    holder.setTextColor(R.id.mTvTitleBet, Color.parseColor("#333333"));
                holder.setText(R.id.mTvTitlePL, betFaTrendItem.getBankerProfitLoss());
                // Both the profit-or-loss and percentage strings pass through profitColor, so each
                // must parse as a plain integer.
                holder.setTextColor(R.id.mTvTitlePL, profitColor(betFaTrendItem.bankerProfitLoss));
                holder.setText(R.id.mTvPLPercentage, betFaTrendItem.getProfitLossPer());
                holder.setTextColor(R.id.mTvPLPercentage, profitColor(betFaTrendItem.profitLossPer));
                holder.setText(R.id.mTvColdHotPercentage, betFaTrendItem.getColdHotPer());
                holder.setText(R.id.mTvBuyTrend, betFaTrendItem.buyTrend);
                holder.setText(R.id.mTvSellTrend, betFaTrendItem.sellTrend);
                if (adapterPosition % 2 == 1)
                    holder.setBackgroundResource(R.id.rootView, R.color.list_item_stripe_bg)
                    else holder.setBackgroundResource(R.id.rootView, R.color.list_item_plain_bg);
            }
        }
    }

    /**
     * Positive integers such as "7" get the first colour; "0" or "-7" get the second. toInt parses
     * the whole string, so a value like "1.5" or "3%" throws NumberFormatException.
     */
    fun profitColor(data: String): Int {
        return if (data.toInt() > 0) {
            Color.parseColor("#F34B4A")
        } else Color.parseColor("#71BB2E")
    }


}
