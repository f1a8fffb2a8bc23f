/*
 * Binds score forecast rows. Each row shows the agency name with a trailing colon, the home team,
 * the predicted score and the away team. A bottom line is shown only on the first row.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast.adapter

import beans.HyScoreBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import java.util.Locale
import java.util.regex.Pattern

class HyScoreAdapter :
    BaseQuickAdapter<HyScoreBean, BaseViewHolder>(R.layout.item_forecast_hy_score, null) {
    override fun convert(holder: BaseViewHolder, item: HyScoreBean) {
        // The item's index in the adapter data decides the line. The line is set both ways because
        // views are recycled.
        if (getItemPosition(item) == 0) {
            holder.setGone(R.id.bottom_line, false)
        } else {
            holder.setGone(R.id.bottom_line, true)
        }
        // A null agencyName becomes the text "null", which has no Chinese character and so shows
        // as "N".
        var text = item.agencyName.toString()
        // 判断是否为英文名称
        if (!Pattern.compile("[\u4e00-\u9fa5]").matcher(text).find()) {
            // 如果是英文名称，则取首字母并转为大写
            text = text.substring(0, 1).uppercase(Locale.getDefault())
        }
        holder.setText(R.id.tv_cpsname, "$text :")
        holder.setText(R.id.tv_team_one, item.homeName)
        holder.setText(R.id.tv_score, item.forecasDetail)
        holder.setText(R.id.tv_team_two, item.awayName)
    }
}
