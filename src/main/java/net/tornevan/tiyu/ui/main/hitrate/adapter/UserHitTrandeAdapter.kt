/*
 * Binds each TradeMatch row into item_hit_recommend with mostly the same steps as the JcSameMatch
 * adapter. League and teams are looked up by id in DataRepository2, and empty text or the
 * team_icon drawable is shown when a lookup finds nothing. The row then gets its time, score, VIP
 * label, hit percentage and handicap tags. It differs in two ways: a "%" is appended to the hit
 * text, and the VIP panel is built another way. That panel is emptied on every bind and rebuilt
 * from the row's trade data, using the win part when present and letWin otherwise, with each
 * present piece passed to its page view as JSON.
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
import app.predict.TradeList.TradeMatch
import app.predict.MatchBase.MatchTag.TagLeft
import app.predict.MatchBase.MatchTag.TagRight
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LeagueBean
import net.tornevan.tiyu.data.bean.TeamBean
import net.tornevan.tiyu.ui.main.match.detail.member.trade.TransHotAnalyseData
import net.tornevan.tiyu.ui.main.match.detail.member.trade.TrendBetErrorPage
import net.tornevan.tiyu.utils.DataRepository2
import typetokens.JsonUtils
import common.ColorParser
import util.DateUtils

/**
 * Shares the item_hit_recommend row layout with UserHitLotterySameAdapter, and all binding happens
 * in convert.
 */
class UserHitTrandeAdapter :
    BaseQuickAdapter<TradeMatch, BaseViewHolder>(R.layout.item_hit_recommend) {
    override fun convert(holder: BaseViewHolder, item: TradeMatch) {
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
        // Home team logo and name come from the cache keyed by home_id. When the team is not found
        // they are reset to the placeholder icon and an empty name.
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
        // cleared.
        try {
            holder.setText(R.id.tv_time, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.tv_time, "")
        }
        // Half-time scores are inserted as given, so home "2" and away "1" give "(2 : 1)".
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
        // A "%" is appended to the value from getRightPer, so "65" shows as "65%", and a null or
        // empty value shows "--%"; tv_hit_result below gets the same text.
        holder.setText(
            R.id.tv_hit,
            if (TextUtils.isEmpty(item.getRightPer())) "--%" else item.getRightPer() + "%"
        )
        holder.setText(
            R.id.tv_hit_result,
            if (!TextUtils.isEmpty(item.getRightPer())) item.getRightPer() + "%" else "--%"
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
        // The container is emptied on every bind, whatever the VIP status, so the pages added
        // below always belong to this row and a recycled holder never keeps pages from its
        // previous row.
        container.removeAllViews()
        if (item.is_vip == 1) {
            item.trade?.let {
                // letWin is used only when win is null. In that case setbLetWin(true) is set on
                // its analyze block before serialization, so the JSON for TransHotAnalyseData
                // carries that flag. If both parts are null, no page is added.
                val analysePart = if (it.win != null)
                    it.win
                else
                    it.letWin?.apply {
                        analyze?.setbLetWin(true)
                    }
                analysePart?.let {
                    // The dev page is added first and the analyse page second, so when both exist
                    // they stack in that order; each page receives the JSON string
                    // JsonUtils.toJson builds from its part.
                    it.dev?.let {
                        container.addView(
                            TrendBetErrorPage(
                                context,
                                JsonUtils.toJson(it)
                            )
                        )
                    }
                    // Without an analyze block no analyse page is added, and the dev page, if any,
                    // stays the only child.
                    it.analyze?.let {
                        container.addView(
                            TransHotAnalyseData(
                                context,
                                JsonUtils.toJson(it)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps a numeric match_state to a result drawable: -14 gives ic_user_return, -13 ic_user_miss,
     * -12 ic_user_all_miss, -11 ic_user_all_hit and -10 ic_user_hit; any other value, such as 2,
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
