/*
 * Binds one comparison row for average basketball stats. It shows the stat name with home and away
 * values as text, then sizes two progress bars to each side's percentage share of their sum.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter

import android.text.TextUtils
import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import bean.AvgBasketBallCompareBean

import net.tornevan.tiyu.R

class AvgBasketBallCompareAdapter : BaseQuickAdapter<AvgBasketBallCompareBean.CompareItem, BaseViewHolder>(R.layout.item_basket_avg_compare_detail_analysis) {
    override fun convert(holder: BaseViewHolder, item: AvgBasketBallCompareBean.CompareItem) {
        holder.setText(R.id.tv_item_bjz_compare_name, item.name)
        holder.setText(R.id.tv_item_bjz_compare_home_score, item.home)
        holder.setText(R.id.tv_item_bjz_compare_away_score, item.away)
        val home = holder.getView<ProgressBar>(R.id.pb_item_bjz_compare_home_score)
        val away = holder.getView<ProgressBar>(R.id.pb_item_bjz_compare_away_score)
        setProgress(item.home, item.away, home, away)
    }

    /**
     * Each text parses to a float, and an empty string counts as 0. A non-empty, non-numeric value
     * makes toFloat throw. The shares are truncated by toInt, so h="45.5" and a="54.5" give 45 and
     * 54, which total 99 rather than 100.
     */
    private fun setProgress(h: String, a: String, home: ProgressBar, away: ProgressBar) {
        var hf = 0.0f
        if (!TextUtils.isEmpty(h)) {
            hf = h.toFloat()
        }
        var af = 0.0f
        if (!TextUtils.isEmpty(a)) {
            af = a.toFloat()
        }
        val af1 = af + hf
        // When both sides are zero or empty, both bars are set to zero rather than dividing by a
        // zero sum.
        if (af1 == 0.0f) {
            home.progress = 0
            away.progress = 0
        } else {
            home.progress = (100 * hf / af1).toInt()
            away.progress = (100 * af / af1).toInt()
        }

    }
}
