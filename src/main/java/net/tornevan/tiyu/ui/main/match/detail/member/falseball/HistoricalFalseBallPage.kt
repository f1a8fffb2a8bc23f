/*
 * Shows a two-team breakdown of historical match records that arrive as a JSON string. renderView
 * wires two radio groups and a sectioned RecyclerView, then parseData deserializes the string and
 * hands it to resolveDate. resolveDate rebuilds both the home and away section lists on every
 * call, filtered by selectType, and gives the adapter whichever list bHome picks. While building
 * each header, countMatchInfo writes that team's lose tally and total into shared fields, which
 * updateView then reads. So updateView is correct only after both countMatchInfo calls in the same
 * pass, and every radio change re-enters resolveDate.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.falseball

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import bean.HistoricalFalseBallBean
import bean.HistoricalFalseBallBean.FalseBallBaseBean
import com.bumptech.glide.Glide
import java.text.NumberFormat
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LiveZqHyJqyjLsjqfxBinding
import typetokens.JsonUtils
import match.MatchDetailSingleton
import com.bumptech.glide.request.RequestOptions

/**
 * 历史假球预测
 */
class HistoricalFalseBallPage : RBasePage<LiveZqHyJqyjLsjqfxBinding>,
    RadioGroup.OnCheckedChangeListener {

    constructor(context: Context) : super(context)
    constructor(
        context: Context, netTag: Any?
    ) : super(context, netTag)

    /**
     * 队伍风格
     */
    inner class TeamStyle {
        // Filled only by getType: name is the label text, drawable is a drawable resource id drawn
        // left of the label, and color is a resolved ARGB int for the label text.
        var name: String? = null
        var drawable = 0
        var color = 0
    }

    /**
     * Created in renderView; resolveDate dereferences it with !!, so data must not be resolved
     * before renderView runs.
     */
    private var nodeAdapter: HistoricalFalseBallAdapter? = null
    private var historicalFalseBallBean: HistoricalFalseBallBean? = null
    /**
     * Each list holds one header entity followed by record entities; created in initData and
     * cleared, never replaced, by resolveDate.
     */
    private var homeList: MutableList<LiveBattleSectionEntity>? = null
    private var awayList: MutableList<LiveBattleSectionEntity>? = null
    /**
     * bHome true shows homeList. selectType 0 keeps all records; 1 drops records whose is_same is
     * "0".
     */
    private var bHome = true
    private var selectType = 0
    /**
     * Written by countMatchInfo and read by updateView; they stay 0 until data arrives, which
     * getRate renders as "0%".
     */
    private var homeLose = 0
    private var homeSum = 0
    private var awayLose = 0
    private var awaySum = 0

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_jqyj_lsjqfx
    }

    /**
     * Resets the radio state to all/home but keeps any existing list instances, because
     * resolveDate only clears them.
     */
    override fun initData() {
        selectType = 0
        bHome = true
        if (homeList == null) {
            homeList = ArrayList()
        }
        if (awayList == null) {
            awayList = ArrayList()
        }
    }

    override fun renderView() {
        // Both groups share this page as listener; !! throws if the layout lacks either group.
        val homeSelect = findViewById<RadioGroup>(R.id.rbtnl_compare)!!
        homeSelect.setOnCheckedChangeListener(this)
        val awaySelect = findViewById<RadioGroup>(R.id.rbtnl_league)!!
        awaySelect.setOnCheckedChangeListener(this)
        val recycleNode = mBinding.rcvNode
        recycleNode.isFocusable = false
        val layoutManager = LinearLayoutManager(recycleNode.context)
        recycleNode.layoutManager = layoutManager
        nodeAdapter = HistoricalFalseBallAdapter(
            R.layout.live_zq_hy_jqyj_lsjqfx_header,
            R.layout.live_zq_hy_jqyj_lsjqfx_item
        )
        recycleNode.adapter = nodeAdapter
        //根据页面传过来的数据进行渲染
        if (objectParame != null) parseData(objectParame as String)
        mBinding.ryRadio.visibility = View.VISIBLE
        mBinding.rcvNode.visibility = View.VISIBLE
    }

    override fun createObserve() {
    }

    /**
     * A checkedId belongs to one group, so at most one of the two whens matches and the other
     * setting keeps its value; both lists are rebuilt either way.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_jqyj_lsjqfx_all -> selectType = 0
            R.id.rb_jqyj_lsjqfx_same -> selectType = 1
        }
        when (checkedId) {
            R.id.rb_jqyj_lsjqfx_home -> bHome = true
            R.id.rb_jqyj_lsjqfx_away -> bHome = false
        }
        resolveDate()
    }

    private fun parseData(str: String) {
        // If this yields null, resolveDate returns early and nothing is rendered.
        historicalFalseBallBean = JsonUtils.fromJson(
            str, HistoricalFalseBallBean::class.java
        )
        resolveDate()
    }

    /**
     * 解析数据
     */
    private fun resolveDate() {
        if (historicalFalseBallBean == null) return
        homeList!!.clear()
        awayList!!.clear()
        // The selectType filter is applied before counting, so the header rates and the rows both
        // reflect it.
        var mode = getList(historicalFalseBallBean!!.home) as List<FalseBallBaseBean>
        // Entries go in the order name, stats, logo, flag; a null name or logo is omitted rather
        // than padded, so the later entries move up one index.
        var header: MutableList<Any> = ArrayList()
        var item: Any? = MatchDetailSingleton.newInstance().homeName
        if (item != null) header.add(item)
        item = countMatchInfo(
            mode, true, MatchDetailSingleton.newInstance().homeid
        )
        header.add(item)
        item = MatchDetailSingleton.newInstance().homeLogo
        if (item != null) header.add(item)
        // "1" only when strong is exactly 1; every other value gives "0".
        val homeStrong = if (historicalFalseBallBean!!.strong == 1) "1" else "0"
        header.add(homeStrong)
        var mBean = LiveBattleSectionEntity(true, header)
        homeList!!.add(mBean)
        for (i in mode.indices) {
            val node = mode[i]
            if (i == mode.size - 1) node.isBottom = false
            // Records with both ids empty get no row, but countMatchInfo has already counted them
            // in the rates and totals.
            if (TextUtils.isEmpty(node.home_id) && TextUtils.isEmpty(
                    node.away_id
                )
            ) continue
            mBean = LiveBattleSectionEntity(false, node)
            homeList!!.add(mBean)
        }

        mode = getList(historicalFalseBallBean!!.away) as List<FalseBallBaseBean>
        header = ArrayList()
        item = MatchDetailSingleton.newInstance().awayName
        if (item != null) header.add(item)
        item = countMatchInfo(
            mode, false, MatchDetailSingleton.newInstance().awayid
        )
        header.add(item)
        item = MatchDetailSingleton.newInstance().awayLogo
        if (item != null) header.add(item)
        // Mirror of the home flag: "1" only when strong is 0, so a value other than 0 or 1 gives
        // "0" to both teams.
        val awayStrong = if (historicalFalseBallBean!!.strong == 0) "1" else "0"
        header.add(awayStrong)
        mBean = LiveBattleSectionEntity(true, header)
        awayList!!.add(mBean)
        for (i in mode.indices) {
            val node = mode[i]
            if (i == mode.size - 1) node.isBottom = false
            if (TextUtils.isEmpty(node.home_id) && TextUtils.isEmpty(
                    node.away_id
                )
            ) continue
            mBean = LiveBattleSectionEntity(false, node)
            awayList!!.add(mBean)
        }
        // Both lists were rebuilt, but only the selected one reaches the adapter.
        if (bHome) nodeAdapter!!.setList(homeList)
        else nodeAdapter!!.setList(awayList)
        updateView()
    }

    /**
     * 获取过滤的列表
     *
     * @return 过滤的列表
     */
    private fun getList(all: List<FalseBallBaseBean?>?): MutableList<FalseBallBaseBean?> {
        val homeFilter: MutableList<FalseBallBaseBean?> = ArrayList()
        // A null source yields an empty list, which gives a header with 0% rates and no rows.
        if (all == null) return homeFilter
        for (i in all.indices) {
            val bean = all[i]
            if (selectType == 1) {
                // Records with null is_same are kept; the !! means a null bean fails only under
                // selectType 1.
                if ("0" == bean!!.is_same) continue
            }
            homeFilter.add(bean)
        }
        return homeFilter
    }

    /**
     * 统计旱比情况
     */
    private fun countMatchInfo(
        beanList: List<FalseBallBaseBean?>,
        isHome: Boolean,
        teamId: String?
    ): String {
        historicalFalseBallBean!!.strong
        var bigHot = 0
        var midHot = 0
        var lowHot = 0
        var bigHosh = 0
        var lowHosh = 0
        val total = beanList.size
        for (i in beanList.indices) {
            val node = beanList[i]
            // Any type other than "1", "2", "4" or "5", including "3" or null, falls into lowHosh.
            when (node!!.type) {
                "1" -> bigHot++
                "2" -> midHot++
                "4" -> lowHot++
                "5" -> bigHosh++
                else -> lowHosh++
            }
        }
        if (isHome) {
            // Example: 10 records with types 1,1,1,2,2,4,5,5,3,3 give bigHot 3, midHot 2, lowHot
            // 1, bigHosh 2, lowHosh 2, so lose = 2 + 1 + 2 = 5 and sum = 10.
            homeLose = bigHosh + lowHot + lowHosh
            homeSum = total
        } else {
            awayLose = bigHosh + lowHot + lowHosh
            awaySum = total
        }
        // The rates fill the five placeholders in this order. For the example above the string
        // reads 30%, 20%, 20%, 10%, 20%.
        val msgs = arrayOf(
            getRate(total, bigHot),
            getRate(total, midHot),
            getRate(total, bigHosh),
            getRate(total, lowHot),
            getRate(total, lowHosh)
        )
        // The inline font tags colour two segments only if the string is displayed through
        // something that renders HTML markup.
        var infoFormat =
            "大胜 %s   小胜 %s   <font color=\"#007AFF\">大冷 %s</font>   <font color=\"#6FC382\">中冷 %s</font>   小冷 %s"
        infoFormat = String.format(infoFormat, *msgs)
        return infoFormat
    }

    /**
     * 获取强弱打情况
     *
     * @param isHome 是否主队
     */
    private fun getStronge(isHome: Boolean): String {
        // A team is described with the first string when its side is the strong one by the same
        // rule as the header flags; otherwise it gets the second string.
        var match = "强打弱"
        if (isHome && historicalFalseBallBean!!.strong == 1) match = "强打弱"
        else if (!isHome && historicalFalseBallBean!!.strong == 0) match = "强打弱"
        else match = "弱打强"
        return match
    }

    /**
     * 计算命中百分比
     *
     * @param total 总数
     * @param hot   命中数
     */
    private fun getRate(total: Int, hot: Int): String {
        var calender = "0%"
        // total 0 returns "0%" before any division; hot equal to total returns "100%" directly.
        if (total == 0) calender
        else if (total == hot) calender = "100%"
        else {
            // The percent instance scales the fraction by 100 and, with no fraction digits, rounds
            // half-even in the default locale: 5/10 gives "50%", 2/3 gives "67%", and 1/8 gives
            // "12%".
            val format = NumberFormat.getPercentInstance()
            format.maximumFractionDigits = 0
            calender = format.format(hot.toDouble() / total)
        }
        return calender
    }

    /**
     * 计算进度
     *
     * @param hot   命中数
     * @param total 总数
     */
    private fun getProgress(hot: Int, total: Int): Float {
        var calender: Float
        // Maps the ratio to degrees with a negative sign: 5 of 10 gives -180f, and total 0 gives
        // 0f.
        calender = if (total == 0) 0f
        else (-(hot.toFloat() / total) * 360)
        return calender
    }

    /**
     * 获取属性
     *
     * @param hot   命中数
     * @param total 总数
     * @return 队伍风格
     */
    private fun getType(hot: Int, total: Int): TeamStyle {
        // Buckets the ratio: below 0.2, then 0.2 up to 0.3, then 0.3 up to 0.5, and 0.5 or above.
        // A total of 0 counts as ratio 0, which lands in the first bucket; 5/10 lands in the last.
        val range = if (total == 0) 0f else hot.toFloat() / total
        val teamStyle = TeamStyle()
        if (range < 0.2) {
            teamStyle.name = "良心球队"
            teamStyle.color = resources.getColor(R.color.color_008B40)
            teamStyle.drawable = R.drawable.lsjqfx_icon_lxqd
        } else if (range >= 0.2 && range < 0.3) {
            teamStyle.name = "正常球队"
            teamStyle.color = Color.parseColor("#3185f2")
            teamStyle.drawable = R.drawable.lsjqfx_icon_zcqd
        } else if (range >= 0.3 && range < 0.5) {
            teamStyle.name = "神经球队"
            teamStyle.color = Color.parseColor("#f88a1e")
            teamStyle.drawable = R.drawable.lsjqfx_icon_sjqd
        } else {
            teamStyle.name = "涉假球队"
            teamStyle.color = Color.parseColor("#f13b29")
            teamStyle.drawable = R.drawable.lsjqfx_icon_sjiaqd
        }
        return teamStyle
    }

    /**
     * 更新界面
     */
    private fun updateView() {
        // team_icon stands in while loading, for a null model, and on load failure.
        val errOptions =
            RequestOptions().placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
        var homeImage = mBinding.ivHomeTeamIcon
        var homeName = mBinding.tvHomeName
        // If anything throws, the catch reloads the icon through the same options, and the name
        // text is left unset.
        try {
            Glide.with(context).load(MatchDetailSingleton.newInstance().homeLogo)
                .apply(errOptions).into(homeImage)
            homeName.text = MatchDetailSingleton.newInstance().homeName
        } catch (e: Exception) {
            Glide.with(context).load("")
                .apply(errOptions).into(homeImage)
        }
        var awayImage = mBinding.ivAwayTeamIcon
        var awayName = mBinding.tvAwayName
        try {
            Glide.with(context).load(MatchDetailSingleton.newInstance().awayLogo)
                .apply(errOptions).into(awayImage)
            awayName.text = MatchDetailSingleton.newInstance().awayName
        } catch (e: Exception) {
            Glide.with(context).load("")
                .apply(errOptions).into(awayImage)
        }
        val series =
            mBinding.tvHomeCon
        // With the example counts this shows the strength phrase, "50%" and "(5/10)".
        series.text = String.format(
            "近几年该队%s时，比赛不胜的概率为%s。(%d/%d)",
            getStronge(true),
            getRate(homeSum, homeLose),
            homeLose,
            homeSum
        )
        val series1 =
            findViewById<TextView>(R.id.tv_away_con)!!
        series1.text = String.format(
            "近几年该队%s时，比赛不胜的概率为%s。(%d/%d)",
            getStronge(false),
            getRate(awaySum, awayLose),
            awayLose,
            awaySum
        )
        val homeProgress = mBinding.pbHomeCirecle
        // Uses the lose tally over the total both for the label style and for the circular
        // progress angle and text.
        var type = getType(homeLose, homeSum)
        if (type != null) {
            homeName = findViewById<TextView>(R.id.tv_home_state)!!
            homeName.setCompoundDrawablesWithIntrinsicBounds(type.drawable, 0, 0, 0)
            homeName.text = type.name
            homeName.setTextColor(type.color)
            homeProgress.setProgress(
                getProgress(homeLose, homeSum),
                getRate(homeSum, homeLose)
            )
        }
        val awayProgress =
            mBinding.pbAwayCirecle
        type = getType(awayLose, awaySum)
        if (type != null) {
            awayName = findViewById<TextView>(R.id.tv_away_state)!!
            awayName.setCompoundDrawablesWithIntrinsicBounds(type.drawable, 0, 0, 0)
            awayName.text = type.name
            awayName.setTextColor(type.color)
            awayProgress.setProgress(
                getProgress(awayLose, awaySum),
                getRate(awaySum, awayLose)
            )
        }
    }
}
