/*
 * Shows the user's fans as a paged list with pull-to-refresh and load-more, and lets each row
 * toggle following. Requests go through UserFansModel.featchUserGetFans with currentPage. Results
 * come back through the userFansList observer, which replaces the list on page 1, appends on later
 * pages, and decides whether more pages exist. currentPage is shared by refresh, load-more and the
 * observer: refresh paths reset it to 1, and only the observer advances it. Follow toggles go
 * through App.appViewModel and update the row's is_each in place.
 */
package net.tornevan.tiyu.ui.main.mine.fans

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bean.FanUserBean
import cn.belrotec.score.module.mine.model.adapter.UserFansAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.qcsport.lib_base.ext.EmptyViewFactory
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.ActivityCommonRecyclerviewBinding
import net.tornevan.tiyu.ui.login.LoginActivity

/**
 * 我的粉丝
 */
class UserFansActivity : BaseActivity<UserFansModel, ActivityCommonRecyclerviewBinding>(
    R.layout.activity_common_recyclerview
), OnItemChildClickListener {

    private val nodeAdapter by lazy { UserFansAdapter() }
    /**
     * Next page to request, starting at 1. It advances only after a full page arrives, so a
     * repeated load-more asks for the same page.
     */
    private var currentPage = 1

    // 下拉刷新，请求当前页
    private fun onRefresh() {
        with(mBinding.refreshLayout) {
            isRefreshing = true
            // Load-more stays off while the first page loads; the observer turns it back on.
            nodeAdapter.loadMoreModule.isEnableLoadMore = false
            mViewModel.featchUserGetFans(currentPage)
        }
    }

    /**
     * 添加/取消关注
     */
    private fun setAttachRequest(
        userId: Int,
        type: Int,
        bean: FanUserBean,
        nick: String,
        position: Int
    ) {
        // A logged-out user is sent to login and no request is made.
        if (!UserManager.isLogin()) {
            LoginActivity.start(this, 0)
            return
        }
        // The callback runs after the request. Type 1 sets is_each to 1 and any other type sets it
        // to 0; then only that row is redrawn.
        App.appViewModel.featchExpertSetAttach(userId, type) {
            // 1：关注，其他：取消关注
            bean.is_each = if (type == 1) 1 else 0
            nodeAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 添加观察者
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.userFansList.observe(this) {
            it?.let {
                // currentPage is checked before it is advanced below, so this branch covers the
                // first load or a refresh.
                if (currentPage == 1) {
                    if (it.isEmpty()) nodeAdapter.setEmptyView(
                        EmptyViewFactory.createEmptyView(nodeAdapter.recyclerView)
                    )
                    nodeAdapter.setList(it)
                } else {
                    nodeAdapter.addData(it)
                }
                with(nodeAdapter.loadMoreModule) {
                    isEnableLoadMore = true
                    // 加载更多完成
                    // 1、如果没下一页则showLoadMoreEndView，结束加载更多
                    // 2、如果有下一页则showLoadMoreComplete，结束加载
                    if (it.size < 10) {
                        loadMoreEnd()
                    } else {
                        currentPage++
                        loadMoreComplete()
                    }
                    with(mBinding.refreshLayout) {
                        isEnabled = true
                        isRefreshing = false
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            // 标题
            titleBar.setTitle("我的粉丝")
            // 下拉刷新
            refreshLayout.setOnRefreshListener {
                // Resetting to page 1 and clearing the rows before the request makes the observer
                // take the replace branch.
                currentPage = 1
                nodeAdapter.loadMoreModule.isEnableLoadMore = false
                nodeAdapter.setList(null)
                mViewModel.featchUserGetFans(currentPage)
            }
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                nodeAdapter.loadMoreModule.setOnLoadMoreListener {
                    mViewModel.featchUserGetFans(currentPage)
                }
                nodeAdapter.addChildClickViewIds(R.id.focus_num_tv, R.id.focus_tv2)
                nodeAdapter.setOnItemChildClickListener(this@UserFansActivity)
                adapter = nodeAdapter
            }
        }
        onRefresh()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as FanUserBean
        when (view.id) {
            /**
             * 关注
             */
            R.id.focus_num_tv -> {
                // A row that is not yet mutual (is_each other than 1) sends type 1 to follow;
                // otherwise type 2 unfollows. user_id and nick must be non-null, or !! throws.
                if (item.is_each != 1) {
                    setAttachRequest(item.user_id!!.toInt(), 1, item, item.nick!!, position)
                } else {
                    setAttachRequest(item.user_id!!.toInt(), 2, item, item.nick!!, position)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleRefresh(activity: UserFansActivity) {
            activity.currentPage = 1
            activity.nodeAdapter.loadMoreModule.isEnableLoadMore = false
            activity.nodeAdapter.setList(null)
            activity.mViewModel.featchUserGetFans(activity.currentPage)
        }
        @JvmStatic
        fun loadMore(activity: UserFansActivity) = activity.mViewModel.featchUserGetFans(activity.currentPage)
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserFansActivity::class.java))
        }
    }
}
