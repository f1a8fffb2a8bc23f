/*
 * Binds a sectioned banker profit-and-loss list with three item layouts registered for types 200,
 * 201 and 202. Only type 200 and 202 rows are filled from a BetFaItem, and type 202 rows also
 * colour volume and odds by sign through profitColor. Header binding increments sectionCount, and
 * convert subtracts that count from the layout position to decide the row stripe, so the two
 * methods share this counter.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import data.betfa.MatchOddsData.BetFaItem
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity

class BiFaIndexBankerProfitAndLossAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.item_bifa_banker_profit_header) {

    /**
     * Grows by one each time convertHeader binds a header row and is not reset anywhere in this
     * class.
     */
    private var sectionCount = 0;
    private val colors = arrayOf(android.graphics.Color.parseColor("#F34B4A"), Color.parseColor("#71BB2E"))

    init {
        addItemType(200, R.layout.item_bifa_banker_profit_type200)
        addItemType(201, R.layout.item_bifa_banker_profit_type201)
        addItemType(202, R.layout.item_bifa_banker_profit_type202)
    }

    override fun convertHeader(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        sectionCount++
    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Type 201 rows are left exactly as their layout inflates them.
        if (item.itemType == 200 || item.itemType == 202) {
            val bean = item.`object` as BetFaItem
            holder.setText(R.id.mTvTitleFor, bean.againstType)
            holder.setText(R.id.mTvitemRatio, bean.betFaVolume)
            holder.setText(R.id.mTvitemOddsChange, bean.odds)
            if (item.itemType == 202) {
                holder.setTextColor(R.id.mTvitemRatio, profitColor(bean.betFaVolume))
                holder.setTextColor(R.id.mTvitemOddsChange, profitColor(bean.odds))
            }
            // With layoutPosition 3 and sectionCount 1 the result is 2, so that row gets the plain
            // background; odd results get the stripe.
            if ((holder.layoutPosition - sectionCount) % 2 == 1)
                holder.setBackgroundResource(R.id.rootView, R.color.list_item_stripe_bg)
            else
                holder.setBackgroundResource(R.id.rootView, R.color.list_item_plain_bg)
        }
    }

    /**
     * Parses the whole string as an Int: "5" gives colors[0], while "0" or "-3" gives colors[1]; a
     * decimal or a percent sign makes toInt throw NumberFormatException.
     */
    fun profitColor(data: String): Int {
        return if (data.toInt() > 0) colors[0] else colors[1]
    }

}
