/*
 * Binds each cup standings item into one row: rank, team, matches played, the win/draw/loss
 * counts, goal figures and points. Each figure goes to its own text view, and rows alternate
 * between grey and white backgrounds.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import analysisbean.CupIntegralRankBean.CupRankItem

/**
 * 杯赛积分适配器
 */
class CupIntegralRankAdapter :
    BaseQuickAdapter<CupRankItem, BaseViewHolder>(R.layout.cup_integral_rank_item) {
    override fun convert(holder: BaseViewHolder, item: CupRankItem) {
        holder.setText(R.id.tv1, item.total_rank)
        holder.setText(R.id.tv2, item.team_name)
        holder.setText(R.id.tv3, item.total_match)
        holder.setText(R.id.tv9, item.total_win)
        holder.setText(R.id.tv8, item.total_draw)
        holder.setText(R.id.tv7, item.total_loss)
        holder.setText(R.id.tv6, item.total_get)
        holder.setText(R.id.tv5, item.total_lose)
        holder.setText(R.id.tv4, item.total_clean)
        holder.setText(R.id.tv10, item.total_score)

        // Rows are numbered from the first data item, excluding header views. Index 0 is grey,
        // index 1 white, and so on.
        if ((holder.layoutPosition - headerLayoutCount) % 2 == 0) {
            holder.setBackgroundResource(R.id.clContent, R.color.color_EAEAEA)
        } else {
            holder.setBackgroundResource(R.id.clContent, R.color.white)
        }
    }


}
