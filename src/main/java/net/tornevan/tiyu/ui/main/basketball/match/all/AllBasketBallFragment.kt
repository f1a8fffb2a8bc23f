/*
 * Shows the shared basketball match list from App.appViewModel in a swipe-refresh RecyclerView.
 * Each list emission goes through handleArticleData: it sorts a copy of the cells, filters them
 * through paresData using cached filter settings, inserts a title row before the first finished
 * match, and gives the resulting section entities to the adapter. Other shared LiveData events
 * find the matching row by match id and request a full, single-item or payload redraw. A swipe,
 * login events and a 30-second loop that only runs while the fragment is resumed all call
 * fetchSquarePageList with CacheManager's last sign. requestError stops the spinner.
 */
package net.tornevan.tiyu.ui.main.basketball.match.all

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qcsport.lib_base.ext.EmptyViewFactory
import kotlinx.coroutines.delay
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.CollectData
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.data.bean.User
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding
import net.tornevan.tiyu.ui.main.basketball.detail.MatchBasketBallDetailActivity
import net.tornevan.tiyu.ui.main.basketball.match.adapter.BasketBallMatchLiveAdapter
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import net.tornevan.tiyu.ui.main.match.all.adapter.DiffMatchLiveoCallback
import net.tornevan.tiyu.utils.DataRepository2
import net.tornevan.tiyu.utils.MatchBannerInfoUtils
import net.tornevan.tiyu.webscoket.bean.basket.BasketLiveScoreBean
import livebean.LiveExplainBean
import matchbean.FlushOddsHomeBean
import matchbean.FlushMatchBean
import java.util.Collections

class AllBasketBallFragment : BaseFragment<AllBasketBallViewModel, IncludeSwiperefreshRecyclerviewBinding>(
    R.layout.include_swiperefresh_recyclerview
) {
    private var defaultSelect: Int = 0

    private var mPageNo: Int = 0

    /**
     * Built lazily on first use in initView, because it needs viewLifecycleOwner and must not be
     * touched before the view exists. The banner header click only calls getBannerInfo.
     */
    private val mAdapter: BasketBallMatchLiveAdapter by lazy {
        BasketBallMatchLiveAdapter(viewLifecycleOwner, { _, _ ->
            //banner点击
            MatchBannerInfoUtils.bannerInfo.getBannerInfo()
        }, R.layout.includ_banner_head)
    }

    /**
     * compareCells uses the same ordering as the inline comparator in handleArticleData. It can be
     * used wherever cells need the list's order.
     */
    companion object {
        /** Sort order of the match list (r_2 kind 4): both at state 3 by start time, else higher state first. */
        @JvmStatic
        fun compareCells(lhs: BasketBallCellInfo, rhs: BasketBallCellInfo): Int =
            if (rhs.compareState == 3 && lhs.compareState == 3) {
                // Both match_time values must parse as Int, or a NumberFormatException is thrown.
                // For example, "1200" against "1500" gives -300, so the earlier start sorts first.
                Integer.parseInt(lhs.match_time) - Integer.parseInt(rhs.match_time)
            } else {
                // With lhs state 1 and rhs state 3, this gives 2, so the cell with the higher
                // state sorts first.
                rhs.compareState - lhs.compareState
            }
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: AllBasketBallFragment) = fragment.onRefresh()
        fun newInstance() = AllBasketBallFragment()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        // All observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed. They fire again with the current value when the view is recreated.
        super.createObserve()
        // Null emissions are skipped. Each non-null list is sorted, filtered and shown again from
        // scratch.
        App.appViewModel.basketballMatchList.observe(viewLifecycleOwner, Observer { it?.let { list -> handleArticleData(list) } })
        App.appViewModel.loginSignBean.observe(viewLifecycleOwner, Observer { onLoginSignResult() })
        App.appViewModel.loginFlag.observe(viewLifecycleOwner, Observer { refreshOnChange(it) })
        App.appViewModel.collectData.observe(viewLifecycleOwner, Observer { onFollowChange(it) })
        App.appViewModel.userLiveData.observe(viewLifecycleOwner, Observer { onUserLoginChange(it) })
        App.appViewModel.dataChanged.observe(viewLifecycleOwner, Observer { onShowAllChange(it) })
        // The emitted value is ignored. A change to the unselected leagues re-runs the pipeline on
        // the cached list instead of fetching again.
        App.appViewModel.unselectedLeagueIds.observe(viewLifecycleOwner, Observer { applyCachedArticles(it) })
        App.appViewModel.basketballLiveScore.observe(viewLifecycleOwner, Observer { applyFlush(it) })
        App.appViewModel.socketEvent.observe(viewLifecycleOwner, Observer { updateOdds(it) })
        App.appViewModel.matchEvent.observe(viewLifecycleOwner, Observer { updateSchedule(it) })
        App.appViewModel.pushEvent.observe(viewLifecycleOwner, Observer { notifyMatchChanged(it) })
    }


    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            mAdapter.run {
                setDiffCallback(DiffMatchLiveoCallback())
                setOnItemClickListener { clickedAdapter, view, position ->
                    this@AllBasketBallFragment.onItemClick(clickedAdapter, view, position)
                }
                // Only the two follow icons are routed to onChildClick. Clicks anywhere else on a
                // row go to onItemClick.
                addChildClickViewIds(R.id.bivHomeTeamFollow, R.id.bivVisitingTeamFollow)
                setOnItemChildClickListener { clickedAdapter, view, position ->
                    this@AllBasketBallFragment.onChildClick(clickedAdapter, view, position)
                }
            }

            adapter = mAdapter
        }

        mBinding.swipeRefreshLayout.apply {
            EmptyViewFactory.setupRefresh(this)
            // A manual pull goes through onRefresh, the same path that login events use.
            setOnRefreshListener { onRefresh() }
        }

        //每 30 秒重新拉取一次列表
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // launchWhenResumed suspends the loop while the fragment isn't resumed, so polling
            // pauses in the background. The loop is cancelled together with the view's lifecycleScope.
            repeat(Int.MAX_VALUE) {
                // The delay comes before the fetch, so the first poll happens 30 seconds after the
                // loop starts, not right away.
                delay(30000L)
                // The fetch reuses the last sign stored by CacheManager, exactly like onRefresh.
                // It just does not show the spinner.
                val timeStamp = CacheManager.getLastSign()
                mViewModel.fetchSquarePageList(timeStamp)
            }
        }
    }

    override fun requestError(error: String?) {
        super.requestError(error)
        // Turns the spinner off after a failed request, which the success path in
        // handleArticleData would otherwise do.
        mBinding.swipeRefreshLayout.isRefreshing = false

    }


    private fun handleArticleData(list: List<BasketBallCellInfo>) {
        // The list is copied with toMutableList, so sorting never reorders the list held by the
        // LiveData value.
        val newList = list.toMutableList().apply {
            //compareState 都为 3 时按开赛时间升序，否则按 compareState 降序
            Collections.sort(this) { lhs, rhs ->
                if (rhs!!.compareState == 3 && lhs.compareState == 3) {
                    Integer.parseInt(lhs.match_time) - Integer.parseInt(rhs.match_time)
                } else {
                    rhs.compareState - lhs.compareState
                }
            }
        }
        val data = paresData(newList)
        // paresData returns null only for a null input. This call always passes a list, so an
        // empty result shows the empty view and any other result replaces the adapter data.
        if (data != null && data.isEmpty()) {//暂无数据
            mAdapter.run {
                setList(null)
                setEmptyView(EmptyViewFactory.createEmptyView(recyclerView))
            }
        } else {
            mAdapter.setList(data)
        }
        // Swiping is re-enabled and the spinner cleared after every list, including an empty one.
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.isRefreshing = false
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, p: Int) {
        // p indexes adapter data; rows that don't wrap a BasketBallCellInfo are ignored, and a
        // match row is expected to have a non-null id.
        val bean = (mAdapter.getItem(p).getObject() as? BasketBallCellInfo) ?: return
        MatchBasketBallDetailActivity.launch(requireContext(), bean.id!!)
    }

    /**
     * 关注
     */
    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, v: View, p: Int) {
        when (v.id) {
            R.id.bivHomeTeamFollow, R.id.bivVisitingTeamFollow -> {
                // Unlike onItemClick, this cast is unchecked, so the follow icons are assumed to
                // exist only on match rows.
                val bean = (mAdapter.getItem(p).getObject() as BasketBallCellInfo)
                // force 1 marks a followed match, so the request sends 2 to unfollow it. Any other
                // force value sends 1 to follow.
                val update = if (bean.force == 1) 2 else 1
                mViewModel.fetchFootballMatchFocus(
                    Integer.parseInt(bean.id!!),
                    update,
                    1
                ) {
                    // This runs in the request callback. It mirrors the toggle locally and then
                    // publishes CollectData. That also reaches onFollowChange in this fragment and
                    // in any other observer of collectData.
                    bean.force = if (update == 2) 0 else 1
                    App.appViewModel.collectData.value =
                        CollectData(Integer.parseInt(bean.id!!), collect = bean.force == 1)
                    mAdapter.notifyItemChanged(p)
                }
            }
        }
    }

    /**
     * Shows the spinner first. It is cleared when handleArticleData runs or when requestError is
     * called.
     */
    private fun onRefresh() {
        mBinding.swipeRefreshLayout.run {
            isRefreshing = true
        }
        val timeStamp = CacheManager.getLastSign()
        mViewModel.fetchSquarePageList(timeStamp)
    }

    private fun paresData(list: MutableList<BasketBallCellInfo>?): List<LiveBattleSectionEntity>? {
        // The filter mode decides which cells are kept: 0 keeps all, 1 keeps super leagues, 2
        // keeps league id "1", 3 keeps lottery bit 4, and 4 keeps lottery bit 2.
        val filterLeagueTypes = CacheManager.getFilterTab("FILTERBASKETBALLMATCH")
        val data: MutableList<LiveBattleSectionEntity> = ArrayList<LiveBattleSectionEntity>()
        if (list == null) {
            return null
        }
        for (i in list.indices) {
            // Every cell is flagged to show its day, including cells that are dropped afterwards.
            list[i].isbShowDay = true
            // A cell without a league id, or whose league is not in the repository, is skipped
            // entirely.
            val leagueId = list[i].league_id ?: continue
            val league =
                DataRepository2.leagueRepository().findLeague(leagueId) ?: continue
            // match_state 0 or -2 gives 5003. Positive states and -1 (finished) give 4002, so
            // finished matches use the same row type as other matches.
            val itemType =
                if (Integer.parseInt(list[i].match_state) <= 0 && Integer.parseInt(list[i].match_state) != -1
                ) 5003 else 4002
            // The first true branch adds the cell and the others are not tried, so a cell is added
            // at most once. For example, lottery_type 6 has both bits set and is kept in mode 3
            // and in mode 4.
            when {
                "1" == league.`is_super` && filterLeagueTypes == 1 -> {
                    data.add(LiveBattleSectionEntity(false, list[i], itemType))
                }

                "1" == league.id && filterLeagueTypes == 2 -> {
                    data.add(LiveBattleSectionEntity(false, list[i], itemType))
                }

                list[i].lottery_type and 2 == 2 && filterLeagueTypes == 4 -> {
                    data.add(LiveBattleSectionEntity(false, list[i], itemType))
                }

                list[i].lottery_type and 4 == 4 && filterLeagueTypes == 3 -> {
                    data.add(LiveBattleSectionEntity(false, list[i], itemType))
                }

                filterLeagueTypes == 0 -> {
                    data.add(LiveBattleSectionEntity(false, list[i], itemType))
                }
            }
        }

        //去除掉筛选掉的联赛
        CacheManager.getHomeFilterData(filterLeagueTypes, 2)?.let {
            for (i in data.indices.reversed()) {
                val entity = data[i].getObject() as BasketBallCellInfo
                if (it.contains(entity.league_id)) {
                    data.removeAt(i)
                }
            }
        }

        //添加完场的 标题
        var getGoEndIndex = false
        var goEndIndex = 0
        // The sort puts finished matches (usually state -1) after higher states. Only the first
        // "-1" gets a title row inserted before it. The loop breaks right after the insert, so the
        // list is not read while its indices are stale.
        for (i in data.indices) {
            val entity = data[i].getObject() as BasketBallCellInfo
            if ("-1" == entity.match_state) {
                data.add(i, LiveBattleSectionEntity(true, ""))
                getGoEndIndex = true
                goEndIndex = i
                break
            }
        }

        //添加猜主客
        val bet_list = listOf<String>()
        if (bet_list.isNotEmpty()) {
            if (goEndIndex < 2 && getGoEndIndex) {
                if (data.size < 3) {
                    data.add(
                        LiveBattleSectionEntity(
                            false,
                            bet_list,
                            4001
                        )
                    )
                } else {
                    if (getGoEndIndex) {
                        data.add(
                            3, LiveBattleSectionEntity(
                                false,
                                bet_list,
                                4001
                            )
                        )
                    } else {
                        data.add(
                            2, LiveBattleSectionEntity(
                                false,
                                bet_list,
                                4001
                            )
                        )
                    }
                }
            } else {
                if (data.size < 3) {
                    data.add(
                        LiveBattleSectionEntity(
                            false,
                            bet_list,
                            4001
                        )
                    )
                } else {
                    data.add(
                        2, LiveBattleSectionEntity(
                            false,
                            bet_list,
                            4001
                        )
                    )
                }
            }
        }
        return data
    }


    /**
     * The Boolean is not used. Every loginFlag emission reloads the list.
     */
    private fun refreshOnChange(refresh: Boolean) {
        onRefresh()
    }

    private fun onLoginSignResult() {
        onRefresh()
    }

    /**
     * Marks the first row whose id matches as followed or not and redraws only that row. Later
     * duplicates keep their old state.
     */
    private fun onFollowChange(collectData: CollectData) {
        collectData.run {
            for (i in mAdapter.data.indices) {
                val bean = mAdapter.data[i].getObject()
                if (bean is BasketBallCellInfo) {
                    val id = bean.id
                    // Row ids are stored as strings and parsed here. A non-numeric id throws.
                    if (id != null && this.id == Integer.parseInt(id)) {
                        bean.force = if (this.collect) 1 else 0
                        mAdapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }


    /**
     * 直播解说
     */
    private fun notifyMatchChanged(item: LiveExplainBean?) {
        item?.run {
            val size = mAdapter.data.size
            for (i in 0 until size) {
                val obj = mAdapter.data[i].getObject()
                when (obj) {
                    is BasketBallCellInfo -> {
                        val entityId = Integer.parseInt(obj.id!!)
                        if (entityId == this.id) {
                            // Payload 804 tells the adapter to do a partial rebind of this one row
                            // instead of a full redraw.
                            mAdapter.notifyItemChanged(i, 804)
                            break
                        }
                    }
                }
            }
        }
    }

    private fun onUserLoginChange(change: User?) {
        // Any user change redraws every row, because rows may depend on the logged-in user.
        mAdapter.notifyDataSetChanged()
    }

    private fun onShowAllChange(obj: Any?) {
        mAdapter.notifyDataSetChanged()
    }

    private fun applyCachedArticles(obj: Any?) {
        // Re-runs the pipeline on the cached list, so filter changes apply without a network
        // request.
        App.appViewModel.basketballMatchList.value?.run {
            handleArticleData(this)
        }
    }

    /**
     * 更新时间
     */
    private fun updateSchedule(item: FlushMatchBean?) {
        item?.run {
            //通知全部刷新
            if (this.isbAllUpdate) {
                mAdapter.notifyDataSetChanged()
            } else {
                for (i in mAdapter.data.indices) {
                    val bean = mAdapter.data[i].getObject()
                    when (bean) {
                        is BasketBallCellInfo -> {
                            val id = bean.id
                            if (id != null && Integer.parseInt(id) == this.schedule_id) {
                                mAdapter.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateOdds(item: FlushOddsHomeBean?) {
        item?.run {
            for (i in mAdapter.data.indices) {
                val bean = mAdapter.data[i].getObject()
                if (bean is BasketBallCellInfo) {
                    val id = bean.id
                    // Every match row must have a numeric id here, because the !! and parseInt
                    // throw otherwise. The first matching row gets payload 805.
                    if (Integer.parseInt(id!!) == this.id) {
                        mAdapter.notifyItemChanged(i, 805)
                        break
                    }
                }
            }
        }
    }

    /**
     * 更新比分
     */
    private fun applyFlush(item: BasketLiveScoreBean?) {
        if (item == null) return

        //仅在有数据更新时更新对应控件
        val dataList = mAdapter.data
        for (i in dataList.indices) {
            val bean = dataList[i].getObject()
            if (bean is BasketBallCellInfo) {
                if (bean.id == item.id) {
                    //局部刷新
                    mAdapter.notifyItemChanged(mAdapter.headerLayoutCount + i, 802)
                    mAdapter.notifyItemChanged(mAdapter.headerLayoutCount + i, 801)
                    break
                }
            }
        }
    }
}
