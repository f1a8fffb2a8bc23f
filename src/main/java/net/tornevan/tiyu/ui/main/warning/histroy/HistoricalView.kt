/*
 * Shows historical statistics for a match's home and away teams, built from a JSON string passed
 * in as the page parameter. renderView wires both radio groups and the list adapter, then
 * parseData decodes the JSON and calls resolveDate. resolveDate filters each side's records with
 * getList, tallies outcome types in countMatchInfo, and hands one section header per team to the
 * adapter. countMatchInfo stores non-win and total counts in fields that updateView then reads for
 * the summary sentences, progress rings and team-state labels. Each radio change updates the
 * filter or the shown side and reruns resolveDate.
 */
package net.tornevan.tiyu.ui.main.warning.histroy

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.NumberFormat
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.data.bean.TeamBean
import net.tornevan.tiyu.databinding.LiveZqHyJqyjLsjqfxBinding
import net.tornevan.tiyu.ui.main.match.detail.member.falseball.HistoricalFalseBallAdapter
import net.tornevan.tiyu.utils.DataRepository2
import typetokens.JsonUtils
import warningbean.LstBean
import bean.HistoricalFalseBallBean
import bean.HistoricalFalseBallBean.FalseBallBaseBean

class HistoricalView : RBasePage<LiveZqHyJqyjLsjqfxBinding>,
    RadioGroup.OnCheckedChangeListener {
    /**
     * 0 keeps every history record; 1 drops records whose is_same is "0" (see getList).
     */
    private var selectType = 0
    /**
     * Away-side record total and non-win count, written by countMatchInfo and read by updateView;
     * homeSum and homeLose are the home pair.
     */
    private var awaySum = 0
    private var awayLose = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, objectParame: Any?) : super(context, objectParame)
    constructor(
        context: Context,
        objectParame: Any?,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ) : super(context, objectParame, fragmentManager, lifecycleOwner)

    private var historicalFalseBallBean: HistoricalFalseBallBean? = null
    /**
     * Created once in initData and cleared at the start of every resolveDate, so each list holds
     * at most one section header.
     */
    private var homeList: MutableList<LiveBattleSectionEntity>? = null
    private var awayList: MutableList<LiveBattleSectionEntity>? = null
    private var homeSum = 0
    private var homeLose = 0
    private var warningBean: LstBean? = null
    private var nodeAdapter: HistoricalFalseBallAdapter? = null
    override fun loadViewLayout(): Int = R.layout.live_zq_hy_jqyj_lsjqfx
    /**
     * True makes the adapter show homeList, false shows awayList.
     */
    private var bHome = true
    /**
     * Resets the filter and side to their defaults; the lists are only created when absent, so
     * repeated calls reuse the same instances.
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
        (findViewById<View>(R.id.rbtnl_compare) as RadioGroup).setOnCheckedChangeListener(this)
        (findViewById<View>(R.id.rbtnl_league) as RadioGroup).setOnCheckedChangeListener(this)
        val homeRecycleView = mBinding.rvList
        homeRecycleView.isFocusable = false
        homeRecycleView.layoutManager = LinearLayoutManager(homeRecycleView.context)
        nodeAdapter = HistoricalFalseBallAdapter(
            R.layout.item_historical_false_ball_header,
            R.layout.item_historical_false_ball
        )
        homeRecycleView.adapter = nodeAdapter
        // objectParame must be the JSON text of an LstBean; a non-String value fails the cast.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
        mBinding.listContainer.visibility = View.VISIBLE
        mBinding.rvList.visibility = View.VISIBLE
    }

    override fun createObserve() {}
    /**
     * Both radio groups share this listener, so checkedId may come from either; each when only
     * matches the ids of one group and ignores the rest. Nothing is rebuilt until parseData has
     * set historicalFalseBallBean.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radio_no_same -> selectType = 0
            R.id.radio_same -> selectType = 1
        }
        when (checkedId) {
            R.id.rb_away -> bHome = false
            R.id.rb_home -> bHome = true
        }
        if (historicalFalseBallBean != null) {
            resolveDate()
        }
    }

    private fun parseData(jsonData: String) {
        warningBean = JsonUtils.fromJson(jsonData, LstBean::class.java)
        historicalFalseBallBean = warningBean!!.history
        resolveDate()
    }

    /**
     * Rebuilds both sides on every call. Each header's items are name, summary text, logo, then a
     * strong flag. A team not found in the team cache gets no header, and updateView only runs
     * when both teams were found.
     */
    private fun resolveDate() {
        if (historicalFalseBallBean == null) return
        homeList!!.clear()
        awayList!!.clear()
        val list = historicalFalseBallBean
        val teamBean = warningBean?.home_id?.let { DataRepository2.teamCache().getTeam(it) }
        var items: ArrayList<Any>
        val homemod = getList(list!!.home)
        if (teamBean != null) {
            items = ArrayList()
            if (teamBean.name_nomal != null) {
                items.add(teamBean.name_nomal)
            }
            // Must run before updateView, because it writes homeLose and homeSum, which updateView
            // reads.
            items.add(countMatchInfo(homemod, true, warningBean!!.home_id))
            if (teamBean.logo != null) {
                items.add(teamBean.logo)
            }
            // Home gets "1" only when strong is 1; the away side below gets "1" only when strong
            // is 0.
            items.add(if (list.strong != 1) "0" else "1")
            homeList!!.add(LiveBattleSectionEntity(true, items))
        }
        val awaymod = getList(list.away)
        val teamBeanAway = warningBean?.away_id?.let { DataRepository2.teamCache().getTeam(it) }
        if (teamBeanAway != null) {
            items = ArrayList()
            if (teamBeanAway.name_nomal != null) {
                items.add(teamBeanAway.name_nomal)
            }
            items.add(countMatchInfo(awaymod, false, warningBean?.away_id))
            if (teamBeanAway.logo != null) {
                items.add(teamBeanAway.logo)
            }
            items.add(if (list.strong != 0) "0" else "1")
            awayList!!.add(LiveBattleSectionEntity(true, items))
        }
        // Only one side is shown at a time; switching the side radio reruns this to swap lists.
        if (bHome) {
            nodeAdapter!!.setList(homeList)
        } else {
            nodeAdapter!!.setList(awayList)
        }
        if (teamBean != null && teamBeanAway != null) {
            updateView(teamBean, teamBeanAway)
        }
    }

    /**
     * Returns a new list, empty for null input. With selectType 1 a record whose is_same is "0" is
     * skipped, while a null is_same is kept.
     */
    private fun getList(original: List<FalseBallBaseBean>?): List<FalseBallBaseBean> {
        val list: MutableList<FalseBallBaseBean> = ArrayList()
        if (original == null) {
            return list
        }
        var info: FalseBallBaseBean
        val len = original.size
        for (index in 0 until len) {
            info = original[index]
            if (selectType == 1 && "0" == info.is_same) continue
            list.add(info)
        }
        return list
    }

    private fun updateView(teamBean: TeamBean, teamBeanAway: TeamBean) {
        val defaultOptions: RequestOptions =
            RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon)
        val ivHomeIcon = mBinding.ivHomeTeamIcon
        val ivHomeName = mBinding.tvHomeName
        // If loading the logo or setting the name throws, the icon falls back to team_icon through
        // the empty load, and the name may stay unset.
        try {
            Glide.with(context).load(teamBean.getLogo()).apply(defaultOptions).into(ivHomeIcon)
            ivHomeName.text = teamBean.name_nomal
        } catch (e: Exception) {
            Glide.with(context).load("").apply(defaultOptions).into(ivHomeIcon)
        }
        val ivAwayIcon = mBinding.ivAwayTeamIcon
        val ivAwayName = mBinding.tvAwayName
        try {
            Glide.with(context).load(teamBeanAway.getLogo()).apply(defaultOptions).into(ivAwayIcon)
            ivAwayName.text = teamBeanAway.name_nomal
        } catch (e: Exception) {
            Glide.with(context).load("").apply(defaultOptions).into(ivAwayIcon)
        }
        val tvHomeCon = mBinding.tvHomeCon
        // Example: homeLose 3 and homeSum 10 fill the rate as "30%" and the bracket as "(3/10)".
        tvHomeCon.text = String.format(
            "近几年该队%s时，比赛不胜的概率为%s。(%d/%d)",
            getStronge(true),
            getRate(homeSum, homeLose),
            this.homeLose,
            this.homeSum
        )
        val tvAwayCon = findViewById<TextView>(R.id.tv_away_con)!!
        tvAwayCon.text = String.format(
            "近几年该队%s时，比赛不胜的概率为%s。(%d/%d)",
            getStronge(false),
            getRate(awaySum, awayLose),
            awayLose,
            awaySum
        )
        val homePb = mBinding.pbHomeCirecle
        // getType never returns null, so this branch always runs.
        val teamState = getType(homeLose, homeSum)
        if (teamState != null) {
            val tvName = findViewById<TextView>(R.id.tv_home_state)!!
            tvName.setCompoundDrawablesWithIntrinsicBounds(teamState.drawable, 0, 0, 0)
            tvName.text = teamState.name
            tvName.setTextColor(teamState.color)
            // Ring angle and label come from the same counts, e.g. 3 of 10 gives -108 and "30%".
            homePb.setProgress(getProgress(homeLose, homeSum), getRate(homeSum, homeLose))
        }
        val awayPb = mBinding.pbAwayCirecle
        val teamStateAway: TeamState? = getType(awayLose, awaySum)
        if (teamStateAway != null) {
            val tvName = findViewById<TextView>(R.id.tv_away_state)!!
            tvName.setCompoundDrawablesWithIntrinsicBounds(teamStateAway.drawable, 0, 0, 0)
            tvName.text = teamStateAway.name
            tvName.setTextColor(teamStateAway.color)
            awayPb.setProgress(getProgress(awayLose, awaySum), getRate(awaySum, awayLose))
        }
    }

    /**
     * 获取当前进度
     */
    private fun getProgress(team_sum: Int, team_cold: Int): Float {
        // Callers pass the non-win count first and the total second; the result is their ratio
        // times -360, so 3 of 10 gives -108 and 10 of 10 gives -360. A total of 0 returns 0.
        if (team_cold == 0) return 0f
        val team = team_sum.toFloat() / team_cold
        return -360 * team
    }

    /**
     * 获取当前球队类型
     */
    private fun getType(team_sum: Int, team_cold: Int): TeamState? {
        // Classifies by the ratio of the first argument to the second: below 0.2, 0.2 up to 0.3,
        // 0.3 up to 0.5, then 0.5 and above. A zero total leaves the ratio at 0, giving the first
        // band. Example: 3 of 10 is 0.3 and lands in the third band.
        var teamSumFloat = 0f
        if (team_cold != 0) {
            teamSumFloat = team_sum.toFloat() / team_cold
        }
        val teamState = TeamState()
        if (teamSumFloat < 0.20) {
            teamState.name = "良心球队"
            teamState.color = resources.getColor(R.color.c44B1B2)
            teamState.drawable = R.drawable.icon_team_4
        } else if (teamSumFloat >= 0.20 && teamSumFloat < 0.3) {
            teamState.name = "正常球队"
            teamState.color = Color.parseColor("#3185f2")
            teamState.drawable = R.drawable.icon_team_3
        } else if (teamSumFloat >= 0.3 && teamSumFloat < 0.5) {
            teamState.name = "神经球队"
            teamState.color = Color.parseColor("#f88a1e")
            teamState.drawable = R.drawable.icon_team_2
        } else {
            teamState.name = "涉假球队"
            teamState.color = Color.parseColor("#f13b29")
            teamState.drawable = R.drawable.icon_team_1
        }
        return teamState
    }

    /**
     * 获取后台判定的是强哪个队伍
     */
    private fun getStronge(bHome: Boolean): String {
        // Home reads as "强打弱" only when strong is 1, away only when strong is 0; a null strong
        // gives "弱打强" for both sides.
        return if (bHome) {
            if (historicalFalseBallBean!!.strong != null && historicalFalseBallBean!!.strong == 1) {
                "强打弱"
            } else {
                "弱打强"
            }
        } else {
            if (historicalFalseBallBean!!.strong != null && historicalFalseBallBean!!.strong == 0) {
                "强打弱"
            } else {
                "弱打强"
            }
        }
    }

    /**
     * 获取百分比字符串
     */
    private fun getRate(total: Int, value: Int): String {
        // Formats value/total as a whole percent in the default locale. Example: total 10 and
        // value 3 give "30%". Total 0 returns "0%" and value equal to total returns "100%" without
        // formatting.
        if (total == 0) return "0%"
        if (total == value) {
            return "100%"
        }
        val numberFormat = NumberFormat.getPercentInstance()
        numberFormat.maximumFractionDigits = 0
        return numberFormat.format(value / total.toDouble())
    }

    /**
     * 获取大胜 小胜 和 冷的场次
     */
    private fun countMatchInfo(list: List<FalseBallBaseBean>, boolean1: Boolean, id: String?): String {
        // Tallies records by type: "1" big win, "2" small win, "5" big cold, "4" middle cold, and
        // null or any other value small cold. Example: types 1,1,1,2,2,2,2,4,5,3 give 30%, 40%,
        // 10%, 10%, 10%, with 3 non-wins out of 10.
        var hot = 0
        var cold = 0
        var bcold = 0
        var scold = 0
        var mcold = 0
        var all = 0
        var list1: FalseBallBaseBean
        val strong = historicalFalseBallBean!!.strong
        var type: String?
        all = list.size
        var index = 0
        while (index < all) {
            list1 = list[index]
            type = list1.type
            if (type == null) {
                scold++
                index++
                continue
            }
            when (type) {
                "1" -> {
                    hot++
                }
                "2" -> {
                    cold++
                }
                "4" -> {
                    mcold++
                }
                "5" -> {
                    bcold++
                }
                else -> {
                    scold++
                }
            }
            index++
        }
        // Non-wins are every record that is not type "1" or "2", stored on the side chosen by
        // boolean1 for updateView.
        if (boolean1) {
            homeLose = bcold + mcold + scold
            homeSum = all
        } else {
            awayLose = bcold + mcold + scold
            awaySum = all
        }
        // The font tags only colour the two cold categories where the text is rendered as HTML.
        return String.format(
            "大胜 %s   小胜 %s   <font color=\"#007AFF\">大冷 %s</font>   <font color=\"#6FC382\">中冷 %s</font>   小冷 %s",
            getRate(
                all,
                hot
            ), getRate(all, cold), getRate(all, bcold), getRate(all, mcold)
            , getRate(all, scold)
        )
    }

    /**
     * Label text, colour and left drawable for one team's state, filled in by getType.
     */
    inner class TeamState {
        var name: String? = null
        var drawable = 0
        var color = 0
    }
}
