/*
 * Shows the user's followed basketball matches inside a chosen date range, with paging and
 * filtering. initDate fills the start and end date text views, and every request reads its range
 * back from those views through doMatchFocuseHistoryRequest. The ViewModel's list observer merges
 * each page into footballCellInfoList, and updateDataList then runs paresData to filter the rows,
 * pushes them to the adapter and moves currentPage forward. The filter choices come from
 * CacheManager under the key "FILTERBASKETBALLFOCUSE" and are reset in onDestroy. The companion's
 * static functions repeat the same callbacks for callers that hold the activity.
 */
package net.tornevan.tiyu.ui.main.basketball.match.follow.histroy

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.qcsport.lib_base.ext.EmptyViewFactory
import com.qcsport.lib_base.widgets.CheckedImageView

import util.DateUtils
import typetokens.toJson

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.ActivityUserPointBinding
import net.tornevan.tiyu.ui.main.basketball.detail.MatchBasketBallDetailActivity
import net.tornevan.tiyu.ui.main.basketball.match.adapter.BasketBallMatchLiveAdapter
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import net.tornevan.tiyu.ui.main.match.filte.FilterActivity
import net.tornevan.tiyu.utils.DataRepository2
import android.widget.DatePicker

/**
 * Uses the user-point layout binding and handles its own clicks, row clicks and row child clicks.
 */
class HistoryBasketBallFocusActivity :
    BaseActivity<HistoryBasketBallFocusViewModel, ActivityUserPointBinding>(R.layout.activity_user_point),
    View.OnClickListener, OnItemChildClickListener,
    OnItemClickListener {

    /**
     * Start date, with a 1-based month; DatePickerDialog months are 0-based, so the month is
     * shifted by one in each direction.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * End date, with the same 1-based month rule as the start fields.
     */
    private var year1 = 0
    private var month1 = 0
    private var day1 = 0

    /**
     * Epoch-millisecond bounds that both date pickers share.
     */
    private var maxDate: Long = 0
    private var minDate: Long = 0

    /**
     * Every row loaded so far, before filtering; the first page replaces it and later pages are
     * appended.
     */
    private var footballCellInfoList: ArrayList<BasketBallCellInfo>? = null
    /**
     * The last page received; updateDataList uses its size to decide paging and then empties it.
     */
    private var footballCellInfoCurList: List<BasketBallCellInfo>? = null
    private val nodeAdapter: BasketBallMatchLiveAdapter by lazy { BasketBallMatchLiveAdapter(this, null, R.layout.item_match_basket_ball_history) }
    /**
     * The next page to request; updateDataList increments it after each full page.
     */
    private var currentPage = 1
    private var otherList: MutableList<String> = ArrayList<String>()

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.data_more_img, R.id.item_container -> {
                val item = nodeAdapter.getItem(position) as LiveBattleSectionEntity
                val footballCellInfo = item.`object` as BasketBallCellInfo
                // The !! throws if the match has no id.
                val matchId = footballCellInfo.id!!
                MatchBasketBallDetailActivity.launch(this, matchId, "1")
            }
            R.id.item_match_live_like -> {
                val imageView = view as CheckedImageView
                // The checked state is flipped first, so the value sent below is the new state.
                imageView.isChecked = !imageView.isChecked
                val item = nodeAdapter.getItem(position) as LiveBattleSectionEntity
                val footballCellInfo = item.`object` as BasketBallCellInfo
                val matchId = footballCellInfo.id

                // The row is removed at once, without waiting for the request's result.
                nodeAdapter.removeAt(position)
                // Sends 1 when the icon is checked after the toggle, otherwise 2; toInt throws
                // NumberFormatException on a non-numeric id.
                mViewModel.fetchFootballMatchFocus(matchId!!.toInt(), if (imageView.isChecked) 1 else 2, 1)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setRightIcon(R.drawable.ic_settings) {
            FilterActivity.launch(
                this@HistoryBasketBallFocusActivity,
                "FILTERBASKETBALLFOCUSE",
                toJson(footballCellInfoList)
            )
        }
        // initDate must run before the first request, because the request reads its dates from the
        // text views that initDate fills.
        initDate()
        initRecycleView()
        initListen()
        // -1 matches no branch in updateDateText, so the texts and currentPage stay as they are
        // and only the first request is sent.
        updateDateText(-1)
        val tip = getSelectStr()
        if (!TextUtils.isEmpty(tip)) {
            val content: String = String.format(
                "当前筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事",
                *arrayOf<Any>(tip)
            )
            // Html.fromHtml drops the font tag, so the toast shows plain text.
            val val_tip = Html.fromHtml(content).toString()
            val toast = Toast.makeText(applicationContext, val_tip, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    //判断应该提示哪些对应的内容
    private fun getSelectStr(): String {
        // Every cached select type maps to an empty string, and initView shows no tip for an empty
        // string.
        return when (CacheManager.getFocuseSelectType()) {
            1 -> ""
            2 -> ""
            3 -> ""
            4 -> ""
            else -> ""
        }
    }

    /**
     * 观察者模式监听数据
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.footballCellHistroyList.observe(this) { list ->
            mBinding.swipeRecyclerInclude.swipeRefreshLayout.setRefreshing(false)
            if (list != null) {
                footballCellInfoCurList = list
                if (currentPage == 1) {
                    // The first page must arrive as an ArrayList, because later pages are appended
                    // to this same object.
                    footballCellInfoList = list as ArrayList<BasketBallCellInfo>
                    if (list.isEmpty()) {
                        nodeAdapter.setEmptyView(EmptyViewFactory.createEmptyView(mBinding.swipeRecyclerInclude.recyclerView, ""))
                    }
                } else {
                    footballCellInfoList!!.addAll(list)
                }
                updateDataList()
                otherList = (paresData() as List<String>).toMutableList()
            }
        }
        // A change to the unselected leagues only re-filters rows already loaded; no request is
        // sent.
        App.appViewModel.unselectedLeagueIds.observe(this) { updateDataList() }
    }

    private fun initDate() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // The lower bound is three months before now.
        calendar.add(Calendar.MONTH, -3)
        val date = calendar.time

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date_str = sdf.format(date)
        // Parses fixed positions of "yyyy-MM-dd": chars 0–4 give the year, 5–7 the month, 8–10 the
        // day; the end string must use the same format.
        year = date_str.substring(0, 4).toInt()
        month = date_str.substring(5, 7).toInt()
        day = date_str.substring(8, 10).toInt()

        val end_str = DateUtils.getNextDay(DateUtils.getStringDateShort())
        year1 = end_str.substring(0, 4).toInt()
        month1 = end_str.substring(5, 7).toInt()
        day1 = end_str.substring(8, 10).toInt()
        mBinding.tvPoint.text = end_str
        mBinding.tvPointTitle.text = date_str

        // minDate keeps the current time of day from three months back, not midnight.
        minDate = calendar.timeInMillis
        try {
            val maxDateStr = DateUtils.getNextDay(DateUtils.getStringDateShort())
            maxDate = DateUtils.parseDate(maxDateStr).time
        } catch (e: ParseException) {
            // If parsing fails, maxDate stays 0.
            e.printStackTrace()
        }
    }

    /**
     * 初始化监听器
     */
    private fun initListen() {
        mBinding.tvPointTitle.setOnClickListener(this)
        mBinding.tvPoint.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        if (v == mBinding.tvPointTitle) {
            val dialog = DatePickerDialog(
                this, R.style.dialog, { _, year, month, day ->
                    this.year = year
                    this.month = month + 1
                    this.day = day
                    updateDateText(0)
                }, year, month - 1, day
            )
            // Both pickers use the same bounds, so the end date can be set before the start date.
            dialog.datePicker.minDate = minDate
            dialog.datePicker.maxDate = maxDate
            dialog.show()
        }
        if (v == mBinding.tvPoint) {
            val dialog = DatePickerDialog(
                this, R.style.dialog, { _, year1, month1, day1 ->
                    this.year1 = year1
                    this.month1 = month1 + 1
                    this.day1 = day1
                    updateDateText(1)
                }, year1, month1 - 1, day1
            )
            dialog.datePicker.minDate = minDate
            dialog.datePicker.maxDate = maxDate
            dialog.show()
        }
    }

    private fun initRecycleView() {
        val include = mBinding.swipeRecyclerInclude
        include.swipeRefreshLayout.setBackgroundColor(resources.getColor(R.color.white))
        include.swipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh restarts paging from page 1; the first-page branch of the observer
            // then replaces the loaded rows.
            currentPage = 1
            doMatchFocuseHistoryRequest()
        }
        include.recyclerView.layoutManager = LinearLayoutManager(this)
        // Only the like and more icons are registered as child click views.
        nodeAdapter.addChildClickViewIds(R.id.item_match_live_like, R.id.data_more_img)
        nodeAdapter.setOnItemChildClickListener(this)
        nodeAdapter.setOnItemClickListener(this)
        initLoadMore()
        include.recyclerView.adapter = nodeAdapter
    }

    private fun initLoadMore() {
        // Load-more requests currentPage, which updateDataList has already advanced past the last
        // full page.
        nodeAdapter.loadMoreModule.setOnLoadMoreListener { doMatchFocuseHistoryRequest() }
        nodeAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not fire when the first page does not fill the screen.
        nodeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = nodeAdapter.getItem(position) as LiveBattleSectionEntity
        val footballCellInfo = item.`object` as BasketBallCellInfo
        val matchId = footballCellInfo.id!!
        // Opens the detail screen without the extra "1" argument that the more icon passes.
        MatchBasketBallDetailActivity.launch(this, matchId)
    }

    override fun requestError(error: String?) {
        super.requestError(error)
        // Stops the refresh spinner, which would otherwise keep spinning after a failed request.
        mBinding.swipeRecyclerInclude.swipeRefreshLayout.setRefreshing(false)
    }

    private fun doMatchFocuseHistoryRequest() {
        // The text views are the source of the range: tvPointTitle holds the start and tvPoint
        // holds the end.
        val startTime = mBinding.tvPointTitle.getText().toString()
        val stopTime = mBinding.tvPoint.getText().toString()
        mViewModel.fetchMatchFocuseHistoryList(startTime, stopTime, currentPage)
    }

    private fun updateDateText(type: Int) {
        when (type) {
            0 -> {
                currentPage = 1
                // %02d pads the values, so month 5 and day 3 are written as "-05-03".
                mBinding.tvPointTitle.text = String.format("%d-%02d-%02d", year, month, day)
            }
            1 -> {
                currentPage = 1
                mBinding.tvPoint.text = String.format("%d-%02d-%02d", year1, month1, day1)
            }
        }
        doMatchFocuseHistoryRequest()
    }


    //解析收到的数据
    private fun paresData(): List<LiveBattleSectionEntity> {
        // Keeps a cell only when it matches the cached tab: 1 keeps super leagues, 2 tests
        // lottery_type bit 0, 4 tests bit 1, 3 tests bit 2, and 0 keeps every cell. For example,
        // lottery_type 6 (binary 110) with tab 4 gives 6 and 2 = 2, so the cell is kept; with tab
        // 2 it gives 6 and 1 = 0, so the cell is dropped.
        val list: MutableList<LiveBattleSectionEntity> = ArrayList<LiveBattleSectionEntity>()
        if (footballCellInfoList == null) {
            return list
        }
        val filterTab = CacheManager.getFilterTab("FILTERBASKETBALLFOCUSE")
        for (footballCellInfo in footballCellInfoList!!) {
            // Cells with no league_id, or whose league DataRepository2 does not know, are dropped
            // under every tab.
            val leagueId = footballCellInfo.league_id ?: continue
            val leagueBean = DataRepository2.getInstance().getLeagueBean(leagueId)
            if (leagueBean != null) {
                if ("1" == leagueBean.is_super && filterTab == 1) {
                    list.add(
                        LiveBattleSectionEntity(
                            false,
                            footballCellInfo,
                            4002
                        )
                    )
                } else if (footballCellInfo.lottery_type and 0b1 == 1 && filterTab == 2) {
                    list.add(
                        LiveBattleSectionEntity(
                            false,
                            footballCellInfo,
                            4002
                        )
                    )
                } else if (footballCellInfo.lottery_type and 0b10 == 2 && filterTab == 4) {
                    list.add(
                        LiveBattleSectionEntity(
                            false,
                            footballCellInfo,
                            4002
                        )
                    )
                } else if (footballCellInfo.lottery_type and 0b100 == 4 && filterTab == 3) {
                    list.add(
                        LiveBattleSectionEntity(
                            false,
                            footballCellInfo,
                            4002
                        )
                    )
                } else if (filterTab == 0) {
                    list.add(
                        LiveBattleSectionEntity(
                            false,
                            footballCellInfo,
                            4002
                        )
                    )
                }
            }
        }
        //其它筛选
        val xArray = CacheManager.getOtherFilterData("FILTERBASKETBALLFOCUSE")
        if (xArray != null) {
            // Walks backward so that removeAt does not shift the indices still to be visited.
            for (i in list.indices.reversed()) {
                val match_cell_info = list[i].`object` as BasketBallCellInfo
                if (xArray.contains(match_cell_info.league_id)) {
                    list.removeAt(i)
                }
            }
        }
        return list
    }


    private fun updateDataList() {
        // Precondition: footballCellInfoCurList has been set by the list observer. Trace: page 1
        // brings 20 rows, so currentPage becomes 2 and loading continues; page 2 brings 7 rows,
        // fewer than ONE_PAGE, so loading ends and currentPage stays 2.
        val data = paresData()
        if (footballCellInfoCurList!!.size > 0) {
            if (currentPage == 1) {
                nodeAdapter.setList(data)
                currentPage = 1
            } else {
                // data holds every page loaded so far, so it replaces the list.
                nodeAdapter.setList(data)
            }
            if (footballCellInfoCurList!!.size < ONE_PAGE) {
                nodeAdapter.loadMoreModule.loadMoreEnd()
            } else {
                currentPage++
                nodeAdapter.loadMoreModule.loadMoreComplete()
            }
            // Emptying the page makes a later re-filter, such as one from the unselected-leagues
            // observer, take the else branch and leave paging alone.
            footballCellInfoCurList = ArrayList()
        } else {
            // The load-more status is read before setList and End or Complete is applied again
            // afterward, so a re-filter ends with the status it started with.
            val state: LoadMoreStatus = nodeAdapter.loadMoreModule.loadMoreStatus
            nodeAdapter.setList(data)
            if (state === LoadMoreStatus.End) {
                nodeAdapter.loadMoreModule.loadMoreEnd()
            } else if (state === LoadMoreStatus.Complete) {
                nodeAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onDestroy() {
        // Clearing the excluded leagues and setting the tab to 0 means the next visit starts
        // unfiltered.
        CacheManager.saveOtherFilterData(
            "FILTERBASKETBALLFOCUSE",
            ArrayList()
        )
        CacheManager.setFilterTab("FILTERBASKETBALLFOCUSE", 0)
        super.onDestroy()
    }

    companion object {
        /** History list observer (LiveDataDispatcher 8): first page replaces, later pages are added to the loaded ones. */
        @JvmStatic
        fun onCellListLoaded(activity: HistoryBasketBallFocusActivity, list: List<BasketBallCellInfo>?) {
            // Follows the same steps as the list observer in createObserve.
            activity.mBinding.swipeRecyclerInclude.swipeRefreshLayout.setRefreshing(false)
            if (list != null) {
                activity.footballCellInfoCurList = list
                if (activity.currentPage == 1) {
                    activity.footballCellInfoList = list as ArrayList<BasketBallCellInfo>
                    if (list.isEmpty()) {
                        activity.nodeAdapter.setEmptyView(EmptyViewFactory.createEmptyView(activity.mBinding.swipeRecyclerInclude.recyclerView, ""))
                    }
                } else {
                    activity.footballCellInfoList!!.addAll(list)
                }
                activity.updateDataList()
                activity.otherList = (activity.paresData() as List<String>).toMutableList()
            }
        }
        /**
         * Opens the filter screen with every loaded row, unfiltered, as JSON, the same as the
         * title bar's settings icon.
         */
        @JvmStatic
        fun onFilterClicked(activity: HistoryBasketBallFocusActivity, view: View?) =
            FilterActivity.launch(activity, "FILTERBASKETBALLFOCUSE", toJson(activity.footballCellInfoList))
        /** Start-date picker (DateSetRouter 0): stores the start date and reloads. */
        @JvmStatic
        fun onStartDateSet(activity: HistoryBasketBallFocusActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            // The picker's month is 0-based, so it is stored plus one.
            activity.year = year
            activity.month = month + 1
            activity.day = day
            activity.updateDateText(0)
        }
        /** End-date picker (DateSetDispatcher 0): stores the end date and reloads. */
        @JvmStatic
        fun onEndDateSet(activity: HistoryBasketBallFocusActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            activity.year1 = year
            activity.month1 = month + 1
            activity.day1 = day
            activity.updateDateText(1)
        }
        /**
         * Restarts paging at page 1 and requests again, the same as pull-to-refresh.
         */
        @JvmStatic
        fun onRefreshRequested(activity: HistoryBasketBallFocusActivity) {
            activity.currentPage = 1
            activity.doMatchFocuseHistoryRequest()
        }
        /**
         * Requests currentPage as updateDataList left it.
         */
        @JvmStatic
        fun onLoadMoreRequested(activity: HistoryBasketBallFocusActivity) = activity.doMatchFocuseHistoryRequest()

        /**
         * Starts the screen with no extras; the date range always comes from initDate.
         */
        fun launch(context: Context) {
            val intent = Intent(context, HistoryBasketBallFocusActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Page size: a page with fewer rows than this ends loading.
         */
        private const val ONE_PAGE = 20
    }
}
