/*
 * Shows a standings page that switches between a cup table and a two-team league table, both built
 * from one JSON string. renderView inflates a radio row into the container and prepares the list
 * with two adapters: a cup adapter with a header and a sectioned league adapter. It then parses
 * the page parameter, and parseData picks the starting selectType. resolvDate fills the list from
 * the stored bean using the adapter that matches selectType. The radio listener changes selectType
 * and calls resolvDate again without re-parsing.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonIOException
import net.tornevan.tiyu.R
import analysisbean.CupIntegralRankBean.CupRankItem
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.CupIntegralRankAdapter
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.LeagueIntegralRankAdapter
import net.tornevan.tiyu.utils.DataRepository2
import analysisbean.CupIntegralRankBean
import typetokens.JsonUtils
import match.MatchDetailSingleton

/**
 * 积分榜
 *
 */
class CupIntegralRank : RBasePage<LayoutLiveBaseviewBinding>,
    RadioGroup.OnCheckedChangeListener {
    private lateinit var cupIntegralRankAdapter: CupIntegralRankAdapter
    private lateinit var leagueIntegralRankAdapter: LeagueIntegralRankAdapter
    /**
     * Set by parseData and reread by resolvDate on every tab switch.
     */
    var cupInteGralRankBean: CupIntegralRankBean? = null
    /**
     * Cup rows after team names are filled in, kept from the most recent cup render.
     */
    var cupInteGralRankBeanList: List<CupRankItem>? = null
    private var selectType = 0 // 0 杯赛   1 联赛
    /**
     * Holds the inserted radio row; parseData sets it visible only when both cup and league data
     * exist.
     */
    private var mBaseLinear: LinearLayout? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    /**
     * Both adapters are created before parsing because resolvDate attaches whichever one
     * selectType picks; objectParame is cast to String, so any other non-null type throws here.
     */
    override fun renderView() {
        mBaseLinear = findViewById(R.id.linear_container)
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_checkbox, mBaseLinear, false)
        mBaseLinear!!.addView(view)
        initRadioGroup(view)
        val recyclerView = mBinding!!.recyclerView
        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        cupIntegralRankAdapter = CupIntegralRankAdapter()
        val headview =
            LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.layout_cup_integral_rank_head, recyclerView, false)
        // Added once, so the header stays above the rows each time setNewData replaces them.
        cupIntegralRankAdapter.addHeaderView(headview)
        leagueIntegralRankAdapter =
            LeagueIntegralRankAdapter(
                R.layout.layout_league_integral_rank_head,
                R.layout.layout_league_intergral_rank_nodes
            )
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    private fun initRadioGroup(view: View) {
        // The league id comes from the shared match detail; a null detail, id or repository result
        // all end as an empty label.
        var leagueName = MatchDetailSingleton.newInstance().liveDetailBean?.league_id?.let {
            DataRepository2.repo().leagueName(it)
        }
        if (leagueName == null) {
            leagueName = ""
        }
        val rb1 = view.findViewById<RadioButton>(R.id.radio_button1)!!
        rb1.text = leagueName
        rb1.visibility = View.VISIBLE
        val rb3 = view.findViewById<RadioButton>(R.id.radio_button3)!!
        rb3.text = "联赛"
        rb3.visibility = View.VISIBLE
        val radioGroup = view.findViewById<RadioGroup>(R.id.rbtnl_compare)!!
        // Checking before the listener is attached keeps this first selection from calling
        // resolvDate while no data has been parsed.
        radioGroup.check(R.id.radio_button1)
        radioGroup.setOnCheckedChangeListener(this)
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    override fun createObserve() {}
    override fun initData() {}
    private fun parseData(data: String) {
        try {
            cupInteGralRankBean =
                JsonUtils.fromJson(
                    data,
                    CupIntegralRankBean::class.java
                )
            // Example: three cup rows plus a sub object show the switch, while an empty cup list
            // with a sub object shows the league table without it.
            if (cupInteGralRankBean!!.cup != null && cupInteGralRankBean!!.cup!!.isNotEmpty() && cupInteGralRankBean!!.sub != null) { //两种数据都有的时候，可以让屏切换
                mBaseLinear!!.visibility = View.VISIBLE
            }
            // Cup data takes priority over sub. If neither is present, selectType keeps its
            // current value, initially 0, and the cup table shows no rows.
            if (cupInteGralRankBean!!.cup != null && cupInteGralRankBean!!.cup!!.isNotEmpty()) { //选中杯赛
                selectType = 0
            } else if (cupInteGralRankBean!!.sub != null) { //选中联赛 sub
                selectType = 1
            }
            resolvDate()
        } catch (e: JsonIOException) {
        }
    }

    /**
     * Rebuilds the rows for the current selectType from the stored bean and swaps the RecyclerView
     * adapter to match.
     */
    private fun resolvDate() {
        if (selectType == 0) {
            val cupRankItems: MutableList<CupRankItem> = ArrayList()
            for (i in cupInteGralRankBean!!.cup.orEmpty().indices) {
                val cupRankItem = cupInteGralRankBean!!.cup!![i]
                // Scans the rows already built for the same team_id so a team's name is copied
                // rather than looked up again.
                var index = 0
                while (index < cupRankItems.size) {
                    val item = cupRankItems[index]
                    if (item.team_id === cupRankItem.team_id) {
                        cupRankItem.team_name = item.team_name
                        break
                    }
                    index++
                }
                // Reaching the end means no earlier match, so the name comes from the repository's
                // name_cn, or is empty when team_id or the team is missing. Example: teams A, B, A
                // query the repository for A and B only; the third row copies A's name.
                if (index == cupRankItems.size) {
                    val teamBean = cupRankItem.team_id?.let {
                        DataRepository2.repo().teamBean(it)
                    }
                    val teamName = if (teamBean == null) "" else teamBean.name_cn
                    cupRankItem.team_name = teamName
                }
                // Every item is kept, repeated teams included; only the name lookup is shared.
                cupRankItems.add(cupRankItem)
            }
            cupInteGralRankBeanList = cupRankItems
            cupIntegralRankAdapter.setNewData(cupRankItems)
            mBinding!!.recyclerView.adapter = cupIntegralRankAdapter
        }
        if (selectType == 1) {
            val sectionEntities: MutableList<LiveBattleSectionEntity> = ArrayList()
            var title = MatchDetailSingleton.newInstance().homeName
            // The list is built as a header row with the home team name, then up to four rows from
            // sub.home: total, home, guest and six (those present). The same pattern follows for the away team.
            // Header rows are always added, even when that side's data is null.
            sectionEntities.add(LiveBattleSectionEntity(true, title))
            // sub is dereferenced with !!, so this branch relies on sub being present in the
            // parsed data.
            if (cupInteGralRankBean!!.sub!!.home != null) {
                listOfNotNull(cupInteGralRankBean!!.sub!!.home!!.total, cupInteGralRankBean!!.sub!!.home!!.home, cupInteGralRankBean!!.sub!!.home!!.guest, cupInteGralRankBean!!.sub!!.home!!.six)
                    .forEach { sectionEntities.add(LiveBattleSectionEntity(false, it)) }
            }
            title = MatchDetailSingleton.newInstance().awayName
            sectionEntities.add(LiveBattleSectionEntity(true, title))
            if (cupInteGralRankBean!!.sub!!.away != null) {
                listOfNotNull(cupInteGralRankBean!!.sub!!.away!!.total, cupInteGralRankBean!!.sub!!.away!!.home, cupInteGralRankBean!!.sub!!.away!!.guest, cupInteGralRankBean!!.sub!!.away!!.six)
                    .forEach { sectionEntities.add(LiveBattleSectionEntity(false, it)) }
            }
            // The adapter is reassigned because an earlier cup render may have swapped it out.
            leagueIntegralRankAdapter.setList(sectionEntities)
            mBinding!!.recyclerView.adapter = leagueIntegralRankAdapter
        }
    }

    /**
     * Any button other than radio_button1 maps to the league table.
     */
    override fun onCheckedChanged(group: RadioGroup, i: Int) {
        selectType = if (i == R.id.radio_button1) {
            0
        } else {
            1
        }
        resolvDate()
    }
}
