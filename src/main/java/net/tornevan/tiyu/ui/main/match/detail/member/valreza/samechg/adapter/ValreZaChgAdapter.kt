/*
 * Binds rows of odds changes: three odds, their percentages and a time, each column coloured by
 * side, on alternating backgrounds.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.valreza.samechg.adapter

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.module.LoadMoreModule

import net.tornevan.tiyu.R

import odds.AvgOddsChgBean

/**
 * Rows are AvgOddsChgBean items drawn with item_valreza; LoadMoreModule adds the library's
 * load-more support.
 */
class ValreZaChgAdapter: BaseQuickAdapter<AvgOddsChgBean, BaseViewHolder>(R.layout.item_valreza), LoadMoreModule {

    /**
     * The bean's colour fields are used as colour resource IDs: homeColor tints both win columns,
     * goalColor both draw columns and awayColor both lose columns.
     */
    @SuppressLint("ResourceType")
    override fun convert(baseViewHolder: BaseViewHolder, avgOddsChgBean: AvgOddsChgBean) {

        baseViewHolder.setText(R.id.tv_win, avgOddsChgBean.homeWin)
        baseViewHolder.setTextColorRes(R.id.tv_win, avgOddsChgBean.homeColor)
        baseViewHolder.setText(R.id.tv_draw, avgOddsChgBean.draw)
        baseViewHolder.setTextColorRes(R.id.tv_draw, avgOddsChgBean.goalColor)
        baseViewHolder.setText(R.id.tv_lose, avgOddsChgBean.awayWin)
        baseViewHolder.setTextColorRes(R.id.tv_lose, avgOddsChgBean.awayColor)
        baseViewHolder.setText(R.id.tv_time, avgOddsChgBean.opTime)
        baseViewHolder.setText(R.id.tv_win2, avgOddsChgBean.homeWinPer)
        baseViewHolder.setTextColorRes(R.id.tv_win2, avgOddsChgBean.homeColor)
        baseViewHolder.setText(R.id.tv_draw2, avgOddsChgBean.drawPer)
        baseViewHolder.setTextColorRes(R.id.tv_draw2, avgOddsChgBean.goalColor)
        baseViewHolder.setText(R.id.tv_lose2, avgOddsChgBean.awayWinPer)
        baseViewHolder.setTextColorRes(R.id.tv_lose2, avgOddsChgBean.awayColor)

        // alternate row backgrounds
        val i: Int = baseViewHolder.layoutPosition - headerLayoutCount
        // Subtracting the header count makes the first data row white whatever the headers: with
        // one header, layoutPosition 1 gives i 0 (white) and position 2 gives i 1 (item_bg).
        if ((i) % 2 == 0) {
            baseViewHolder.setBackgroundResource(R.id.ll_content, R.color.white)
        } else {
            baseViewHolder.setBackgroundResource(R.id.ll_content, R.color.item_bg)
        }

    }
}
