/*
 * Lets the user choose which leagues to keep in a match list, then saves the unselected league ids
 * for the screen that opened it. The match list arrives as JSON through the shared
 * App.appViewModel holder. allData groups the matches by league into one alphabetic map and
 * several per-category lists, and restores the saved selection. initView then wires the two tabs,
 * the side index and the adapters in that order. Checkbox clicks and the select-all and
 * select-none buttons flip isSelect on the shared FilterLeagueData objects and refresh the match
 * count. The confirm button writes the unselected ids to CacheManager and to
 * App.appViewModel.unselectedLeagueIds, then closes the screen.
 */
package net.tornevan.tiyu.ui.main.match.filte

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.qcsport.lib_base.widgets.SideBar

import typetokens.JsonUtils

import filter.FilterLeagueData

import java.util.ArrayList
import java.util.TreeMap

import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.ActivityFilterBinding
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.utils.DataRepository2

import org.json.JSONException
import org.json.JSONObject
import net.tornevan.tiyu.R

class FilterActivity : BaseActivity<FilterModel, ActivityFilterBinding>(R.layout.activity_filter),
    OnItemChildClickListener {
    companion object {
        /**
         * Static entry point that does the same as the select-none button on the given activity:
         * it clears isSelect on every league of the current tab.
         */
        @JvmStatic
        fun onDeselectAllClick(activity: FilterActivity, view: View) = activity.updateBtnSelect(false)
        /**
         * Intent extra key for the source tag. The tag picks which CacheManager slot stores and
         * restores the selection: "FILTERMATCH" uses per-tab home data, and the other tags use a
         * slot keyed by the tag itself.
         */
        const val FILTER_FROM = "FILTER_FROM"
        fun launch(context: Context, from: String, data: String) {
            val intent = Intent(context, FilterActivity::class.java)
            intent.putExtra(FILTER_FROM, from)
            // The match JSON goes through the shared App.appViewModel holder rather than the
            // Intent, so it has to be set before startActivity. initView reads it back.
            App.appViewModel.filterMatchJson.value = data
            context.startActivity(intent)
        }
    }

    /**
     * Source tag read from the Intent. If the extra is missing, toString turns null into the text
     * "null", so the field is never left unset.
     */
    private lateinit var filterFrom: String
    /**
     * Map from a category name to ids. Only chooseLets reads it, through its "让球" key.
     */
    private var filterSuperList: Map<String, List<String>>? = null

    /**
     * Index of the tab in use. getTabByList maps it to a list: 0 is allList, 1 oneList, 2
     * jingList, 3 beiList and 4 zuList. Only tabs 0 and 1 have titles in stringList.
     */
    private var tabNumSelect = 0

    /**
     * 全部赛事
     */
    private val matchFilterAllAdapter: MatchFilterAllAdapter by lazy { MatchFilterAllAdapter(R.layout.item_match_filter_all) }

    /**
     * 其他赛事
     */
    private val matchFilterAdapter: MatchFilterAdapter by lazy { MatchFilterAdapter() }

    private val stringList = arrayOf("完整", "一级")
    /**
     * Letter key to leagues. Being a TreeMap, the keys iterate in sorted order: "!" (hot leagues)
     * comes before "#" (no first letter), which comes before the letters. That order drives
     * allList, the side index and the section list.
     */
    private var allMap = TreeMap<String, MutableList<FilterLeagueData>>()
    /**
     * Flattened allMap in key order. It holds the same FilterLeagueData objects as allMap, so
     * toggling one here also changes what the all-leagues adapter shows.
     */
    private var allList: MutableList<FilterLeagueData> = ArrayList()
    /**
     * Leagues whose league is_super is "1". Each list has its own FilterLeagueData objects, so a
     * selection made on one tab does not carry over to another.
     */
    private var oneList: MutableList<FilterLeagueData> = ArrayList()
    /**
     * The next three lists hold leagues with matches whose lottery_type has bit 2 (zuList), bit 1
     * (jingList) or bit 4 (beiList) set.
     */
    private var zuList: MutableList<FilterLeagueData> = ArrayList()
    private var jingList: MutableList<FilterLeagueData> = ArrayList()
    private var beiList: MutableList<FilterLeagueData> = ArrayList()


    /**
     * Stays empty when no JSON was passed, in which case every list and the map stay empty too.
     */
    private var filterList: List<FootballCellInfoBean> = ArrayList() //列表展示的赛事

    /**
     * 是否首次点击（用于初始化控制刷新一下列表）
     */
    private val bFirstSelect = booleanArrayOf(true, true, true, true, true)
    /**
     * The order matters: allData must fill the map and lists before initSideBar builds the index
     * from allMap and before the tabs show any list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        filterFrom = intent.getStringExtra(FILTER_FROM).toString()
        val jsonStr = App.appViewModel.filterMatchJson.value.toString()
        // The holder value goes through toString, so a null value becomes the text "null". That is
        // why "null" is rejected along with the empty string.
        if (!TextUtils.isEmpty(jsonStr) && "null" != jsonStr) {
            filterList = JsonUtils.fromJson(jsonStr, object : TypeToken<List<FootballCellInfoBean>>() {}.type)
        }
        allData()
        initData()
        initButton()

        //筛选Tab
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateList(position)
                onUpdataView(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        // The tab is restored from the cache for this source. updateList and onUpdataView are then
        // called directly for that tab, so its panel and counts appear at start.
        mBinding.tabLayout.setTabData(stringList)
        mBinding.tabLayout.setCurrentTab(CacheManager.getFilterTab(filterFrom!!))
        updateList(mBinding.tabLayout.getCurrentTab())
        onUpdataView(mBinding.tabLayout.getCurrentTab())
        val mLinearLayoutManager: RecyclerView.LayoutManager = FlexboxLayoutManager(this)
        mLinearLayoutManager.setAutoMeasureEnabled(true)
        mBinding.rvFilter.layoutManager = mLinearLayoutManager
        mBinding.rvFilter.adapter = matchFilterAdapter
        // Both adapters report clicks on the checkbox child view to onItemChildClick, which tells
        // the two apart by the adapter instance.
        matchFilterAdapter.addChildClickViewIds(androidx.appcompat.R.id.checkbox)
        matchFilterAdapter.setOnItemChildClickListener(this)


        val mLinearLayoutManagerAll: RecyclerView.LayoutManager = FlexboxLayoutManager(this)
        mLinearLayoutManagerAll.setAutoMeasureEnabled(true)
        mBinding.rvFilterAll.layoutManager = mLinearLayoutManagerAll
        mBinding.rvFilterAll.adapter = matchFilterAllAdapter
        matchFilterAllAdapter.addChildClickViewIds(androidx.appcompat.R.id.checkbox)
        matchFilterAllAdapter.setOnItemChildClickListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Builds every league grouping from filterList. A match whose league_id is null, or whose
     * league DataRepository2 cannot find, is skipped entirely.
     */
    private fun allData() {
        if (filterList == null) return
        for (i in filterList.indices) {
            val obj = filterList[i]
            val leagueBean = obj.league_id?.let { DataRepository2.instance().getLeague(it) } ?: continue
            if ("1" == leagueBean.is_super) {
                // Linear search by league_id: if the loop runs to the end (n == size), no entry
                // matched and a new one is added. For example, matches A and B in league 7 and
                // match C in league 9 give [7:{A,B}, 9:{C}].
                var n = 0
                while (n < oneList.size) {
                    val leagueData: FilterLeagueData = oneList.get(n)
                    if (leagueData.league_id.equals(obj.league_id)) {
                        leagueData.matchids.add(obj.id)
                        break
                    }
                    n++
                }
                if (n == oneList.size) {
                    val leagueData = FilterLeagueData()
                    leagueData.league_id = obj.league_id
                    leagueData.league_name = leagueBean.name_cn_short
                    leagueData.matchids.add(obj.id)
                    oneList.add(leagueData)
                }
            }
            // lottery_type is a bit mask, so one match can fall into several lists. For example, a
            // value of 3 adds it to both jingList and zuList.
            if (obj.lottery_type and 1 == 1) {
                var m = 0
                while (m < jingList.size) {
                    val leagueData = jingList.get(m)
                    if (leagueData.league_id.equals(obj.league_id)) {
                        leagueData.matchids.add(obj.id)
                        break
                    }
                    m++
                }
                if (m == jingList.size) {
                    val leagueData = FilterLeagueData()
                    leagueData.league_id = obj.league_id
                    leagueData.league_name = leagueBean.name_cn_short
                    leagueData.matchids.add(obj.id)
                    jingList.add(leagueData)
                }
            }

            if (obj.lottery_type and 2 == 2) {
                var j = 0
                while (j < zuList.size) {
                    val leagueData = zuList[j]
                    if (leagueData.league_id.equals(obj.league_id)) {
                        leagueData.matchids.add(obj.id)
                        break
                    }
                    j++
                }
                if (j == zuList.size) {
                    val leagueData = FilterLeagueData()
                    leagueData.league_id = obj.league_id
                    leagueData.league_name = leagueBean.name_cn_short
                    leagueData.matchids.add(obj.id)
                    zuList.add(leagueData)
                }
            }
            if (obj.lottery_type and 4 == 4) {
                var k = 0
                while (k < beiList.size) {
                    val leagueData = beiList[k]
                    if (leagueData.league_id.equals(obj.league_id)) {
                        leagueData.matchids.add(obj.id)
                        break
                    }
                    k++
                }
                if (k == beiList.size) {
                    val leagueData = FilterLeagueData()
                    leagueData.league_id = obj.league_id
                    leagueData.league_name = leagueBean.name_cn_short
                    leagueData.matchids.add(obj.id)
                    beiList.add(leagueData)
                }
            }
            // Hot leagues are grouped under "!" and leagues with no first letter under "#". A hot
            // league goes under "!" even if it has a letter.
            val letter: String = if ("1" == leagueBean.is_hot) {
                "!"
            } else if (TextUtils.isEmpty(leagueBean.letter_first)) {
                "#"
            } else {
                leagueBean.letter_first
            }
            // The first league for a letter creates that letter's list. Later leagues for the same
            // letter reuse the same find-or-add search as the category lists.
            val leagueDatas = allMap[letter]
            if (leagueDatas != null) {
                var i = 0
                while (i < leagueDatas.size) {
                    val leagueData = leagueDatas.get(i)
                    if (leagueData.league_id.equals(obj.league_id)) {
                        leagueData.matchids.add(obj.id)
                        break
                    }
                    i++
                }
                if (i == leagueDatas.size) {
                    val leagueData = FilterLeagueData()
                    leagueData.league_id = obj.league_id
                    leagueData.league_name = leagueBean.name_cn_short
                    leagueData.matchids.add(obj.id)
                    leagueDatas.add(leagueData)
                }
            } else {
                val data: MutableList<FilterLeagueData> = ArrayList()
                val leagueData = FilterLeagueData()
                leagueData.league_id = obj.league_id
                leagueData.league_name = leagueBean.name_cn_short
                leagueData.matchids.add(obj.id)
                data.add(leagueData)
                allMap[letter] = data
            }
        }
        // Runs only after every match is grouped, so each letter's list is complete before it is
        // appended.
        val it = allMap.keys.iterator()
        while (it.hasNext()) {
            val key = it.next()
            val mapData = allMap[key]
            allList.addAll(mapData!!)
        }
        // Reapplies the saved unselected ids to the saved tab's list before any tab is shown.
        updateSpSelect()
    }

    private fun doRequestSetting() {
        val param = JSONObject()
        val ids: String
        try {
            param.put("choose", tabNumSelect.toString() + "")
            ids = chooseIds
            param.put("choose_ids", ids)
            val goal_let = chooseLets
            param.put("goal_let", goal_let)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 始终返回空字符串
    private val chooseIds: String
        private get() {
            getKeyList(tabNumSelect)
            val listStr = getFilterResult(getTabByList(tabNumSelect), true)
            val result = getUnFilterSelectResult(getTabByList(tabNumSelect), true)
            return ""
        }

    /**
     * 获得需要让球的赛事的ID
     */
    private val chooseLets: String
        private get() {
            // Joins the ids with commas and no trailing comma: ["a","b","c"] gives "a,", then
            // "a,b,", then "a,b,c". A missing or empty list gives "".
            var goalLet = ""
            if (filterSuperList == null) return goalLet
            val goalLetList = filterSuperList!!["让球"]
            if (goalLetList != null) {
                for (i in goalLetList.indices) {
                    goalLet += goalLetList[i]
                    if (i < goalLetList.size - 1) {
                        val sb = StringBuilder()
                        sb.append(goalLet).append(",")
                        goalLet = sb.toString()
                    }
                }
            }
            return goalLet
        }

    /**
     * Any index other than 0 to 4 returns null. Callers use !! on the result, so they expect a
     * valid index.
     */
    private fun getTabByList(num: Int): MutableList<FilterLeagueData>? {
        if (num == 0) {
            return allList
        } else if (num == 1) {
            return oneList
        } else if (num == 2) {
            return jingList
        } else if (num == 4) {
            return zuList
        } else if (num == 3) {
            return beiList
        }
        return null
    }

    private fun initButton() {
        //全部选择
        mBinding.btnSelectAll.setOnClickListener {
            updateBtnSelect(true)
        }
        //全部取消
        mBinding.btnSelectNone.setOnClickListener {
            updateBtnSelect(false)
        }

        //确定
        mBinding.btnConfirm.setOnClickListener {
            // Confirming with no league selected on the current tab shows a toast and keeps the
            // screen open.
            if (getFilterResult(getTabByList(tabNumSelect), true).isEmpty()) {
                Toast.makeText(
                    applicationContext,
                    "请至少选择一个赛事",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                //下次筛选
                val manager = CacheManager
                // Saves the tab in use, so the next launch from the same source opens on it.
                manager.setFilterTab(filterFrom!!, tabNumSelect)
                // The selection is stored as the unselected league ids, so leagues missing from
                // the stored list count as selected when it is read back.
                val listStr =
                    getUnFilterSelectResult(getTabByList(tabNumSelect), true)
                val result = getFilterResult(getTabByList(tabNumSelect), true)
                // Home data is stored per tab; every other source has one slot keyed by its tag.
                // Both publish the same list through App.appViewModel.
                if ("FILTERMATCH" == filterFrom) {
                    CacheManager.saveHomeFilterData(tabNumSelect, listStr)
                    App.appViewModel.unselectedLeagueIds.value = listStr
                }
                if ("FILTERMATCH" != filterFrom) {
                    manager.saveOtherFilterData(filterFrom, listStr)
                    App.appViewModel.unselectedLeagueIds.value = listStr
                }
                finish()
            }
        }
    }

    /**
     * Builds the side index from the allMap keys in their sorted order. The "!" hot group is shown
     * as "★".
     */
    private fun initSideBar() {
        val titleList: List<String> = ArrayList<String>(allMap.keys)
        val data: MutableList<String> = ArrayList()
        for (i in titleList.indices) {
            var title = titleList[i]
            if ("!" == title) title = "★"
            data.add(title)
        }
        // INDEX_STRING is set on the SideBar class itself, not on mBinding.sideBar.
        SideBar.INDEX_STRING = data.toTypedArray()
        mBinding.sideBar.setTextDialog(mBinding.tvLetterDialog)
        // Matches the touched label against the section headers, mapping "★" back to "!". It then
        // scrolls the all-leagues list to that header's position.
        mBinding.sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(position: Int, str: String?) {
                for (i in 0 until matchFilterAllAdapter.data.size) {
                    val obj = matchFilterAllAdapter.data[i] as LiveBattleSectionEntity
                    // The code treats entries with itemType -99 as letter headers, whose object is
                    // the letter string.
                    if (obj.itemType == -99) {
                        if (str == obj.`object` || ("★" == str && "!" == obj.`object`)) {
                            val layoutManager = mBinding.rvFilterAll.layoutManager
                            if (layoutManager != null) {
                                layoutManager.scrollToPosition(i)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun initData() {
        initSideBar()
    }

    //筛选Tab切换
    private fun onUpdataView(saveTabSelect: Int) {
        // The first time tab 1 to 4 is shown, home launches reload that tab's saved selection.
        // Later visits keep whatever the user changed.
        tabNumSelect = saveTabSelect
        if (tabNumSelect != 0) {
            if (bFirstSelect[tabNumSelect]) {
                updateSpSelect(tabNumSelect)
                bFirstSelect[tabNumSelect] = false
            }
            val data = getTabByList(tabNumSelect)
            matchFilterAdapter.setList(data)
            updateCountMatch(data!!)
            updateButtonState(data)
        } else {
            // Tab 0 shows a sectioned list: a header entry for each letter, then an entry for each
            // of its leagues. The count still uses allList, which holds the same league objects.
            val data = getTabByList(saveTabSelect)
            val list: MutableList<LiveBattleSectionEntity> = ArrayList()
            val it = allMap.keys.iterator()
            while (it.hasNext()) {
                val obj = it.next()
                val mapData = allMap[obj]
                list.add(LiveBattleSectionEntity(true, obj))
                for (i in mapData!!.indices) {
                    list.add(LiveBattleSectionEntity(false, mapData.get(i)))
                }
            }
            matchFilterAllAdapter.setList(list)
            updateCountMatch(data!!)
            updateButtonState(data)
        }
    }

    /**
     * List选中/全不选
     */
    private fun updateBtnSelect(isSelect: Boolean) {
        // Marks the pressed button as selected and clears the other. It then sets isSelect on each
        // league of the current tab, using the same index mapping as getTabByList.
        mBinding.btnSelectAll.isSelected = isSelect
        mBinding.btnSelectNone.isSelected = !isSelect
        val list =
            if (tabNumSelect == 1) oneList else if (tabNumSelect == 4) zuList else if (tabNumSelect == 2) jingList else if (tabNumSelect == 3) beiList else allList
        for (i in list.indices) {
            val info = list[i]
            info.isSelect = isSelect
        }
        if (tabNumSelect != 0) {
            matchFilterAdapter.setList(list)
        } else {
            // Header entries are skipped because their object is a letter, not league data, so the
            // cast would fail on them.
            val data: MutableList<LiveBattleSectionEntity> = matchFilterAllAdapter.data
            for (i in data.indices) {
                val obj = data[i]
                if (obj.itemType != -99) {     //分组不处理
                    var info = obj.`object`
                    info = info as FilterLeagueData
                    info.isSelect = isSelect
                }
            }
            matchFilterAllAdapter.setList(data)
        }
        updateCountMatch(list)
    }

    /**
     * Clears the selected state of both buttons whatever the data, so neither shows as pressed
     * after a tab change.
     */
    private fun updateButtonState(data: List<FilterLeagueData>?) {
        mBinding.btnSelectAll.isSelected = false
        mBinding.btnSelectNone.isSelected = false
    }

    /**
     * Handles clicks for tabs 1 to 4 only; clicks on tab 0 are handled in onItemChildClick against
     * allList.
     */
    private fun updateCheckList(position: Int, isChecked: Boolean) {
        if (tabNumSelect == 0) {
        } else {
            val data = getTabByList(tabNumSelect)
            data!![position].isSelect = isChecked
            updateCountMatch(data)
        }
    }

    /**
     * Counts matches, not leagues: two selected leagues with 3 and 2 matches show 5.
     */
    private fun updateCountMatch(data: List<FilterLeagueData>) {
        var count = 0
        for (i in data.indices) {
            val info = data[i]
            if (info.isSelect) {
                count += info.matchids.size
            }
        }
        // The number is wrapped in a font tag and parsed as HTML, so only the count is drawn in
        // green.
        mBinding.tvSelectCount.text =
            HtmlCompat.fromHtml(
                java.lang.String.format("选中赛事:<font color=\"#4DB25E\">%d</font>场", count),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    private fun updateList(position: Int) {
        // INVISIBLE rather than GONE keeps the hidden panel's space in the layout.
        if (position == 0) {
            mBinding.layoutFilterAll.visibility = View.VISIBLE
            mBinding.rvFilter.visibility = View.INVISIBLE
        } else {
            mBinding.layoutFilterAll.visibility = View.INVISIBLE
            mBinding.rvFilter.visibility = View.VISIBLE
        }
    }

    /**
     * slect列表的选中状态初始化
     */
    private fun updateSpSelect() {
        // Restores the selection of the saved tab at start. Every league is selected except those
        // whose ids are in the stored unselected list. Unknown source tags, or no stored data,
        // leave the flags unchanged.
        val keys: List<String>?
        val saveTab = CacheManager.getFilterTab(filterFrom!!)
        keys = when (filterFrom) {
            "FILTERMATCH" -> {
                CacheManager.getHomeFilterData(saveTab)
            }
            "FILTERVALUE", "FILTERFEATURE", "FILTERTRAND", "FILTERRESULT", "FILTERPROFIT", "FILTERFOCUSE", "FILTERSCHEDULE", "FILTSAMEODDS", "FILTDISCREATE", "FILTERWARNING" -> {
                CacheManager.getOtherFilterData(filterFrom!!)
            }
            else -> {
                null
            }
        }
        if (keys == null) {
            return
        }
        val list = getTabByList(saveTab)
        for (i in list!!.indices) {
            val info = list[i]
            info.isSelect = true
            if (keys.contains(info.league_id)) {
                info.isSelect = false
            }
        }
    }

    /**
     * 首页筛选时，按Tab初始化选中状态
     */
    private fun updateSpSelect(num: Int) {
        var keys: MutableList<String>? = null
        // Runs only for the home source; other sources get their selection only from
        // updateSpSelect() at start.
        if ("FILTERMATCH" != filterFrom) return
        if (num != -1) {
            val key = filterFrom
            when (key) {
                "FILTERMATCH" -> {
                    keys = CacheManager.getHomeFilterData(num)?.toMutableList()
                }
                "FILTERFOCUSE", "FILTERRESULT", "FILTERSCHEDULE" -> {
                    keys = CacheManager.getOtherFilterData(filterFrom!!)?.toMutableList()
                }
            }
            if (keys == null) {
                return
            }
            // Resets the whole list: leagues whose ids are in the stored list are cleared and all
            // others are selected.
            val list = getTabByList(num)
            for (i in list!!.indices) {
                val info = list[i]
                info.isSelect = true
                if (keys.contains(info.league_id)) {
                    info.isSelect = false
                }
            }
        }
    }

    /**
     * 获取选取项。
     *
     * @param bTemp true返回联赛id，false返回比赛id
     */
    fun getFilterResult(
        list: List<FilterLeagueData>?,
        bTemp: Boolean = true
    ): List<String> {
        // A null list fails on !!. Passing bTemp false returns every match id of the selected
        // leagues instead of league ids.
        val listStr: MutableList<String> = ArrayList()
        for (i in list!!.indices) {
            val info = list[i]
            if (info.isSelect) {
                if (bTemp) {
                    listStr.add(info.league_id)
                } else {
                    listStr.addAll(info.matchids)
                }
            }
        }
        return listStr
    }

    fun getFilterSuperResult(list: List<FilterLeagueData>): List<String> {
        val listStr: MutableList<String> = ArrayList()
        for (i in list.indices) {
            val info = list[i]
            if (info.isSelect) {
            }
        }
        return listStr
    }

    /**
     * 获取未选中项。
     */
    fun getUnFilterSelectResult(
        list: List<FilterLeagueData>?,
        bTemp: Boolean = true
    ): List<String> {
        // The mirror of getFilterResult: it collects the leagues whose isSelect is false. This
        // list is what confirm stores and publishes.
        val listStr: MutableList<String> = java.util.ArrayList()
        for (i in list!!.indices) {
            val info = list[i]
            if (!info.isSelect) {
                if (bTemp) {
                    listStr.add(info.league_id)
                } else {
                    listStr.addAll(info.matchids)
                }
            }
        }
        return listStr
    }

    /**
     * Wraps the stored home data for the tab as text; a null value gives "null".
     */
    private fun getKeyList(tabNum1: Int): String {
        return CacheManager.getHomeFilterData(tabNum1).toString()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val id = view.id
        if (id == androidx.appcompat.R.id.checkbox) {
            // On the category tabs the position indexes the tab's list directly. The checkbox is
            // flipped first, and its new state becomes the league's isSelect.
            if (adapter == matchFilterAdapter) {
                val checkTextView = view as CheckedTextView
                checkTextView.isChecked = !checkTextView.isChecked
                updateCheckList(position, checkTextView.isChecked)
            } else {
                // On the all-leagues tab the position counts headers too, so the league is found
                // in allList by league_id instead. Toggling it there also updates the adapter's
                // entry, since both hold the same object.
                var item: Any? = adapter.getItem(position)
                item = (item as LiveBattleSectionEntity).`object`
                item = item as FilterLeagueData
                for (i in allList.indices) {
                    val info = allList[i]
                    if (info.league_id == item.league_id) {
                        val checkTextView = view as CheckedTextView
                        checkTextView.isChecked = !checkTextView.isChecked
                        info.isSelect = checkTextView.isChecked
                        updateCountMatch(allList)
                        break
                    }
                }
            }
        }
    }
}
