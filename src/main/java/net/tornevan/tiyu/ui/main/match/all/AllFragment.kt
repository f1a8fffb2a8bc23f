/*
 * Shows a football match list in a swipe-to-refresh RecyclerView, driven mostly by LiveData on the
 * shared App.appViewModel. When articleList emits, handleArticleData sorts the matches and
 * paresData filters them by the cached filter tab and by hidden leagues, then inserts a single
 * header row before the first match whose match_state is "-1", and the adapter receives the
 * result. Pull-to-refresh, refreshRequest, loginSignBean and a 30-second loop while resumed all
 * call the fragment's own view model with CacheManager.lastSign. Follow taps go through the view
 * model and publish a CollectData, while score, event and user changes only redraw rows.
 */
package net.tornevan.tiyu.ui.main.match.all

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcsport.lib_base.ext.EmptyViewFactory
import com.youth.banner.listener.OnBannerListener
import typetokens.JsonUtils
import kotlinx.coroutines.delay
import org.json.JSONArray
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.CollectData
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBinding
import net.tornevan.tiyu.ui.main.match.all.adapter.DiffMatchLiveoCallback
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.utils.DataRepository2
import net.tornevan.tiyu.utils.MatchBannerInfoUtils
import java.util.Collections
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class AllFragment : BaseFragment<AllViewModel, IncludeSwiperefreshRecyclerviewBinding>(
    R.layout.include_swiperefresh_recyclerview,

) {
    private var defaultSelect: Int = 0


    /**
     * Built lazily because it needs viewLifecycleOwner, which only exists once the view is
     * created, so it must not be touched before initView.
     */
    private val mAdapter: MatchLiveAdapter by lazy {
        MatchLiveAdapter(
            this.viewLifecycleOwner,
            OnBannerListener<Any> { _, _ ->
                MatchBannerInfoUtils.getInstance()
            },
            R.layout.champion_rv_item,
        )
    }
    private var mPageNo = 0

    override fun initView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.setDiffCallback(DiffMatchLiveoCallback())
            // Header rows hold an empty string as their object, so the safe cast skips them and
            // only match rows open the detail screen.
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position) as LiveBattleSectionEntity
                (item.`object` as? FootballCellInfoBean)?.let {
                    // Throws if the match id is null.
                    MatchDetailActivity.launch(requireContext(), it.id!!)
                }

            }
            // The child click listener below only fires for views registered here.
            mAdapter.addChildClickViewIds(
                R.id.collect,
                R.id.league_collect
            )
            // Both the match and the league follow views go to the same handler.
            mAdapter.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
            adapter = mAdapter
        }
        mBinding.swipeRefreshLayout.run {
            EmptyViewFactory.setupRefresh(this)
            setOnRefreshListener { onRefresh() }
        }
        // Reload the match list every 30 seconds while resumed
        lifecycleScope.launchWhenResumed {
            // The count is so large that the loop runs for the fragment's lifetime;
            // launchWhenResumed suspends it while the fragment is not resumed.
            repeat(Int.MAX_VALUE) {
                // The delay is in milliseconds, so this waits 30 seconds before each fetch,
                // including the first.
                delay(30 * 1000)
                val lastSign = CacheManager.lastSign
                mViewModel.fetchSquarePageList(lastSign)
            }
        }
    }

    /**
     * Toggles the follow state of the tapped match and updates the local copy only in the success
     * callback.
     */
    private fun onItemChildClick(view: View, position: Int) {
        if (view.id == R.id.collect || view.id == R.id.league_collect) {
            val item = mAdapter.getItem(position) as LiveBattleSectionEntity
            (item.`object` as FootballCellInfoBean).let {

                // is_attach 1 means followed, so this requests 2 and the callback then sets
                // is_attach to 0. Any other value requests 1 and leads to is_attach 1.
                val isAttach = if (it.is_attach == 1) 2 else 1
                mViewModel.fetchFootballMatchFocus(
                    it.id!!.toInt(),
                    isAttach,
                    1
                ) { data ->
                    it.is_attach = if (isAttach == 2) 0 else 1
                    val c =
                        CollectData(it.id!!.toInt(), collect = it.is_attach == 1)
                    // Publishing the change lets every collectData observer sync. This fragment's
                    // own observer finds the same row and redraws it again.
                    App.appViewModel.collectData.value = c

                    // A list response is round-tripped through JSON so that each element becomes a
                    // FootballScheduleEventBean.
                    if (data is List<*>) {
                        val json = JsonUtils.toJson(data)
                        val array = JSONArray(json)
                        val e = arrayListOf<FootballScheduleEventBean>()
                        for (i in 0 until array.length()) {
                            val item = JsonUtils.fromJson(
                                array.getJSONObject(i).toString(),
                                FootballScheduleEventBean::class.java
                            )
                            e.add(item as FootballScheduleEventBean)
                        }
                        // New events go just before the current last event, so the old last entry
                        // stays last. For example, with size 4 they are inserted at index 3; with
                        // an empty list they are inserted at 0. Throws if footballScheduleEvent is
                        // null.
                        val size = it.footballScheduleEvent!!.size
                        it.footballScheduleEvent!!.addAll(
                            if (size == 0) 0 else size - 1,
                            e
                        )
                    }
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        App.appViewModel.run {
            articleList.observe(this@AllFragment.viewLifecycleOwner, Observer {
                it?.let { list ->
                    handleArticleData(list)
                }
            })
            // Scans for the first row whose id, converted to Int, equals bean.id, sets its follow
            // flag and redraws it. The return ends the scan after that first match.
            collectData.observe(this@AllFragment.viewLifecycleOwner, Observer { bean ->
                mAdapter.data.forEachIndexed { i, it ->
                    val item = it as LiveBattleSectionEntity
                    item.`object`?.let { ti ->
                        if (ti is FootballCellInfoBean) {
                            if (ti.id?.toInt() == bean.id) {
                                ti.is_attach = if (bean.collect) 1 else 0
                                mAdapter.notifyItemChanged(i)
                                return@Observer
                            }
                        }
                    }

                }

            })
            dataChanged.observe(viewLifecycleOwner, Observer { bean ->
                mAdapter.notifyDataSetChanged()
            })
            // A null score is ignored. A matching row is only redrawn, and no row data is changed
            // here.
            liveScore.observe(this@AllFragment.viewLifecycleOwner, Observer { item ->
                val ii = item ?: return@Observer
                mAdapter.data.forEachIndexed { index, it ->
                    val i = it as LiveBattleSectionEntity
                    i.`object`?.let { ti ->
                        if (ti is FootballCellInfoBean) {
                            if (ti.id?.toInt() == ii.schedule_id) {
                                mAdapter.notifyItemChanged(index)
                                return@Observer
                            }
                        }
                    }
                }
            })
            // Rebuilds the list from the last loaded matches so the new league selection is
            // applied. Nothing happens if no list has been loaded yet.
            unselectedLeagueIds.observe(this@AllFragment.viewLifecycleOwner, Observer { it ->
                val allData = articleList.value
                allData?.let {
                    handleArticleData(it)
                }

            })
            // isbAllUpdate redraws every row; otherwise only the first row whose id equals
            // schedule_id is redrawn.
            matchEvent.observe(viewLifecycleOwner, Observer { itm ->
                itm?.let {
                    if (it.isbAllUpdate) {
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mAdapter.data.forEachIndexed { index, it ->
                            val i = it as LiveBattleSectionEntity
                            i.`object`?.let { ti ->
                                if (ti is FootballCellInfoBean) {
                                    if (ti.id?.toInt() == itm.schedule_id) {
                                        mAdapter.notifyItemChanged(index)
                                        return@Observer
                                    }
                                }
                            }
                        }

                    }
                }
            })
            userInfoLiveData.observe(this@AllFragment.viewLifecycleOwner, Observer {
                mAdapter.notifyDataSetChanged()
            })
            refreshRequest.observe(this@AllFragment.viewLifecycleOwner, Observer {
                this@AllFragment.onRefresh()
            })
            // A login change reloads the list, as refreshRequest above does.
            loginSignBean.observe(this@AllFragment.viewLifecycleOwner, Observer {
                this@AllFragment.onRefresh()
            })
        }
    }

    /**
     * Sorts a copy, so the LiveData's list is left unchanged, then hands the sections to the
     * adapter and stops the refresh spinner.
     */
    private fun handleArticleData(it: List<FootballCellInfoBean>) {
        val data = it.toMutableList()
        val adapter = mAdapter
        // Higher compareState comes first: states 3 and 1 give 1 - 3 = -2, so the 3 stays ahead.
        // When both are 3, the earlier matchStartTime comes first: 100 and 200 give -100.
        Collections.sort(data) { first, second ->
            if (second.compareState == 3 && first.compareState == 3) {
                first.matchStartTime - second.matchStartTime
            } else {
                second.compareState - first.compareState
            }
        }
        val sections = paresData(data)
        // paresData returns null only for null input, so an empty filtered result clears the list
        // and shows the empty view.
        if (sections != null && sections.isEmpty()) {
            mAdapter.setList(null)
            adapter.setEmptyView(EmptyViewFactory.createEmptyView(adapter.recyclerView))
        } else {
            mAdapter.setList(sections)
        }
        mBinding.swipeRefreshLayout.run {

            // Enabling the layout and clearing the spinner here ends any refresh started by
            // onRefresh.
            isEnabled = true
            isRefreshing = false
        }
    }


    /**
     * The spinner set here is cleared by handleArticleData or by requestError.
     */
    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        val lastSign = CacheManager.lastSign
        mViewModel.fetchSquarePageList(lastSign)

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    companion object {
        /**
         * These static wrappers let outside code call the private handlers with a fragment
         * instance.
         */
        @JvmStatic
        fun onItemChildClick(fragment: AllFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onItemChildClick(view, position)
        @JvmStatic
        fun onRefreshTriggered(fragment: AllFragment) = fragment.onRefresh()
        fun newInstance(): AllFragment {
            return AllFragment()
        }
    }

    /**
     * Builds adapter rows: it filters matches by the cached "FILTERMATCH" tab, drops leagues
     * listed in that tab's home filter, then inserts one header row.
     */
    private fun paresData(it: List<FootballCellInfoBean>?): List<LiveBattleSectionEntity>? {
        val tabName = "FILTERMATCH"
        // Tab 0 keeps every match, 1 keeps leagues whose is_super is "1", 2 keeps lottery bit
        // 0x01, 4 keeps bit 0x02 and 3 keeps bit 0x04. Any other index keeps nothing.
        val tabIndex = CacheManager.getFilterTab(tabName)
        val sdata = mutableListOf<LiveBattleSectionEntity>()
        if (it == null) return null
        it.forEach {
            // Matches with a null league_id, or whose league DataRepository2 cannot find, are
            // dropped.
            it.league_id?.let { id ->
                DataRepository2.getInstance().getLeagueInfoById(id)
                    ?.let { leagueBean ->
                        if ("1" == leagueBean.is_super && tabIndex == 1) {
                            sdata.add(LiveBattleSectionEntity(false, it, 5000))
                        } else if ((it.lottery_type and 0x01) == 0x01 && tabIndex == 2) {
                            sdata.add(LiveBattleSectionEntity(false, it, 5000))
                        } else if ((it.lottery_type and 0x02) == 0x02 && tabIndex == 4) {
                            sdata.add(LiveBattleSectionEntity(false, it, 5000))
                        } else if ((it.lottery_type and 0x04) == 0x04 && tabIndex == 3) {
                            sdata.add(LiveBattleSectionEntity(false, it, 5000))
                        } else if (tabIndex == 0) {
                            sdata.add(LiveBattleSectionEntity(false, it, 5000))
                        }
                    }
            }
        }
        val fList = CacheManager.getHomeFilterData(tabIndex)

        if (fList != null) {
            // Walks backwards so that removing an entry does not shift the indices still to be
            // visited.
            for (i in sdata.size - 1 downTo 0) {
                val item = sdata[i].`object` as FootballCellInfoBean?
                item?.league_id?.let { id ->
                    if (fList.contains(id)) sdata.removeAt(i)
                }
            }
        }
        // Only the first match with match_state "-1" gets a header. If it sits at index 2, the
        // header takes index 2 and that match moves to 3.
        var head = false
        var selectIndex = 0
        for (i in sdata.indices) {
            val ii = sdata[i].`object` as FootballCellInfoBean
            if ("-1" == ii.match_state) {
                sdata.add(i, LiveBattleSectionEntity(true, ""))
                head = true
                selectIndex = i
                break
            }
        }
        val allData = emptyList<Any>()
        if (allData.isNotEmpty()) {
            if (selectIndex < 2 && head) {
                if (sdata.size < 3) {
                    sdata.add(LiveBattleSectionEntity(false, allData, 5001))
                } else {
                    if (head)
                        sdata.add(3, LiveBattleSectionEntity(false, allData, 5001))
                    else
                        sdata.add(2, LiveBattleSectionEntity(false, allData, 5001))
                }
            } else {
                if (sdata.size < 3) {
                    sdata.add(LiveBattleSectionEntity(false, allData, 5001))
                } else {
                    sdata.add(2, LiveBattleSectionEntity(false, allData, 5001))
                }

            }
        }
        // The returned list is never null here, even when it has no rows.
        return sdata
    }

    /**
     * After the base handling, the spinner is stopped so a failed fetch does not leave it running.
     */
    override fun requestError(it: String?) {
        super.requestError(it)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

}
