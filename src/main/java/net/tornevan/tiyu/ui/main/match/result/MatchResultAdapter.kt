/*
 * Binds one football match result row per FootballCellInfoBean: league name and colour, time,
 * score or status, half-time and corner scores, team names, ranks, card counts and labels. Rows
 * with is_attach set also get team logos and a timeline of match events. convert does all of this,
 * looking up leagues and teams in DataRepository2's cache, and hands the badge choice to
 * onShowPlayType and the timeline to addEventView and addEventImage. All binding sits in one try
 * block with an empty catch, so an exception stops binding for that row where it happened.
 */
package net.tornevan.tiyu.ui.main.match.result

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qcsport.lib_base.widgets.CheckedImageView
import java.text.ParseException
import common.ColorParser
import util.DateUtils
import common.DeviceUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.ui.main.match.all.FootballScheduleEventBean
import net.tornevan.tiyu.utils.DataRepository2
import com.bumptech.glide.request.RequestOptions

class MatchResultAdapter : BaseQuickAdapter<FootballCellInfoBean, BaseViewHolder>(R.layout.item_match_result) {
    /**
     * Shows exactly one of the three play-type badges, in priority order: sp when is_sp is 1 and
     * DeviceUtils.isOppo is false, otherwise dh when is_dh is 1, otherwise bd. For example,
     * is_sp=1 and is_dh=1 shows only tv_sp where isOppo is false, but only tv_dh where it is true.
     */
    private fun onShowPlayType(data: FootballCellInfoBean, helper: BaseViewHolder) {
        val isSp = data.is_sp == 1
        val isDh = data.is_dh == 1
        var showBd = false
        var showDh = false
        var showSp = false
        if (isSp && !DeviceUtils.isOppo(context)) {
            showSp = true
        } else if (isDh) {
            showDh = true
        } else {
            showBd = true
        }
        helper.setVisible(R.id.tv_bd, showBd)
        helper.setVisible(R.id.tv_dh, showDh)
        helper.setVisible(R.id.tv_sp, showSp)
    }

    /**
     * The !! on league_id, home_id, away_id and match_state throws on null, and the outer catch
     * swallows it, so the views after that point keep whatever they were last bound to.
     */
    override fun convert(helper: BaseViewHolder, item: FootballCellInfoBean) {
        try {
            val cache = DataRepository2.getCache()
            val leagueBean = cache.getLeague(item.league_id!!)
            // Name and colour are set only when the cache knows the league; otherwise these views
            // are left as they were.
            if (leagueBean != null) {
                helper.setText(R.id.tvEventName, leagueBean.name_cn_short)
                helper.setTextColor(R.id.tvEventName, ColorParser.parseColor(leagueBean.color))
            }
            try {
                // start_time_1 is preferred, and match_time is used when it is null, empty or "0".
                // A ParseException from either value blanks the time.
                if (TextUtils.isEmpty(item.start_time_1) || "0" == item.start_time_1) {
                    helper.setText(R.id.tvTimeShow, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
                } else {
                    helper.setText(R.id.tvTimeShow, DateUtils.formatDate(item.start_time_1, "MM-dd HH:mm"))
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                helper.setText(R.id.tvTimeShow, "")
            }
            // States "1" and "3" show the live time as the status, a dark score and the splitting
            // line. Every other state shows its status name, and only state "-1" also shows the
            // score, in gray_c5. The rest get an empty score in white.
            if ("1" == item.match_state || "3" == item.match_state) {
                helper.setText(R.id.tv_match_status, item.matchLiveTime)
                helper.setTextColorRes(R.id.tvScore, R.color.transparent_black9)
                val vs = String.format("", item.home_score, item.away_score)
                helper.setText(R.id.tvScore, vs)
                helper.setVisible(R.id.splitingLine, true)
            } else {
                helper.setVisible(R.id.splitingLine, false)
                helper.setText(R.id.tv_match_status, FootballCellInfoBean.getMatchStatusName(item.match_state!!))
                @ColorRes val matchScoreColor: Int = if ("-1" == item.match_state) {
                    R.color.gray_c5
                } else {
                    R.color.white
                }
                helper.setTextColorRes(R.id.tvScore, matchScoreColor)
                val vs = if ("-1" == item.match_state) {
                    String.format("", item.home_score, item.away_score)
                } else {
                    ""
                }
                helper.setText(R.id.tvScore, vs)
            }

            helper.setText(R.id.tv_over_time_score,
                String.format("", item.home_score_half, item.away_score_half))
            helper.setText(R.id.tv_point_score,
                String.format("", item.home_corner, item.away_corner))
            // The point-bet tag is hidden only when plan_total is 0, and the in-play tag and
            // overtime layout are always hidden.
            helper.setGone(R.id.tvPointBet, item.plan_total == 0)
            helper.setGone(R.id.tvInplayBet, true)
            val cache1 = DataRepository2.getCache()
            val homeTeamBean = cache1.getTeam(item.home_id!!)
            // A team missing from the cache makes the !! throw here, and the inner catch blanks
            // the name. homeTeamBean stays null, which matters again when logos are loaded.
            try {
                helper.setText(R.id.tvHomeTeamName, homeTeamBean!!.name_cn)
            } catch (e: Exception) {
                helper.setText(R.id.tvHomeTeamName, "")
            }
            helper.setText(R.id.tv_home_state_yellow, item.home_yellow)
            // Card badges are hidden only for the exact string "0". Any other value, empty or null
            // included, leaves them visible.
            helper.setGone(R.id.tv_home_state_yellow, "0" == item.home_yellow)
            helper.setText(R.id.tv_home_state_red, item.home_red)
            helper.setGone(R.id.tv_home_state_red, "0" == item.home_red)
            val homeTeamRank = String.format("", item.home_rank)
            helper.setText(R.id.tvHomeTeamRank, homeTeamRank)
            // The rank is hidden only when home_rank is exactly the empty string.
            helper.setGone(R.id.tvHomeTeamRank, "" == item.home_rank)
            val cache2 = DataRepository2.getCache()
            val awayTeamBean = cache2.getTeam(item.away_id!!)
            try {
                helper.setText(R.id.tvAwayTeamName, awayTeamBean!!.name_cn)
            } catch (e: Exception) {
                helper.setText(R.id.tvAwayTeamName, "")
            }
            val awayTeamRank = String.format("", item.away_rank)
            helper.setText(R.id.tvAwayTeamRank, awayTeamRank)
            helper.setGone(R.id.tvAwayTeamRank, "" == item.away_rank)
            helper.setText(R.id.tv_away_state_red, item.away_red)
            helper.setGone(R.id.tv_away_state_red, "0" == item.away_red)
            helper.setText(R.id.tv_away_state_yellow, item.away_yellow)
            helper.setGone(R.id.tv_away_state_yellow, "0" == item.away_yellow)
            // The attached group shows only when is_attach is non-zero. The checkbox mirrors that
            // state but is made INVISIBLE, so it still takes up its space.
            helper.setGone(R.id.group, item.is_attach == 0)
            val checked = helper.getView<CheckedImageView>(R.id.attachCheckBox)
            checked.setChecked(item.is_attach != 0)
            checked.setVisibility(View.INVISIBLE)
            helper.setGone(R.id.overTimeLayout, true)
            //计划单
            helper.setText(R.id.tv_plan_issue, item.issue_num)
            // TextUtils.isEmpty treats null as empty, so a missing issue number or label hides its
            // view.
            helper.setGone(R.id.tv_plan_issue, TextUtils.isEmpty(item.issue_num))
            helper.setGone(R.id.rl_plan_totle_limit, true)
            //判断标签
            helper.setGone(R.id.tv_extra_label, TextUtils.isEmpty(item.exterStr))
            helper.setText(R.id.tv_extra_label, item.exterStr)

            //玩法图标
            onShowPlayType(item, helper)
            // A reused row drops the event icons of the match it showed before.
            helper.getView<RelativeLayout>(R.id.rl_home).removeAllViews()
            helper.getView<RelativeLayout>(R.id.rl_away).removeAllViews()
            // For attached rows, a team missing from the cache makes homeTeamBean!! or
            // awayTeamBean!! throw. The outer catch then skips the remaining logo and the events.
            // Glide shows team_icon while loading, for a null logo and on error.
            if (item.is_attach != 0) {
                val options = RequestOptions()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon)
                    .error(R.drawable.team_icon)
                val homeView = helper.getView<ImageView>(R.id.homeTeamIcon)
                Glide.with(helper.itemView.context)
                    .load(homeTeamBean!!.logo)
                    .apply(options)
                    .into(homeView)
                val awayView = helper.getView<ImageView>(R.id.awayTeamIcon)
                Glide.with(helper.itemView.context)
                    .load(awayTeamBean!!.logo)
                    .apply(options)
                    .into(awayView)
                addEventView(helper, item)
            }
        } catch (exception: Exception) {
        }
    }

    // Maps a match event kind to its timeline icon
    private fun getImageName(kind: Int): Int {
        // Kinds not listed map to 0, which leaves the icon without a drawable.
        return when (kind) {
            1 -> R.drawable.booking
            7 -> R.drawable.hgoal
            3 -> R.drawable.goal
            8 -> R.drawable.pengoal
            2 -> R.drawable.sending
            9 -> R.drawable.penalty
            11 -> R.drawable.penalty_miss
            13 -> R.drawable.yellow_to_red
            20 -> R.drawable.substitution
            else -> 0
        }
    }

    /**
     * The !! throws when the event list is null. Events with if_home equal to 1 go on the home
     * track, and all others go on the away track. The bar uses the list's last entry, not its
     * largest happen_time: happen_time*100/90 in integer maths, so 45 gives 50 and 95 gives 105,
     * capped to 100. An empty list leaves the bar's progress unchanged.
     */
    private fun addEventView(helper: BaseViewHolder, bean: FootballCellInfoBean) {
        val events = bean.footballScheduleEvent
        val bar = helper.getView<ProgressBar>(R.id.pb_process_time)
        if (events!!.size > 0) {
            val N = events.size
            for (i in 0 until N) {
                val event = events[i]
                val id = if (event.if_home == 1) R.id.rl_home else R.id.rl_away
                addEventImage(bar, helper.getView(id), id, event)
            }
            val lastEvent = events[events.size - 1]
            var progress = lastEvent.happen_time * 100 / 90
            if (progress > 100) progress = 100
            bar.progress = progress
        }
    }


    /**
     * Adds one event icon to its track and then moves it to a position proportional to
     * happen_time.
     */
    private fun addEventImage(bar: ProgressBar, relativeLayout: RelativeLayout, id: Int, event: FootballScheduleEventBean) {
        val image = ImageView(relativeLayout.context)
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        image.layoutParams = layoutParams
        image.setImageResource(getImageName(event.kind))
        relativeLayout.addView(image)
        // The offset needs the laid-out width, which a first bind does not have yet.
        relativeLayout.post {
            // Offset is happen_time / bar.max times the track width. For example, minute 45 with
            // max 90 on a 540 px track gives a marginStart of 270.
            layoutParams.marginStart = (event.happen_time * 1f / bar.max * relativeLayout.width).toInt()
            image.layoutParams = layoutParams
        }
    }
}
