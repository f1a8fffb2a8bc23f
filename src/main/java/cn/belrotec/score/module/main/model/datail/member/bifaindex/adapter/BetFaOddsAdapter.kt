/*
 * Binds a sectioned odds list: header entries keep their layout unchanged, and each item entry
 * unwraps a BetFaComOddsBean to fill type, prop, volume, price, a two-line date and a percentage.
 * The percentage text is coloured by its numeric value, and the row background alternates by
 * counting item rows only, so a section header never shifts the striping.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.ui.main.match.detail.member.index.bean.BetFaComOddsBean
import util.DateUtils

class BetFaOddsAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.item_bifa_odds_header, R.layout.item_bifa_odds) {

    private val colors = arrayOf<Int>(Color.parseColor("#F34B4A"), Color.parseColor("#333333"))

    override fun convertHeader(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // The header row shows its layout as it is; the striping counts it in convert.
    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        val bean: BetFaComOddsBean = item.`object` as BetFaComOddsBean
        holder.setText(R.id.mTvOddsType, bean.getOddsType())
        holder.setText(R.id.mTvOddsProp, bean.getOddsProp())
        holder.setText(R.id.mTvOddsVolume, bean.getOddsVolume())
        holder.setText(R.id.mTvOddsPrice, bean.getOddsPrice())
        holder.setText(R.id.mTvOddsTime, DateUtils.formatDate(bean.getOddsTime(), "yyyy-MM-dd\nHH:mm"))
        holder.setText(R.id.mTvOddsPer, bean.getOddsPer())
        // Trailing percent signs are stripped before parsing, so "12.5%" gives 12.5 and takes
        // colors[0], while exactly "10%" takes colors[1]; text that is still not a number makes
        // toFloat throw NumberFormatException.
        val indexOf: Float = bean.getOddsPer().trimEnd('%').toFloat();
        if (indexOf > 10)
            holder.setTextColor(R.id.mTvOddsPer, colors[0])
        else
            holder.setTextColor(R.id.mTvOddsPer, colors[1])

        // Subtracting the section headers placed before this row makes the alternating backgrounds
        // count item rows only.
        val index = holder.layoutPosition - headerLayoutCount
        // index is the position within data once the adapter's own header views are removed;
        // taking that many entries counts the section headers sitting above this row.
        val headersBefore = data.take(index).count { it.isHeader }
        // Example with no header views and data [header, item, item, header, item]: the last item
        // has index 4 and two headers before it, giving 2, which is even, so it gets the stripe
        // background just like the first item (1 - 1 = 0).
        if ((index - headersBefore) % 2 == 0)
            holder.setBackgroundResource(R.id.rootView, R.color.list_item_stripe_bg)
        else
            holder.setBackgroundResource(R.id.rootView, R.color.list_item_plain_bg)
    }


}
