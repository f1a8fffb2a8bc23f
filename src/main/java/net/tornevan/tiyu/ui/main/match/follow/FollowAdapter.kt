/*
 * Shows followed football matches in adapter_match_follow rows and keeps the rows on screen fresh
 * between full rebinds. The constructor registers the adapter for ticks and adds a lifecycle
 * observer, which unregisters the tick listener and then itself when the owner reaches ON_DESTROY.
 * On each tick, onTick blinks the live marker and rewrites the score for the visible rows. On
 * every 30th tick it also refreshes the status text and progress. convert does the full bind:
 * league, time, status colours, cards and ranks gated by CacheManager flags, odds, team names and
 * logos, and event icons laid along the progress bar.
 */
package net.tornevan.tiyu.ui.main.match.follow

import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qcsport.lib_base.widgets.CheckedImageView

import java.text.ParseException

import common.ColorParser
import util.DateUtils
import common.DeviceUtils
import common.TickManager

import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LeagueBean
import net.tornevan.tiyu.data.bean.TeamBean
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.ui.main.match.all.FootballScheduleEventBean
import net.tornevan.tiyu.utils.DataRepository2

class FollowAdapter(owner: LifecycleOwner) :
    BaseQuickAdapter<FootballCellInfoBean, BaseViewHolder>(R.layout.adapter_match_follow, null),
    TickManager.OnTickListener {

    /**
     * Counts ticks from 1 to 30. It is reset only after the tick where it reaches 30 has been
     * handled, so the slower branch in onTick runs once in every 30 ticks.
     */
    private var countTime = 0
    /**
     * This field is kept so the observer can remove itself from the owner's lifecycle when
     * ON_DESTROY arrives.
     */
    private var lifecycleEventObserver: LifecycleEventObserver? = null

    companion object {
        private const val TAG = "MatchFocuseAdapter"
    }

    init {
        TickManager().addOnTickListener(this)
        lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                TickManager().removeOnTickListener(this)
                if (null != lifecycleEventObserver) {
                    owner.lifecycle.removeObserver(lifecycleEventObserver!!)
                }
            }
        }

        // The observer was assigned just above, so the non-null assertion holds here.
        owner.lifecycle.addObserver(lifecycleEventObserver!!)
    }

    /**
     * getViewByPosition returns null for rows that currently have no bound view, so only visible
     * rows are touched, and data items are walked up to getDefItemCount.
     */
    override fun onTick() {
        countTime++
        for (i in 0 until getDefItemCount()) {
            val temp = data[i]
            if (temp != null) {
                // States "1" and "3" count as live, matching convert. Flipping visibility once per
                // tick makes the play marker blink, while all other states keep it hidden.
                if ("1" == temp.match_state || "3" == temp.match_state) {
                    val tv = getViewByPosition(i, R.id.tv_match_play) as TextView?
                    if (null != tv) {
                        tv.visibility = if (tv.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                    }
                } else {
                    val tv = getViewByPosition(i, R.id.tv_match_play) as TextView?
                    if (null != tv) {
                        tv.visibility = View.INVISIBLE
                    }
                }

                // The score is rewritten for every state except "0", "-10", "-11" and "-14". With
                // home_score 2 and away_score 1, it reads "2:1".
                if ("0" != temp.match_state && "-10" != temp.match_state
                    && "-11" != temp.match_state && "-14" != temp.match_state
                ) {
                    // 比分
                    val tv = getViewByPosition(i, R.id.tv_score) as TextView?
                    if (null != tv) {
                        tv.text = String.format("%s:%s", temp.home_score, temp.away_score)
                    }
                }
                // This branch runs only on the tick where countTime is 30. All rows see that value
                // in the same pass, because the reset comes after the loop.
                if (countTime == 30) {
                    if ("1" != temp.match_state && "3" != temp.match_state) {
                        val tv = getViewByPosition(i, R.id.tv_match_stata) as TextView?
                        if (null != tv) {
                            // This relies on match_state being non-null, and onTick has no catch
                            // around it. A finished or other non-live state gets red text only for
                            // "2".
                            tv.text = FootballCellInfoBean.getMatchStatusName(temp.match_state!!)
                            tv.setTextColor(
                                if ("2" == temp.match_state)
                                    ContextCompat.getColor(context, R.color.text_red)
                                else ContextCompat.getColor(context, R.color.colorAccent)
                            )
                        }
                    } else {
                        val tv = getViewByPosition(i, R.id.tv_match_stata) as TextView?
                        if (null != tv) {
                            // Live rows show matchLiveTime in red and push the bean's current
                            // progress to the bar.
                            tv.text = temp.matchLiveTime
                            tv.setTextColor(ContextCompat.getColor(context, R.color.text_red))
                        }
                        // 进度条
                        val progressBar = getViewByPosition(i, R.id.progress_bar) as ProgressBar?
                        if (null != progressBar) {
                            progressBar.progress = temp.progress
                        }
                    }
                }
            }
        }
        // The reset is placed after the loop so that every row handles the 30th tick before
        // counting starts again.
        if (countTime == 30) {
            countTime = 0
        }
    }

    /**
     * Everything is inside one try block. Any exception is logged at the end, and the row is left
     * as far as binding got, including text from an earlier item if the view was recycled.
     */
    override fun convert(helper: BaseViewHolder, item: FootballCellInfoBean) {
        Log.e(TAG, "convert: $item")
        // 足球赛儿项对应infoBean 的赛事状态等级、比分如有变化 在此增加
        try {
            // The league is looked up by id. When the id is null or no league is found, the name
            // and colour are not set at all.
            val leagueBean: LeagueBean? =
                item.league_id?.let { DataRepository2.repository().getLeague(it) }
            if (leagueBean != null) {
                helper.setText(R.id.tv_league_short_name, leagueBean.name_cn_short)
                helper.setTextColor(R.id.tv_league_short_name, ColorParser.parseColor(leagueBean.color))
            }


            try {
                // If match_time is null, empty or "0", start_time_1 is used instead. For example,
                // match_time "0" makes both time fields format start_time_1.
                val matchDateTimeful = item.match_time ?: ""
                // 如果空了 ， 就用一赛事时间
                var result = false
                if (TextUtils.isEmpty(matchDateTimeful) || "0" == matchDateTimeful) {
                    result = true
                }
                val matchTime = if (result) item.start_time_1 else matchDateTimeful
                // The same timestamp is formatted twice, once as "HH:mm" for the clock and once as
                // "MM-dd" followed by a space for the date.
                helper.setText(
                    R.id.tv_match_time,
                    DateUtils.formatDate(matchTime, "HH:mm")
                )

                helper.setText(
                    R.id.tv_date_time,
                    DateUtils.formatDate(matchTime, "MM-dd") + " "
                )


            } catch (e: ParseException) {
                // If either format throws a ParseException, both time fields are cleared rather
                // than left partly filled.
                e.printStackTrace()
                helper.setText(R.id.tv_match_time, "")
                helper.setText(R.id.tv_date_time, "")
            }

            // 设置颜色
            if ("1" == item.match_state || "3" == item.match_state) {
                // For live states "1" and "3", the status shows the live time, the score is shown
                // in red as "home:away", and the play marker is made visible in red.
                helper.setText(
                    R.id.tv_match_stata,
                    item.matchLiveTime
                )
                helper.setTextColorRes(R.id.tv_match_stata, R.color.text_red)
                helper.setTextColorRes(R.id.tv_score, R.color.text_red) // set score text-color
                helper.setText(
                    R.id.tv_score,
                    String.format("%s:%s", item.home_score, item.away_score)
                )
                helper.setVisible(R.id.tv_match_play, true)
                helper.setTextColorRes(R.id.tv_match_play, R.color.text_red)
            } else {
                // The status name requires a non-null match_state. A null value throws here and is
                // caught by the outer catch.
                helper.setText(
                    R.id.tv_match_stata,
                    FootballCellInfoBean.getMatchStatusName(item.match_state!!)
                )
                // The status is red for "2" and "5". The score is red and shown as numbers for
                // "-1", "2" and "5". Every other state shows "VS" in the accent colour, for
                // example state "0".
                helper.setTextColorRes(
                    R.id.tv_match_stata,
                    if ("2" == item.match_state || "5" == item.match_state) R.color.text_red else R.color.colorAccent
                )
                helper.setTextColorRes(
                    R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state)
                        R.color.text_red else R.color.colorAccent
                )
                helper.setText(
                    R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state)
                        String.format("%s:%s", item.home_score, item.away_score)
                    else "VS"
                )
                helper.setVisible(R.id.tv_match_play, false)
            }

            // 半场角球
            helper.setText(
                R.id.tv_half_score,
                String.format("半:%s-%s", item.home_score_half, item.away_score_half)
            )
            // The corner line follows the same "label:home-away" form as the half-time line above
            // it, for example "角:5-3".
            helper.setText(
                R.id.tv_corner_score,
                String.format("角:%s-%s", item.home_corner, item.away_corner)
            )

            // 赛事进度条
            helper.setGone(R.id.ll_progress, true)


            // Each CacheManager flag is reduced to 1 or 0. Any stored value other than 1 hides the
            // matching views below.
            val showCard: Int = if (CacheManager.showSysCards == 1) 1 else 0
            val showRanking: Int = if (CacheManager.showSysRank == 1) 1 else 0
            val showEventTimeLine: Int = if (CacheManager.showSysTimeLine == 1) 1 else 0
            // 设置球队名字
            val teamBean: TeamBean? = item.home_id?.let { DataRepository2.repository().getTeam(it) }
            if (teamBean != null) {
                // If setting the name throws, the name is cleared. If clearing it throws too, the
                // return ends the bind here, so none of the later fields, icons or events are set.
                try {
                    helper.setText(R.id.tv_home_name, teamBean.name_cn)
                } catch (ignored: Exception) {
                    try {
                        helper.setText(R.id.tv_home_name, "")
                    } catch (ignored1: Exception) {
                        return
                    }
                }
            }
            // 主队黄牌
            helper.setText(R.id.tv_yellow_home, item.home_yellow)
            // Card counts are hidden when cards are switched off or when the count is the string
            // "0". The same rule is applied to the away cards further down.
            helper.setGone(R.id.tv_yellow_home, 0 == showCard || "0" == item.home_yellow)
            // 主队红牌
            helper.setText(R.id.tv_red_home, item.home_red)
            helper.setGone(R.id.tv_red_home, 0 == showCard || "0" == item.home_red)
            // 主队排名
            helper.setText(
                R.id.tv_home_rank,
                String.format("[%s]", item.home_rank)
            )
            // The rank is hidden when rankings are off or the rank is an empty string. Otherwise
            // it shows in brackets, for example "[3]".
            helper.setGone(R.id.tv_home_rank, 0 == showRanking || "" == item.home_rank)

            // The away team is resolved the same way as the home team. A missing id or lookup
            // leaves the name and logo unset.
            val awayTeamBean: TeamBean? = item.away_id?.let { DataRepository2.repository().getTeam(it) }

            if (awayTeamBean != null) {
                try {
                    helper.setText(R.id.tv_away_name, awayTeamBean.name_cn)
                } catch (ignored: Exception) {
                    helper.setText(R.id.tv_away_name, "")
                }
            }
            helper.setText(
                R.id.tv_away_rank,
                String.format("[%s]", item.away_rank)
            )

            helper.setGone(
                R.id.tv_away_rank,
                0 == showRanking || "" == item.away_rank
            )
            helper.setText(R.id.tv_red_away, item.away_red)
            helper.setGone(
                R.id.tv_red_away,
                0 == showCard || "0" == item.away_red
            )
            helper.setText(R.id.tv_yellow_away, item.away_yellow)
            helper.setGone(
                R.id.tv_yellow_away,
                0 == showCard || "0" == item.away_yellow
            )


            val imageView = helper.getView<CheckedImageView>(R.id.if_follow)
            // The follow icon is always checked because every row here is a followed match, so the
            // isChecked term below never hides the timeline. The timeline is hidden when the flag
            // is off or the state is not one of "1" to "4", since && binds tighter than ||.
            imageView.isChecked = true
            // 事件线
            helper.setGone(
                R.id.ll_diagram,
                0 == showEventTimeLine || !imageView.isChecked || "1" != item.match_state && "2" != item.match_state
                        && "3" != item.match_state && "4" != item.match_state
            )
            // The live badge is always gone in this list.
            helper.setGone(R.id.tv_live, true)
            helper.setText(R.id.tv_issue_num, item.issue_num)
            // An empty or null issue number hides its view entirely.
            helper.setGone(R.id.tv_issue_num, TextUtils.isEmpty(item.issue_num))
            // setVisible switches between VISIBLE and INVISIBLE, so hidden odds still take up
            // their space. Asian odds show only when handicap_goal is non-null.
            helper.setVisible(R.id.tv_asia_ou, item.handicap_goal != null)
            helper.setText(
                R.id.tv_asia_ou,
                String.format(
                    "亚:%s %s %s",
                    item.handicap_home,
                    item.handicap_goal,
                    item.handicap_away
                )
            )
            // European odds visibility depends only on europe_draw being non-null, even though all
            // three values are formatted.
            helper.setVisible(R.id.tv_eaOdds, item.europe_draw != null) //欧赔
            helper.setText(
                R.id.tv_eaOdds,
                String.format(
                    "欧:%s %s %s",
                    item.europe_home,
                    item.europe_draw,
                    item.europe_away
                )
            )

            // Over/under odds show only when overunder_goal is non-null.
            helper.setVisible(R.id.tvOuOdds, item.overunder_goal != null) //大小盘
            helper.setText(
                R.id.tvOuOdds,
                String.format(
                    "大:%s %s %s",
                    item.overunder_up,
                    item.overunder_goal,
                    item.overunder_down
                )
            )
            // Unlike the odds, the extra info uses setGone, so an empty string removes it from the
            // layout.
            helper.setGone(R.id.tv_extInfo, TextUtils.isEmpty(item.exterStr))

            helper.setText(R.id.tv_extInfo, item.exterStr)
            // 是否支持可以玩的标识
            onShowPlayType(item, helper)
            // The team_icon drawable covers loading, a null logo through fallback, and a failed
            // load through error.
            val options: RequestOptions = RequestOptions() //显示图片设置
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)

            val teamIcon = helper.getView<ImageView>(R.id.iv_home_icon)

            // The logo is requested only when the team was found. Otherwise Glide is never called
            // for this ImageView.
            if (teamBean != null) {
                Glide.with(helper.itemView.context)
                    .load(teamBean.logo)
                    .apply(options)
                    .into(teamIcon)
            }

            val teamIconAway = helper.getView<ImageView>(R.id.iv_away_icon)
            if (awayTeamBean != null) {
                Glide.with(helper.itemView.context)
                    .load(awayTeamBean.logo)
                    .apply(options)
                    .into(teamIconAway)
            }

            // 比赛阶段  比赛直播事件轴  主客各添加一个RelativeLayout 用于添加阶段图标
            addEventView(helper, item)
        } catch (exception: Exception) {
            // The item is logged with the exception. Nothing is rethrown, so one bad row does not
            // stop the list from binding.
            Log.e(TAG, "convert: binding failed for $item", exception)
        }


    }


    /**
     * 当前比赛事件添加到时间上
     *
     * @param viewHolder viewHolder
     * @param footballBean footballBean
     */
    private fun addEventView(viewHolder: BaseViewHolder, footballBean: FootballCellInfoBean) {

        // footballScheduleEvent must be non-null. A null list throws on the size check, and the
        // exception is caught in convert.
        val teamSchedule =
            footballBean.footballScheduleEvent
        val bar = viewHolder.getView<ProgressBar>(R.id.progress_bar)
        // The bar's progress is set from the bean here as well as in onTick, so a fresh bind shows
        // the current value straight away.
        bar.progress = footballBean.progress
        val homeEvent = viewHolder.getView<RelativeLayout>(R.id.home_event_container)
        // Both containers are cleared before icons are added, so rebinding a recycled row does not
        // stack icons from earlier items.
        homeEvent.removeAllViews()
        val guestEvent = viewHolder.getView<RelativeLayout>(R.id.guest_event_container)
        guestEvent.removeAllViews()
        if (teamSchedule!!.size > 0) {
            val length = teamSchedule.size
            for (i in 0 until length) {     // 事件图标
                val scheduleEventBean = teamSchedule[i]
                // An if_home value of 1 puts the icon on the home track, and any other value puts
                // it on the guest track.
                val viewId =
                    if (scheduleEventBean.if_home == 1) R.id.home_event_container else R.id.guest_event_container
                val event = viewHolder.getView<RelativeLayout>(viewId)
                // Adding the icon is posted so that it runs after layout, when the container's
                // measuredWidth is known. Before layout, the width would be zero and every icon
                // would land at the start.
                event.post {
                    addEventImage(bar, event, viewId, scheduleEventBean)
                }
            }
        }
    }


    /**
     * 当前比赛事件添加到时间上
     *
     * @param progressBar progressBar
     * @param event event
     * @param viewId viewId
     * @param scheduleEventBean scheduleEventBean
     */
    private fun addEventImage(
        progressBar: ProgressBar,
        event: RelativeLayout,
        viewId: Int,
        scheduleEventBean: FootballScheduleEventBean
    ) {
        // 计算出当前时间百分比
        val percent =
            scheduleEventBean.happen_time * 1.0f / progressBar.max
        // The event time is divided by the bar's max as a float, because of the 1.0f, and scaled
        // to the container width. For example, with happen_time 45, max 90 and a width of 600px,
        // addWidth is 300.
        val addWidth = Math.round(percent * event.measuredWidth)
        val imageHeadIcon = ImageView(event.context)
        val params =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        // 图标向左偏移 9dp
        var toManStart = addWidth - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            9f,
            event.context.resources.displayMetrics
        ).toInt()
        // The icon is shifted 9dp to the left of its point. At density 3, 300 becomes 273px. An
        // event near time 0 gives a negative margin, so the icon sits partly left of the
        // container.
        params.marginStart = toManStart

        imageHeadIcon.layoutParams = params
        // Kinds with no mapping get resource 0, which leaves the added ImageView with no drawable.
        imageHeadIcon.setImageResource(getImageName(scheduleEventBean.kind))
        event.addView(imageHeadIcon)
    }

    /**
     * @param kind 事件种类
     */
    @DrawableRes
    private fun getImageName(kind: Int): Int {
        // Only kinds 1, 2, 3, 7, 8, 9, 11, 13 and 20 have drawables.
        when (kind) {
            1 ->
                return R.drawable.ic_foot_ball
            2 ->
                return R.drawable.ic_ball_goal
            3 ->
                return R.drawable.ic_corner_goal
            7 ->
                return R.drawable.ic_red_horizontal
            8 ->
                return R.drawable.ic_yellow_horizontal
            9 ->
                return R.drawable.ic_injury
            11 ->
                return R.drawable.ic_head_ball
            13 ->
                return R.drawable.ic_yellow_red
            20 ->
                return R.drawable.ic_point_ball
            else -> {
            }
        }
        // Zero is returned for every other kind, and addEventImage passes it straight to
        // setImageResource.
        return 0
    }

    /**
     * Exactly one of the three badges is shown. is_sp equal to 1 on a device that is not Oppo
     * gives vr. Otherwise, is_dh other than 1 gives other, and everything else gives support. For
     * example, is_sp 1 on an Oppo device with is_dh 1 falls through both checks and shows support.
     */
    private fun onShowPlayType(footballBean: FootballCellInfoBean, viewHolder: BaseViewHolder) {
        var support = true
        var vr = false
        var other = false

        if (footballBean.is_sp == 1 && !DeviceUtils.isOppo(context)) {
            vr = true
            support = false
        } else if (footballBean.is_dh != 1) {
            other = true
            support = false
        }

        viewHolder.setVisible(R.id.tv_support, support)
        viewHolder.setVisible(R.id.tv_vr, vr)
        viewHolder.setVisible(R.id.tv_other, other)
    }


}
