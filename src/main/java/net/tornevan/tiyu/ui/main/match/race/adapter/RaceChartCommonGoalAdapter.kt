/*
 * Binds each RaceChartMatch into a normal match row: league, time, issue number and team names are
 * set directly, the score text and colour are chosen from matchState, and row backgrounds
 * alternate by position.
 */
package net.tornevan.tiyu.ui.main.match.race.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import tc.RaceChartMatch

class RaceChartCommonGoalAdapter : BaseQuickAdapter<RaceChartMatch, BaseViewHolder>(R.layout.adapter_item_match_normal) {

    override fun convert(baseViewHolder: BaseViewHolder, item: RaceChartMatch) {
        baseViewHolder.setText(R.id.tv_league_name, item.leagueName)
            .setText(R.id.tv_match_time, item.matchTime)
            .setText(R.id.tv_match_num, item.issueNum)
            .setText(R.id.tv_home_team,item.homeName)
            .setText(R.id.tv_away_team,item.awayName)
        // States "-1", "2" and "5" show the score in the end-score colour, "1" and "3" show it in
        // the theme colour, and any other value shows "VS" in black.
        when (item.matchState) {
            "-1", "2", "5" -> {
                baseViewHolder.setTextColorRes(
                    R.id.tv_score,
                    R.color.end_score_color
                )
                baseViewHolder.setText(R.id.tv_score, "%s:%s".format(item.homeScore, item.awayScore))
            }

            "1", "3" -> {
                baseViewHolder.setTextColorRes(
                    R.id.tv_score,
                    R.color.themes
                )
                baseViewHolder.setText(R.id.tv_score, "%s:%s".format(item.homeScore, item.awayScore))
            }

            else -> {
                baseViewHolder.setTextColorRes(
                    R.id.tv_score,
                    R.color.black
                )
                baseViewHolder.setText(R.id.tv_score, "VS")
            }
        }

        // Subtracting headerLayoutCount makes the first data row even however many headers exist;
        // with one header, layout position 3 is data index 2 and gets bg_color.
        if ((baseViewHolder.getLayoutPosition() - headerLayoutCount) % 2 == 0) {
            baseViewHolder.setBackgroundResource(
                R.id.base_root,
                R.color.bg_color
            ) //利用setBackgroudResource来设置item的背景颜色
        } else {
            baseViewHolder.setBackgroundResource(R.id.base_root, R.color.not_bg)
        }
    }
}
