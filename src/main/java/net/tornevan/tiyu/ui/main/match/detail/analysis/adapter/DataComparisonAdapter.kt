/*
 * Fills one comparison row per ComparisonItem with goals scored, goals conceded, their averages
 * and the win, draw and loss percentages. It toggles a divider line and alternates the row
 * shading.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis.adapter

import analysisbean.DataComparisonBean.ComparisonItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R

/**
 * 数据对比
 */
class DataComparisonAdapter :
    BaseQuickAdapter<ComparisonItem, BaseViewHolder>(R.layout.data_comparison_item) {
    override fun convert(baseViewHolder: BaseViewHolder, baseBean: ComparisonItem) {
        baseViewHolder.setText(R.id.dct1, baseBean.name)
        baseViewHolder.setText(R.id.dct2, baseBean.match)


        baseViewHolder.setText(R.id.dct3, baseBean.in_total)
        baseViewHolder.setText(R.id.dct4, baseBean.in_avg)
        baseViewHolder.setText(R.id.dct5, baseBean.lose_total)
        baseViewHolder.setText(R.id.dct6, baseBean.lose_avg)

        baseViewHolder.setText(R.id.dct7, baseBean.per_win + "%")
        baseViewHolder.setText(R.id.dct8, baseBean.per_draw + "%")
        baseViewHolder.setText(R.id.dct9, baseBean.per_lose + "%")



        // With one header view and three items, the last item sits at layoutPosition 3, which
        // equals the count, so its line is hidden. With no header view, no position reaches the
        // count.
        if (baseViewHolder.layoutPosition == getDefItemCount()) {
            baseViewHolder.setGone(R.id.dcLine, true)
        } else {
            baseViewHolder.setGone(R.id.dcLine, false)
        }

        // Data index 0 is grey and index 1 is white, counted after header views.
        if ((baseViewHolder.layoutPosition - headerLayoutCount) % 2 == 0) {
            baseViewHolder.setBackgroundResource(R.id.crpContent, R.color.color_EAEAEA)
        } else {
            baseViewHolder.setBackgroundResource(R.id.crpContent, R.color.white)
        }



    }
}
