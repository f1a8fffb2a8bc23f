/*
 * Fills one team-statistics row per LiveBasketDataTeamCountItemBean: home value, category name and
 * away value, with striped backgrounds.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.zhibo.adapter

import bean.LiveBasketDataTeamCountItemBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.tornevan.tiyu.R

//团队数据统计item
class LiveBasketDataTeamCountAdapter :
    BaseQuickAdapter<LiveBasketDataTeamCountItemBean, BaseViewHolder>(R.layout.item_live_basket_data_team_count_item) {
    override fun convert(
        baseViewHolder: BaseViewHolder,
        liveBasketDataTeamCountItemBean: LiveBasketDataTeamCountItemBean
    ) {
        baseViewHolder.setText(R.id.item_page_tv_home_content,liveBasketDataTeamCountItemBean.homeContent)
        baseViewHolder.setText(R.id.item_page_tv_name,liveBasketDataTeamCountItemBean.typeContent)
        baseViewHolder.setText(R.id.item_page_tv_away_content,liveBasketDataTeamCountItemBean.awayContent)
        // Headers are subtracted first, so the first data row (0) is white and the second (1) uses
        // colorfff1f5f7, whatever the header count.
        if ((baseViewHolder.layoutPosition - headerLayoutCount) % 2 == 1) {
            baseViewHolder.setBackgroundResource(R.id.llyt_content,R.color.colorfff1f5f7)
        } else {
            baseViewHolder.setBackgroundResource(R.id.llyt_content,R.color.colorffffffff)
        }
    }
}
