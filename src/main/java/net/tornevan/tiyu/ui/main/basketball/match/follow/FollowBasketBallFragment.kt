/*
 * Shows the user's followed basketball matches in a swipe-to-refresh list and keeps those rows
 * current. The first load starts in lazyLoadData and later loads start on each swipe. The view
 * model's follow list is turned into section entities, or into an empty view when nothing comes
 * back, and its size is published as the app-wide follow count. A tap on a follow control sends a
 * focus request, and its callback drops the row and broadcasts the change. App-wide match events
 * and live scores update the matching row in place from the shared match list, and collect changes
 * from other screens trigger a reload.
 */
package net.tornevan.tiyu.ui.main.basketball.match.follow

import androidx.recyclerview.widget.LinearLayoutManager
import com.qcsport.lib_base.ext.EmptyViewFactory
import util.ObjectCopier
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.CollectData
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding
import net.tornevan.tiyu.ui.main.basketball.detail.MatchBasketBallDetailActivity
import net.tornevan.tiyu.ui.main.basketball.match.adapter.BasketBallMatchLiveAdapter
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo

class FollowBasketBallFragment : BaseFragment<FollowBasketBallViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    companion object {
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: FollowBasketBallFragment) = fragment.onRefresh()
        fun newInstance(): FollowBasketBallFragment {
            return FollowBasketBallFragment()
        }
    }

    /**
     * Created on first access with no initial data and the header layout; the click handlers and
     * the observers all use this same instance.
     */
    private val mAdapter: BasketBallMatchLiveAdapter by lazy {
        BasketBallMatchLiveAdapter(this, null, R.layout.layout_basketball_live_item_header)
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mAdapter.apply {
            // Child clicks are delivered only for these IDs, and the when below acts only on
            // iv_collect and tv_follow.
            addChildClickViewIds(
                R.id.iv_collect,
                R.id.tv_collect,
                R.id.tv_follow,
                R.id.tv_sub_mail
            )
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_collect, R.id.tv_follow -> {
                        val data = getItem(position) as LiveBattleSectionEntity
                        val cellInfo = data.`object` as BasketBallCellInfo
                        // Because focus is fixed at 2, the callback always sets force to 0 and
                        // broadcasts a CollectData flag of false.
                        val focus = 2
                        mViewModel.fetchFootballMatchFocus(
                            cellInfo.id!!.toInt(), focus,
                            1
                        ) {
                            //重写focus
                            cellInfo.force = if (focus == 2) 0 else 1
                            // Tagging the broadcast with mSimpleName lets this fragment's own
                            // collectData observer skip a reload for it.
                            App.appViewModel.collectData.value =
                                CollectData(cellInfo.id!!.toInt(), mSimpleName, cellInfo.force == 1)
                            // The callback finds the row again by reference instead of using the
                            // clicked position, so it still removes the right row if the list
                            // changed in between. It removes nothing when the entity is gone
                            // (index -1).
                            val index = mAdapter.data.indexOfFirst { d -> d === data }
                            if (index >= 0) mAdapter.remove(index)
                        }
                    }
                }
            }

            setOnItemClickListener { _, _, position ->
                val item = getItem(position) as LiveBattleSectionEntity
                val cellInfo = item.`object` as BasketBallCellInfo
                // The id is force-unwrapped, so a row with a null id throws here.
                MatchBasketBallDetailActivity.launch(requireContext(), cellInfo.id!!)
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        EmptyViewFactory.setupRefresh(mBinding.swipeRefreshLayout)
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // The spinner shows until the list observer or requestError clears it.
        mBinding.swipeRefreshLayout.isRefreshing = true
        mViewModel.fetchFootballMatchFollowList()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load happens here rather than in initView.
        onRefresh()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            followListLiveData.observe(viewLifecycleOwner) {
                mBinding.swipeRefreshLayout.isRefreshing = false
                mAdapter.apply {
                    if (it.isEmpty()) {
                        // An empty result clears the old rows before the empty view is shown.
                        setList(null)
                        setEmptyView(EmptyViewFactory.createEmptyView(recyclerView))
                    } else {
                        val list = ArrayList<LiveBattleSectionEntity>()
                        it.forEach { h ->
                            val code = if ((h.match_state.toInt() > 0)) {
                                4002//进行中比赛
                            } else if ((h.match_state.toInt() == -1)) {
                                4002//完赛
                            } else {
                                5003
                            }
                            // Every row from the follow list is marked as followed.
                            h.force = 1
                            list.add(LiveBattleSectionEntity(false, h, code))
                        }
                        setList(list)

                    }
                }

                // The published count is the full list size, which is 0 when the list is empty.
                App.appViewModel.basketballFocusCount.value = it.size
            }
        }
        App.appViewModel.apply {
            collectData.observe(viewLifecycleOwner) {
                // Only changes from other screens reload this list.
                if (it.simpleName != mSimpleName) {
                    onRefresh()
                }
            }
            matchEvent.observe(viewLifecycleOwner) {
                it?.let {
                    // The scan stops at the first row whose id matches the event's schedule_id. If
                    // the shared match list is null or has no entry with that id, the observer
                    // returns without changing anything.
                    for (index in 0 until mAdapter.data.size) {
                        mAdapter.data[index].let { h ->
                            h as LiveBattleSectionEntity
                            val cellInfo = h.`object` as BasketBallCellInfo
                            if (cellInfo.id?.toInt() == it.schedule_id) {
                                val latest = basketballMatchList.value?.firstOrNull { f ->
                                    f.id?.toInt() == it.schedule_id
                                } ?: return@observe
                                // The row's object is updated in place from the shared entry's
                                // fields through a map, so the adapter's list reference stays the
                                // same.
                                ObjectCopier.copyFromMap(
                                    cellInfo,
                                    ObjectCopier.toMap(latest)
                                )
                                // Only the changed row is rebound.
                                mAdapter.notifyItemChanged(index)
                                return@observe
                            }
                        }
                    }
                }
            }
            basketballLiveScore.observe(viewLifecycleOwner) {
                it?.let {
                    for (index in 0 until mAdapter.data.size) {
                        mAdapter.data[index].let { h ->
                            h as LiveBattleSectionEntity
                            val cellInfo = h.`object` as BasketBallCellInfo
                            // Unlike the matchEvent observer, this one compares the ids directly
                            // without converting them to Int.
                            if (cellInfo.id == it.id) {
                                val matchId = it.id.toInt()
                                val latest = basketballMatchList.value?.firstOrNull { f ->
                                    f.id?.toInt() == matchId
                                } ?: return@observe
                                ObjectCopier.copyFromMap(
                                    cellInfo,
                                    ObjectCopier.toMap(latest)
                                )
                                mAdapter.notifyItemChanged(index)
                                return@observe
                            }
                        }
                    }
                }
            }
        }
    }

    override fun requestError(string: String?) {
        super.requestError(string)
        // On failure only the spinner stops, and the rows already shown are kept.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }
}
