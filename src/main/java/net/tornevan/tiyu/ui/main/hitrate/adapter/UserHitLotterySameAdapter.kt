/*
 * Binds each JcSameMatch row into the item_hit_recommend layout, filling the league, team, time,
 * score, VIP and handicap views. League and team details are not carried on the item, so convert
 * looks them up by id in DataRepository2. When a lookup finds nothing, it shows empty text and the
 * team_icon drawable instead. BaseQuickAdapter reuses holders, so each branch writes or clears its
 * views and no value from a previously bound row stays visible. For VIP rows with jcsame data, one
 * LotteryCompetPage is kept as the only child of container_data and pointed at the current row's
 * id rather than rebuilt.
 */
package net.tornevan.tiyu.ui.main.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException
import app.predict.JcSameList.JcSameMatch
import app.predict.MatchBase.MatchTag.TagLeft
import app.predict.MatchBase.MatchTag.TagRight
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LeagueBean
import net.tornevan.tiyu.data.bean.TeamBean
import net.tornevan.tiyu.ui.main.match.detail.member.lotterycompet.LotteryCompetPage
import net.tornevan.tiyu.utils.DataRepository2
import common.ColorParser
import util.DateUtils

/**
 * Uses item_hit_recommend, the same row layout UserHitTrandeAdapter binds, and all binding happens
 * in convert.
 */
class UserHitLotterySameAdapter :
    BaseQuickAdapter<JcSameMatch, BaseViewHolder>(R.layout.item_hit_recommend) {
    override fun convert(holder: BaseViewHolder, item: JcSameMatch) {
        //设置赛事信息
        val league: LeagueBean? = item.league_id?.let { DataRepository2.getInstance().getLeague(it) }
        if (league != null) {
            holder.setText(R.id.tv_league_name, league.name_nomal)
            holder.setTextColor(
                R.id.tv_league_name,
                ColorParser.parseColor(league.color)
            )
        } else {
            // Clearing the text keeps a recycled holder from showing the league name of a row it
            // displayed before.
            holder.setText(R.id.tv_league_name, "")
        }
        holder.setText(R.id.tv_date, item.issue_num)
        // One options object serves both logos: team_icon shows while a logo loads, when the model
        // is null and when loading fails.
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        val hometeam: TeamBean? = item.home_id?.let { DataRepository2.getInstance().getTeam(it) }
        val homeImg: ImageView = holder.getView(R.id.iv_home_icon)
        if (hometeam != null) {
            try {
                Glide.with(context)
                    .load(hometeam.logo)
                    .apply(requestOptions)
                    .into(homeImg)
                holder.setText(R.id.tv_home_name, hometeam.name_nomal)
            } catch (e: java.lang.Exception) {
            }
        } else {
            // Clearing cancels any load still pending from an earlier row in this holder, so a
            // late logo cannot replace the placeholder set next.
            Glide.with(context).clear(homeImg)
            homeImg.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_home_name, "")
        }
        // The away side uses the same lookup and reset as the home side, with the away id and
        // views.
        val awayteam: TeamBean? = item.away_id?.let { DataRepository2.getInstance().getTeam(it) }
        val awayImg: ImageView = holder.getView(R.id.iv_away_icon)
        if (awayteam != null) {
            try {
                Glide.with(context)
                    .load(awayteam.logo)
                    .apply(requestOptions)
                    .into(awayImg)
                holder.setText(R.id.tv_away_name, awayteam.name_nomal)
            } catch (e: java.lang.Exception) {
            }
        } else {
            Glide.with(context).clear(awayImg)
            awayImg.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_away_name, "")
        }
        // formatTime may throw ParseException for a malformed match_time. The time view is then
        // cleared, and the row still binds.
        try {
            holder.setText(R.id.tv_time, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.tv_time, "")
        }
        // Half-time scores are inserted as given, so home "1" and away "0" give "(1 : 0)".
        val halfSituation =
            String.format("(%s : %s)", item.home_score_half, item.away_score_half)
        holder.setText(R.id.tv_half_situation, halfSituation)
        //比赛状态为-1、2、5时显示比分
        holder.setText(
            R.id.tv_vs, if ("-1" == item.match_state
                || "2" == item.match_state
                || "5" == item.match_state
            ) {
                String.format("%s : %s", item.home_score, item.away_score)
            } else {
                "VS"
            }
        )
        // The same three states pick the color: textColor_primary when a score is shown,
        // textColor_secondary when "VS" is shown.
        holder.setTextColorRes(
            R.id.tv_vs, if ("-1" == item.match_state
                || "2" == item.match_state
                || "5" == item.match_state
            ) {
                R.color.textColor_primary
            } else {
                R.color.textColor_secondary
            }
        )
        // setGone(view, true) hides the view, so exactly one of the two labels stays visible:
        // tv_normal when is_vip is 1, and tv_vip for any other value.
        holder.setGone(R.id.tv_vip, item.is_vip == 1)
        holder.setGone(R.id.tv_normal, item.is_vip != 1)
        // The value from getRightPer is shown as it is, and a null or empty value shows "--%"
        // instead; tv_hit_result below gets the same text.
        holder.setText(
            R.id.tv_hit,
            if (TextUtils.isEmpty(item.getRightPer())) "--%" else item.getRightPer()
        )
        holder.setText(
            R.id.tv_hit_result,
            if (!TextUtils.isEmpty(item.getRightPer())) item.getRightPer() else "--%"
        )
        holder.setGone(R.id.tv_result_left, item.tag?.left == null)
        holder.setGone(R.id.tv_result_right, item.tag?.right == null)
        holder.setGone(
            R.id.tv_result_left,
            true
        )
        holder.setGone(
            R.id.tv_result_right,
            true
        )
        // The left and right tags are read separately, so a tag with only one side fills just that
        // side's handicap and odds views.
        item.tag?.let {
            val tagLeft: TagLeft? = it.left
            if (tagLeft != null) {
                holder.setText(R.id.tv_handicap_left, tagLeft.key)
                holder.setText(R.id.tv_odds_left, tagLeft.value)
            }
        }
        item.tag?.let {
            val tagRight: TagRight? = it.right
            if (tagRight != null) {
                holder.setText(R.id.tv_handicap_right, tagRight.key)
                holder.setText(R.id.tv_odds_right, tagRight.value)
            }
        }
        try {
            val iconID: Int = if ("-1" == item.match_state) {
                if (item.getIsRight() == 1) {
                    R.drawable.ic_hit_right
                } else {
                    R.drawable.ic_hit_wrong
                }
            } else {
                switchSuccess(item.match_state.toInt())
            }
            holder.setImageResource(R.id.iv_status, iconID)
            holder.setGone(R.id.iv_status, iconID == 0)
        } catch (e: NumberFormatException) {
            holder.setGone(R.id.iv_status, true)
        }
        holder.setGone(
            R.id.iv_status,
            true
        ) //始终隐藏命中图案
        //容器
        val container: LinearLayout = holder.getView(R.id.container_data)
        // A non-VIP row, or a row without jcsame data, drops any page left from an earlier bind,
        // so no panel shows for it.
        if (item.is_vip != 1 || item.jcsame == null) container.removeAllViews()
        if (item.is_vip == 1) {
            try {
                if (item.jcsame != null) {
                    //判断容器中是否已产经添加子view,存在则刷新数据，不存在则添加子view
                    if (container.childCount > 0) {
                        val child = container.getChildAt(0)
                        (child as LotteryCompetPage).objectParame = item.id
                    } else {
                        container.addView(LotteryCompetPage(context, item.id))
                    }
                }
            } catch (e: java.lang.Exception) {

            }
        }
    }

    /**
     * Maps a numeric match_state to a result drawable: -14 gives ic_user_return, -13 ic_user_miss,
     * -12 ic_user_all_miss, -11 ic_user_all_hit and -10 ic_user_hit; any other value, such as 3,
     * returns 0.
     */
    private fun switchSuccess(result: Int): Int {
        var resultId = 0
        when (result) {
            -14 -> resultId = R.drawable.ic_user_return
            -13 -> resultId = R.drawable.ic_user_miss
            -12 -> resultId = R.drawable.ic_user_all_miss
            -11 -> resultId = R.drawable.ic_user_all_hit
            -10 -> resultId = R.drawable.ic_user_hit
        }
        return resultId
    }
}
