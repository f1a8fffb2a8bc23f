/*
 * Binds feature-prediction matches into the same item_pre_football row layout, with league and
 * team details looked up by id in DataRepository2. Scores and the state icon are worked out from
 * match_state, and a "%" suffix is added to rightPer. For VIP items that carry feature data,
 * ll_container gets a single RecordAapectPage built from that data's JSON.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import net.tornevan.tiyu.R
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import app.predict.FeatureList
import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.ColorParser
import util.DateUtils
import net.tornevan.tiyu.utils.DataRepository2
import typetokens.JsonUtils
import java.text.ParseException

class UserHitFeatureAdapter : BaseQuickAdapter<FeatureList.FeatureMatch, BaseViewHolder>(R.layout.item_pre_football) {

    override fun convert(holder: BaseViewHolder, item: FeatureList.FeatureMatch) {
        // A null league_id or a missing league skips the league name and color.
        var league = item.league_id?.let { DataRepository2.repository().getLeague(it) }
        if (league != null) {
            holder.setText(R.id.tv_league_name, league.name_nomal)
            holder.setTextColor(R.id.tv_league_name, ColorParser.parseColor(league.color))
        }

        holder.setText(R.id.tv_round, item.issue_num)

        // team_icon stands in for both logos while loading, for a null URL and on error.
        val options = RequestOptions().placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)

        var homeTeamBean = item.home_id?.let { DataRepository2.repository().getTeam(it) }
        var ivHome = holder.getView<ImageView>(R.id.iv_home)
        if (homeTeamBean != null) {
            // Errors while loading the logo or setting the name are swallowed, so the row still
            // binds.
            try {
                Glide.with(context).load(homeTeamBean!!.logo).apply(options).into(ivHome)
                holder.setText(R.id.tv_home_name, homeTeamBean!!.name_nomal)
            } catch (e: Exception) {

            }
        }

        var awayTeamBean = item.away_id?.let { DataRepository2.repository().getTeam(it) }
        var ivAway = holder.getView<ImageView>(R.id.iv_away)
        if (awayTeamBean != null) {
            try {
                Glide.with(context).load(awayTeamBean.logo).apply(options).into(ivAway)
                holder.setText(R.id.tv_away_name, awayTeamBean.name_nomal)
            } catch (e: Exception) {

            }
        }
        // A match_time that fails to parse logs, and tv_time_tips is cleared.
        try {
            // Formats match_time as month-day and hour:minute, for example "03-07 19:30".
            holder.setText(R.id.tv_time_tips, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.tv_time_tips, "")
        }

        var txtResult = String.format("(%s : %s)", item.home_score_half, item.away_score_half)
        holder.setText(R.id.tv_result, txtResult)

        var txtScore = "VS"
        // States "-1", "2" and "5" show the full score, such as "3 : 0" in the highlight color.
        // Every other state shows "VS" in the hint color.
        var isVs = "-1" == item.match_state || "2" == item.match_state || "5" == item.match_state
        if (isVs) {
            txtScore = String.format("%s : %s", item.home_score, item.away_score)
        }
        holder.setText(R.id.tv_score, txtScore)
        holder.setTextColorRes(R.id.tv_score, if (isVs) R.color.text_highlight else R.color.textHint)

        // The flag hides match_isvip_value for VIP items and match_notvip_value otherwise, so only
        // one of them is visible.
        holder.setGone(R.id.match_isvip_value, item.is_vip == 1)
        holder.setGone(R.id.match_notvip_value, item.is_vip != 1)

        // Unlike the bet adapter, a "%" is appended here: "62" shows "62%". Null or empty shows
        // "--%".
        holder.setText(R.id.tv_isvip_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer+"%")
        holder.setText(R.id.tv_hit_hint_right_value, if (!TextUtils.isEmpty(item.rightPer)) item.rightPer+"%" else "--%")

        holder.setGone(R.id.match_predict_left_value, item.tag?.left == null)
        holder.setGone(R.id.match_predict_right_value, item.tag?.right == null)


        holder.setGone(R.id.match_predict_left_value, true)
        holder.setGone(R.id.match_predict_right_value, true)

        item.tag?.left?.let {
            holder.setText(R.id.tv_txt_predict_left, it.key)
            holder.setText(R.id.tv_txt_predict_left_num, it.value)
        }
        item.tag?.right?.let {
            holder.setText(R.id.tv_txt_predict_right, it.key)
            holder.setText(R.id.tv_txt_predict_right_num, it.value)
        }


        try {
            var res = 0
            // "-1" chooses an icon from isRight. Otherwise states -10 to -14 each map to an icon,
            // other numbers give 0 and hide the view, and a non-numeric state is caught below and
            // hides it too.
            if ("-1" == item.match_state) {
                if (item.isRight == 1) {
                    res = R.drawable.icon_follow_down
                } else {
                    res = R.drawable.icon_follow_up
                }
            } else {
                res = when (item.match_state.toInt()) {
                    -10 -> R.drawable.icon_follow_delay
                    -11 -> R.drawable.icon_follow_closed
                    -12 -> R.drawable.icon_follow_end
                    -13 -> R.drawable.icon_follow_item_pawen
                    -14 -> R.drawable.icon_follow_cancel
                    else -> 0
                }
            }
            holder.setImageResource(R.id.iv_interrupt, res)
            holder.setGone(R.id.iv_interrupt, res == 0)
        } catch (o: NumberFormatException) {
            holder.setGone(R.id.iv_interrupt, true)
        }
        holder.setGone(R.id.iv_interrupt, true)
        /** 指数Adapter*/
        var container = holder.getView<LinearLayout>(R.id.ll_container)
        // Clearing first keeps a recycled row from keeping feature pages from the item it showed
        // before.
        container.removeAllViews()
        // Only a VIP item with non-null feature data gets a page, so non-VIP rows leave the
        // container empty.
        if (item.is_vip == 1 && item.feature != null) {
            container.addView(RecordAapectPage(context, JsonUtils.toJson(item.feature)))
        }
    }

}
