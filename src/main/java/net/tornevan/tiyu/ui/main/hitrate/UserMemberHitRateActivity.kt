/*
 * Shows one member prediction type's hit-rate page: a strip of six date tabs, a summary header,
 * and a filterable list of matches. The type code from the launching intent decides the filter
 * key, the request sent to the view model and which adapter renders the rows. Tab changes,
 * pull-to-refresh, sort toggling and an app-wide notify event all go through getRequest. Each
 * LiveData observer fills the header and rate figures from the unfiltered list, then builds its
 * adapter once and shows the list after paresData applies the cached filter.
 */
package net.tornevan.tiyu.ui.main.hitrate

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitBeFaAdapter
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitFeatureAdapter
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitPlayValueAdapter
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitValreZaAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.ext.EmptyViewFactory

import java.text.NumberFormat
import java.util.Calendar

import display.CollectionUtils
import common.ColorParser
import util.DateUtils

import app.predict.FeatureList
import app.predict.JcSameList
import app.predict.MatchBase
import app.predict.MatchPredictList
import app.predict.PredictBase
import app.predict.ValreZaList
import app.predict.TradeList

import span.SpanBuilder

import typetokens.JsonUtils

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.ActivityUserMemberHitRateBinding
import net.tornevan.tiyu.ui.main.disicion.UserDecisionProfileActivity
import net.tornevan.tiyu.ui.main.hitrate.adapter.UserHitLotterySameAdapter
import net.tornevan.tiyu.ui.main.hitrate.adapter.UserHitRateLeagueAdapter
import net.tornevan.tiyu.ui.main.hitrate.adapter.UserHitTrandeAdapter
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.ValreZaCompanySelectDialog
import net.tornevan.tiyu.ui.main.match.filte.FilterActivity
import net.tornevan.tiyu.utils.DataRepository2

class UserMemberHitRateActivity :
    BaseActivity<UserMemberHitRateViewModel, ActivityUserMemberHitRateBinding>(R.layout.activity_user_member_hit_rate),
    View.OnClickListener, OnTabSelectListener, OnItemChildClickListener {

    /**
     * The two JvmStatic helpers only delegate to finish() and getRequest(true); launch is the
     * entry point that supplies the type code.
     */
    companion object {
        @JvmStatic
        fun onToolbarBackClick(activity: UserMemberHitRateActivity, view: View) = activity.finish()
        @JvmStatic
        fun handleRefresh(activity: UserMemberHitRateActivity) = activity.getRequest(true)

        /**
         * Intent extra key written by launch and read back in initView.
         */
        private const val VIPTYPE_TYPE = "VIPTYPE_TYPE"

        /**
         * The type code passed here drives every when-branch in the activity, such as "31", "30",
         * "23" and "25" for the types that send requests.
         */
        fun launch(context: Context, mVipType: String) {
            val intent = Intent(context, UserMemberHitRateActivity::class.java)
            intent.putExtra(VIPTYPE_TYPE, mVipType)
            context.startActivity(intent)
        }
    }

    private val userHitRateLeagueAdapter by lazy { UserHitRateLeagueAdapter() }
    /**
     * Sort state cycled by the order button: 0 sends no sort, 1 sends "DESC", 2 sends "ASC".
     */
    private var mOrder = 0
    /**
     * Tab labels and request dates are filled together by getDate, so the same index in both lists
     * refers to the same day.
     */
    private val stringTabList = ArrayList<String>()
    private val stringDataList = ArrayList<String>()

    private lateinit var cal: Calendar
    private var year = 0
    private var month = 0
    private var day = 0
    private var mVipType = ""

    private val userHitPlayValueAdapter by lazy { UserHitPlayValueAdapter(this, supportFragmentManager) }
    private var userHitFeatureAdapter: UserHitFeatureAdapter? = null
    private var userHitLotterySameAdapter: UserHitLotterySameAdapter? = null
    private var userHitTrandeAdapter: UserHitTrandeAdapter? = null
    private val userHitBeFaAdapter by lazy { UserHitBeFaAdapter() }
    private var userHitValreZaAdapter: UserHitValreZaAdapter? = null

    /**
     * Per-type caches keyed by the tab's date string; getTypeHitBean creates them with capacity 6,
     * one slot per date tab.
     */
    private var playValueAllBeanHashMap: HashMap<String, Any>? = null
    private var featureAllBeanHashMap: HashMap<String, FeatureList>? = null
    private var lotterySameAllBeanHashMap: HashMap<String, JcSameList>? = null
    private var tradeAllBeanHashMap: HashMap<String, TradeList>? = null
    private var baFaAllBeanHashMap: HashMap<String, MatchPredictList>? = null
    private var valreZaAllBeanHashMap: HashMap<String, ValreZaList>? = null

    /**
     * Last unfiltered match list received; it is serialized and passed to the filter screen.
     */
    private var currentList: List<MatchBase>? = null

    /**
     * All four observers follow the same order. They stop the refresh spinner and loading view,
     * fill the header, count rates on the full list, create and wire the adapter on first data
     * only, and then show the filtered rows. A null value only clears the spinners.
     */
    @Suppress("UNCHECKED_CAST")
    @SuppressLint("SuspiciousIndentation")
    override fun createObserve() {
        super.createObserve()
        // An app-wide notify event reloads the currently selected date.
        App.appViewModel.mNotifyStart.observe(this) {
            getRequest(true)
        }
        mViewModel.featureListLiveData.observe(this) {
            mBinding.swipeRefresh.isRefreshing = false
            EmptyViewFactory.dismissLoading()
            if (it != null) {
                updateBaseView(it)
                currentList = it.list
                // Rates are computed from the unfiltered list, so the accuracy line does not
                // change when the filter hides rows.
                updateListCountView(currentList!!)

                // The adapter is created and attached on the first emission only; later emissions
                // just replace its data through setList.
                if (userHitFeatureAdapter == null) {
                    mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
                    userHitFeatureAdapter = UserHitFeatureAdapter()
                    userHitFeatureAdapter!!.addChildClickViewIds(
                        net.tornevan.tiyu.R.id.item_battle_btn,
                        net.tornevan.tiyu.R.id.item_pay_btn,
                        net.tornevan.tiyu.R.id.item_detail_btn
                    )
                    userHitFeatureAdapter!!.setOnItemChildClickListener(this)
                    mBinding.recyclerView.adapter = userHitFeatureAdapter
                    userHitFeatureAdapter!!.setEmptyView(R.layout.custom_empty_view1)
                }
                // paresData returns MatchBase rows, and the unchecked cast relies on the feature
                // list holding FeatureMatch elements.
                userHitFeatureAdapter?.setList(paresData(it.list!!) as List<FeatureList.FeatureMatch>)
            }
        }
        (mViewModel as UserMemberHitRateViewModel).jcSameListLiveData.observe(this) {
            mBinding.swipeRefresh.isRefreshing = false
            EmptyViewFactory.dismissLoading()
            if (it != null) {
                updateBaseView(it)
                currentList = it.list
                updateListCountView(currentList!!)

                if (userHitLotterySameAdapter == null) {
                    mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
                    userHitLotterySameAdapter = UserHitLotterySameAdapter()
                    userHitLotterySameAdapter!!.addChildClickViewIds(
                        net.tornevan.tiyu.R.id.item_battle_btn,
                        net.tornevan.tiyu.R.id.item_pay_btn,
                        net.tornevan.tiyu.R.id.item_detail_btn
                    )
                    userHitLotterySameAdapter!!.setOnItemChildClickListener(this)
                    mBinding.recyclerView.adapter = userHitLotterySameAdapter
                    userHitLotterySameAdapter!!.setEmptyView(R.layout.custom_empty_view1)
                }

                // Same unchecked cast pattern as the other observers, here for the lottery-same
                // element type.
                userHitLotterySameAdapter?.setList(paresData(it.list!!) as List<JcSameList.JcSameMatch>)
            }
        }

        (mViewModel as UserMemberHitRateViewModel).tradeListLiveData.observe(this) {
            mBinding.swipeRefresh.isRefreshing = false
            EmptyViewFactory.dismissLoading()
            if (it != null) {
                updateBaseView(it)
                currentList = it.list
                updateListCountView(currentList!!)

                if (userHitTrandeAdapter == null) {
                    mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
                    userHitTrandeAdapter = UserHitTrandeAdapter()
                    userHitTrandeAdapter!!.addChildClickViewIds(
                        net.tornevan.tiyu.R.id.item_battle_btn,
                        net.tornevan.tiyu.R.id.item_pay_btn,
                        net.tornevan.tiyu.R.id.item_detail_btn
                    )
                    userHitTrandeAdapter!!.setOnItemChildClickListener(this)
                    mBinding.recyclerView.adapter = userHitTrandeAdapter
                    userHitTrandeAdapter!!.setEmptyView(R.layout.custom_empty_view1)
                }

                // Trade rows go through the same filter before display.
                userHitTrandeAdapter?.setList(paresData(it.list!!) as List<TradeList.TradeMatch>)
            }
        }

        (mViewModel as UserMemberHitRateViewModel).valreZaListLiveData.observe(this) {
            mBinding.swipeRefresh.isRefreshing = false
            EmptyViewFactory.dismissLoading()
            if (it != null) {
                // Lazily creates an empty feature cache before the header and list are updated.
                if (featureAllBeanHashMap == null) {
                    featureAllBeanHashMap = HashMap(6)
                }
                updateBaseView(it)
                currentList = it.list
                updateListCountView(currentList!!)

                if (userHitValreZaAdapter == null) {
                    mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
                    userHitValreZaAdapter = UserHitValreZaAdapter()
                    userHitValreZaAdapter!!.addChildClickViewIds(
                        net.tornevan.tiyu.R.id.item_battle_btn,
                        net.tornevan.tiyu.R.id.item_pay_btn,
                        net.tornevan.tiyu.R.id.item_detail_btn
                    )
                    userHitValreZaAdapter!!.setOnItemChildClickListener(this)
                    mBinding.recyclerView.setAdapter(userHitValreZaAdapter)
                    userHitValreZaAdapter!!.setEmptyView(R.layout.custom_empty_view1)
                }

                // Value-odds rows go through the same filter before display.
                userHitValreZaAdapter?.setList(paresData(it.list!!) as List<ValreZaList.ValreZaMatch>)
            }
        }
    }


    /**
     * Order matters here. getDate must fill the tab and date lists before initTab sizes the tabs
     * from them, and initTab must select a tab before getRequest reads the selected date.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, getStringExtra gives null and toString() turns it into the text
        // "null", which matches no branch, so no request is sent and the title is empty.
        mVipType = intent.getStringExtra(VIPTYPE_TYPE).toString()
        initToolBar()
        initListen()
        getDate()
        initTab()
        initRecycleView()
        getRequest(true)
    }

    /**
     * Maps the type code to the key under which CacheManager stores filter state. For an unknown
     * code it shows a toast and returns an empty key, and it does this on every call, including
     * the repeated calls from getRequest and paresData.
     */
    private fun getFilterFrom(): String {
        return when (mVipType) {
            "21" -> "FILTERPROFIT"
            "22" -> "FILTDISCREATE"
            "31" -> "FILTERFEATURE"
            "30" -> "FILTERLOTTERYSAME"
            "28" -> "FILTERBEFA"
            "23" -> "FILTSAMEODDS"
            "25" -> "FILTERVALUE"
            else -> {
                Toast.makeText(BaseApp.instance, "获取筛选条件失败", Toast.LENGTH_SHORT).show()
                ""
            }
        }
    }

    private fun initListen() {
        mBinding.tvDescription.setOnClickListener(this)
        mBinding.btnFilter.setOnClickListener(this)
        mBinding.btnOrder.setOnClickListener(this)
    }

    private fun initToolBar() {
        mBinding.ivBack.setBackgroundColor(Color.parseColor("#00000000"))
        mBinding.ivBack.visibility = View.VISIBLE
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // The title comes from the shared type-name map, with an empty title for codes it does not
        // contain.
        mBinding.tvTitle.text =
            if (UserMemberConString.mVipHashMap[mVipType] != null) UserMemberConString.mVipHashMap[mVipType] else ""


        mBinding.ivRight.visibility = View.GONE
    }

    /**
     * Call this only after getDate. The width is divided by the tab count, and an empty list would
     * make that integer division throw.
     */
    private fun initTab() {
        mBinding.tabLayout.setOnTabSelectListener(this)
        mBinding.tabLayout.setTabData(stringTabList.toTypedArray())
        // Each tab's width in px is the screen width minus 30dp, split evenly. For example, on a
        // 1080px screen at density 3: (1080 - 90) / 6 = 165px.
        val tabWidth =
            (CollectionUtils.screenWidth(this) - CollectionUtils.dp2px(this, 30f)) / stringTabList.size
        mBinding.tabLayout.setTabWidth(CollectionUtils.px2dp(this, tabWidth.toFloat()))
        // Centres an indicator about 46dp wide by putting half the leftover width on each side.
        // Continuing the example: (165 - 138) / 2 = 13px per side, converted to dp for the tab
        // layout.
        val minWidth = (tabWidth - CollectionUtils.dp2px(this, 46f)) / 2
        mBinding.tabLayout.setIndicatorMargin(
            CollectionUtils.px2dp(this, minWidth.toFloat()),
            4f,
            CollectionUtils.px2dp(this, minWidth.toFloat()),
            4f
        )
        // Allows tab titles to wrap onto two lines instead of being forced onto one.
        val childCount: Int = mBinding.tabLayout.getTabCount()
        for (i in 0 until childCount) {
            val view: View = mBinding.tabLayout.getTitleView(i)
            val tv_tab_title =
                view.findViewById<View>(com.flyco.tablayout.R.id.tv_tab_title) as TextView
            tv_tab_title.isSingleLine = false
        }
        // With six tabs this selects index 4, the day before today, so the first request is for
        // yesterday.
        mBinding.tabLayout.currentTab = stringTabList.size - 2
    }

    /**
     * Pull-to-refresh reloads the selected date; the league tags row scrolls horizontally.
     */
    private fun initRecycleView() {
        mBinding.swipeRefresh.setOnRefreshListener {
            getRequest(true)
        }
        mBinding.rvLeague.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvLeague.adapter = userHitRateLeagueAdapter
    }

    /**
     * A tab position of -1 falls back to the last entry, which is today.
     */
    private fun getRequest(p: Boolean) {
        var position: Int = mBinding.tabLayout.currentTab
        if (position == -1) {
            position = stringDataList.size - 1
        }
        val date: String = stringDataList[position]
        var sort = ""
        if (mOrder == 1) {
            sort = "DESC"
        } else if (mOrder == 2) {
            sort = "ASC"
        }
        // Resets the stored filter for this type before each load. The league exclusions are
        // cleared and the filter tab goes back to 0, so paresData starts from the show-all case.
        CacheManager.saveOtherFilterData(getFilterFrom(), ArrayList())
        CacheManager.setFilterTab(getFilterFrom(), 0)
        // Called for its side effect of creating the per-type cache map; its returned value is not
        // used.
        getTypeHitBean()
        // Only these four type codes send a request; every other code leaves the list unchanged.
        when (mVipType) {
            "31" -> getFeatureList(date, sort)
            "30" -> getLotterySameList(date, sort)
            "23" -> getValreZaList(date, sort)
            "25" -> getTradeList(date, sort)
        }
    }

    /**
     * Returns the cached bean for the selected date, or null when the cache has no entry for that
     * date or the type code has no branch. Type "21" stores values as Any, so its entry is cast to
     * PredictBase.
     */
    private fun getTypeHitBean(): PredictBase? {
        var position: Int = mBinding.tabLayout.currentTab
        if (position == -1) {
            position = stringDataList.size - 1
        }
        val date: String = stringDataList[position]
        when (mVipType) {
            "21" -> {
                if (playValueAllBeanHashMap == null)
                    playValueAllBeanHashMap = HashMap(6)
                return playValueAllBeanHashMap!![date] as PredictBase?
            }
            "31" -> {
                if (featureAllBeanHashMap == null) {
                    featureAllBeanHashMap = HashMap(6)
                }
                return featureAllBeanHashMap!![date]
            }
            "30" -> {
                if (lotterySameAllBeanHashMap == null) {
                    lotterySameAllBeanHashMap = HashMap(6)
                }
                return lotterySameAllBeanHashMap!![date]
            }
            "23" -> {
                if (valreZaAllBeanHashMap == null) {
                    valreZaAllBeanHashMap = HashMap(6)
                }
                return valreZaAllBeanHashMap!![date]
            }
            "25" -> {
                if (tradeAllBeanHashMap == null) {
                    tradeAllBeanHashMap = HashMap(6)
                }
                return tradeAllBeanHashMap!![date]
            }
        }
        return null
    }

    /**
     * Builds six days, from five days ago to today, oldest first. The last tab is labelled "今天"
     * and the others use DateUtils.getTabLabel.
     */
    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        Log.i("dev", "year$year")
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        // The offset i - 6 runs from -5 to 0, so index 5 of stringDataList is today's date.
        for (i in 1..6) {
            val date: String =
                DateUtils.getDateByOffset(i - 6)
            stringDataList.add(date)
            if (i == 6) {
                stringTabList.add("今天")
            } else {
                stringTabList.add(DateUtils.getTabLabel(i - 6))
            }
        }
    }

    /**
     * Turns the spinner on; the matching observer turns it off when data arrives.
     */
    private fun getValreZaList(date: String, sort: String) {
        mBinding.swipeRefresh.isRefreshing = true
        (mViewModel as UserMemberHitRateViewModel).fetchFootballValreZaList(date, sort)
    }


    /**
     * Used for type "31"; its results are rendered by the feature observer's adapter.
     */
    private fun getFeatureList(date: String, sort: String) {
        mBinding.swipeRefresh.isRefreshing = true
        (mViewModel as UserMemberHitRateViewModel).fetchFootballTradeList(date, sort)
    }

    /**
     * Used for type "25"; its results arrive through tradeListLiveData.
     */
    private fun getTradeList(date: String, sort: String) {
        mBinding.swipeRefresh.isRefreshing = true
        (mViewModel as UserMemberHitRateViewModel).fetchFootballTradeTradeList(date, sort)
    }

    private fun getLotterySameList(date: String, sort: String) {
        mBinding.swipeRefresh.isRefreshing = true
        (mViewModel as UserMemberHitRateViewModel).fetchFootballLotterySameList(date, sort)
    }



    /**
     * Keeps the matches that fit the stored filter tab for this type, then removes those whose
     * league is on the stored exclusion list. Tab 1 keeps super leagues. Tabs 2, 4 and 3 keep
     * matches whose lottery_type has bit 0x1, 0x2 or 0x4 set. Tab 0 keeps everything.
     */
    private fun paresData(data: List<*>): List<*> {
        val from = getFilterFrom();
        val index = CacheManager.getFilterTab(from)

        val filterData = ArrayList<MatchBase>()
        for (i in data.indices) {
            val match = data[i] as MatchBase
            val superLeague =
                DataRepository2.getInstance().getSuperLeagueByLeagueId(match.league_id)
            // A super league match is kept only under tab 1; under other tabs it falls through to
            // the lottery-bit checks.
            if ("1" == superLeague?.is_super && index == 1) {
                filterData.add(match)
                continue
            }
            // A lottery_type that cannot be parsed counts as 0, so the match passes only under tab
            // 0. For example, "5" is 0b101, so that match is kept under tabs 2 and 3 but not under
            // tab 4.
            var lotteryType = 0
            try {
                lotteryType = Integer.valueOf(match.lottery_type)
            } catch (ignored: NumberFormatException) {

            }
            if (lotteryType and 0x1 == 0x1 && index == 2) {
                filterData.add(match)
                continue
            }

            if (lotteryType and 0x2 == 0x2 && index == 4) {
                filterData.add(match)
                continue
            }

            if (lotteryType and 0x4 == 0x4 && index == 3) {
                filterData.add(match)
                continue
            }

            if (index == 0) {
                filterData.add(match)
            }
        }

        // Drop matches whose league is excluded by the other filter
        val strings =
            CacheManager.getOtherFilterData(getFilterFrom())
        if (strings != null) {
            // Iterating from the end means removeAt never shifts an element that has not been
            // checked yet.
            var i = filterData.size - 1
            while (i >= 0) {
                if (strings.contains(filterData[i].league_id)) {
                    filterData.removeAt(i)
                }
                i--
            }
        }
        return filterData
    }


    /**
     * The description is the content followed by the renewal text, with the trailing renewal part
     * highlighted green. The bean's colour string tints both the status bar and the page
     * background.
     */
    private fun updateBaseView(base: PredictBase) {
        var str = base.introduction.content
        val strSpan: String = base.introduction.renewal
        str += strSpan
        val builder = SpanBuilder(this, str)
        builder.highlightLast(strSpan)
        builder.setColorRes(R.color.magic_green)
        mBinding.tvDescription.text = builder
        userHitRateLeagueAdapter.setList(base.c_tag)
        mBinding.tvNum30.text = base.c_30_num
        mBinding.tvPer30.text = base.c_30_per

        mBinding.tvCount.text = base.count

        var _color =  base.color

        setBackColor(_color)
    }


     /**
      * The system-bar flag is needed for statusBarColor to take effect; the same parsed colour
      * also fills the root layout.
      */
     private fun setBackColor(_color: String) {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ColorParser.parseColor(_color)
        mBinding.rootLayout.setBackgroundColor(ColorParser.parseColor(_color))
    }

    /**
     * Counts rows with isRight == 1 as correct and rows with match_state "-1" as finished. It also
     * overwrites currentList with the list it is given.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateListCountView(list: List<*>) {
        var list2 = list
        currentList = list2 as List<MatchBase>?
        var count = 0
        var details = 0
        for (i in list2.indices) {
            val matchBase = list2[i] as MatchBase
            if (matchBase.isRight == 1) {
                count++
            }
            if ("-1" == matchBase.match_state) {
                details++
            }
        }
        // Accuracy is correct divided by finished. No finished matches gives "0%", and equal
        // counts give "100%" without any formatting.
        val countD = count.toDouble()
        var rate: String
        if (details == 0) {
            rate = "0%"

        } else if (details.toDouble() == countD) {
            rate = "100%"
        } else {
            val detailsD = details.toDouble()
            val v = countD / detailsD
            val instance = NumberFormat.getPercentInstance()
            instance.maximumFractionDigits = 0
            val length = instance.format(v).length
            // The length of the whole-percent text sets the decimals. For example, 2 correct out
            // of 3 finished gives "67%", which has length 3, so it is reformatted with 2 decimals
            // as "66.67%". A 4-character result such as "125%" gets 1 decimal. Grouping is turned
            // off so no thousands separator appears.
            val defaultLength = if (length == 2 || length == 3) {
                2
            } else if (length == 4) {
                1
            } else {
                0
            }
            instance.maximumFractionDigits = defaultLength
            instance.isGroupingUsed = false
            rate = instance.format(v)

        }
        // The correct count and the rate text are picked out in bold red by matching their text
        // within each sentence.
        var strTem: String = String.format("本期已完赛%d场,正确%d场,", details, count)
        val builder = SpanBuilder(this, strTem)
        builder.highlight(count.toString() + "")
        builder.setColorRes(R.color.c_text_red)
        builder.setBold()
        mBinding.tvFinished.text = builder
        strTem = String.format("准确率%s", rate)

        val npBuilder = SpanBuilder(this, strTem)
        npBuilder.highlight(rate)
        npBuilder.setColorRes(R.color.c_text_red)
        npBuilder.setBold()
        mBinding.tvAccuracy.text = npBuilder
    }

    /**
     * Any tab change reloads the list for the newly selected date.
     */
    override fun onTabSelect(position: Int) {
        getRequest(false)
    }

    override fun onTabReselect(position: Int) {}
    /**
     * The filter button opens the filter screen with this type's key and the current list as JSON.
     * The order button moves mOrder through 0, 1, 2, 0 and then reloads.
     */
    override fun onClick(view: View) {
        val tvDescription: TextView = mBinding.tvDescription
        if (view == mBinding.btnFilter) {
            FilterActivity.launch(this, getFilterFrom(), JsonUtils.toJson(currentList))
        }
        if (view == mBinding.btnOrder) {
            mOrder = (mOrder + 1) % 3
            updateOrderView()
            getRequest(true)
        }
    }

    /**
     * Order icons: 1 shows order_up, 2 shows order_down, and 0 shows order_def.
     */
    private fun updateOrderView() {
        val right = if (mOrder == 1) {
            R.drawable.order_up
        } else if (mOrder == 2) {
            R.drawable.order_down
        } else {
            R.drawable.order_def
        }
        mBinding.tvOrder.setCompoundDrawablesWithIntrinsicBounds(0, 0, right, 0)
    }

    var valreZaCompanySelectDialog: ValreZaCompanySelectDialog? = null
    var companyList: List<MatchCompanyBean> = ArrayList()
    var companyId = ""
    var matchId = ""

    /**
     * The battle button opens the decision profile for this type. The detail button opens match
     * detail for the tapped row's id with the fixed argument "4".
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            net.tornevan.tiyu.R.id.item_battle_btn -> {
                UserDecisionProfileActivity.launch(this, mVipType)
            }
            net.tornevan.tiyu.R.id.item_detail_btn -> {
                val item = adapter.getItem(position) as MatchBase
                MatchDetailActivity.launch(this, item.id, "4")
            }
        }
    }

    /**
     * Returns the adapter used for the current type. The nullable adapters stay null until their
     * observer first receives data, and the lazy ones are created on first access here.
     */
    private fun getCurrentAdapter(): BaseQuickAdapter<*, *>? {
        when (mVipType) {
            "21" -> return userHitPlayValueAdapter
            "31" -> return userHitFeatureAdapter
            "30" -> return userHitLotterySameAdapter
            "28" -> return userHitBeFaAdapter
            "23" -> return userHitValreZaAdapter
            "25" -> return userHitTrandeAdapter
        }
        return null
    }

}
