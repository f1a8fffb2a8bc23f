/*
 * Shows a paged list of same-odds change records for one match and company, opened through launch
 * with type, match id and company id extras. initView reads those extras, sets the title, and
 * wires the list, pull-to-refresh and back-to-top button; it then requests page one from
 * SameChgModel. Results come back through discreteSameddsChg into onSameOddsChanged. That handler
 * tags each record with the type and colours it by comparing each row's home, draw and away values
 * with the following row's in getTypeColor, then replaces or appends to the adapter's rows.
 * currentPage is the shared cursor: reset returns it to 1, and it advances only when a full page
 * of 20 arrives.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.valreza.samechg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import typetokens.JsonUtils
import app.utils.ColorUtils
import com.qcsport.lib_base.ext.EmptyViewFactory
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivitySameChgBinding
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.samechg.adapter.ValreZaChgAdapter
import odds.AvgOddsChgBean
import valreza.bean.SameChgBean

/**
 * 同赔统计详情页面
 */
class SameChgActivity : BaseActivity<SameChgModel, ActivitySameChgBinding>(R.layout.activity_same_chg),
    View.OnClickListener {

    companion object {
        /**
         * Static entry points that forward to private members, so code outside the class can
         * trigger observation, refresh and paging. handleRefresh clears back to page one before
         * fetching, just as the swipe listener does.
         */
        @JvmStatic
        fun callCreateObserve(activity: SameChgActivity, value: Any?) = activity.onSameOddsChanged(value)
        @JvmStatic
        fun handleRefresh(activity: SameChgActivity) {
            activity.reset()
            activity.getfootballVipSameMomentList()
        }
        @JvmStatic
        fun callInitLoadMore(activity: SameChgActivity) = activity.getfootballVipSameMomentList()

        /**
         * 唤起同赔统计详情页面
         * @param context Context 上下文
         * @param type Int 类型
         * @param matchId Int 赛事id
         * @param companyId String 公司id
         */
        fun launch(context: Context, type: Int, matchId: Int, companyId: String?) {
            // These extra keys must match the ones read in initView.
            val intent = Intent(context, SameChgActivity::class.java)
            intent.putExtra("MATCHINDEX_TYPE", type)
            intent.putExtra("MATCHINDEX_ID", matchId)
            intent.putExtra("MATCHINDEX_COMPANY", companyId)
            context.startActivity(intent)
        }
    }

    /**
     * companyId stays null when the extra is absent, and then no request is sent at all.
     */
    private var companyId: String? = null
    private var matchId = 0
    private var type = 0
    private val avgOddsChgAdapter by lazy { ValreZaChgAdapter() }

    /**
     * The page to request next. Any value above 1 makes results append to the rows already shown.
     */
    private var currentPage = 1

    //当前最后一项的位置
    private var mLastItemPostion = -1


    /**
     * 获取类型颜色
     * @param index MutableList<AvgOddsChgBean>?
     * @return MutableList<AvgOddsChgBean>?
     */
    private fun getTypeColor(index: MutableList<AvgOddsChgBean>?): MutableList<AvgOddsChgBean>? {
        // An empty list is returned unchanged, and a null list skips the let block and comes back
        // as null.
        if (index != null && index.isEmpty()) {
            return index
        }
        index?.let {
            var typeHomeWin: String?
            var typeEqual: String?
            var typeAwayWin: String?
            it.forEachIndexed { position, odd ->
                typeHomeWin = odd.homeWin
                typeEqual = odd.draw
                typeAwayWin = odd.awayWin
                //多一条数据
                if (position == index.size - 1) {
                    // The last row of this page has no following row, so its colours are computed
                    // against an empty string instead. For [A, B, C], A is compared with B, B with
                    // C, and C here.
                    odd.homeColor = ColorUtils.compareColor(typeHomeWin, "")
                    odd.goalColor = ColorUtils.compareColor(typeEqual, "")
                    odd.awayColor = ColorUtils.compareColor(typeAwayWin, "")
                }
                // Because forEachIndexed is inline, this return leaves getTypeColor itself, so the
                // last row never reaches the neighbour comparison below. On a one-row page it also
                // returns before the cross-page step.
                if (position + 1 >= index.size) {
                    return index
                }
                //分页多一条数据
                if (currentPage > 1 && position == 0) {
                    // On a follow-up page, the last row already in the adapter was coloured
                    // against an empty string when its page arrived, so it is recoloured here
                    // against the first new row. The cast assumes the adapter holds AvgOddsChgBean
                    // items.
                    val nextOldOdd = avgOddsChgAdapter.data[avgOddsChgAdapter.data.size - 1] as AvgOddsChgBean
                    val nextTypeHomeWin = nextOldOdd.homeWin
                    val nextTypeEqual = nextOldOdd.draw
                    val nextTypeAwayWin = nextOldOdd.awayWin
                    nextOldOdd.homeColor =
                        ColorUtils.compareColor(nextTypeHomeWin, typeHomeWin)
                    nextOldOdd.goalColor =
                        ColorUtils.compareColor(nextTypeEqual, typeEqual)
                    nextOldOdd.awayColor =
                        ColorUtils.compareColor(nextTypeAwayWin, typeAwayWin)
                }
                //当前发生的赔率
                val nextOdd = index[position + 1]
                val nextTypeHomeWin = nextOdd.homeWin
                val nextTypeEqual = nextOdd.draw
                val nextTypeAwayWin = nextOdd.awayWin
                // Each colour comes from compareColor with this row's value first and the next
                // row's value second.
                odd.homeColor = ColorUtils.compareColor(
                    typeHomeWin,
                    nextTypeHomeWin
                )
                odd.goalColor =
                    ColorUtils.compareColor(typeEqual, nextTypeEqual)
                odd.awayColor =
                    ColorUtils.compareColor(
                        typeAwayWin,
                        nextTypeAwayWin
                    )
            }
        }
        return index
    }

    /**
     * 获取同赔统计详情数据
     */
    private fun getfootballVipSameMomentList() {
        // The request sends the screen type plus one, so a type of 0 from a missing extra goes out
        // as 1.
        companyId?.let { mViewModel.fetchFootballVipSameMomentList(matchId, type + 1, currentPage, it) }
    }

    private fun initLoadMore() {
        avgOddsChgAdapter.loadMoreModule.setOnLoadMoreListener {
            getfootballVipSameMomentList()
        }
        // Load more fires automatically as the list nears its end, even when the first page does
        // not fill the screen.
        avgOddsChgAdapter.loadMoreModule.isAutoLoadMore = true
        avgOddsChgAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun initRecycleView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = avgOddsChgAdapter
        initLoadMore()
        listenScroll()
    }

    private fun reset() {
        currentPage = 1
        // Load more is switched off and the list emptied before the page-one request goes out, so
        // new results are not appended to stale rows.
        avgOddsChgAdapter.loadMoreModule.isEnableLoadMore = false
        avgOddsChgAdapter.setList(null)
    }

    override fun createObserve() {
        super.createObserve()
        // Every emission is handled as the page that currentPage points to.
        mViewModel.discreteSameddsChg.observe(this) { onSameOddsChanged(it) }
    }

    private fun onSameOddsChanged(it: Any?) {
        run {
            // The refresh spinner stops on any emission, including a null one.
            mBinding.swipeRefresh.isRefreshing = false
            if (it != null) {
                // The payload is serialised and parsed back into SameChgBean, so whatever object
                // the model posts is read through its JSON form.
                val objects = JsonUtils.fromJson(JsonUtils.toJson(it), SameChgBean::class.java)
                val data = objects.data
                data?.let {
                    for (i in it.indices) {
                        // Each record takes this screen's type before colouring.
                        data[i].type = type
                    }
                }
                val adapter = avgOddsChgAdapter
                val avgOddsChgBeans = getTypeColor(data)
                if (currentPage == 1) {
                    if (avgOddsChgBeans != null) {
                        // An empty first page shows the empty view and clears the list; a null
                        // list leaves the adapter as it was.
                        if (avgOddsChgBeans.isEmpty()) {
                            adapter.setEmptyView(EmptyViewFactory.createEmptyView(adapter.recyclerView))
                            adapter.setList(null)
                        } else {
                            adapter.setList(avgOddsChgBeans)
                        }
                    }
                    currentPage = 1
                } else {
                    if (avgOddsChgBeans != null) {
                        // Later pages are appended; the previous tail row has already been
                        // recoloured inside getTypeColor.
                        adapter.addData(avgOddsChgBeans)
                    }
                }
                //加载更多状态
                if (data != null) {
                    // Fewer than 20 records ends paging, while 20 or more advances currentPage so
                    // the next load-more asks for the following page. With pages of 20, 20 and 7
                    // records, pages 1, 2 and 3 load and then paging stops.
                    if (data.size < 20) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        currentPage++
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                // Forces a full rebind, which also redraws the previous tail row that was
                // recoloured in place.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("MATCHINDEX_TYPE", 0)
        // If reading the extras throws, matchId stays 0 and companyId stays null.
        matchId = 0
        try {
            matchId = intent.getIntExtra("MATCHINDEX_ID", 0)
            companyId = intent.getStringExtra("MATCHINDEX_COMPANY")
        } catch (e: Exception) {
        }
        // Type 1 gets the five-league title, type 2 the same-competition title, and any other
        // value the all-matches title.
        mBinding.titleBar.setTitle(if (type == 1) "即时指数五大联赛场次分布" else if (type == 2) "即时指数同赛事场次分布" else "即时指数所有场次分布")
        initListen()
        initRecycleView()
        initRefreshView()
        getfootballVipSameMomentList()
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.backTop -> {
                // Scrolls back to the first row and hides the button right away.
                mBinding.recyclerView.smoothScrollToPosition(0)
                mBinding.backTop.visibility = View.GONE
            }
        }
    }

    private fun initListen() {
        mBinding.backTop.setOnClickListener(this)
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefreshView() {
        mBinding.swipeRefresh.setOnRefreshListener {
            reset()
            getfootballVipSameMomentList()
        }
    }

    /**
     * 监听滚动，控制回到顶部按钮的显示
     */
    private fun listenScroll() {
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager =
                    recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager?
                val firstItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                // The mark is taken once, from the last visible row at the first scroll-state
                // change, and kept after that.
                if (mLastItemPostion == -1) {
                    mLastItemPostion = lastItemPosition
                }
                // When scrolling stops, the button shows only if the first visible row has reached
                // the mark. For example, if rows 0 to 7 were visible at first, the mark is 7, and
                // stopping with row 7 or later at the top shows it. Dragging always hides it.
                when (newState) {
                    //滚动停止
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //第一个可见项位置小于标记时隐藏回到顶部按钮
                        if (firstItemPosition < mLastItemPostion) {
                            mBinding.backTop.visibility = View.GONE
                        } else {
                            mBinding.backTop.visibility = View.VISIBLE
                        }
                    }
                    //拖动
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        mBinding.backTop.visibility = View.GONE
                    }
                }
            }
        })
    }
}
