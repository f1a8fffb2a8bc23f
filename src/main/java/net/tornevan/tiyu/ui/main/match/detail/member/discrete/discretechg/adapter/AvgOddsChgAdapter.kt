/*
 * Binds one AvgOddsChgBean per row of a list that supports load-more. The bean's type picks which
 * three values fill the win, draw and lose cells: averages for type 0, discrete values otherwise.
 * Each cell is tinted with the bean's colour resource, and the row background alternates by
 * position.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.adapter

import odds.AvgOddsChgBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R

class AvgOddsChgAdapter : BaseQuickAdapter<AvgOddsChgBean, BaseViewHolder>(R.layout.layout_match_list_avg_chg),
    LoadMoreModule {
    override fun convert(baseViewHolder: BaseViewHolder, avgOddsChgBean: AvgOddsChgBean) {
        // Type 0 shows the averages; every other value, including negatives, falls to the discrete
        // columns.
        if (avgOddsChgBean.type == 0){
            baseViewHolder.setText(R.id.item_detail_discrete_chg_win, avgOddsChgBean.homeWinAvg)
            // These colour fields are used as colour resource ids, not ARGB values.
            baseViewHolder.setTextColorRes(R.id.item_detail_discrete_chg_win, avgOddsChgBean.homeColor)
            baseViewHolder.setText(R.id.item_detail_discrete_chg_draw, avgOddsChgBean.drawAvg)
            // The draw cell is tinted with goalColor in both branches.
            baseViewHolder.setTextColorRes(R.id.item_detail_discrete_chg_draw, avgOddsChgBean.goalColor)
            baseViewHolder.setText(R.id.item_detail_discrete_chg_lose, avgOddsChgBean.awayWinAvg)
            baseViewHolder.setTextColorRes(R.id.item_detail_discrete_chg_lose, avgOddsChgBean.awayColor)
            baseViewHolder.setText(R.id.item_detail_discrete_chg_time, avgOddsChgBean.opTime)
        }else{
            baseViewHolder.setText(R.id.item_detail_discrete_chg_win, avgOddsChgBean.homeWinDiscrete)
            baseViewHolder.setTextColorRes(R.id.item_detail_discrete_chg_win, avgOddsChgBean.homeColor)
            baseViewHolder.setText(R.id.item_detail_discrete_chg_draw, avgOddsChgBean.drawDiscrete)
            baseViewHolder.setTextColorRes(R.id.item_detail_discrete_chg_draw, avgOddsChgBean.goalColor)
            baseViewHolder.setText(R.id.item_detail_discrete_chg_lose, avgOddsChgBean.awayWinDiscrete)
            baseViewHolder.setTextColorRes(R.id.item_detail_discrete_chg_lose, avgOddsChgBean.awayColor)
            baseViewHolder.setText(R.id.item_detail_discrete_chg_time, avgOddsChgBean.opTime)
        }
        // Subtracting headerLayoutCount counts rows from the first data row. With one header,
        // layout position 1 gives 0 and takes the grey background, and position 2 gives 1 and
        // takes the other.
        if ((baseViewHolder.layoutPosition - headerLayoutCount) % 2 == 0) {
            baseViewHolder.setBackgroundResource(
                R.id.item_lan_primary_live_root_layout,
                R.color.select_graybg_or_otherbg
            )
        } else {
            baseViewHolder.setBackgroundResource(
                R.id.item_lan_primary_live_root_layout, R.color.select_bg_or_primary_bg
            )
        }
    }
}
