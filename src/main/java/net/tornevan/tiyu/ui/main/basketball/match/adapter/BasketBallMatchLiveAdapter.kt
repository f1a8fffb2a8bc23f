/*
 * Binds a sectioned RecyclerView list of basketball rows: a banner row, live match rows and
 * schedule rows, each built from a LiveBattleSectionEntity whose object is either a list of
 * BannerBean or a BasketBallCellInfo. The full convert fills every field of a row. The payload
 * convert redraws only the parts named by Int payload codes, such as scores, odds, explanation
 * text or the check mark. The adapter also registers as a TickManager listener, so onTick can
 * blink a live cursor and refresh live time text in place. A lifecycle observer removes that
 * listener and itself when the owner reaches ON_DESTROY, and league and team names come from
 * DataRepository2 lookups by id at bind time.
 */
package net.tornevan.tiyu.ui.main.basketball.match.adapter

import common.valueColor
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.widgets.CheckedImageView
import com.qcsport.lib_base.widgets.DisappearTextView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import common.ColorParser
import util.DateUtils
import common.DeviceUtils
import common.TickManager
import java.text.DecimalFormat
import java.text.ParseException
import java.util.ArrayList
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.BannerBean
import net.tornevan.tiyu.data.bean.LeagueBean
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.data.bean.TeamBean
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import net.tornevan.tiyu.utils.DataRepository2

/**
 * cellLayoutResId becomes the layout for ITEM_BASKETBALLMATCH_CELL, so the caller picks the live
 * match row layout; that layout must contain the view ids bound in both convert methods, while
 * banner and schedule rows use fixed layouts.
 */
class BasketBallMatchLiveAdapter(lifecycleOwner: LifecycleOwner, onBannerListener: OnBannerListener<*>?, cellLayoutResId:Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.item_basket_ball_match_list_line_head),
    LoadMoreModule, TickManager.OnTickListener {
    /**
     * Optional click listener handed to each banner when it is first set up; when the caller
     * passes null, banners get no click handler.
     */
    private  var onBannerListener: OnBannerListener<*>?
    private  val lifecycleOwner: LifecycleOwner
    /**
     * Kept in a field so the observer can remove itself by reference on ON_DESTROY; init assigns
     * it before addObserver, so the !! uses in init and inside the lambda always see the assigned
     * observer.
     */
    private var lifecycleEventObserver: LifecycleEventObserver?=null
    init {
        this.lifecycleOwner = lifecycleOwner
        this.onBannerListener = onBannerListener
        // Each itemType is mapped to its layout here, and the entity's itemType then picks both
        // the inflated layout and the branch of convert; section headers use the layout passed to
        // the superclass.
        addItemType(ITEM_BANNER_CELL, R.layout.item_banner)
        addItemType(ITEM_BASKETBALLMATCH_CELL, cellLayoutResId)
        // Schedule rows share the match row binding in convert but add the handicap views, so
        // item_basketball_schedule must hold those ids as well.
        addItemType(ITEM_BASKETBALLSCHEDULE_CELL, R.layout.item_basketball_schedule)
        //监听生命周期
        this.lifecycleEventObserver = LifecycleEventObserver { source, event ->
            if(event == Lifecycle.Event.ON_DESTROY){
                //销毁时直接移除计时器监听
                (TickManager()).removeOnTickListener(this)
                // The observer removes itself right after dropping the tick listener, so this
                // block runs at most once per owner and no later lifecycle events reach the
                // adapter.
                this.lifecycleOwner.lifecycle.removeObserver(this.lifecycleEventObserver!!)
            }
        }
        // Registration happens during construction, so each adapter instance is tied to its
        // owner's lifecycle from the start and needs no separate attach call.
        lifecycleOwner.lifecycle.addObserver(this.lifecycleEventObserver!!)
        //开启时间计时器
        (TickManager()).addOnTickListener(this)
    }

    /**
     * The 4001, 4002 and 5003 values are row itemType codes, and the 80x values are notify
     * payloads matched in the payload convert; callers must use these same values when building
     * entities and sending partial refreshes.
     */
    companion object {
        private const val TAG = "BasketBallMatchLiveAdapter"

        const val ITEM_BANNER_CELL = 4001
        const val ITEM_BASKETBALLMATCH_CELL = 4002
        const val ITEM_BASKETBALLSCHEDULE_CELL = 5003

        /**
         * Each payload code must reach the payload convert as an Int because it is cast with as
         * Int there; 801 and 803 map to branches that draw nothing.
         */
        const val ITEM_ATTACH_PAYLOAD = 800
        const val ITEM_SCHEDULE_PAYLOAD = 801
        const val ITEM_MATCHINFO_PAYLOAD = 802
        const val ITEM_MULTIPLE_PAYLOAD = 803
        const val ITEM_EXPLAIN_PAYLOAD = 804
        const val ITEM_HOMEODDS_PAYLOAD = 805
    }

    /**
     * 获取轮播图所有图片的地址列表
     * @param mBannerBeans List<BannerBean>
     * @return List<String>
     */
    private fun getBannerUrl(mBannerBeans: List<BannerBean>): List<String> {
        // Takes cover1 from each BannerBean in list order, so image n of the banner matches entry
        // n of the caller's list; an empty list gives an empty URL list.
        val urls: MutableList<String> = ArrayList()
        for (i in mBannerBeans.indices) {
            urls.add(mBannerBeans[i].cover1)
        }
        return urls
    }

    private var checkedImageView: CheckedImageView? = null
    /**
     * Counts ticks since the last live time refresh; onTick adds one per tick and sets it back to
     * 0 once it reaches 10.
     */
    private var countTime:Int = 0
    /**
     * 初始化轮播图banner
     */
    private fun initBanner(banner: Banner<String, BannerImageAdapter<String>>, list: List<BannerBean>) {
        //设置适配器
        val bannerUrl = getBannerUrl(list)
        // The banner adapter only receives URL strings, so the click listener set below gets
        // String data rather than BannerBean objects.
        banner.setAdapter(object: BannerImageAdapter<String>(bannerUrl) {
            override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                //加载图片
                if (holder != null) {
                    // Glide ties the image request to the item view, and FIT_XY then stretches the
                    // image to fill the slot without keeping its aspect ratio.
                    Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView)
                }
                if (holder != null) {
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
        })
        //指示器
        banner.setIndicator(CircleIndicator(context))
        //设置指示器非选中状态的颜色
        banner.setIndicatorNormalColor(Color.parseColor("#3f3f3f"))
        //设置指示器选中状态的颜色
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"))
        //设置指示器在右下角
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        //设置指示器的边距，防止紧贴着图片边缘
        banner.setIndicatorMargins(IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(17f), BannerUtils.dp2px(15f)))
        // The stored listener has an unknown type argument and is cast unchecked to
        // OnBannerListener<String>, matching the URL strings this banner adapter supplies as click
        // data.
        if (this.onBannerListener != null) {
            banner.setOnBannerListener(this.onBannerListener as OnBannerListener<String>)
        }
    }

    /**
     * 显示播放类型
     */
    private fun onShowPlayType(info: BasketBallCellInfo, holder: BaseViewHolder) {
        // Exactly one of the three markers ends up visible. gz wins when is_sp is 1 and the
        // DeviceUtils check returns false; otherwise fm shows when is_dh is 1; otherwise
        // tv_schedule shows. Example: is_sp=1 and is_dh=1 shows tv_gz, but if that check returns
        // true the same row shows tv_fm.
        val gz: Boolean = info.is_sp == 1 && !DeviceUtils.isOppo(context)
        val fm: Boolean = !gz && info.is_dh == 1
        holder.setVisible(R.id.tv_schedule, !gz && !fm)
        holder.setVisible(R.id.tv_fm, fm)
        holder.setVisible(R.id.tv_gz, gz)
    }
    /**
     * 计时器事件监听
     */
    override fun onTick() {
        // Cadence example: ticks 1 to 9 only toggle the cursor, tick 10 also rewrites the live
        // time text, and the reset after the loop brings the counter back to 0, so the text
        // refresh repeats every tenth tick.
        countTime+=1
        // getDefItemCount counts only data items, so i indexes data directly; getViewByPosition
        // may return null when no bound view exists for that position, and the ?. calls then skip
        // the row.
        for (i in 0 until getDefItemCount()){
            val entity = data[i]
            // Only non-header entities whose itemType is none of the three registered row types
            // are processed here, and each such entity's object is cast to BasketBallCellInfo, so
            // it must hold one.
            if (entity!=null && !entity.isHeader && entity.itemType != ITEM_BANNER_CELL  && entity.itemType != ITEM_BASKETBALLMATCH_CELL && entity.itemType != ITEM_BASKETBALLSCHEDULE_CELL) {
                val liveInfo2  = entity.`object` as BasketBallCellInfo
                //动画
                if ("1" == liveInfo2.match_state || "3" == liveInfo2.match_state) {
                    val itemTextView: TextView? = getViewByPosition(i, R.id.tv_live_cursor) as TextView?
                    itemTextView?.visibility = if (itemTextView?.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                } else {
                    val itemTextView: TextView? = getViewByPosition(i, R.id.tv_live_cursor) as TextView?
                    itemTextView?.visibility = View.INVISIBLE
                }
                //更新动态显示具体比赛进行到多少分钟和状态显示
                if (countTime == 10) {
                    // On the tenth tick, live states show matchLiveTime in the main colour; other
                    // states show the name from getMatchStatusName, in the main colour for "2" and
                    // "5" and in the start colour otherwise.
                    if ("1" == liveInfo2.match_state || "3" == liveInfo2.match_state) {
                        val itemTextView2 = getViewByPosition(i, R.id.tv_live_time) as TextView?
                        itemTextView2?.text = liveInfo2.matchLiveTime
                        itemTextView2?.setTextColor(ContextCompat.getColor(context, R.color.footballMainTextColor))
                    }else {
                        val itemTv = getViewByPosition(i, R.id.tv_live_time) as TextView?
                        itemTv?.text =
                            BasketBallCellInfo.getMatchStatusName(liveInfo2.match_state);
                        if ("2" == liveInfo2.match_state || "5" == liveInfo2.match_state) {
                            itemTv?.setTextColor(ContextCompat.getColor(context, R.color.footballMainTextColor))
                        } else {
                            itemTv?.setTextColor(ContextCompat.getColor(context, R.color.footballBallStartColor))
                        }

                        // Only state "-1" recolours tv_red; in every other state its colour is
                        // left as it was.
                        val iteTv = getViewByPosition(i, R.id.tv_red) as TextView?
                        if ("-1" == liveInfo2.match_state) {
                            iteTv?.setTextColor(ContextCompat.getColor(context, R.color.main_home_live_text_red_color))
                        }
                    }
                }
            }
        }
        // The reset runs after the loop, so every row in the same pass sees countTime equal to 10
        // before it goes back to 0.
        if (countTime>=10){
            countTime = 0
        }
    }

    /**
     * 设置即时情况下 各口赔率数字是否有变化
     * @param holder
     * @param position
     * @param change
     */
    private fun setAllScoreTextViewBg(holder: BaseViewHolder, position: Int, change: Boolean) {
        // The id passed as position names a DisappearTextView, which gets the
        // new_live_status_d_bg2 drawable through setChangeBackground; when change is false the
        // view is not touched.
        if (change) {
            val disappearTextView = holder.getView<DisappearTextView>(position)
            val bgDrawable = context.getResources().getDrawable(R.drawable.new_live_status_d_bg2)
            disappearTextView.setChangeBackground(bgDrawable)
        }
    }

    /**
     * 设置侧分即时比赛赔率的变化
     * @param holder
     * @param position
     * @param change
     */
    private fun setSubsectionTextView(holder: BaseViewHolder, position: Int, change: Boolean) {
        // A changed quarter score is marked by passing a fixed red colour to setChangeTextColor;
        // unchanged scores return early, so the view keeps whatever state it already had.
        if (!change) {
            return
        }
        val disappearTextView = holder.getView<DisappearTextView>(position)
        disappearTextView.setChangeTextColor(Color.parseColor("#F5222D"))
    }

    /**
     * 设置总分的增加：主队，客队
     * @param holder
     * @param position
     * @param change
     */
    private fun setDiffScoreTextView(holder: BaseViewHolder, position: Int, change: Boolean, changeValue: Int) {
        if (change) {
            val disappearTextView = holder.getView<DisappearTextView>(position)
            // The pattern adds a sign both ways: changeValue 3 gives "+3", -2 gives "-2", and 0
            // uses the positive subpattern and gives "+0".
            val format = DecimalFormat("+#;-#")
            disappearTextView.setChangeTextInfo(format.format(changeValue))
        }
    }

    /**
     * Supplies the module that the LoadMoreModule interface asks for, bound to this adapter so
     * load-more state follows its data.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    /**
     * Section headers bind nothing, so they show their layout as inflated.
     */
    override fun convertHeader(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {

    }

    /**
     * Full bind for one row. The whole body sits inside a try whose catch ignores every Exception,
     * so any failure, such as a bad cast or a non-numeric match_state, leaves the remaining views
     * of that row with their earlier content.
     */
    override fun convert(holder: BaseViewHolder, entry: LiveBattleSectionEntity) {
        try {
            when (entry.itemType) {
                ITEM_BANNER_CELL -> {
                    // The banner row's object must be a List<BannerBean>; the generic cast is
                    // unchecked, so a wrong element type only fails when getBannerUrl reads
                    // cover1, and the outer catch absorbs that failure.
                    val bannerData = entry.`object`  as List<BannerBean>
                    val banner: Banner<String, BannerImageAdapter<String>> = holder.getView<Banner<String, BannerImageAdapter<String>>>(R.id.banner_home)
                    // A Banner that already has an adapter is not set up again, so initBanner runs
                    // once per Banner view and later bannerData for that view is not applied.
                    if (banner.adapter != null) {
                        banner.adapter
                    } else {
                        initBanner(banner, bannerData)
                    }
                }
                ITEM_BASKETBALLMATCH_CELL, ITEM_BASKETBALLSCHEDULE_CELL -> {
                    // Match and schedule rows share this branch; only the handicap block further
                    // down depends on which of the two the row is.
                    val info = entry.`object`  as BasketBallCellInfo
                    val color:Int

                    val leagueId = info.league_id
                    // When the league is not found, the name is cleared and the colour is not set.
                    val rearLeagueBean: LeagueBean? = DataRepository2.repository().findLeague(leagueId)
                    if(rearLeagueBean != null){
                        holder.setText(R.id.tv_league_name, rearLeagueBean.name_cn_short)
                        holder.setTextColor(R.id.tv_league_name, ColorParser.parseColor(rearLeagueBean.color))
                    } else {
                        holder.setText(R.id.tv_league_name, "")
                    }
                    try {
                        //格式转换
                        val matchTimeT:String? = info.match_time
                        //比赛时间
                        holder.setText(R.id.tv_match_time, DateUtils.formatDate(matchTimeT, "HH:mm"))
                        //设置日期
                        holder.setText(R.id.tv_match_day, DateUtils.formatDate(matchTimeT, "MM-dd"))
                        //设置日期的显示和隐藏保证没有重复
                        holder.setGone(R.id.tv_match_day, !info.isbShowDay)
                    } catch (e: ParseException) {
                        // Only a ParseException from the date formatting is caught here. The time
                        // and day text are cleared.
                        e.printStackTrace()
                        holder.setText(R.id.tv_match_time, "")
                        holder.setText(R.id.tv_match_day, "")
                    }
                    //赛事编号
                    holder.setText(R.id.tv_issue_num, info.issue_num)
                    // The text is always set first, and an empty or null issue_num then hides the
                    // view.
                    holder.setGone(R.id.tv_issue_num, TextUtils.isEmpty(info.issue_num))
                    //根据比赛状态，设置对应的内容展示
                    val match_state = info.match_state
                    // Positive states count as live: they show matchLiveTime in red, and both
                    // totals use the main text colour. Zero and negative states show the status
                    // name, and "-1" turns the time and both totals red. match_state must parse as
                    // an Int, or toInt throws and the outer catch ends the bind.
                    if (match_state.toInt() > 0)
                    {
                        //设置实时的比赛时间
                        holder.setText(R.id.tv_live_time, info.matchLiveTime)
                        holder.setTextColorRes(R.id.tv_live_time, R.color.main_home_live_text_red_color)
                        //设置主队比分的颜色
                        holder.setTextColorRes(R.id.tv_home_score_total_two, R.color.footballMainTextColor)
                        // color is kept for the sort line further down, so its four numbers share
                        // the total score colour.
                        color = R.color.footballMainTextColor
                        //设置客队比分的颜色
                        holder.setTextColorRes(R.id.tv_away_score_total_two, color)
                    }
                    else {
                        //根据后台返回的比赛状态还原显示数据
                        holder.setText(R.id.tv_live_time, BasketBallCellInfo.getMatchStatusName(info.match_state))
                        //设置实时的比赛时间的颜色
                        holder.setTextColorRes(R.id.tv_live_time, if ("-1" == info.match_state) R.color.main_home_live_text_red_color else R.color.footballBallStartColor)
                        //设置主队比分的颜色
                        holder.setTextColorRes(R.id.tv_home_score_total_two, if ("-1" == info.match_state) R.color.main_home_live_text_red_color else R.color.footballBallStartColor)
                        color = if ("-1" == info.match_state) R.color.main_home_live_text_red_color else R.color.footballBallStartColor
                        //设置客队比分的颜色
                        holder.setTextColorRes(R.id.tv_away_score_total_two, color)
                    }
                    //主队名称
                    val qHomeId = info.home_id
                    // When findTeam returns null, !! throws and the local catch blanks the name,
                    // so the rest of the row still binds instead of the outer catch ending it.
                    val homeRearTeamBean: TeamBean? = DataRepository2.repository().findTeam(qHomeId)
                    try {
                        holder.setText(R.id.tv_home_name, homeRearTeamBean!!.name_cn)
                    } catch (e: Exception) {
                        holder.setText(R.id.tv_home_name, "")
                    }
                    // 设置主队排名
                    holder.setText(R.id.tv_home_ranking, java.lang.String.format("[%s]", info.home_rank))
                    // "[%s]" wraps the rank, so "5" becomes "[5]"; a null or empty rank still
                    // produces text, but the view is then gone.
                    holder.setGone(R.id.tv_home_ranking, info.home_rank == null || "" == info.home_rank)
                    //主队1节比分
                    holder.setText(R.id.tv_home_score_one, info.home1)
                    //主队2节比分
                    holder.setText(R.id.tv_home_score_two, info.home2)
                    //主队3节比分
                    holder.setText(R.id.tv_home_score_three, info.home3)
                    //主队4节比分
                    holder.setText(R.id.tv_home_score_four, info.home4)
                    //半场比分
                    holder.setText(R.id.tv_home_score_total_one, info.home_score_half)
                    //全场比分
                    holder.setText(R.id.tv_home_score_total_two, info.home_score)
                    //客队名称
                    val qAwayId = info.away_id
                    val awayRearTeamBean: TeamBean? = DataRepository2.repository().findTeam(qAwayId)
                    try {
                        holder.setText(R.id.tv_away_name, awayRearTeamBean!!.name_cn)
                    } catch (e: Exception) {
                        holder.setText(R.id.tv_away_name, "")
                    }
                    // 设置客队排名
                    holder.setText(R.id.tv_away_ranking, java.lang.String.format("[%s]", info.away_rank))
                    holder.setGone(R.id.tv_away_ranking, info.away_rank == null || "" == info.away_rank)
                    //客队1节比分
                    holder.setText(R.id.tv_away_score_one, info.away1)
                    //客队2节比分
                    holder.setText(R.id.tv_away_score_two, info.away2)
                    //客队3节比分
                    holder.setText(R.id.tv_away_score_three, info.away3)
                    //客队4节比分
                    holder.setText(R.id.tv_away_score_four, info.away4)
                    //半场比分
                    holder.setText(R.id.tv_away_score_total_one, info.away_score_half)
                    //全场比分
                    holder.setText(R.id.tv_away_score_total_two, info.away_score)

                    //设置即时变化的两个赛事进球或者电子板显示
                    if(!TextUtils.isEmpty(info.explain))
                    {
                        // explain is rendered as HTML; when it is empty the old text is not
                        // cleared, it is only hidden by the next line.
                        holder.setText(R.id.tv_shijian, Html.fromHtml(info.explain))
                    }
                    holder.setGone(R.id.tv_shijian, TextUtils.isEmpty(info.explain))
                    //处理即时赔率数据--欧亚盘，大小球
                    //欧赔主队赔率
                    holder.setText(R.id.tv_home_rate, info.europe_home)
                    // valueColor on each sp field yields the colour resource id that ContextCompat
                    // resolves for that odd's text.
                    holder.setTextColor(R.id.tv_home_rate, ContextCompat.getColor(context, info.op_sp_win.valueColor))
                    //欧赔客队赔率
                    holder.setText(R.id.tv_away_rate, info.europe_away)
                    holder.setTextColor(R.id.tv_away_rate, ContextCompat.getColor(context, info.op_sp_lose.valueColor))
                    //大赔率
                    holder.setText(R.id.tv_size_top_rate, info.overunder_up)
                    holder.setTextColor(R.id.tv_size_top_rate, ContextCompat.getColor(context, info.dx_sp_win.valueColor))
                    //处理盘口中间的信息--"大于主队进球航，盘口，小于主队进球航"
                    var overUndergoalS = ""
                    if (!TextUtils.isEmpty(info.overunder_goal)) {
                        // Formatting with "%s" keeps the string unchanged, and an empty or null
                        // goal leaves the middle text blank.
                        overUndergoalS = java.lang.String.format("%s", info.overunder_goal)
                    }
                    holder.setText(R.id.tv_size_handicap, overUndergoalS)
                    //小赔率
                    holder.setText(R.id.tv_size_bottom_rate, info.overunder_down)
                    holder.setTextColor(R.id.tv_size_bottom_rate, ContextCompat.getColor(context, info.dx_sp_lose.valueColor))

                    // Only schedule rows fill the handicap views, so ITEM_BASKETBALLMATCH_CELL
                    // layouts do not need them.
                    if (ITEM_BASKETBALLSCHEDULE_CELL == entry.itemType) {
                        //处理赛程赔率数据--让分盘
                        holder.setText(R.id.tv_handicap_left_rate, info.handicap_home)
                        holder.setTextColor(R.id.tv_handicap_left_rate, ContextCompat.getColor(context, info.yp_sp_win.valueColor))
                        //让分盘中间显示的是让分盘口，
                        var handicapGoalS = ""
                        if (!TextUtils.isEmpty(info.handicap_goal)) {
                            handicapGoalS = java.lang.String.format("%s", info.handicap_goal)
                        }
                        holder.setText(R.id.tv_handicap_middle, handicapGoalS)
                        holder.setText(R.id.tv_handicap_right_rate, info.handicap_away)
                        holder.setTextColor(R.id.tv_handicap_right_rate, ContextCompat.getColor(context, info.yp_sp_lose.valueColor))
                        //处理赛程赔率数据--让分盘
                    }

                    //排序设置
                    var sortColor = 0xFFFFFF
                    // getColor resolves the resource chosen in color above; if it throws, the
                    // 0xFFFFFF fallback is used, and its hex form then colours all four values.
                    try {
                        sortColor = BaseApp.instance.resources.getColor(color)
                    }catch (e:Exception){

                    }
                    val sortColorHex = ColorParser.toHex(sortColor)
                    // Each of half_difference, total_difference, half_calculation and
                    // total_calculation is placed inside a font tag with the same colour, and
                    // Html.fromHtml turns those tags into coloured spans.
                    val sortStrings = java.lang.String.format(
                        "半差:<font color=\"%s\">%s</font> 全差:<font color=\"%s\">%s</font> 半总:<font color=\"%s\">%s</font> 全总:<font color=\"%s\">%s</font>",
                        sortColorHex,
                        info.half_difference,
                        sortColorHex,
                        info.total_difference,
                        sortColorHex,
                        info.half_calculation,
                        sortColorHex,
                        info.total_calculation
                    )
                    holder.setText(R.id.tv_sort, Html.fromHtml(sortStrings))

                    //check渲染
                    val detailRecommendRiv: CheckedImageView = holder.getView<CheckedImageView>(R.id.rb_select)
                    // The check mark is on only when force equals 1; any other value clears it,
                    // which also resets the mark on a recycled view.
                    detailRecommendRiv.setChecked(info.force == 1)

                    //处理比赛列表指示需要显示的内容，现例如改版--收藏，赛程，关注，放魅
                    onShowPlayType(info,holder)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Partial bind driven by notify payloads. Each payload is an Int code applied in list order,
     * and only the views tied to that code are rewritten. The object is cast to BasketBallCellInfo
     * before the loop, so payloads must only target rows that hold one, and unlike the full
     * convert nothing here catches exceptions.
     */
    override fun convert(
        helper: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity,
        payloads: List<Any>
    ) {
        val viewType = liveBattleSectionEntity.itemType
        val info = liveBattleSectionEntity.getObject()  as BasketBallCellInfo
        for (payload in payloads) {
            // A payload that is not an Int throws here, and codes with no branch fall into the
            // empty else.
            val payloadType = payload as Int
            when (payloadType) {
                ITEM_ATTACH_PAYLOAD -> {
                    //收藏刷新
                    val detailRecommendRiv: CheckedImageView? = helper.getView<CheckedImageView>(R.id.rb_select)
                    // Repaints only the check mark after force changes, leaving scores, odds and
                    // text as they are.
                    detailRecommendRiv?.setChecked(info.force == 1)
                }

                ITEM_SCHEDULE_PAYLOAD -> { //暂时没有
                }

                ITEM_MATCHINFO_PAYLOAD -> {
                    if (viewType != ITEM_BASKETBALLMATCH_CELL) {
                        // Rows that are not ITEM_BASKETBALLMATCH_CELL skip this payload only;
                        // later payloads in the same list are still applied.
                        continue
                    }
                    //比赛时间动态更新

                    helper.setText(R.id.tv_live_time, info.matchLiveTime)
                    //新增记录保存这个数据
                    val info1 = info.home1Change
                    val info2 = info.home2Change
                    val info3 = info.home3Change
                    val info4 = info.home4Change

                    //主队1节比分
                    helper.setText(R.id.tv_home_score_one, info.home1)
                    // Each score's text is set before its change mark, so the mark applies to the
                    // new value; a false flag leaves the view as setSubsectionTextView found it.
                    this.setSubsectionTextView(helper, R.id.tv_home_score_one, info1)

                    //主队2节比分
                    helper.setText(R.id.tv_home_score_two, info.home2)
                    this.setSubsectionTextView(helper, R.id.tv_home_score_two, info2)

                    //主队3节比分
                    helper.setText(R.id.tv_home_score_three, info.home3)
                    this.setSubsectionTextView(helper, R.id.tv_home_score_three, info3)

                    //主队4节比分
                    helper.setText(R.id.tv_home_score_four, info.home4)
                    this.setSubsectionTextView(helper, R.id.tv_home_score_four, info4)

                    //半场比分 变动不做处理
                    helper.setText(R.id.tv_home_score_total_one, info.home_score_half)

                    //全场比分
                    helper.setText(R.id.tv_home_score_total_two,info.home_score)
                    //主队得分变动
                    val homeScoreChange = info.home_scoreChange
                    //设置全场比分 变动效果--背景和得分变化
                    this.setAllScoreTextViewBg(helper,R.id.tv_home_score_total_two,homeScoreChange.isState)
                    // One change record drives two views: isState switches the background on the
                    // total, and value is shown signed in tv_home_score_total_chaochu, so a value
                    // of 2 shows "+2".
                    this.setDiffScoreTextView(helper,R.id.tv_home_score_total_chaochu,homeScoreChange.isState, homeScoreChange.value)

                    //新增记录保存这个数据
                    val awayinfo1 = info.away1Change
                    val awayinfo2 = info.away2Change
                    val awayinfo3 = info.away3Change
                    val awayinfo4 = info.away4Change

                    //客队1节比分 变动设置字体颜色
                    helper.setText(R.id.tv_away_score_one,info.away1)
                    // Away quarters follow the same pattern as the home quarters, with text first
                    // and then the red mark when the flag is true.
                    this.setSubsectionTextView(helper,R.id.tv_away_score_one,awayinfo1)

                    //客队2节比分 变动设置字体颜色
                    helper.setText(R.id.tv_away_score_two,info.away2)
                    this.setSubsectionTextView(helper,R.id.tv_away_score_two,awayinfo2)

                    //客队3节比分 变动设置字体颜色
                    helper.setText(R.id.tv_away_score_three,info.away3)
                    this.setSubsectionTextView(helper,R.id.tv_away_score_three,awayinfo3)

                    //客队4节比分 变动设置字体颜色
                    helper.setText(R.id.tv_away_score_four,info.away4)
                    this.setSubsectionTextView(helper,R.id.tv_away_score_four,awayinfo4)

                    //半场比分 不做变更
                    helper.setText(R.id.tv_away_score_total_one,info.away_score_half)

                    //全场比分
                    helper.setText(R.id.tv_away_score_total_two, info.away_score)
                    //客队得分变动
                    val awayScoreChanged = info.away_scoreChange
                    //设置全场比分 变动效果--背景和得分变化
                    this.setAllScoreTextViewBg(helper, R.id.tv_away_score_total_two, awayScoreChanged.isState)
                    // The away total mirrors the home total, taking both the background switch and
                    // the signed difference from away_scoreChange.
                    this.setDiffScoreTextView(helper, R.id.tv_away_score_total_chaochu, awayScoreChanged.isState, awayScoreChanged.value)

                    //监测网络更新数据--主客队分数值和变化状态
                    var dababa = String.format("%b-%b-%b-%b@@%b-%b-%b-%b", info1, info2,info3,info4, awayinfo1, awayinfo2,awayinfo3,awayinfo4);

                    // Writes the id, the live time, the eight quarter change flags and the info
                    // object to the error log each time this payload is applied.
                    var chuli = java.lang.String.format("matchid=%s @@@ matchName= @@@客队 @@@%s @@@ %s @@@%s", info.id, info.matchLiveTime,dababa,info)
                    android.util.Log.e("dddddd", chuli);

                    val match_state = info.match_state
                    // Uses the same colour rule as the full bind: main colour for positive states,
                    // red for "-1", start colour otherwise, so a payload redraw of the sort line
                    // matches a full redraw.
                    var matchNumColor = if (match_state.toInt() > 0) R.color.footballMainTextColor
                    else if ("-1" == info.match_state)  R.color.main_home_live_text_red_color
                    else R.color.footballBallStartColor

                    var sortColor = 0xFFFFFF
                    try {
                        sortColor = BaseApp.instance.resources.getColor(matchNumColor)
                    } catch (e: Exception) {
                    }
                    // If getColor threw above, the 0xFFFFFF fallback is converted here, so the
                    // font tags always receive a colour string.
                    val sortColorHex = ColorParser.toHex(sortColor)

                    //排序设置
                    var sortStrings = "半差:<font color=\"%s\">%s</font> 全差:<font color=\"%s\">%s</font> 半总:<font color=\"%s\">%s</font> 全总:<font color=\"%s\">%s</font>"

                    sortStrings = java.lang.String.format(
                        sortStrings,
                        sortColorHex,
                        info.half_difference,
                        sortColorHex,
                        info.total_difference,
                        sortColorHex,
                        info.half_calculation,
                        sortColorHex,
                        info.total_calculation
                    )
                    // Same markup and spans as the full bind, so only the four values and their
                    // colour can differ after this refresh.
                    helper.setText(R.id.tv_sort, Html.fromHtml(sortStrings))
                }
                // Empty branch, so the play type markers change only on a full bind.
                ITEM_MULTIPLE_PAYLOAD -> {
                    //处理比赛列表指示需要显示的内容，现例如改版--收藏，赛程，关注，放魅
                }

                // Same explain handling as the full bind, so an explanation change can be redrawn
                // without touching scores or odds.
                ITEM_EXPLAIN_PAYLOAD -> {
                    //设置即时变化的两个赛事进球或者电子板显示
                    if(!TextUtils.isEmpty(info.explain))
                    {
                        helper.setText(R.id.tv_shijian, Html.fromHtml(info.explain))
                    }
                    helper.setGone(R.id.tv_shijian, TextUtils.isEmpty(info.explain))
                }

                // Repeats the odds part of the full bind so odds can be refreshed on their own;
                // colours again come from each sp field's valueColor.
                ITEM_HOMEODDS_PAYLOAD -> {
                    //处理即时赔率数据--欧亚盘，大小球
                    //欧赔主队赔率
                    helper.setText(R.id.tv_home_rate, info.europe_home)
                    helper.setTextColor(R.id.tv_home_rate, ContextCompat.getColor(
                            context,
                            info.op_sp_win.valueColor
                        )
                    )
                    //欧赔客队赔率
                    helper.setText(R.id.tv_away_rate, info.europe_away)
                    helper.setTextColor(R.id.tv_away_rate, ContextCompat.getColor(
                            context,
                            info.op_sp_lose.valueColor
                        )
                    )
                    //大赔率
                    helper.setText(R.id.tv_size_top_rate, info.overunder_up)
                    helper.setTextColor(R.id.tv_size_top_rate, ContextCompat.getColor(
                            context,
                            info.dx_sp_win.valueColor
                        )
                    )
                    //大球盘
                    var bigSmallS = ""
                    if (!TextUtils.isEmpty(info.overunder_goal)) {
                        bigSmallS = java.lang.String.format("%s", info.overunder_goal)
                    }
                    helper.setText(R.id.tv_size_handicap, bigSmallS)
                    //小赔率
                    helper.setText(R.id.tv_size_bottom_rate, info.overunder_down)
                    helper.setTextColor(R.id.tv_size_bottom_rate, ContextCompat.getColor(
                            context,
                            info.dx_sp_lose.valueColor
                        )
                    )

                    // Handicap odds are drawn only for schedule rows, matching the full bind's
                    // rule for which layouts hold those views.
                    if (ITEM_BASKETBALLSCHEDULE_CELL == liveBattleSectionEntity.itemType) {
                        //处理赛程赔率数据--让分盘
                        helper.setText(R.id.tv_handicap_left_rate, info.handicap_home)
                        helper.setTextColor(R.id.tv_handicap_left_rate, ContextCompat.getColor(
                                context,
                                info.yp_sp_win.valueColor
                            )
                        )
                        //让分盘中间显示的是让分盘口，
                        var handicapGoalS = ""
                        if (!TextUtils.isEmpty(info.handicap_goal)) {
                            handicapGoalS = java.lang.String.format("%s", info.handicap_goal)
                        }
                        helper.setText(R.id.tv_handicap_middle, handicapGoalS)
                        helper.setText(R.id.tv_handicap_right_rate, info.handicap_away)
                        helper.setTextColor(R.id.tv_handicap_right_rate, ContextCompat.getColor(
                                context,
                                info.yp_sp_lose.valueColor
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
