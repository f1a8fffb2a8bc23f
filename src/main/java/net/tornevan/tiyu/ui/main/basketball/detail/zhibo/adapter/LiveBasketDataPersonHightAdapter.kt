/*
 * Fills one row per LiveBasketDataPersonHightBean with the home player and value, the category
 * name, and the away value and player. Rows are striped by position.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.zhibo.adapter

import bean.LiveBasketDataPersonHightBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.tornevan.tiyu.R

//个人最高，（对抗数据）
class LiveBasketDataPersonHightAdapter :
    BaseQuickAdapter<LiveBasketDataPersonHightBean, BaseViewHolder>(R.layout.item_live_basket_data_person_high) {
    override fun convert(baseViewHolder: BaseViewHolder, item: LiveBasketDataPersonHightBean) {
        baseViewHolder.setText(R.id.item_page_tv_home_name,item.homePayer)
        baseViewHolder.setText(R.id.item_page_tv_home_cnr,item.homeScore)
        baseViewHolder.setText(R.id.item_page_tv_name,item.typeContent)
        baseViewHolder.setText(R.id.item_page_tv_away_cnr,item.awayScore)
        baseViewHolder.setText(R.id.item_page_tv_away_name,item.awayPayer)
        // The position counts from the first data row, so header rows don't shift the stripes:
        // with one header, layoutPosition 2 gives 1 and is drawn in colorfff1f5f7, and
        // layoutPosition 1 gives 0 and is white.
        if ((baseViewHolder.layoutPosition - headerLayoutCount) % 2 == 1) {
            baseViewHolder.setBackgroundResource(R.id.llyt_content,R.color.colorfff1f5f7)
        } else {
            baseViewHolder.setBackgroundResource(R.id.llyt_content,R.color.colorffffffff)
        }
    }
}
