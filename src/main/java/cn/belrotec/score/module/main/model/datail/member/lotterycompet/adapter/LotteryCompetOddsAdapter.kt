/*
 * Binds one row per odds entry, showing the win, draw and lost values, each tinted with the colour
 * resource LotteryCompetAdapter stored on the entry.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jcsame.JcSameInfo
import net.tornevan.tiyu.R

class LotteryCompetOddsAdapter : BaseQuickAdapter<JcSameInfo.LstBean.Odds, BaseViewHolder>(R.layout.lottery_compet_item_item) {
    override fun convert(holder: BaseViewHolder, item: JcSameInfo.LstBean.Odds) {
        holder.setText(R.id.win, item.win)
        // A colour field of 0 means no colour was assigned, so white is used.
        holder.setTextColorRes(
            R.id.win,
            if (item.winColor == 0) R.color.color_ffffff else item.winColor
        )
        holder.setText(R.id.draw, item.draw)
        holder.setTextColorRes(
            R.id.draw,
            if (item.drawColor == 0) R.color.color_ffffff else item.drawColor
        )
        holder.setText(R.id.lost, item.lost)
        holder.setTextColorRes(
            R.id.lost,
            if (item.lostColor == 0) R.color.color_ffffff else item.lostColor
        )
    }
}
