/*
 * Shows the user's followed football matches within a chosen date range, loads them page by page
 * and filters them locally. The two date TextViews hold the range, and every request reads them,
 * so a date change updates the fields, rewrites the text, resets the page and then requests. The
 * view model's history LiveData delivers each page: page 1 replaces the accumulated list and later
 * pages are appended. updateDataList then rebuilds the adapter through paresData, which applies
 * the cached filter tab and the excluded leagues stored under the "FILTERFOCUSE" key. The
 * companion repeats the observer, picker, refresh and load-more logic as static functions that
 * take the activity.
 */
package net.tornevan.tiyu.ui.main.match.follow.histroy

import android.annotation.SuppressLint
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
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.qcsport.lib_base.ext.EmptyViewFactory
import com.qcsport.lib_base.widgets.CheckedImageView
import util.DateUtils
import typetokens.JsonUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.bean.LeagueBean
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.ActivityUserPointBinding
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.filte.FilterActivity
import net.tornevan.tiyu.utils.DataRepository2
import android.widget.DatePicker

class HistoryFocusActivity : BaseActivity<HistoryFocusViewModel, ActivityUserPointBinding>(R.layout.activity_user_point),View.OnClickListener,
    OnItemChildClickListener
   ,OnItemClickListener{

    // Start of the range. The month is 1-based here, so it is shifted by one when passed to or
    // read from DatePickerDialog, which counts months from 0.
    private var year=0
    private var month=0
    private var day=0
    // End of the range, with the same 1-based month as the start fields.
    private var year1=0
    private var month1=0
    private var day1=0
    // Bounds for both pickers in epoch milliseconds: from three months before initDate ran up to
    // the parsed end date.
    private var minDate=0L
    private var maxDate=0L

    //节点adapter
    private var nodeAdapter: MatchHistroyFocuseAdapter? = null

    // Page the next request asks for. It is reset to 1 on refresh or a date change and advanced by
    // updateDataList only after a page of 20 or more arrives.
    private var currentPage = 1//default：1.当前页面的索引

    //已加载的全部赛事
    private var footballCellInfoList:ArrayList<FootballCellInfoBean>?=null

    //这次请求返回的，当前页数的赛事
    private var footballCellInfoCurList: List<FootballCellInfoBean>?=null

    private var otherList: List<String> = ArrayList()

    // Each function takes the activity and changes its private state directly, so the same
    // ordering rules apply as for the instance handlers.
    companion object {
        /** History list observer (LiveDataDispatcher 20): first page replaces, later pages are added to the loaded ones. */
        @JvmStatic
        fun onHistoryLoaded(activity: HistoryFocusActivity, list: List<FootballCellInfoBean>?) {
            // Stops the refresh spinner whether or not data came back; a null list leaves all
            // other state untouched.
            activity.mBinding.swipeRecyclerInclude.swipeRefreshLayout.isRefreshing = false
            if (list != null) {
                activity.footballCellInfoCurList = list
                if (activity.currentPage == 1) {
                    // The delivered list becomes the accumulator itself, so later pages are
                    // appended into that same object; the cast requires the view model to deliver
                    // an ArrayList.
                    activity.footballCellInfoList = list as ArrayList<FootballCellInfoBean>
                    if (list.isEmpty()) {
                        activity.nodeAdapter?.setEmptyView(
                            EmptyViewFactory.createEmptyView(activity.mBinding.swipeRecyclerInclude.recyclerView, "")
                        )
                    }
                } else {
                    // Relies on page 1 having set the accumulator first; currentPage only rises
                    // above 1 after updateDataList has handled a page.
                    activity.footballCellInfoList!!.addAll(list)
                }
                activity.updateDataList()
                activity.otherList = (activity.paresData() as List<String>).toMutableList()
            }
        }
        @JvmStatic
        fun launchFilter(activity: HistoryFocusActivity, view: View?) =
            FilterActivity.launch(activity, "FILTERFOCUSE", JsonUtils.toJson(activity.footballCellInfoList))
        /** Start-date picker (DateSetRouter 3): stores the start date and reloads. */
        @JvmStatic
        fun onStartDateSet(activity: HistoryFocusActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            activity.year = year
            // Picker months start at 0 and stored months at 1, so a picker month of 2 is stored as
            // 3.
            activity.month = month + 1
            activity.day = day
            activity.updateDateText(0)
        }
        /** End-date picker (DateSetDispatcher 2): stores the end date and reloads. */
        @JvmStatic
        fun onEndDateSet(activity: HistoryFocusActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            activity.year1 = year
            activity.month1 = month + 1
            activity.day1 = day
            activity.updateDateText(1)
        }
        @JvmStatic
        fun handleRefresh(activity: HistoryFocusActivity) {
            activity.currentPage = 1
            activity.doMatchFocuseHistoryRequest()
        }
        @JvmStatic
        fun loadNextPage(activity: HistoryFocusActivity) = activity.doMatchFocuseHistoryRequest()
        fun launch(context: Context) {
            context.startActivity(Intent(context, HistoryFocusActivity::class.java))
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.footballCellHistroyList.observe(
            this,
            { list ->
                mBinding.swipeRecyclerInclude.swipeRefreshLayout.isRefreshing = false
                if (list != null) {
                    footballCellInfoCurList=list
                    // Page 1 comes from the first load, a refresh or a new date, and replaces
                    // everything loaded so far; an empty first page also installs the empty view.
                    if (currentPage == 1) {
                        footballCellInfoList = list as ArrayList<FootballCellInfoBean>
                        if(list.isEmpty()){
                            nodeAdapter?.setEmptyView(
                                EmptyViewFactory.createEmptyView(
                                    mBinding.swipeRecyclerInclude.recyclerView,
                                    ""
                                )
                            )
                        }
                    } else { // 其他页面
                        footballCellInfoList!!.addAll(list)
                    }

                    updateDataList()
                    otherList=(paresData() as List<String>).toMutableList()
                }
            })

        //筛选按钮点击监听
        App.appViewModel.unselectedLeagueIds.observe(
            this,
            androidx.lifecycle.Observer { any ->
                updateDataList()
            })
    }

    override fun onClick(v: View) {
        if (v == mBinding.tvPointTitle) {
            // Opens on the stored start date; month-1 converts back to the picker's 0-based month.
            // The chosen date is written to the fields before updateDateText requests again.
            val datePickerDialog = DatePickerDialog(this,R.style.dateDialog, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                this.year=year
                this.month=month+1
                day=dayOfMonth
                updateDateText(0)
            },year,month-1,day)
            // Limits selection to the window computed in initDate.
            datePickerDialog.datePicker.minDate= minDate
            datePickerDialog.datePicker.maxDate= maxDate
            datePickerDialog.show()
        }

        if (v == mBinding.tvPoint) {
            // End-date picker, following the same pattern on the year1/month1/day1 fields.
            val datePickerDialog = DatePickerDialog(this,R.style.dateDialog, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                year1=year
                month1=month+1
                day1=dayOfMonth
                updateDateText(1)
            },year1,month1-1,day1)
            datePickerDialog.datePicker.minDate= minDate
            datePickerDialog.datePicker.maxDate= maxDate
            datePickerDialog.show()
        }
    }

    private fun initLoadMore() {
        // Requests currentPage as it stands, because updateDataList has already advanced it after
        // the previous full page.
        nodeAdapter!!.loadMoreModule.setOnLoadMoreListener (//加载更多
            OnLoadMoreListener {
                doMatchFocuseHistoryRequest()
            }
        )
        // Lets load-more trigger even when the list does not fill the screen.
        nodeAdapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage=true
        nodeAdapter!!.loadMoreModule.isEnableLoadMore=false
    }

    /**
     * 进入页面
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Sends every loaded match, unfiltered, as JSON to the filter screen under the same
        // "FILTERFOCUSE" key that paresData and onDestroy use for the cache.
        mBinding.titleLayout.setRightIcon(R.drawable.collect_icon_menu_filter,View.OnClickListener { v: View? ->
            FilterActivity.launch(this,"FILTERFOCUSE",JsonUtils.toJson(footballCellInfoList))
        })
        // Order matters: initDate fills the date TextViews and picker bounds, and initRecycleView
        // creates the adapter that responses feed. Only then does updateDateText(-1) send the
        // first request with those texts.
        initDate()
        initRecycleView()
        initListen()
        //请求所选日期范围内关注的赛事
        updateDateText(-1)


        //告诉用户 当前筛选的赛事
        val selectStr = getSelectStr()
        if(!TextUtils.isEmpty(selectStr)){
            val str=String.format("当前筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事",selectStr)
            Toast.makeText(getApplicationContext(), Html.fromHtml(str).toString(), 0).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
    }

    private fun getSelectStr(): String {
        return when (CacheManager.getFocuseSelectType()) {
            1 -> ""
            2 -> ""
            3 -> ""
            4 -> ""
            else -> ""
        }
    }

    private fun initRecycleView() {
        //初始化视图
        mBinding.swipeRecyclerInclude.swipeRefreshLayout.setBackgroundColor(resources.getColor(R.color.color_background))
        // Pull-to-refresh restarts paging from page 1 for the current date range.
        mBinding.swipeRecyclerInclude.swipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            doMatchFocuseHistoryRequest()
        }
        mBinding.swipeRecyclerInclude.recyclerView.layoutManager = LinearLayoutManager(this)

        // The adapter, its listeners and the load-more setup are created once, so they are not
        // registered twice if this runs again.
        if (nodeAdapter == null) {
            nodeAdapter = MatchHistroyFocuseAdapter(R.layout.list_item_match_focuse)
            // Only child views with these ids raise onItemChildClick.
            nodeAdapter!!.addChildClickViewIds(R.id.iv_collect,R.id.tv_video)
            nodeAdapter!!.setOnItemChildClickListener(this);
            nodeAdapter!!.setOnItemClickListener(this);
            initLoadMore()
        }
        mBinding.swipeRecyclerInclude.recyclerView.adapter = nodeAdapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>,view: View,position: Int) {
        val resId=view.id
        when (resId) {
            R.id.tv_video,R.id.iv_match_collect->{ //进入赛事详情
                val entity: FootballCellInfoBean = nodeAdapter!!.getItem(position) as FootballCellInfoBean
                // Matches whose plan_total is 0 do not open the detail screen from this button.
                if(entity.plan_total==0) return
                val id = entity.id
                MatchDetailActivity.launch(this, id!!,"1")
            }
            R.id.iv_collect->{ //关注
                val view2=view as CheckedImageView
                // The check state flips first, so the request below sends 1 when the icon is now
                // checked and 2 when it is now unchecked.
                view2.setChecked(!view2.isChecked)
                val entity=nodeAdapter!!.getItem(position) as FootballCellInfoBean
                val id=entity.id
                nodeAdapter!!.removeAt(position)
                mViewModel?.fetchFootballMatchFocus(id!!.toInt(), if (view2.isChecked) 1 else 2, 1)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>,view: View,position: Int) {
        val entity: FootballCellInfoBean = nodeAdapter!!.getItem(position) as FootballCellInfoBean
        // A whole-row click opens the details without the plan_total check or the extra "1"
        // argument that the video button passes.
        MatchDetailActivity.launch(this, entity.id!!)
    }

    @SuppressLint("SimpleDateFormat")
    private fun initDate() {
        // cal ends up three months before now and keeps the current time of day, so minDate is not
        // at midnight.
        val cal = Calendar.getInstance()
        cal.time=Date()
        cal.add(Calendar.MONTH,-3)
        val month_3= cal.time
        // Formats as yyyy-MM-dd and cuts fixed positions: 0-4 is the year, 5-7 the month and 8-10
        // the day, so a month of "03" parses to 3.
        val stringDate= SimpleDateFormat("yyyy-MM-dd").format(month_3)
        this.year=Integer.parseInt(stringDate.substring(0,4))
        this.month=Integer.parseInt(stringDate.substring(5,7))
        this.day=Integer.parseInt(stringDate.substring(8,10))
        // The end date comes from DateUtils as a string and must use the same yyyy-MM-dd layout
        // for the substrings below to parse.
        val endDate= DateUtils.getNextDay(DateUtils.getStringDateShort(), -1)
        this.year1=Integer.parseInt(endDate.substring(0,4))
        this.month1=Integer.parseInt(endDate.substring(5,7))
        this.day1=Integer.parseInt(endDate.substring(8,10))

        // Each request reads these texts, not the int fields.
        mBinding.tvPoint.text= endDate
        mBinding.tvPointTitle.text= stringDate
        minDate=cal.timeInMillis
        try {
            // maxDate is parsed from the same DateUtils value as the end date. If parsing throws,
            // maxDate keeps its previous value, which is 0 on the first run.
            val value= DateUtils.getNextDay(DateUtils.getStringDateShort(), -1)
            maxDate= DateUtils.parseDate(value).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun initListen() {
        mBinding.tvPointTitle.setOnClickListener(this)//手动选择的开始日期
        mBinding.tvPoint.setOnClickListener(this)//手动选择的结束日期
    }

    @SuppressLint("SetTextI18n")
    private fun updateDateText(i: Int) {
        when(i){
            0->{ //开始时间改变
                currentPage = 1
                mBinding.tvPointTitle.text=String.format("%d-%02d-%02d",year,month,day)
            }
            1->{ //结束时间改变
                currentPage = 1
                mBinding.tvPoint.text=String.format("%d-%02d-%02d",year1,month1,day1)
            }
        }
        doMatchFocuseHistoryRequest()
    }

    override fun requestError(message: String?) {
        super.requestError(message)
        // Stops the spinner on failure as well, since on success it is the history observer that
        // clears it.
        mBinding.swipeRecyclerInclude.swipeRefreshLayout.isRefreshing = false
    }

    override fun onDestroy() {
        // Clears the excluded leagues and resets the tab to 0 (all matches) for the "FILTERFOCUSE"
        // key, so the next visit starts unfiltered.
        CacheManager.saveOtherFilterData("FILTERFOCUSE",ArrayList())
        CacheManager.setFilterTab("FILTERFOCUSE",0)

        super.onDestroy()
    }

    // Builds the visible list from every loaded page. A match is kept only if it has a league_id
    // that DataRepository2 resolves to a LeagueBean, and then only if it fits the tab. Tab 0 keeps
    // all, 1 keeps leagues whose is_super is "1", 2 needs lottery_type bit 1, 3 needs bit 4 and 4
    // needs bit 2. For example, lottery_type 5 passes tabs 0, 2 and 3 but not 4. Matches whose
    // league is in the cached exclusion list are then dropped.
    private fun paresData(): MutableList<FootballCellInfoBean>{
        val dataList=ArrayList<FootballCellInfoBean>()
        if(footballCellInfoList==null) return dataList
        val list=footballCellInfoList as MutableList<FootballCellInfoBean>
        val matchType=CacheManager.getFilterTab("FILTERFOCUSE")
        for(entity in list){
            val id=entity.league_id
            if(id!=null){
                val bean: LeagueBean? =DataRepository2.getInstance().getLeague(id)
                if(bean!=null){
                    if("1"==bean.is_super&&matchType==1){ //热门赛事
                        dataList.add(entity)
                    }else if(((entity.lottery_type)and(1))==1&&matchType==2){ //筛选竞彩赛事
                        dataList.add(entity)
                    }else if(((entity.lottery_type)and(2))==2&&matchType==4){ //筛选北单赛事
                        dataList.add(entity)
                    }else if(((entity.lottery_type)and(4))==4&&matchType==3){ //筛选亚盘赛事
                        dataList.add(entity)
                    }else if(matchType==0){ //全部赛事
                        dataList.add(entity)
                    }
                }
            }
        }
        val filterList=CacheManager.getOtherFilterData("FILTERFOCUSE")
        if(filterList!=null){
            // Walks the indices backwards so that removeAt does not shift entries not yet checked.
            for(index in dataList.indices.reversed()){
                val entity=dataList[index]
                if(filterList.contains(entity.league_id)){
                    dataList.removeAt(index)
                }
            }
        }
        return dataList
    }

    // Requires footballCellInfoCurList to be non-null, meaning a response has arrived. A non-empty
    // page redraws the filtered list and sets the load-more footer: 20 or more items advance
    // currentPage, while fewer end loading. For example, a first page of 20 leaves currentPage at
    // 2, and a following page of 7 ends loading with currentPage still 2.
    private fun updateDataList(){
        val dataList=paresData()
        if(footballCellInfoCurList!!.size>0){
            if (currentPage == 1) {
                nodeAdapter!!.setList(dataList)
                currentPage = 1
            } else {
                // dataList holds every page loaded so far, so it replaces the list.
                nodeAdapter!!.setList(dataList)
            }
            if (footballCellInfoCurList!!.size < 20) {
                nodeAdapter!!.loadMoreModule.loadMoreEnd()
            } else {
                currentPage++
                nodeAdapter!!.loadMoreModule.loadMoreComplete() // 加载更多结束
            }
            //清空本次请求的数据，筛选刷新时不再重复追加
            footballCellInfoCurList=ArrayList()
        }else{
            //没有新数据时，只按筛选刷新列表并保持加载状态
            val loadMoreStatus=nodeAdapter!!.loadMoreModule.loadMoreStatus
            // The status is read before setList and reapplied after it, so re-filtering without
            // new data keeps the footer in its end or complete state.
            nodeAdapter!!.setList(dataList)
            when(loadMoreStatus){
                LoadMoreStatus.End->{ //end:没有更多的数据

                    nodeAdapter!!.loadMoreModule.loadMoreEnd()
                }
                LoadMoreStatus.Complete->{
                    nodeAdapter!!.loadMoreModule.loadMoreComplete() // 加载更多结束
                }
                else -> {}
            }
        }
    }

    /**
     * 请求：关注的赛事信息
     */
    private fun doMatchFocuseHistoryRequest(){
        // The dates come straight from the TextViews, so whatever they show is the range sent
        // along with currentPage.
        val matchFocuseStartDate = mBinding.tvPointTitle.text.toString()
        val matchFocuseEndDate = mBinding.tvPoint.text.toString()
        mViewModel?.fetchMatchFocuseHistoryList(matchFocuseStartDate,matchFocuseEndDate,currentPage)
    }
}
