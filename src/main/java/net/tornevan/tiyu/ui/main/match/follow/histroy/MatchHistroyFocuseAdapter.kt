/*
 * Binds followed football match rows in a RecyclerView and keeps the visible rows updated on a
 * timer. convert fills each row from a FootballCellInfoBean, looks up league and team records in
 * DataRepository2 and reads the display switches from CacheManager. It then queues event icons
 * onto the home and away timeline groups, to be placed once those groups are measured. A
 * TickManager listener registered at construction drives onTick, which blinks the live indicator
 * and rewrites scores on every tick, and refreshes status text, colours and progress on every 30th
 * tick through getViewByPosition. The listener is removed when the adapter detaches from its
 * RecyclerView, and load-more support comes from a BaseLoadMoreModule built over this adapter.
 */
package net.tornevan.tiyu.ui.main.match.follow.histroy

import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qcsport.lib_base.widgets.CheckedImageView
import common.DeviceUtils
import common.ColorParser
import util.DateUtils
import common.TickManager
import java.text.ParseException
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.ui.main.match.all.FootballScheduleEventBean
import net.tornevan.tiyu.utils.DataRepository2

class MatchHistroyFocuseAdapter(layoutResId: Int) :
    BaseQuickAdapter<FootballCellInfoBean, BaseViewHolder>(layoutResId),
    TickManager.OnTickListener, LoadMoreModule {

    private var checkedImageView: CheckedImageView? = null
    private var scaleAnimation: Animation? = null
    /**
     * Counts onTick calls from 0 up to 30, and onTick resets it to 0 after the 30th call, so the
     * slower refresh runs once per 30 ticks.
     */
    private var countTime = 0

    init {
        // Registers as a tick listener as soon as the adapter is built, so onTick can run before
        // any row is bound.
        TickManager().addOnTickListener(this)
    }

    /**
     * Places one event icon on a timeline group in proportion to when the event happened. The
     * fraction happen_time / homePb.max is multiplied by the group's measured width, and the icon
     * is shifted 9dp to the left. For example, happen_time 45, max 90 and width 600px give left
     * 300, and at density 2 the margin is 300 - 18 = 282px. Because the width is read here, this
     * must run after layout, which is why addEventView calls it through post.
     */
    private fun addEventImage(
        homePb: ProgressBar,
        group: ConstraintLayout,
        viewSide: Int,
        fEventBean: FootballScheduleEventBean,
    ) {
        // Multiplying by 1.0f first makes this a float division, so the fraction keeps its part
        // below one.
        val scale = 1.0f * fEventBean.happen_time / homePb.max
        val left = Math.round(scale * group.measuredWidth)
        val imageView = ImageView(group.context)
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Both constraints name viewSide, which is the id of the group the icon is added to, so
        // the margin is measured from that group's own start and top edges.
        lp.startToStart = viewSide
        lp.topToTop = viewSide
        lp.marginStart = left - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            9f,
            group.context.resources.displayMetrics
        ).toInt()
        imageView.layoutParams = lp;
        // getImageName returns 0 for kinds it does not list.
        imageView.setImageResource(getImageName(fEventBean.kind))
        group.addView(imageView)

    }

    /**
     * Rebuilds a row's timeline: it sets the progress bar, clears both event groups and queues one
     * icon per event onto the home or away group.
     */
    private fun addEventView(helper: BaseViewHolder, item: FootballCellInfoBean) {
        val fEventBeanList = item.footballScheduleEvent
        val pb = helper.getView<ProgressBar>(R.id.item_matchschedule_progressbar)
        pb.progress = item.progress
        val homeEventParent = helper.getView<ConstraintLayout>(R.id.group_home_event)
        // Clearing matters because view holders are recycled. Without it, icons from a previously
        // bound match would remain and the new ones would stack on top.
        homeEventParent.removeAllViews()
        val awayEventParent = helper.getView<ConstraintLayout>(R.id.group_away_event)
        awayEventParent.removeAllViews()
        // The !! throws when footballScheduleEvent is null; convert's surrounding try catches the
        // exception, so the groups stay empty.
        if (fEventBeanList!!.size > 0) {
            for (index in fEventBeanList.indices) {
                val fEventBean = fEventBeanList[index]
                val viewSide: Int
                // Only if_home == 1 goes to the home group; any other value goes to the away
                // group.
                if (fEventBean.if_home == 1) {
                    viewSide = R.id.group_home_event
                } else {
                    viewSide = R.id.group_away_event
                }
                val group = helper.getView<ConstraintLayout>(viewSide);
                // 等布局测量完成后再按宽度放置事件图标
                group.post { addEventImage(pb, group, viewSide, fEventBean) }
            }
        }
    }

    /**
     * Unregisters the tick listener when the adapter is detached, so onTick stops walking rows of
     * a detached list.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        TickManager().removeOnTickListener(this)
    }

    /**
     * Binds one row from top to bottom inside a single try block, so an exception from any step,
     * such as a null id hit by !!, ends binding for that row at that point.
     */
    public override fun convert(helper: BaseViewHolder, item: FootballCellInfoBean) {
        Log.e(TAG, "convert: $item")
        try {
            //联赛
            val data = DataRepository2.getRepository().getLeague(item.league_id!!)
            // When the league is not found, the league text and its colour keep whatever the
            // recycled view last showed.
            if (data != null) {
                helper.setText(R.id.tvLeague, data.name_cn_short)
                helper.setTextColor(R.id.tvLeague, ColorParser.parseColor(data.color))
            }
            //赛事时间
            try {
                // Uses match_time unless it is empty or exactly "0"; in either of those cases
                // start_time_1 is formatted into "HH:mm" and "MM-dd" instead.
                var matchTime: String? = null
                if (TextUtils.isEmpty(item.match_time)) {
                    matchTime = item.start_time_1
                } else if ("0".equals(item.match_time)) {
                    matchTime = item.start_time_1
                } else {
                    matchTime = item.match_time
                }
                helper.setText(R.id.tvMatchDateTime, DateUtils.formatDate(matchTime, "HH:mm"))
                helper.setText(R.id.tvMatchDate, DateUtils.formatDate(matchTime, "MM-dd") + " ")
            } catch (e: ParseException) {
                e.printStackTrace()
                helper.setText(R.id.tvMatchDateTime, "")
                helper.setText(R.id.tvMatchDate, "")
            }
            //比分和时间
            if ("1" == item.match_state || "3" == item.match_state) {
                //比赛时间
                helper.setText(
                    R.id.item_matchschedule_ptv_time,
                    item.matchLiveTime
                )
                helper.setTextColorRes(
                    R.id.item_matchschedule_ptv_time,
                    R.color.c009ACC
                )
                helper.setTextColorRes(
                    R.id.item_matchschedule_live_score,
                    R.color.c009ACC
                )
                //双方比分
                val score = String.format("%s:%s", item.home_score, item.away_score)
                helper.setText(R.id.item_matchschedule_live_score, score)

                // Showing the indicator here hands it over to onTick, which toggles it on each
                // tick while the state stays "1" or "3".
                helper.setVisible(R.id.item_matchschedule_ptv_received, true)

                helper.setTextColorRes(
                    R.id.item_matchschedule_ptv_received,
                    R.color.c009ACC
                )
            } else {
                // For every other state, the time field shows the status name from
                // getMatchStatusName in place of the live clock.
                helper.setText(
                    R.id.item_matchschedule_ptv_time,
                    FootballCellInfoBean.getMatchStatusName(item.match_state!!)
                )

                if ("2" == item.match_state || "5" == item.match_state) {
                    helper.setTextColorRes(R.id.item_matchschedule_ptv_time, R.color.c009ACC)
                } else {
                    helper.setTextColorRes(R.id.item_matchschedule_ptv_time, R.color.c666666)
                }
                if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) {
                    helper.setTextColorRes(
                        R.id.item_matchschedule_live_score,
                        R.color.c009ACC
                    )
                } else {
                    helper.setTextColorRes(
                        R.id.item_matchschedule_live_score,
                        R.color.c666666
                    );
                }

                // States "-1", "2" and "5" show the score, and every other state in this branch
                // shows "VS".
                var score = "VS"
                if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) {
                    score = String.format("%s:%s", item.home_score, item.away_score)
                }
                helper.setText(R.id.item_matchschedule_live_score, score);
                helper.setVisible(R.id.item_matchschedule_ptv_received, false)
            }
            //半场和角球
            val half = String.format("半:%s-%s", item.home_score_half, item.away_score_half);
            helper.setText(R.id.item_matchschedule_live_half_score, half)
            val corner = String.format("角:%s-%s", item.home_corner, item.away_corner);
            helper.setText(R.id.item_matchschedule_live_corner, corner)
            // Passing true hides the half-time and corner row, so the two texts set just above are
            // not displayed.
            helper.setGone(R.id.item_matchschedule_ll_half_corner, true)
// 查询是否显示红黄牌排名时间线
            val isShowCard = CacheManager.showSysCards == 1
            // Each switch counts as on only when its cached value is exactly 1.
            val isShowRank = CacheManager.showSysRank == 1
            val isShowTimeLine = CacheManager.showSysTimeLine == 1
            //主队信息
            val homeTeam = DataRepository2.getRepository().getTeam(item.home_id!!)
            try {
                // A missing team only blanks the name here. The logo load then falls back to the
                // default team icon.
                helper.setText(R.id.item_matchschedule_ptv_host_team, homeTeam!!.name_cn)
            } catch (e: Exception) {
                helper.setText(R.id.item_matchschedule_ptv_host_team, "")
            }
            helper.setText(R.id.item_matchschedule_host_yellowcard, item.home_yellow)
            // Card counts are hidden when cards are switched off or the count is the string "0". A
            // null count is not equal to "0", so it stays visible.
            helper.setGone(
                R.id.item_matchschedule_host_yellowcard,
                !isShowCard || "0" == item.home_yellow
            )

            helper.setText(R.id.item_matchschedule_host_redcard, item.home_red)
            helper.setGone(
                R.id.item_matchschedule_host_redcard,
                !isShowCard || "0" == item.home_red
            )

            // The rank is wrapped in brackets, so "5" becomes "[5]". The view is hidden when ranks
            // are off or the rank is the empty string.
            val home_rank = String.format("[%s]", item.home_rank)
            helper.setText(R.id.item_matchschedule_host_ranking, home_rank)
            helper.setGone(
                R.id.item_matchschedule_host_ranking,
                !isShowRank || "" == item.home_rank
            )
            //客队信息
            val awayTeam = DataRepository2.getRepository().getTeam(item.away_id!!)
            // This uses the same fallback as the home team: a null away team leaves the name
            // blank, and the logo falls back to team_icon.
            try {
                helper.setText(
                    R.id.item_matchschedule_ptv_guest_team,
                    awayTeam!!.name_cn
                );
            } catch (e: Exception) {
                helper.setText(R.id.item_matchschedule_ptv_guest_team, "");
            }

            val away_rank = String.format("[%s]", item.away_rank)
            helper.setText(R.id.item_matchschedule_guest_ranking, away_rank)
            helper.setGone(
                R.id.item_matchschedule_guest_ranking,
                !isShowRank || "" == item.away_rank
            )

            helper.setText(R.id.item_matchschedule_guest_redcard, item.away_red)
            helper.setGone(
                R.id.item_matchschedule_guest_redcard,
                !isShowCard || "0" == item.away_red
            )

            helper.setText(R.id.item_matchschedule_guest_yellowcard, item.away_yellow)
            helper.setGone(
                R.id.item_matchschedule_guest_yellowcard,
                !isShowCard || "0" == item.away_yellow
            )
            //关注按钮
            val checkedImageView =
                helper.getView<CheckedImageView>(R.id.item_matchschedule_ptv_subscribe_check)
            // The button is forced to checked on every bind, so the isChecked test below always
            // passes. The timeline row therefore depends only on the switch and on a state of "1"
            // through "4".
            checkedImageView.setChecked(true)
            helper.setGone(
                R.id.item_matchschedule_ll_schedule_list,
                !(isShowTimeLine &&
                        (checkedImageView.isChecked && ("1" == item.match_state
                                || "2" == item.match_state
                                || "3" == item.match_state
                                || "4" == item.match_state)))
            )
            //营合彩
            helper.setText(R.id.item_matchschedule_ll_ptv_bigale, item.issue_num)
            helper.setGone(R.id.item_matchschedule_ll_ptv_bigale,
                TextUtils.isEmpty(item.issue_num))
            // Passing true always hides this view, whatever the row's data.
            helper.setGone(
                R.id.item_bigale_lottery,
                true
            )

            // Each odds line is shown only when its middle value is non-null, but its text is
            // formatted either way, and String.format writes any null part as "null".
            helper.setVisible(
                R.id.item_matchschedule_ll_ptv_handicap,
                item.handicap_goal != null
            )

            var info: String = String.format(
                "亚:%s %s %s",
                item.handicap_home,
                item.handicap_goal,
                item.handicap_away
            )
            helper.setText(R.id.item_matchschedule_ll_ptv_handicap, info)

            helper.setVisible(
                R.id.item_matchschedule_ll_ptv_europe,
                item.europe_draw != null
            );
            info = String.format("欧:%s %s %s", item.europe_home, item.europe_draw, item.europe_away)
            helper.setText(R.id.item_matchschedule_ll_ptv_europe, info)

            helper.setVisible(
                R.id.item_matchschedule_ll_ptv_bigsmall,
                item.overunder_goal != null
            )
            info =
                String.format("大:%s %s %s", item.overunder_up, item.overunder_goal, item.overunder_down)
            helper.setText(R.id.item_matchschedule_ll_ptv_bigsmall, info)

            //7 足球彩推单
            helper.setGone(R.id.item_matchschedule_ll_ptv_easy7, TextUtils.isEmpty(item.exterStr))
            helper.setText(R.id.item_matchschedule_ll_ptv_easy7, item.exterStr);
            onShowPlayType(item, helper)

            // One option set is shared by both logos. Placeholder, fallback and error all use
            // team_icon, so a missing team (null URL) or a failed load shows the same default.
            val requestOptions: RequestOptions = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)

            val homeLogo = helper.getView<ImageView>(R.id.item_matchschedule_host_logo)
            Glide.with(helper.itemView.context)
                .load(homeTeam?.logo)
                .apply(requestOptions)
                .into(homeLogo)
            val drawee_gust_image =
                helper.getView<ImageView>(R.id.item_matchschedule_ptv_cover_guest_logo)
            Glide.with(helper.itemView.context)
                .load(awayTeam?.logo)
                .apply(requestOptions)
                .into(drawee_gust_image)
            // Event icons are handled last, and addEventView defers their actual placement with
            // post.
            addEventView(helper, item)
        } catch (e: Exception) {

        }
    }

    /**
     * 播放方式
     *
     * @param item
     * @param helper
     */
    private fun onShowPlayType(item: FootballCellInfoBean, helper: BaseViewHolder) {
        // Exactly one of these three flags ends up as 1, so exactly one play-type view is visible.
        var lirangqiu = 0
        var daxiao = 0
        var other = 0

        // is_sp == 1 takes priority unless DeviceUtils.isOppo(context) is true. Otherwise is_dh ==
        // 1 selects the second view and anything else selects the first. For example, is_sp 1 and
        // is_dh 1 with isOppo true shows item_matchschedule_play_type.
        if (item.is_sp == 1 && !DeviceUtils.isOppo(context)) {
            other = 1
        } else {
            if (item.is_dh == 1) {
                daxiao = 1
            } else {
                lirangqiu = 1
            }
        }

        helper.setVisible(R.id.item_matchschedule_play_type_first, lirangqiu == 1)
        helper.setVisible(R.id.item_matchschedule_play_type, daxiao == 1)
        helper.setVisible(R.id.item_matchschedule_play_type_other, other == 1)
    }

    /**
     * Maps an event kind code to its icon drawable; only the nine listed codes have an icon, and
     * every other code yields 0.
     */
    private fun getImageName(kind: Int): Int {
        return when (kind) {
            1 -> R.drawable.matching_gif

            2 -> R.drawable.ball_gif

            3 -> R.drawable.largebuckle_gif

            7 -> R.drawable.crossign_gif

            8 -> R.drawable.redcard_gif

            9 -> R.drawable.yellowcard_gif

            11 -> R.drawable.own_ball_gif

            13 -> R.drawable.linesman_gif

            20 -> R.drawable.iron_man_gif

            else -> {
                0
            }
        }
    }

    /**
     * Supplies the load-more module over this adapter, which BaseQuickAdapter uses for paging.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    /**
     * Loops over every data item on each tick. getViewByPosition returns null for rows with no
     * bound view, so those rows are skipped.
     */
    override fun onTick() {
        // 计数加1
        countTime++
        val count = getDefItemCount()
        for (i in 0 until count) {
            val item = getItem(i)
            if (item != null) {
                // In states "1" and "3", the indicator flips between VISIBLE and INVISIBLE on each
                // tick, producing a blink. In any other state it always ends up INVISIBLE.
                if ("1" == item.match_state || "3" == item.match_state) {
                    val tv = getViewByPosition(i, R.id.item_matchschedule_ptv_received) as TextView?
                    if (tv != null) {
                        tv.visibility = if (tv.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                    }
                } else {
                    val tv = getViewByPosition(i, R.id.item_matchschedule_ptv_received) as TextView?
                    if (tv != null) {
                        tv.visibility = if (tv.visibility == View.VISIBLE) View.INVISIBLE else View.INVISIBLE
                    }
                }
                // States "0", "-10" and "-14" keep their bound score text; every other state has
                // the score rewritten from the item on each tick.
                if ("0" == item.match_state || "-10" == item.match_state || "-14" == item.match_state) {
                } else {
                    val tv= getViewByPosition(i, R.id.item_matchschedule_live_score) as TextView?
                    if (tv != null) {
                        tv.text = String.format(
                            "%s:%s",
                            item.home_score, item.away_score
                        );
                    }
                }
                //每30次更新一次
                if (countTime == 30) {
                    // Runs only on the 30th tick. Ticks 1 to 29 only blink the indicator and write
                    // scores, while tick 30 also refreshes the time text and colour.
                    if ("1" != item.match_state && "3" != item.match_state) {
                        val time = getViewByPosition(i, R.id.item_matchschedule_ptv_time) as TextView?
                        if (time != null) {
                            time.text = FootballCellInfoBean.getMatchStatusName(item.match_state!!)
                            if ("2" == item.match_state || "5" == item.match_state) {
                                time.setTextColor(ContextCompat.getColor(context, R.color.c009ACC))
                            } else {
                                time.setTextColor(ContextCompat.getColor(context, R.color.c666666))
                            }
                        }

                    } else {
                        // Live rows take the live clock and the progress value, while other rows
                        // take the status name.
                        val time = getViewByPosition(i, R.id.item_matchschedule_ptv_time) as TextView?
                        if (time != null) {
                            time.text = item.matchLiveTime
                            time.setTextColor(ContextCompat.getColor(context, R.color.c009ACC))
                        }
                        val pb = getViewByPosition(i, R.id.item_matchschedule_progressbar) as ProgressBar?
                        if (pb != null) {
                            pb.progress = item.progress
                        }
                    }
                }
            }
        }
        // The reset happens after the loop, so every item sees countTime == 30 during the same
        // tick.
        if (countTime == 30) {
            countTime = 0
        }
    }

    companion object {
        private const val TAG = "MatchFocuseAdapter"
    }
}
