/*
 * Binds a sectioned list of live football matches and banner rows, and keeps visible live rows
 * ticking once they are on screen. A full bind in convert fills a match row from its
 * FootballCellInfoBean, lookups in DataRepository2 and display switches read from CacheManager.
 * The payload overload refreshes only the attention mark, the timeline strip or the card and score
 * counts. onTick fires from TickManager and changes only views that are currently laid out, found
 * through getViewByPosition. A lifecycle observer removes the tick listener when the owner is
 * destroyed, so tick callbacks end with the owning screen.
 */
package net.tornevan.tiyu.ui.main.match.all

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qcsport.lib_base.widgets.CheckedImageView
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

import java.text.ParseException

import kotlin.math.roundToInt

import common.ColorParser
import common.valueColor
import util.DateUtils
import common.DeviceUtils
import common.TickManager

import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.BannerBean
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.utils.DataRepository2

/**
 * Section headers use layout_team_sub_item, and the two item types get their layouts in init. The
 * adapter is also the tick listener, so it is registered as soon as it is built.
 */
class MatchLiveAdapter(private val lifecycleOwner: LifecycleOwner, private var onBannerListener: OnBannerListener<*>?, matchLayoutId: Int) : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.layout_team_sub_item, null), TickManager.OnTickListener {
    /**
     * Counts ticks from 1 to 10. When it reaches 10, onTick rewrites the state text and the
     * progress bars and then starts counting again, so those refresh on every tenth tick while the
     * half-time marker changes on every tick.
     */
    private var countTime = 0
    /**
     * Kept in a field so the observer can remove itself from the lifecycle when ON_DESTROY
     * arrives.
     */
    private var lifecycleEventObserver: LifecycleEventObserver? = null

    /**
     * Values 5000 and 5001 are the item types that LiveBattleSectionEntity.itemType is matched
     * against. Values 900 to 902 are the Int payloads the partial-bind overload understands.
     */
    companion object {
        const val ITEM_MATCH_CELL = 5000
        const val ITEM_BANNER_CELL = 5001
        const val ITEM_ATTACH_PAYLOAD = 900
        const val ITEM_SCHEDULE_PAYLOAD = 901
        const val ITEM_MATCHINFO_PAYLOAD = 902
    }

    init {
        addItemType(ITEM_MATCH_CELL, matchLayoutId)
        addItemType(ITEM_BANNER_CELL, R.layout.item_banner_match)
        lifecycleEventObserver = LifecycleEventObserver { _, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                TickManager().removeOnTickListener(this)
                // Removing the observer inside its own callback stops it from holding the adapter
                // once the lifecycle has ended.
                lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver!!)
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver!!)
        TickManager().addOnTickListener(this)
    }


    private fun initBanner(banner: Banner<*, *>, bannerBeanList: List<BannerBean>) {
    }

    /**
     * Maps each banner to its cover1 URL, keeping the input order. An empty list gives an empty
     * list.
     */
    private fun getBannerUrl(list: List<BannerBean>): List<String>{
        val bannerList = mutableListOf<String>()
        for (bannerBean in list) {
            bannerList.add(bannerBean.cover1)
        }
        return bannerList
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
    }

    /**
     * Runs a full bind of one row. Every failure inside it, such as a failed cast, a !! on a null
     * id or a team-name lookup, is caught at the bottom and shown as a toast. The views keep
     * whatever they held before the step that failed.
     */
    override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        try {
            when (item.itemType) {
                ITEM_MATCH_CELL ->{
                    // Match rows must carry a FootballCellInfoBean. Any other object throws
                    // ClassCastException, which ends in the toast.
                    val matchInfoBean = item.`object` as FootballCellInfoBean
                    //赛事
                    val league = DataRepository2.getInstance().getLeague(matchInfoBean.league_id!!)
                    if (null != league) {
                        helper.setText(R.id.tv_body_match_type, league.name_cn_short)
                        helper.setTextColor(
                            R.id.tv_body_match_type,
                            ColorParser.parseColor(league.color)
                        )
                    }

                    //开赛时间
                    try {
                        var matchTime: String? = null
                        // Uses match_time unless it is empty or "0", and otherwise falls back to
                        // start_time_1. The view tv_body_match_date gets the HH:mm part and
                        // tv_body_match_time gets the MM-dd part.
                        if (!TextUtils.isEmpty(matchInfoBean.match_time)
                            && "0" != matchInfoBean.match_time
                        ) {
                            matchTime = matchInfoBean.match_time
                        } else matchTime = matchInfoBean.start_time_1
                        helper.setText(
                            R.id.tv_body_match_date,
                            DateUtils.formatDate(matchTime, "HH:mm")
                        )
                        helper.setText(R.id.tv_body_match_time, DateUtils.formatDate(matchTime, "MM-dd"))
                    } catch (e: ParseException) {
                        // When the time cannot be parsed, both time views are blanked, so a
                        // recycled row cannot show another match's time.
                        e.printStackTrace()
                        helper.setText(R.id.tv_body_match_date, "")
                        helper.setText(R.id.tv_body_match_time, "")
                    }

                    //处理比赛时间
                    //进行中显示已经进行的时间
                    //未开赛，完场，显示比赛状态
                    if ("1" == matchInfoBean.match_state
                        || "3" == matchInfoBean.match_state
                    ) {
                        helper.setText(
                            R.id.tv_body_match_state,
                            matchInfoBean.matchLiveTime
                        )
                        helper.setTextColorRes(
                            R.id.tv_body_match_state,
                            R.color.colorPrimary
                        )
                        helper.setTextColorRes(
                            R.id.tv_body_match_score,
                            R.color.colorPrimary
                        )
                        // For example, home_score 2 and away_score 1 give "2:1".
                        val score = String.format(
                            "%s:%s",
                            matchInfoBean.home_score, matchInfoBean.away_score
                        )
                        helper.setText(R.id.tv_body_match_score, score)
                        // onTick later makes this marker blink for the same two states.
                        helper.setVisible(R.id.tv_body_match_half_time, true)
                        helper.setTextColorRes(
                            R.id.tv_body_match_half_time,
                            R.color.colorPrimary
                        )
                    } else {
                        helper.setVisible(R.id.tv_body_match_half_time, false)
                        val status = FootballCellInfoBean.getMatchStatusName(
                            matchInfoBean.match_state!!
                        )
                        helper.setText(
                            R.id.tv_body_match_state,
                            status
                        )
                        helper.setTextColorRes(
                            R.id.tv_body_match_state,
                            if ("2" == matchInfoBean.match_state
                                || "5" == matchInfoBean.match_state
                            ) R.color.colorPrimary else R.color.colorString
                        )
                        helper.setTextColorRes(
                            R.id.tv_body_match_score,
                            if ("2" == matchInfoBean.match_state
                                || "5" == matchInfoBean.match_state
                            ) R.color.colorPrimary else R.color.matchTimeOut
                        )
                        //设置比分
                        val score = if (!(
                                    "-1" == matchInfoBean.match_state || "2" == matchInfoBean.match_state
                                            || "5" == matchInfoBean.match_state
                                    )
                        ) "VS" else String.format(
                            "%s:%s",
                            matchInfoBean.home_score, matchInfoBean.away_score
                        )
                        helper.setText(R.id.tv_body_match_score, score)
                    }

                    // This runs after both branches, so for state "-1" the gray overrides the
                    // score colour chosen above.
                    if ("-1" == matchInfoBean.match_state) {
                        helper.setTextColorRes(R.id.tv_body_match_score, R.color.newGray)
                    }

                    // The icon is removed from layout when plan_total is 0 and shown for any other
                    // value.
                    helper.setGone(R.id.iv_body_match_vb, matchInfoBean.plan_total == 0)

                    // The footer is always gone in a full bind, whatever the match data holds.
                    helper.setGone(
                        R.id.match_footer_view,
                        true
                    )

                    //比分信息
                    var halfScore = String.format(
                        "半:%s-%s",
                        matchInfoBean.home_score_half, matchInfoBean.away_score_half
                    )
                    helper.setText(R.id.tv_body_home_away_half, halfScore)

                    val matchState = matchInfoBean.match_state
                    // Half-time and corner scores are hidden only for states "0" and "-14". They
                    // are shown in all other states, including cancelled ones.
                    var isShowBcs = "0" != matchState && "-14" != matchState
                    var cornerScore =
                        String.format("角:%s-%s", matchInfoBean.home_corner, matchInfoBean.away_corner)
                    helper.setText(R.id.tv_body_home_away_corner, cornerScore)
                    helper.setVisible(R.id.tv_body_home_away_half, isShowBcs)
                    helper.setVisible(R.id.tv_body_home_away_corner, isShowBcs)

                    //黄牌
                    val isShowCard = CacheManager.getShowSysCards()
                    val sysRank = CacheManager.getShowSysRank()
                    val isSysTimeLine = CacheManager.getShowSysTimeLine()

                    //语言显示模式
                    val languageType = CacheManager.getShowSysLang()

                    //主队队名
                    var homeInfo = DataRepository2.getInstance().getTeam(matchInfoBean.home_id!!)
                    try {
                        // When the language mode is not 1, this uses name_big, or "" if the team
                        // is unknown. When the mode is 1, it uses name_cn, and an unknown team
                        // throws on the !!, which the catch turns into a blank name.
                        val homeName =
                            if (languageType != 1) if (homeInfo == null) "" else homeInfo.name_big else homeInfo!!.name_cn
                        helper.setText(R.id.tv_body_home_team, homeName)
                    } catch (ignored: Exception) {
                        helper.setText(R.id.tv_body_home_team, "")
                    }
                    helper.setText(R.id.tv_body_match_score_home_yellow, matchInfoBean.home_yellow)
                    // A count is hidden when the card switch is off or when the count is the
                    // string "0". For example, home_yellow "2" with the switch on shows "2".
                    helper.setGone(
                        R.id.tv_body_match_score_home_yellow,
                        isShowCard != 1 || "0" == matchInfoBean.home_yellow
                    )
                    helper.setText(R.id.tv_body_match_score_home_red, matchInfoBean.home_red)
                    helper.setGone(
                        R.id.tv_body_match_score_home_red,
                        isShowCard != 1 || "0" == matchInfoBean.home_red
                    )

                    //主队排名
                    val homeRank = String.format("[%s]", matchInfoBean.home_rank)
                    helper.setText(R.id.tv_body_match_home_rank, homeRank)
                    //判断一下没有排名不显示状态
                    helper.setGone(
                        R.id.tv_body_match_home_rank,
                        sysRank != 1 || matchInfoBean.home_rank == null || "" == matchInfoBean.home_rank
                    )


                    //客队队名
                    val awayInfo = DataRepository2.getInstance().getTeam(matchInfoBean.away_id!!)
                    try {
                        val awayName =
                            if (languageType != 1) if (awayInfo == null) "" else awayInfo.name_big else awayInfo!!.name_cn
                        helper.setText(R.id.tv_body_away_team, awayName)
                    } catch (ignored: Exception) {
                        helper.setText(R.id.tv_body_away_team, "")
                    }

                    //客队排名
                    val awayRank = String.format("[%s]", matchInfoBean.away_rank)
                    helper.setText(R.id.tv_body_match_away_rank, awayRank)
                    helper.setGone(
                        R.id.tv_body_match_away_rank,
                        sysRank != 1 || matchInfoBean.away_rank == null || "" == matchInfoBean.away_rank
                    )

                    helper.setText(R.id.tv_body_match_score_away_red, matchInfoBean.away_red)
                    helper.setGone(
                        R.id.tv_body_match_score_away_red,
                        isShowCard != 1 || "0" == matchInfoBean.away_red
                    )
                    helper.setText(R.id.tv_body_match_score_away_yellow, matchInfoBean.away_yellow)
                    helper.setGone(
                        R.id.tv_body_match_score_away_yellow,
                        isShowCard != 1 || "0" == matchInfoBean.away_yellow
                    )

                    //关注
                    val cbFlag = helper.getView<CheckedImageView>(R.id.cb_focus)
                    cbFlag.isChecked = matchInfoBean.is_attach == 1

                    // The timeline strip needs all three of these: the timeline switch set to 1, a
                    // match state from "1" to "4", and the match being followed.
                    val isHasShowTime =
                        isSysTimeLine == 1 && (("1" == matchInfoBean.match_state
                                || "2" == matchInfoBean.match_state
                                || "3" == matchInfoBean.match_state || "4" == matchInfoBean.match_state))
                    helper.setGone(R.id.fl_point_view, !(isHasShowTime && cbFlag.isChecked))

                    CacheManager.getAllDataType()
                    matchInfoBean.is_attach
                    // A full bind always hides this block. Only the attention payload can show it
                    // again.
                    helper.setGone(R.id.lin_show_compute, true)

                    //期号
                    helper.setText(R.id.tv_body_cycle_number, matchInfoBean.issue_num)
                    // An empty or null issue number removes the view from layout.
                    helper.setGone(
                        R.id.tv_body_cycle_number,
                        TextUtils.isEmpty(matchInfoBean.issue_num)
                    )

                    //处理盘口赔率
                    helper.setVisible(
                        R.id.tv_body_match_match_handicap_value,
                        matchInfoBean.handicap_goal != null
                    )
                    // A missing change mark (null) gives the normal text colour.
                    var handicapContent = String.format(
                        "亚:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                        ContextCompat.getColor(context, matchInfoBean.yp_sp_win.valueColor),
                        matchInfoBean.handicap_home,
                        ContextCompat.getColor(context, matchInfoBean.yp_pk_goal.valueColor),
                        matchInfoBean.handicap_goal,
                        ContextCompat.getColor(context, matchInfoBean.yp_sp_lose.valueColor),
                        matchInfoBean.handicap_away
                    )
                    helper.setText(
                        R.id.tv_body_match_match_handicap_value,
                        HtmlCompat.fromHtml(handicapContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    )

                    //处理欧盘内容
                    helper.setVisible(
                        R.id.tv_body_match_match_ou_value,
                        matchInfoBean.europe_draw != null
                    )
                    // The same three-value pattern is used for the europe odds, and visibility
                    // depends only on europe_draw.
                    var draw_nointContent = String.format(
                        "欧:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                        ContextCompat.getColor(context, matchInfoBean.op_sp_win.valueColor),
                        matchInfoBean.europe_home,
                        ContextCompat.getColor(context, matchInfoBean.op_sp_draw.valueColor),
                        matchInfoBean.europe_draw,
                        ContextCompat.getColor(context, matchInfoBean.op_sp_lose.valueColor),
                        matchInfoBean.europe_away
                    )
                    helper.setText(
                        R.id.tv_body_match_match_ou_value,
                        HtmlCompat.fromHtml(draw_nointContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    )

                    //大小球
                    helper.setVisible(
                        R.id.tv_body_match_match_ou_big_small_value,
                        matchInfoBean.overunder_goal != null
                    )
                    // The variable is reused for the over/under line, and visibility depends only
                    // on overunder_goal.
                    draw_nointContent = String.format(
                        "大:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                        ContextCompat.getColor(context, matchInfoBean.dx_sp_win.valueColor),
                        matchInfoBean.overunder_up,
                        ContextCompat.getColor(context, matchInfoBean.dx_sp_draw.valueColor),
                        matchInfoBean.overunder_goal,
                        ContextCompat.getColor(context, matchInfoBean.dx_sp_lose.valueColor),
                        matchInfoBean.overunder_down
                    )
                    helper.setText(
                        R.id.tv_body_match_match_ou_big_small_value,
                        HtmlCompat.fromHtml(draw_nointContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    )


                    //外围数据为空也不显示
                    helper.setGone(
                        R.id.tv_body_match_match_external_value,
                        TextUtils.isEmpty(matchInfoBean.exterStr)
                    )
                    helper.setText(
                        R.id.tv_body_match_match_external_value,
                        matchInfoBean.exterStr
                    )

                    //处理显示玩法文件
                    onShowPlayType(matchInfoBean, helper)

                    if (helper.getView<View>(R.id.fl_point_view).visibility == View.VISIBLE) {
                        // The same drawable stands in while loading, for a null model and on
                        // error.
                        val options = RequestOptions()
                            .placeholder(R.drawable.main_pic18)
                            .fallback(R.drawable.main_pic18)
                            .error(R.drawable.main_pic18)

                        var iv: ImageView = helper.getView(R.id.iv_point_home_team_logo)
                        // A null team loads a null model, so Glide shows the fallback image.
                        try {
                            Glide.with(helper.itemView.context)
                                .load(homeInfo?.logo)
                                .apply(options)
                                .into(
                                    iv
                                )
                        } catch (ignored: Exception) {
                        }
                        iv = helper.getView(R.id.iv_point_away_team_logo)
                        try {
                            Glide.with(helper.itemView.context)
                                .load(awayInfo?.logo)
                                .apply(options)
                                .into(
                                    iv
                                )
                        } catch (ignored: Exception) {
                        }
                        // Rebuilds the progress bar and the event icons for this row.
                        addEventView(helper, matchInfoBean)
                    }
                }
                ITEM_BANNER_CELL -> {
                    // The banner row carries its list as an untyped object, and the cast is
                    // unchecked.
                    val bannerBean = item.`object` as List<BannerBean>
                    val banner: Banner<*, *> = helper.getView(R.id.bannerMatch)
                    // Init runs only while the banner has no adapter, so a recycled banner view is
                    // not set up again.
                    if (banner.adapter == null) {
                        initBanner(banner, bannerBean)
                    }
                }
            }
        } catch (e: Exception) {
            // Uses the application context, so the toast is not tied to the row's view.
            Toast.makeText(context.applicationContext, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles partial rebinds that are requested with one or more of the Int payload constants.
     * Each payload updates only its own views, and the row object is assumed to be a
     * FootballCellInfoBean.
     */
    override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity, payloads: List<Any>) {
        val footballCellInfoBean = item.`object` as FootballCellInfoBean
        for (payload in payloads) {
            when (payload as Int) {
                // Updates the attention mark, then shows the compute block when the match is
                // followed or the all-data switch is 1.
                ITEM_ATTACH_PAYLOAD -> {
                    val viewAttach = helper.getView<CheckedImageView>(R.id.cb_focus)
                    viewAttach.isChecked = footballCellInfoBean.is_attach == 1
                    val allDataType = CacheManager.getAllDataType()
                    helper.setGone(
                        R.id.lin_show_compute,
                        !(footballCellInfoBean.is_attach == 1 || allDataType == 1)
                    )
                }
                // Unlike the full bind, this reads the follow state from the checkbox as it
                // stands, not from is_attach. Any earlier attention payload in the same list has
                // already updated it.
                ITEM_SCHEDULE_PAYLOAD -> {
                    val isShowTimeLine = CacheManager.getShowSysTimeLine()
                    val viewAttach = helper.getView<CheckedImageView>(R.id.cb_focus)
                    val isHasShowTime =
                        isShowTimeLine == 1 && viewAttach.isChecked && ("1" == footballCellInfoBean.match_state
                                || "2" == footballCellInfoBean.match_state || "3" == footballCellInfoBean.match_state
                                || "4" == footballCellInfoBean.match_state)
                    helper.setGone(R.id.fl_point_view, !isHasShowTime)
                    if (helper.getView<View>(R.id.fl_point_view).visibility == View.VISIBLE) {
                        val options = RequestOptions()
                            .placeholder(R.drawable.main_pic18)
                            .fallback(R.drawable.main_pic18)
                            .error(R.drawable.main_pic18)

                        //主队信息
                        val homeInfo = DataRepository2.getInstance().getTeam(footballCellInfoBean.home_id!!)
                        // When a team is unknown, its logo view keeps its previous image here,
                        // whereas the full bind loads the fallback image instead.
                        if (null != homeInfo) {
                            val iv = helper.getView<ImageView>(R.id.iv_point_home_team_logo)
                            Glide.with(helper.itemView.context).load(homeInfo.logo).apply(options)
                                .into(iv)
                        }
                        //客队信息
                        val awayInfo = DataRepository2.getInstance().getTeam(footballCellInfoBean.away_id!!)
                        if (null != awayInfo) {
                            val iv = helper.getView<ImageView>(R.id.iv_point_away_team_logo)
                            Glide.with(helper.itemView.context).load(awayInfo.logo).apply(options)
                                .into(iv)
                        }
                        addEventView(helper, footballCellInfoBean)
                    }
                }
                // Refreshes the four card counts with the same hide rule as the full bind, and
                // rewrites the score text. It leaves the score colour unchanged.
                ITEM_MATCHINFO_PAYLOAD -> {
                    val isShowCard = CacheManager.getShowSysCards()
                    helper.setText(
                        R.id.tv_body_match_score_home_yellow,
                        footballCellInfoBean.home_yellow
                    )
                    helper.setGone(
                        R.id.tv_body_match_score_home_yellow,
                        isShowCard != 1 || "0" == footballCellInfoBean.home_yellow
                    )
                    helper.setText(
                        R.id.tv_body_match_score_home_red,
                        footballCellInfoBean.home_red
                    )
                    helper.setGone(
                        R.id.tv_body_match_score_home_red,
                        isShowCard != 1 || "0" == footballCellInfoBean.home_red
                    )
                    helper.setText(
                        R.id.tv_body_match_score_away_red,
                        footballCellInfoBean.away_red
                    )
                    helper.setGone(
                        R.id.tv_body_match_score_away_red,
                        isShowCard != 1 || "0" == footballCellInfoBean.away_red
                    )
                    helper.setText(
                        R.id.tv_body_match_score_away_yellow,
                        footballCellInfoBean.away_yellow
                    )
                    helper.setGone(
                        R.id.tv_body_match_score_away_yellow,
                        isShowCard != 1 || "0" == footballCellInfoBean.away_yellow
                    )
                    val score = java.lang.String.format(
                        "%s:%s", footballCellInfoBean.home_score,
                        footballCellInfoBean.away_score
                    )
                    helper.setText(R.id.tv_body_match_score, score)
                }
            }
        }
    }

    // 事件类型对应的图标
    private fun getImageName(type: Int): Int {
        // Event kinds 1, 2, 3, 7, 8, 9, 11, 13 and 20 each map to one drawable. Any other kind
        // returns 0, which is not a drawable resource, so the icon has no image.
        var imageSource = 0
        when (type) {
            1 -> imageSource = R.drawable.g1
            2 -> imageSource = R.drawable.g2
            3 -> imageSource = R.drawable.g3
            7 -> imageSource = R.drawable.g8
            8 -> imageSource = R.drawable.g6
            9 -> imageSource = R.drawable.g4
            11 -> imageSource = R.drawable.g5
            13 -> imageSource = R.drawable.g7
            20 -> imageSource = R.drawable.g9
        }
        return imageSource
    }

    /**
     * Single-match mode wins when is_sp is 1 and DeviceUtils.isOppo is false. Otherwise is_dh
     * equal to 1 picks parlay, and anything else picks the local block. For example, is_sp 1 with
     * is_dh 1 on a device where isOppo is true shows parlay.
     */
    private fun onShowPlayType(matchInfoBean: FootballCellInfoBean, holder: BaseViewHolder) {
        var isShowStand = false
        var isShowSingle = false
        var isShowParlay = false
        if (matchInfoBean.is_sp == 1 && !DeviceUtils.isOppo(context)) {
            isShowSingle = true
        } else {
            if (matchInfoBean.is_dh == 1) {
                isShowParlay = true
            } else {
                isShowStand = true
            }
        }
        holder.setVisible(R.id.ll_entrance_local, isShowStand)
        holder.setVisible(R.id.ll_entrance_parlay, isShowParlay)
        holder.setVisible(R.id.ll_entrance_single, isShowSingle)
    }

    private fun addEventImage(pb_time: ProgressBar, relativeLayout: RelativeLayout, layoutId: Int, event: FootballScheduleEventBean) {
        // The progress bar's max stands for the full match length, so max must be positive. For
        // example, happen_time 45 with max 90 gives a rate of 0.5.
        val rate = event.happen_time * 1.0f / pb_time.max //进球相对于总时间比例

        // Needs the layout to be measured already, which is why addEventView posts this call. For
        // example, a width of 300 px with a rate of 0.5 puts the point at 150 px.
        val point = (relativeLayout.measuredWidth * rate).roundToInt() //图标应该放的点

        val imageView = ImageView(relativeLayout.context)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Moves the icon 9 dp to the left of the point. At a density of 2 that is 18 px, so a
        // point at 150 gives a left margin of 132.
        layoutParams.leftMargin = point - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, relativeLayout.context.resources.displayMetrics).toInt()
        imageView.setImageResource(getImageName(event.kind))

        relativeLayout.addView(imageView, layoutParams)
    }

    /**
     * Sets the bar progress, clears both event rows, and then queues one icon per event on the
     * home or away row.
     */
    private fun addEventView(helper: BaseViewHolder, bean: FootballCellInfoBean) {
        val footballScheduleEvent = bean.footballScheduleEvent
        val pb_view = helper.getView<ProgressBar>(R.id.matchTimePB)
        pb_view.progress = bean.progress

        //移动的图标应该要重新加载
        helper.getView<RelativeLayout>(R.id.iv_point_away_goal).removeAllViews()

        helper.getView<RelativeLayout>(R.id.iv_point_home_goal).removeAllViews()

        // A null event list throws here. An empty list leaves both rows cleared.
        if (footballScheduleEvent!!.size > 0) {
            for (i in 0 until footballScheduleEvent.size) {
                val E = footballScheduleEvent[i]
                val layoutId = if (1 == E.if_home) R.id.iv_point_home_goal else R.id.iv_point_away_goal
                val relativeLayout = helper.getView<RelativeLayout>(layoutId)
                // Posting defers the placement until after layout, when measuredWidth holds the
                // real width. Each event adds exactly one ImageView.
                relativeLayout.post { addEventImage(pb_view, relativeLayout, layoutId, E) }
            }
        }
    }

    /**
     * Walks every data row on each tick. getViewByPosition gives null for rows that are not bound
     * on screen, so those rows are skipped without work.
     */
    override fun onTick() {
        val size = getDefItemCount()
        countTime += 1
        for (i in 0 until size) {
            val sectionEntity = data[i]
            // Headers and banner rows carry no FootballCellInfoBean, so they must be skipped
            // before the cast below.
            if (sectionEntity.isHeader || sectionEntity.itemType == ITEM_BANNER_CELL) {
                continue
            }
            val bean = sectionEntity.`object` as FootballCellInfoBean
            val showMatchTime = "1" == bean.match_state || "3" == bean.match_state
            if (showMatchTime) {
                // For the live states "1" and "3", the half-time marker flips between VISIBLE and
                // INVISIBLE on each tick, which makes it blink. In every other state it is kept
                // INVISIBLE.
                val matchLiveTimeView = getViewByPosition(i, R.id.tv_body_match_half_time) as TextView?
                if (null != matchLiveTimeView) {
                    matchLiveTimeView.visibility =
                        if (matchLiveTimeView.visibility != View.VISIBLE) View.VISIBLE else View.INVISIBLE
                }
            } else {
                val matchLiveTimeView = getViewByPosition(i, R.id.tv_body_match_half_time) as TextView?
                if (null != matchLiveTimeView) {
                    matchLiveTimeView.visibility = View.INVISIBLE
                }
            }
            // This runs only on the tick where the counter reaches 10, which is once every ten
            // ticks. It rewrites the state text and colour, and for live states the progress bar,
            // using the same rules as the full bind.
            if (countTime == 10) {
                if ("1" == bean.match_state || "3" == bean.match_state) {
                    val matchStateTextView = getViewByPosition(i, R.id.tv_body_match_state) as TextView?
                    if (matchStateTextView != null) {
                        matchStateTextView.text = bean.matchLiveTime
                        matchStateTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    }
                    val matchTimePB = getViewByPosition(i, R.id.matchTimePB) as ProgressBar?
                    matchTimePB?.progress = bean.progress
                } else {
                    val matchStateTextView = getViewByPosition(i, R.id.tv_body_match_state) as TextView?
                    matchStateTextView?.setText(FootballCellInfoBean.getMatchStatusName(bean.match_state!!))
                    matchStateTextView?.setTextColor(if ("2" == bean.match_state || "5" == bean.match_state) ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    ) else ContextCompat.getColor(context, R.color.colorString))

                    // State "-1" is the only one whose score is turned gray here. The score colour
                    // of other states is left as it is.
                    val isCanceled = "-1" == bean.match_state
                    if (isCanceled) {
                        val matchScoreTextView =
                            getViewByPosition(i, R.id.tv_body_match_score) as TextView?
                        matchScoreTextView?.setTextColor(ContextCompat.getColor(context, R.color.newGray))
                    }
                }
            }
        }
        // Reset after the loop, so every row in this pass saw countTime equal to 10 before the
        // next cycle starts again from 1.
        if (countTime >= 10) {
            countTime = 0
        }
    }

}
