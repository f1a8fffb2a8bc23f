/*
 * Lets the user pick which basketball leagues to keep in a match list, then stores the leagues
 * left out. The caller hands over a JSON list of matches through App.appViewModel.filterMatchJson.
 * allData groups those matches by league into one list per tab and into a letter-keyed TreeMap,
 * then copies any cached selection onto them. Tab 0 shows the TreeMap as a sectioned list with a
 * letter side bar, and the other tabs show flat lists. Checkbox clicks and the select-all/none
 * buttons flip isSelect on FilterLeagueData objects and refresh the match count. On confirm, the
 * unselected league ids are saved through CacheManager under the FILTER_FROM source, published on
 * App.appViewModel.unselectedLeagueIds, and the screen closes.
 */
package net.tornevan.tiyu.ui.main.basketball.match.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.qcsport.lib_base.widgets.SideBar
import java.util.TreeMap
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.ActivityFilterBinding
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import net.tornevan.tiyu.ui.main.match.filte.FilterModel
import net.tornevan.tiyu.ui.main.match.filte.MatchFilterAdapter
import net.tornevan.tiyu.ui.main.match.filte.MatchFilterAllAdapter
import filter.FilterLeagueData
import net.tornevan.tiyu.utils.DataRepository2
import org.json.JSONException
import org.json.JSONObject
import typetokens.JsonUtils

/**
 * The activity is its own OnItemChildClickListener, so checkbox clicks from both adapters arrive
 * in onItemChildClick and are told apart by comparing the adapter instance.
 */
class FilterBasketBallActivity :
    BaseActivity<FilterModel, ActivityFilterBinding>(R.layout.activity_filter),
    OnItemChildClickListener {
    companion object {
        /**
         * Static entry point that clears every selection on the current tab; it can call the
         * private updateBtnSelect because it sits in the companion.
         */
        @JvmStatic
        fun onDeselectClick(activity: FilterBasketBallActivity, view: View) = activity.updateBtnSelect(false)
        /**
         * Intent extra key for the source screen. Its value picks which CacheManager store is read
         * in updateSpSelect and written on confirm.
         */
        const val FILTER_FROM = "FILTER_FROM"
        /**
         * The match data travels through App.appViewModel.filterMatchJson rather than an intent
         * extra. It is set before startActivity so that initView can read it when the screen
         * starts.
         */
        fun launch(context: Context, from: String, data: String) {
            val intent = Intent(context, FilterBasketBallActivity::class.java)
            intent.putExtra(FILTER_FROM, from)
            App.appViewModel.filterMatchJson.value = data
            context.startActivity(intent)
        }
    }

    /**
     * Set in initView before allData runs; updateSpSelect and the confirm handler read it, so any
     * earlier access would throw.
     */
    private lateinit var filterFrom: String

    /**
     * Read only by chooseLets; while it is null, chooseLets returns an empty string.
     */
    private var filterSuperList: Map<String, List<String>>? = null

    /**
     * Adapter for tab 0. Its items are LiveBattleSectionEntity headers and league entries, not
     * FilterLeagueData directly.
     */
    private val matchFilterAllAdapter: MatchFilterAllAdapter by lazy {
        MatchFilterAllAdapter(R.layout.item_match_filter_all)
    }
    /**
     * Adapter for every tab other than 0; it is fed the flat list returned by getTabByList.
     */
    private val matchFilterAdapter: MatchFilterAdapter by lazy {
        MatchFilterAdapter()
    }

    /**
     * Tab labels; a label's index is the position that tabNumSelect, getTabByList and
     * CacheManager.getFilterTab use.
     */
    private val stringList = arrayOf("完整", "一级", "NBA")

    /**
     * Groups leagues by index key for tab 0. Being a TreeMap, keys come out in string order, so
     * "!" (hot leagues) sorts before "#" and both sort before uppercase letters.
     */
    private var allMap = TreeMap<String, MutableList<FilterLeagueData>>()

    /** 完整赛事列表 */
    private var allList: MutableList<FilterLeagueData> = mutableListOf()

    /** 一级赛事列表 */
    private var oneList: MutableList<FilterLeagueData> = mutableListOf()

    /** 足彩赛事列表  */
    private var zuList: MutableList<FilterLeagueData> = mutableListOf()

    /** 竞彩赛事列表 */
    private var jingList: MutableList<FilterLeagueData> = mutableListOf()

    /** 北单赛事列表 */
    private var beiList: MutableList<FilterLeagueData> = mutableListOf()

    /** NBA赛事列表 */
    private var nbaList: MutableList<FilterLeagueData> = mutableListOf()

    /**
     * Matches parsed from filterMatchJson. It stays an empty list when no JSON was passed, and
     * then allData builds nothing.
     */
    private var filterList: List<BasketBallCellInfo>? = mutableListOf()

    /**
     * One flag per tab position, used by onUpdataView to apply the cached selection to a tab only
     * the first time that tab is shown.
     */
    private val bFirstSelect = booleanArrayOf(true, true, true, true, true)

    /**
     * Current tab position; 0 means the sectioned all-leagues view.
     */
    private var tabNumSelect = 0

    /**
     * Builds every per-tab league list and allMap in one pass over the matches. Each list gets its
     * own FilterLeagueData objects, so selecting a league in oneList does not change the same
     * league in allList.
     */
    private fun allData() {
        filterList?.let {
            for (i in it.indices) {
                val cellInfo = it[i]
                // Matches with a null league_id, or whose league DataRepository2 cannot resolve,
                // are skipped entirely.
                val bean = cellInfo.league_id?.let { it1 ->
                    DataRepository2.instance.getLeague(
                        it1
                    )
                }
                bean?.let { league ->
                    if ("1" == league.is_super) {
                        // Linear search for an existing entry of this league. On a hit, the match
                        // id is appended and the loop breaks with j below the size.
                        var j = 0
                        while (j < oneList.size) {
                            val leagueData = oneList[j]
                            if (leagueData.league_id == cellInfo.league_id) {
                                leagueData.matchids.add(cellInfo.id)
                                break
                            }
                            j++
                        }
                        // j reaching the size means no entry was found, so a new FilterLeagueData
                        // is created holding this first match id.
                        if (j == oneList.size) {
                            val leagueData = FilterLeagueData()
                            leagueData.league_id = cellInfo.league_id
                            leagueData.league_name = league.name_cn_short
                            leagueData.matchids.add(cellInfo.id)
                            oneList.add(leagueData)
                        }
                    }

                    // Only the league whose id is "1" goes into nbaList.
                    if ("1" == league.id) {
                        var j = 0
                        while (j < nbaList.size) {
                            val leagueData = nbaList[j]
                            if (leagueData.league_id == cellInfo.league_id) {
                                leagueData.matchids.add(cellInfo.id)
                                break
                            }
                            j++
                        }
                        if (j == nbaList.size) {
                            val leagueData = FilterLeagueData()
                            leagueData.league_id = cellInfo.league_id
                            leagueData.league_name = league.name_cn_short
                            leagueData.matchids.add(cellInfo.id)
                            nbaList.add(leagueData)
                        }
                    }

                    // lottery_type is a bit set, tested separately for bits 1, 2 and 4. For
                    // example, a value of 5 adds the match to jingList and beiList but not zuList.
                    if (cellInfo.lottery_type and 1 == 1) {
                        var j = 0
                        while (j < jingList.size) {
                            val leagueData = jingList[j]
                            if (leagueData.league_id == cellInfo.league_id) {
                                leagueData.matchids.add(cellInfo.id)
                                break
                            }
                            j++
                        }
                        if (j == jingList.size) {
                            val leagueData = FilterLeagueData()
                            leagueData.league_id = cellInfo.league_id
                            leagueData.league_name = league.name_cn_short
                            leagueData.matchids.add(cellInfo.id)
                            jingList.add(leagueData)
                        }
                    }

                    if (cellInfo.lottery_type and 2 == 2) {
                        var j = 0
                        while (j < zuList.size) {
                            val leagueData = zuList[j]
                            if (leagueData.league_id == cellInfo.league_id) {
                                leagueData.matchids.add(cellInfo.id)
                                break
                            }
                            j++
                        }
                        if (j == zuList.size) {
                            val leagueData = FilterLeagueData()
                            leagueData.league_id = cellInfo.league_id
                            leagueData.league_name = league.name_cn_short
                            leagueData.matchids.add(cellInfo.id)
                            zuList.add(leagueData)
                        }
                    }

                    if (cellInfo.lottery_type and 4 == 4) {
                        var j = 0
                        while (j < beiList.size) {
                            val leagueData = beiList[j]
                            if (leagueData.league_id == cellInfo.league_id) {
                                leagueData.matchids.add(cellInfo.id)
                                break
                            }
                            j++
                        }
                        if (j == beiList.size) {
                            val leagueData = FilterLeagueData()
                            leagueData.league_id = cellInfo.league_id
                            leagueData.league_name = league.name_cn_short
                            leagueData.matchids.add(cellInfo.id)
                            beiList.add(leagueData)
                        }
                    }

                    // Chooses the allMap key: "!" for hot leagues, otherwise letter_first, or "#"
                    // when letter_first is empty.
                    val letterFirst: String =
                        if ("1" == league.is_hot) {
                            "!"
                        } else {
                            if (TextUtils.isEmpty(league.letter_first)) {
                                "#"
                            } else {
                                league.letter_first
                            }
                        }
                    // A key seen for the first time gets a new one-entry list. Otherwise the same
                    // find-or-append search as above runs inside that key's list.
                    val leagueList = allMap[letterFirst]
                    if (leagueList != null) {
                        var j = 0
                        while (j < leagueList.size) {
                            val leagueData = leagueList[j]
                            if (leagueData.league_id == cellInfo.league_id) {
                                leagueData.matchids.add(cellInfo.id)
                                break
                            }
                            j++
                        }
                        if (j == leagueList.size) {
                            val leagueData = FilterLeagueData()
                            leagueData.league_id = cellInfo.league_id
                            leagueData.league_name = league.name_cn_short
                            leagueData.matchids.add(cellInfo.id)
                            leagueList.add(leagueData)
                        }
                    } else {
                        val tempLeagueList = mutableListOf<FilterLeagueData>()
                        val leagueData = FilterLeagueData()
                        leagueData.league_id = cellInfo.league_id
                        leagueData.league_name = league.name_cn_short
                        leagueData.matchids.add(cellInfo.id)
                        tempLeagueList.add(leagueData)
                        allMap[letterFirst] = tempLeagueList
                    }
                }
            }
            // allList is filled in allMap key order and holds the same objects as allMap, so a
            // change to isSelect through either one shows in both.
            for (key in allMap.keys) {
                val leagueList: List<FilterLeagueData> = allMap[key]!!
                allList.addAll(leagueList)
            }
            // Runs only after every list is built, because it marks entries of the list for the
            // cached tab.
            updateSpSelect()
        }
    }

    /**
     * Packs the current tab, chosen ids and chooseLets into a JSONObject; a JSONException is only
     * printed.
     */
    private fun doRequestSetting() {
        val params = JSONObject()
        try {
            params.put("choose", tabNumSelect.toString() + "")
            params.put("choose_ids", chooseIds)
            params.put("goal_let", chooseLets)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private val chooseIds: String
        get() {
            val chooseIdsTab = getKeyList(tabNumSelect)
            val filter = getFilterResult(getTabByList(tabNumSelect), true)
            val unfilter = getUnFilterSelectResult(getTabByList(tabNumSelect), true)
            return ""
        }

    /**
     * Joins the "让球" entries with commas, e.g. ["0.5", "1"] becomes "0.5,1". It returns an empty
     * string when the map or that entry is null.
     */
    private val chooseLets: String
        get() {
            var goalLet = ""
            if (filterSuperList == null) {
                return goalLet
            }
            val superList = filterSuperList!!["让球"]
            if (superList != null) {
                for (i in superList.indices) {
                    goalLet += superList[i]
                    if (i < superList.size - 1) {
                        goalLet += ","
                    }
                }
            }
            return goalLet
        }

    /**
     * Maps tab position to list: 0 allList, 1 oneList, 2 nbaList, 3 beiList, 4 zuList; any other
     * value gives null.
     */
    private fun getTabByList(position: Int): MutableList<FilterLeagueData>? {
        return if (position == 0) {
            allList
        } else if (position == 1) {
            oneList
        } else if (position == 2) {
            nbaList
        } else if (position == 4) {
            zuList
        } else if (position == 3) {
            beiList
        } else {
            null
        }
    }

    /**
     * Wires the three bottom buttons. Select all/none act on the current tab only.
     */
    private fun initButton() {

        mBinding.btnSelectAll.setOnClickListener {
            updateBtnSelect(true)
        }
        mBinding.btnSelectNone.setOnClickListener {
            updateBtnSelect(false)
        }
        mBinding.btnConfirm.setOnClickListener {
            // At least one league must be selected on the current tab; otherwise a toast is shown
            // and nothing is saved.
            if (getFilterResult(getTabByList(tabNumSelect), true).isEmpty()) {
                Toast.makeText(
                    applicationContext,
                    "请至少选择一个赛事",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // Saving the tab lets the next opening of this screen start on the same tab and read
            // the matching cached selection.
            CacheManager.setFilterTab(filterFrom, tabNumSelect)
            // With the default isLeagueL = true this yields league ids, not match ids, of the
            // unchecked leagues.
            val unFilter = getUnFilterSelectResult(getTabByList(tabNumSelect))
            val filter = getFilterResult(getTabByList(tabNumSelect))
            // The home match list stores per tab under key 2, and other sources store per
            // filterFrom. Both publish unFilter on unselectedLeagueIds.
            if (filterFrom == "FILTERBASKETBALLMATCH") {
                CacheManager.saveHomeFilterData(tabNumSelect, unFilter, 2)
                App.appViewModel.unselectedLeagueIds.value = unFilter
            } else {
                CacheManager.saveOtherFilterData(filterFrom, unFilter)
                App.appViewModel.unselectedLeagueIds.value = unFilter
            }
            finish()
        }
    }

    /**
     * Builds the side bar index from allMap keys and scrolls the tab 0 list to the tapped group.
     */
    private fun initSideBar() {
        val indexList: List<String> = ArrayList(allMap.keys)
        val list = mutableListOf<String>()
        for (i in indexList.indices) {
            val item = indexList[i]
            // "!" is shown as "★"; the touch listener maps it back before comparing keys.
            list.add(if ("!" == item) "★" else item)
        }
        // INDEX_STRING is a static field of SideBar, so this replaces the index for every SideBar
        // instance.
        SideBar.INDEX_STRING =
            list.toTypedArray()
        mBinding.sideBar.setTextDialog(mBinding.tvLetterDialog)
        mBinding.sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            // Scans the adapter data for the header whose key equals the touched letter and
            // scrolls to its adapter position, which counts headers as well as leagues.
            override fun onTouchingLetterChanged(position: Int, letter: String) {
                for (i in matchFilterAllAdapter.data.indices) {
                    val liveBattleSectionEntity =
                        matchFilterAllAdapter.data[i] as LiveBattleSectionEntity
                    // Entries with itemType -99 are treated as group headers, whose object is the
                    // allMap key.
                    if (liveBattleSectionEntity.itemType == -99) {
                        if ((if ("★" == letter) "!" else letter) == liveBattleSectionEntity.`object`) {
                            mBinding.rvFilterAll.layoutManager?.scrollToPosition(i)
                        }
                    }
                }
            }
        })
    }

    /**
     * Refreshes the content for the selected tab: a flat list for positions other than 0, or a
     * rebuilt sectioned list for 0.
     */
    private fun onUpdataView(index: Int) {
        tabNumSelect = index
        val other = tabNumSelect != 0
        if (other) {
            // The cached selection is applied only on the first visit to a tab, so checkbox
            // changes made earlier in this session survive switching tabs.
            if (bFirstSelect[tabNumSelect]) {
                updateSpSelect(tabNumSelect)
                bFirstSelect[tabNumSelect] = false
            }

            val filterList = getTabByList(tabNumSelect)
            matchFilterAdapter.setList(filterList)
            updateCountMatch(filterList)
            updateButtonState(filterList)
        } else {
            // Tab 0 flattens allMap into one header entry per key followed by its leagues. For
            // example, keys "!" and "A" with 2 and 3 leagues produce 7 items.
            val filterList = getTabByList(index)
            val newSectionEntities = mutableListOf<LiveBattleSectionEntity>()
            for (key in allMap.keys) {
                newSectionEntities.add(LiveBattleSectionEntity(true, key))
                val leagueList: MutableList<FilterLeagueData> = allMap[key]!!
                for (leagueData in leagueList) {
                    newSectionEntities.add(LiveBattleSectionEntity(false, leagueData))
                }
            }
            matchFilterAllAdapter.setList(newSectionEntities)
            updateCountMatch(filterList)
            updateButtonState(filterList)
        }
    }

    /**
     * Sets isSelect on every league of the current tab, then redraws the list and the count.
     */
    private fun updateBtnSelect(select: Boolean) {
        mBinding.btnSelectAll.isSelected = select
        mBinding.btnSelectNone.isSelected = !select
        // Uses the same tab-to-list mapping as getTabByList, except that any position not matched
        // falls back to allList.
        val leagueList: MutableList<FilterLeagueData> =
            if (tabNumSelect == 1) {
                oneList
            } else if (tabNumSelect == 4) {
                zuList
            } else if (tabNumSelect == 2) {
                nbaList
            } else if (tabNumSelect == 3) {
                beiList
            } else {
                allList
            }
        for (i in leagueList.indices) {
            leagueList[i].isSelect = select
        }
        // setList redraws the list so the checkboxes match the new isSelect values.
        if (tabNumSelect != 0) {
            matchFilterAdapter.setList(leagueList)
        } else {
            // Walks the section entries and sets isSelect on each non-header item, then resets the
            // list to redraw.
            val newSectionEntities = matchFilterAllAdapter.data
            for (i in newSectionEntities.indices) {
                val entity = newSectionEntities[i]
                if (entity.itemType != -99) {
                    val leagueData = entity.`object` as FilterLeagueData
                    leagueData.isSelect = select
                }
            }

            matchFilterAllAdapter.setList(newSectionEntities)
        }
        updateCountMatch(leagueList)
    }

    /**
     * Clears the highlight on both select buttons whenever the tab content is rebuilt.
     */
    private fun updateButtonState(filterList: List<FilterLeagueData>?) {
        mBinding.btnSelectAll.isSelected = false
        mBinding.btnSelectNone.isSelected = false
    }

    /**
     * Writes a checkbox change back into the flat list at the same position. Tab 0 is handled in
     * onItemChildClick instead, because its adapter positions include headers.
     */
    private fun updateCheckList(position: Int, isChecked: Boolean) {
        if (tabNumSelect != 0) {
            val filterList = getTabByList(tabNumSelect)!!
            filterList[position].isSelect = isChecked
            updateCountMatch(filterList)
        }
    }

    /**
     * Counts matches, not leagues: two selected leagues with 3 and 2 match ids show 5. The number
     * is rendered in green through HtmlCompat.
     */
    private fun updateCountMatch(filterList: List<FilterLeagueData>?) {
        var count = 0
        // A null list throws here, so callers must pass a list that getTabByList resolved.
        for (i in filterList!!.indices) {
            val item = filterList[i]
            if (item.isSelect) {
                count += item.matchids.size
            }
        }
        mBinding.tvSelectCount.text =
            HtmlCompat.fromHtml(
                String.format("选中赛事:<font color=\"#4DB25E\">%d</font>场", count),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    /**
     * Switches between the sectioned layout for tab 0 and the flat list. INVISIBLE keeps the
     * hidden view's space in the layout.
     */
    private fun updateList(position: Int) {
        if (position == 0) {
            mBinding.layoutFilterAll.visibility = View.VISIBLE
            mBinding.rvFilter.visibility = View.INVISIBLE
        } else {
            mBinding.layoutFilterAll.visibility = View.INVISIBLE
            mBinding.rvFilter.visibility = View.VISIBLE
        }
    }

    /**
     * Applies the cached selection for the cached tab. Home matches read per-tab data under key 2,
     * while the three other known sources read per-source data; any other source leaves every
     * league unselected.
     */
    private fun updateSpSelect() {
        val filterTab = CacheManager.getFilterTab(filterFrom)
        var selectList: List<String>? = null
        when (filterFrom) {
            "FILTERBASKETBALLMATCH" -> selectList =
                CacheManager.getHomeFilterData(filterTab, 2)
            "FILTERBASKETBALLSCHEDULE", "FILTERBASKETBALLFOCUSE", "FILTERBASKETBALLRESULT" -> selectList =
                CacheManager.getOtherFilterData(filterFrom)
        }
        selectList?.let {
            val filterList = getTabByList(filterTab)!!
            for (i in filterList.indices) {
                val leagueData = filterList[i]
                // Every league starts selected and is unchecked only if its id is in the cached
                // list of unselected leagues.
                leagueData.isSelect = true
                if (it.contains(leagueData.league_id)) {
                    leagueData.isSelect = false
                }
            }
        }
    }

    /**
     * Returns the home-screen cached list for the given tab under key 2, turned into a string.
     */
    private fun getKeyList(position: Int): String {
        return CacheManager.getHomeFilterData(position, 2)
            .toString()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the string "null" through toString, which matches none of the
        // known sources.
        filterFrom = intent.getStringExtra(FILTER_FROM).toString()
        val dataValue =
            App.appViewModel.filterMatchJson.value.toString()
        if (!TextUtils.isEmpty(dataValue) && "null" != dataValue) {
            filterList = JsonUtils.fromJson(
                dataValue,
                object : TypeToken<List<BasketBallCellInfo>>() {}.type
            )
        }
        // Order matters: allData needs filterFrom and filterList, and the side bar built by
        // initData reads the allMap keys that allData fills.
        allData()

        //赛事过滤
        initData()
        initButton()
        // Switching tabs first swaps the visible list, then rebuilds its content. Reselecting a
        // tab does nothing.
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateList(position)
                onUpdataView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mBinding.tabLayout.setTabData(stringList)
        // Opens on the last confirmed tab for this source.
        mBinding.tabLayout.currentTab = CacheManager.getFilterTab(filterFrom)
        // Loads the initial tab's content explicitly, so it does not depend on a tab change being
        // signalled.
        updateList(mBinding.tabLayout.currentTab)
        onUpdataView(mBinding.tabLayout.currentTab)

        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.setAutoMeasureEnabled(true)
        mBinding.rvFilter.setLayoutManager(flexboxLayoutManager)
        mBinding.rvFilter.setAdapter(matchFilterAdapter)
        // Only taps on each item's checkbox view are routed to onItemChildClick.
        matchFilterAdapter.addChildClickViewIds(androidx.appcompat.R.id.checkbox)
        matchFilterAdapter.setOnItemChildClickListener(this)

        val flexboxLayoutManagerAll = FlexboxLayoutManager(this)
        flexboxLayoutManagerAll.setAutoMeasureEnabled(true)
        mBinding.rvFilterAll.setLayoutManager(flexboxLayoutManagerAll)
        mBinding.rvFilterAll.setAdapter(matchFilterAllAdapter)
        matchFilterAllAdapter.addChildClickViewIds(androidx.appcompat.R.id.checkbox)
        matchFilterAllAdapter.setOnItemChildClickListener(this)
    }

    /**
     * Toggles the tapped checkbox and writes the new state into the matching FilterLeagueData,
     * then updates the count.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == androidx.appcompat.R.id.checkbox) {
            if (adapter == matchFilterAdapter) {
                //具体当前赛事
                (view as CheckedTextView).isChecked = !view.isChecked()
                // The position in the flat adapter equals the index in the current tab's list.
                updateCheckList(position, view.isChecked())
            } else {
                // In the sectioned adapter the position counts header entries too, so the league
                // is found by id rather than by index.
                val liveBattleSectionEntity =
                    adapter.getItem(position) as LiveBattleSectionEntity
                val leagueData = liveBattleSectionEntity.`object` as FilterLeagueData
                //找到完整列表中相对应项
                for (i in allList.indices) {
                    // allList holds the same objects as allMap, so changing isSelect here also
                    // updates the entry shown in the sectioned list.
                    val jsonData = allList[i]
                    if (jsonData.league_id == leagueData.league_id) {
                        (view as CheckedTextView).isChecked = !view.isChecked()
                        jsonData.isSelect = view.isChecked()
                        updateCountMatch(allList)
                        // League ids are unique within allList, so the search stops at the first
                        // hit.
                        break
                    }
                }
            }
        }
    }

    /**
     * Per-tab cache load used by onUpdataView; it acts only for the home match source.
     */
    private fun updateSpSelect(position: Int) {
        if (filterFrom != "FILTERBASKETBALLMATCH") return
        // A position of -1 is treated as "no tab" and changes nothing.
        if (position == -1) {
            return
        }
        var selectList: List<String>? = null
        when (filterFrom) {
            "FILTERBASKETBALLMATCH" -> selectList =
                CacheManager.getHomeFilterData(position, 2)
            "FILTERBASKETBALLSCHEDULE", "FILTERBASKETBALLFOCUSE", "FILTERBASKETBALLRESULT" -> selectList =
                CacheManager.getOtherFilterData(filterFrom)
        }
        selectList?.let {
            val filterList = getTabByList(position)!!
            for (i in filterList.indices) {
                val leagueData = filterList[i]
                leagueData.isSelect = true
                if (it.contains(leagueData.league_id)) {
                    leagueData.isSelect = false
                }
            }
        }
    }

    //已选择赛事列表
    fun getFilterResult(
        filterList: List<FilterLeagueData>?,
        isLeagueL: Boolean = true
    ): List<String> {
        // Collects selected leagues: league ids when isLeagueL is true, otherwise all their match
        // ids. For example, selected leagues with matches [m1, m2] and [m3] give three ids.
        val list = mutableListOf<String>()
        // Throws on a null list, such as a tab position that getTabByList does not map.
        for (i in filterList!!.indices) {
            val item = filterList[i]
            if (item.isSelect) {
                if (isLeagueL) {
                    list.add(item.league_id)
                } else {
                    list.addAll(item.matchids)
                }
            }
        }
        return list
    }

    fun getFilterSuperResult(filterList: List<FilterLeagueData>): List<String> {
        val list = mutableListOf<String>()
        for (i in filterList.indices) {
            val item = filterList[i]
            if (item.isSelect) {
            }
        }
        return list
    }

    //未选择赛事列表
    fun getUnFilterSelectResult(
        filterList: List<FilterLeagueData>?,
        isLeagueL: Boolean = true
    ): List<String> {
        // Mirror of getFilterResult for unchecked leagues; the confirm handler stores this list of
        // league ids as the filter.
        val list = mutableListOf<String>()
        for (i in filterList!!.indices) {
            val item = filterList[i]
            if (!item.isSelect) {
                if (isLeagueL) {
                    list.add(item.league_id)
                } else {
                    list.addAll(item.matchids)
                }
            }
        }
        return list
    }


    /**
     * Side bar setup; it needs allMap already filled, so it must run after allData.
     */
    private fun initData() {
        initSideBar()
    }

}
