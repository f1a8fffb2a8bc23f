/*
 * Shows the user's followed football matches in a swipe-refresh list, loaded through
 * FollowViewModel and kept current from app-wide LiveData in App.appViewModel. A refresh shows the
 * spinner and asks the view model for the list. The followListLiveData observer then hides the
 * spinner, fills the adapter or shows an empty view, and publishes the count to focusCount.
 * Live-score and match-event pushes are matched to rows by schedule_id, and fresh fields are
 * copied in from allMatchList. Unfollowing calls the view model, broadcasts a CollectData and
 * removes the row; collectData changes sent from other screens trigger a full reload.
 */
package net.tornevan.tiyu.ui.main.match.follow

import androidx.recyclerview.widget.LinearLayoutManager
import com.qcsport.lib_base.ext.EmptyViewFactory
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.CollectData
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import util.ObjectCopier
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class FollowFragment : BaseFragment<FollowViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {
    /**
     * Lazy, so the adapter is built on first use, after the view exists; viewLifecycleOwner throws
     * if read before the view is created.
     */
    private val mAdapter by lazy { FollowAdapter(viewLifecycleOwner) }

    companion object {
        /**
         * Static bridge to the private click handler; the adapter argument is not used.
         */
        @JvmStatic
        fun onChildClick(fragment: FollowFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onChildClick(view, position)
        /** Swipe-refresh callback of CallbackDispatcher / q_2: reloads the page. */
        @JvmStatic
        fun handleRefresh(fragment: FollowFragment) = fragment.onRefresh()
        fun newInstance() = FollowFragment()
    }

    /**
     * The spinner set here is cleared only by the followListLiveData observer or by requestError.
     */
    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        mViewModel.fetchFootballMatchFollowList()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.followListLiveData.observe(viewLifecycleOwner) { list ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.apply {
                // An empty result clears all rows with setList(null) and attaches the empty view
                // to the recycler view.
                if (list.isEmpty()) {
                    setList(null)
                    setEmptyView(EmptyViewFactory.createEmptyView(recyclerView))
                } else {
                    setList(list)
                }
            }
            // Shares how many matches are followed, e.g. a list of 3 sets focusCount to 3.
            App.appViewModel.focusCount.value = list.size
        }

        App.appViewModel.collectData.observe(viewLifecycleOwner) {
            // CollectData sent by this fragment's own onChildClick carries mSimpleName and is
            // skipped, because that row is already removed locally. Follows changed elsewhere
            // cause a reload.
            if (it.simpleName != mSimpleName) {
                onRefresh()
            }
        }
        App.appViewModel.liveScore.observe(viewLifecycleOwner) { liveScoreBean ->
            //更新比分
            liveScoreBean?.let { bean ->
                mAdapter.let {
                    // Linear scan for the row whose id, converted with toInt, equals schedule_id;
                    // e.g. id 123 matches schedule_id 123.
                    for (i in 0 until it.data.size) {
                        val data = it.data[i] as FootballCellInfoBean
                        if (data.id?.toInt() == bean.schedule_id) {
                            // The new values come from the shared allMatchList, not from the
                            // pushed bean. If that list has no such match, the whole observer
                            // returns and no row changes.
                            var jcCellInfo = App.appViewModel.allMatchList.value?.firstOrNull { it.id?.toInt() == bean.schedule_id }
                            if (jcCellInfo == null) {
                                return@observe
                            }
                            // Overwrites the row object's fields in place with the shared match's
                            // fields, then redraws only row i.
                            ObjectCopier.copyFromMap(data, ObjectCopier.toMap(jcCellInfo)).apply {
                                mAdapter.notifyItemChanged(i)
                            }
                            // Only the first row with that id is updated.
                            break
                        }
                    }
                }
            }
        }

        // Same update path as liveScore, driven by match events instead.
        App.appViewModel.matchEvent.observe(viewLifecycleOwner) { schedules ->
            schedules?.let { schedule ->
                mAdapter.let {
                    for (i in 0 until it.data.size) {
                        val data = it.data[i] as FootballCellInfoBean
                        if (data.id?.toInt() == schedule.schedule_id) {
                            var jcCellInfo = App.appViewModel.allMatchList.value?.firstOrNull { it.id?.toInt() == schedule.schedule_id }
                            if (jcCellInfo == null) {
                                return@observe
                            }
                            ObjectCopier.copyFromMap(data, ObjectCopier.toMap(jcCellInfo)).apply {
                                mAdapter.notifyItemChanged(i)
                            }
                            break
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.run {
                // Clicks on llAttention and ll_top are delivered too, but onChildClick acts only
                // on ivAttention and tvAttention.
                addChildClickViewIds(R.id.ivAttention, R.id.llAttention, R.id.tvAttention, R.id.ll_top)
                setOnItemChildClickListener { _, view, position -> onChildClick(view, position) }
                setOnItemClickListener { _, _, position ->
                    val bean = mAdapter.getItem(position)
                    // Throws if the row has no id.
                    MatchDetailActivity.launch(requireContext(), bean.id!!)
                }
                adapter = this
            }
        }
        mBinding.swipeRefreshLayout.run {
            EmptyViewFactory.setupRefresh(this)
            setOnRefreshListener {
                onRefresh()
            }
        }
    }

    private fun onChildClick(view: View, position: Int) {
        when (view.id) {
            R.id.ivAttention, R.id.tvAttention -> {
                val footballCellInfo = mAdapter.getItem(position)
                // type 2 removes the follow; the item then leaves this list
                val focus = 2
                // The third argument, 1, is passed through as the request's event value. The
                // lambda runs only as the success callback.
                mViewModel.fetchFootballMatchFocus(footballCellInfo.id!!.toInt(), focus, 1) {
                    // With focus fixed at 2, is_attach always becomes 0 here.
                    footballCellInfo.is_attach = if (focus == 2) 0 else 1
                    // Tagged with mSimpleName so this fragment's own collectData observer does not
                    // reload. Other observers learn the match is now unfollowed.
                    App.appViewModel.collectData.value = CollectData(
                        footballCellInfo.id!!.toInt(),
                        mSimpleName,
                        footballCellInfo.is_attach == 1
                    )
                    // The row is looked up again by id, since it may have moved or gone while the
                    // request ran. An index of -1 removes nothing.
                    val index = mAdapter.data.indexOfFirst { it.id == footballCellInfo.id }
                    if (index >= 0) mAdapter.remove(index)
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first lazy load goes through the same refresh path as a swipe.
        onRefresh()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Clears the spinner on a failed request, so it does not keep spinning.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }
}
