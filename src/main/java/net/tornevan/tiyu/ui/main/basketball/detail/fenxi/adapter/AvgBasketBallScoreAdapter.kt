/*
 * Binds one round row of average scores. The row shows the home side's three score values, the
 * round name, and the away side's three values, and alternating rows get different background
 * colors.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import bean.ScoreRound

import net.tornevan.tiyu.R

class AvgBasketBallScoreAdapter : BaseQuickAdapter<ScoreRound, BaseViewHolder>(R.layout.item_basket_avg_score_detail_analysis) {
    override fun convert(holder: BaseViewHolder, item: ScoreRound) {

        holder.setText(R.id.tv_item_bjz_score_home1, item.home.score_home)
        holder.setText(R.id.tv_item_bjz_score_home2, item.home.score_away)
        holder.setText(R.id.tv_item_bjz_score_home3, item.home.score_full)
        holder.setText(R.id.tv_item_bjz_score_title, item.roundName)
        holder.setText(R.id.tv_item_bjz_score_away1, item.away.score_home)
        holder.setText(R.id.tv_item_bjz_score_away2, item.away.score_away)
        holder.setText(R.id.tv_item_bjz_score_away3, item.away.score_full)
        // Subtracting headerLayoutCount makes the striping count from the first data item rather
        // than from any header. With one header, the first item sits at layoutPosition 1, giving 0
        // and row1, and the second item gives 1 and row2. The branch sets a background on every
        // bind, so a recycled row never keeps the color from its previous position.
        if ((holder.layoutPosition - headerLayoutCount) % 2 == 1) {
            holder.setBackgroundResource(R.id.ll_item_bjz_score, R.color.zt_detail_fx_child_row2)
        } else {
            holder.setBackgroundResource(R.id.ll_item_bjz_score, R.color.zt_detail_fx_child_row1)
        }

    }
}
