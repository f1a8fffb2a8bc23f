/*
 * Shows a paged list of odds-change rows for one match, for either average odds (type 0) or
 * discrete values (type 1). initView reads the match id, type and company list from the intent and
 * joins the company ids into one string. normalRequest asks the view model for the current page;
 * the observers set up in createObserve tag each returned row with the type, colour it and then
 * replace or extend the adapter list. currentPage only advances after a full page of 20 rows, and
 * pull-to-refresh resets to page 1.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.qcsport.lib_base.ext.EmptyViewFactory

import typetokens.toJson

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityDiscreteChgBinding
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.adapter.AvgOddsChgAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean

import odds.AvgOddsChgBean
import odds.AvgOddsChgResponse

import typetokens.JsonUtils

class DiscreteChgActivity : BaseActivity<DiscreteChgModel, ActivityDiscreteChgBinding>(R.layout.activity_discrete_chg) {
    private val avgOddsChgAdapter: AvgOddsChgAdapter by lazy {
        AvgOddsChgAdapter()
    }
    /**
     * The page number sent by the next request; it starts at 1 and grows only when a full page
     * arrives.
     */
    private var currentPage = 1
    private var type = 0 //0 平均赔率
    private var matchId = 0
    private var companyIds: String? = null
    private var companyBeanList: List<MatchCompanyBean>? = null
    /**
     * The last visible position, recorded once at the first scroll-state change and used as the
     * threshold for the scroll-to-top button.
     */
    private var mLastItemPostion: Int = -1
    /**
     * The start value of the last bubble animation, overwritten each time an animation begins.
     */
    private var curTranslationX = 0f
    override fun createObserve() {
        super.createObserve()
        // Both observers feed the same adapter; which one receives data depends on the request
        // that normalRequest chose from type.
        mViewModel.getDiscreteAvgOddsChg().observe(this, this::onAvgOddsChanged)
        mViewModel.getDiscreteChg().observe(this, this::onDiscreteChanged)
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("MATCHINDEX_TYPE", 0)
        matchId = 0
        try {
            // The company extra is parsed as a JSON list of MatchCompanyBean; any exception is
            // swallowed, so matchId stays 0 or companyBeanList stays null.
            matchId = intent.getIntExtra("MATCHINDEX_ID", 0)
            companyBeanList =
                JsonUtils.fromJson(intent.getStringExtra("MATCHINDEX_COMPANY"), object : TypeToken<List<MatchCompanyBean>>() {}.type)
        } catch (e: Exception) {
        }
        // Joins the ids with commas, e.g. ids 3 and 7 give "3,7"; a null or empty list gives an
        // empty string, so companyIds is never null after this.
        val sb = StringBuffer()
        sb.append("")
        for (i in companyBeanList.orEmpty().indices) {
            sb.append(companyBeanList!![i].companyId)
            sb.append(",")
        }
        // Removes the trailing comma left by the loop; the guard keeps an empty buffer from
        // throwing.
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        companyIds = sb.toString()
        val title = if (type == 1) "主流机构离散变化" else "主流机构变化"
        mBinding.layoutTitle.setTitle(title)
        mBinding.scrollTop.setOnClickListener {
            mBinding.recyclerView.smoothScrollToPosition(0)
            mBinding.scrollTop.visibility = View.GONE
        }
        EmptyViewFactory.setupRefresh(mBinding.smartRefresh)
        // A refresh clears the list and page counter before asking for page 1 again.
        mBinding.smartRefresh.setOnRefreshListener {
            reset()
            normalRequest()
        }
        initRecycleView()
        normalRequest()
    }

    private fun initRecycleView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = avgOddsChgAdapter
        initLoadMore()
        listenScroll()
    }

    private fun initLoadMore() {
        // Scrolling near the end asks for currentPage, which the observers have already advanced
        // after the previous full page.
        avgOddsChgAdapter.loadMoreModule.setOnLoadMoreListener { normalRequest() }
        avgOddsChgAdapter.loadMoreModule.isAutoLoadMore = true
        avgOddsChgAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun listenScroll() {
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // For example, if the first screen shows rows 0 to 7, the threshold becomes 7;
                // when scrolling stops with row 8 or later at the top, the button is shown.
                val firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (mLastItemPostion == -1) {
                    mLastItemPostion = lastCompletelyVisibleItemPosition
                }
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (firstCompletelyVisibleItemPosition < mLastItemPostion) {
                            mBinding.scrollTop.visibility = View.GONE
                        } else {
                            mBinding.scrollTop.visibility = View.VISIBLE
                        }
                    }
                    // The button is hidden as soon as the user starts dragging and is reconsidered
                    // only when scrolling stops.
                    RecyclerView.SCROLL_STATE_DRAGGING -> mBinding.scrollTop.visibility = View.GONE
                    else -> {}
                }
            }
        })
    }

    /**
     * Any type other than 0 or 1 sends no request.
     */
    private fun normalRequest() {
        if (type == 0) {
            if (companyIds == null) return
            mViewModel.fetchFootballVipAvgOddsChg(matchId, currentPage, companyIds!!)
        } else if (type == 1) {
            if (companyIds == null) return
            mViewModel.fetchFootballVipDiscreteChg(matchId, currentPage, companyIds!!)
        }
    }

    /**
     * Colours each row by comparing its values with the next row in the same page: a row is red
     * when its value is larger, green when smaller, and the default colour when equal or missing.
     * For example, home values 2.10 then 2.05 make the first row's home colour red. The rows are
     * changed in place and the same list is returned.
     */
    private fun getTypeColor(list: List<AvgOddsChgBean>?): List<AvgOddsChgBean>? {
        if (list != null && list.isEmpty()) return list
        if (list != null) {
            for (i in list.indices) {
                val bean = list[i]
                // The row's type chooses between the average fields and the discrete fields.
                val homeWinVal = if (bean.type == 0) bean.homeWinAvg else bean.homeWinDiscrete
                val drawVal = if (bean.type == 0) bean.drawAvg else bean.drawDiscrete
                val awayWinVal = if (bean.type == 0) bean.awayWinAvg else bean.awayWinDiscrete
                //列表最后一行，颜色值均为 黑色
                if (i == list.size - 1) {
                    // The last row is compared with an empty string, which always gives the
                    // default colour; a later page can recolour it.
                    bean.homeColor = getDifferenceType(homeWinVal, "")
                    bean.goalColor = getDifferenceType(drawVal, "")
                    bean.awayColor = getDifferenceType(awayWinVal, "")
                }
                //分页情况下，跟上一页的最后一个item比较
                if (currentPage > 1 && i == 0) {
                    // On later pages, the last row already in the adapter is compared with the
                    // first new row, because it had no next row when its own page arrived. The
                    // adapter is not empty here, since currentPage passes 1 only after a full page
                    // has been added.
                    val lastBean = avgOddsChgAdapter.data[avgOddsChgAdapter.data.size - 1]
                    val lastHomeWinVal =
                        if (lastBean.type == 0) lastBean.homeWinAvg else lastBean.homeWinDiscrete
                    val lastDrawVal = if (lastBean.type == 0) lastBean.drawAvg else lastBean.drawDiscrete
                    val lastAwayWinVal =
                        if (lastBean.type == 0) lastBean.awayWinAvg else lastBean.awayWinDiscrete
                    lastBean.homeColor = getDifferenceType(lastHomeWinVal, homeWinVal)
                    lastBean.goalColor = getDifferenceType(lastDrawVal, drawVal)
                    lastBean.awayColor = getDifferenceType(lastAwayWinVal, awayWinVal)
                }
                // The last row has no next row, so the loop stops before reading past the end.
                if (i + 1 >= list.size) { //下一个item 不存在，不做比较
                    break
                }
                //item跟下一个item 比较， 得出颜色值
                val nextBean = list[i + 1]
                val nextHomeWinVal =
                    if (nextBean.type == 0) nextBean.homeWinAvg else nextBean.homeWinDiscrete
                val nextDrawVal = if (nextBean.type == 0) nextBean.drawAvg else nextBean.drawDiscrete
                val nextAwayWinVal =
                    if (nextBean.type == 0) nextBean.awayWinAvg else nextBean.awayWinDiscrete
                bean.homeColor = getDifferenceType(homeWinVal, nextHomeWinVal)
                bean.goalColor = getDifferenceType(drawVal, nextDrawVal)
                bean.awayColor = getDifferenceType(awayWinVal, nextAwayWinVal)
            }
        }
        return list
    }

    /**
     * Returns a colour resource id, not a colour value. Null or empty input gives the default
     * colour, and a non-numeric string makes toFloat throw NumberFormatException.
     */
    private fun getDifferenceType(s1: String?, s2: String?): Int {
        if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) return R.color.color212121
        if (s1 == null || s2 == null) return R.color.color212121
        if (s1.toFloat() > s2.toFloat()) {
            return R.color.colorRed
        } else if (s1.toFloat() == s2.toFloat()) {
            return R.color.color212121
        } else if (s1.toFloat() < s2.toFloat()) {
            return R.color.colorGreen
        }
        return R.color.color212121
    }

    /**
     * The response object is turned into JSON and parsed back as AvgOddsChgResponse. The refresh
     * spinner stops and load-more is turned back on even when the response is null.
     */
    private fun onAvgOddsChanged(o: Any?) {
        mBinding.smartRefresh.isRefreshing = false
        avgOddsChgAdapter.loadMoreModule.isEnableLoadMore = true
        if (o != null) {
            val avgOddsChgResponse = JsonUtils.fromJson(o.toJson(), AvgOddsChgResponse::class.java)
            val list = avgOddsChgResponse.list
            if (list != null) {
                for (i in list.indices) {
                    list[i].type = type
                }
            }
            val typeColor = getTypeColor(list)
            // Page 1 replaces the list; an empty page 1 installs the empty view and clears the
            // data.
            if (currentPage == 1) {
                if (typeColor != null) {
                    if (typeColor.isEmpty()) {
                        avgOddsChgAdapter.setEmptyView(EmptyViewFactory.createEmptyView(avgOddsChgAdapter.recyclerView))
                        avgOddsChgAdapter.setList(null)
                    } else {
                        avgOddsChgAdapter.setList(typeColor)
                    }
                }
                currentPage = 1
            } else if (typeColor != null) {
                avgOddsChgAdapter.addData(typeColor)
            }
            if (list != null) {
                // Fewer than 20 rows means no more pages. A full page moves currentPage on, e.g.
                // 20 rows on page 1 make the next request ask for page 2.
                if (list.size < 20) {
                    avgOddsChgAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    currentPage++
                    avgOddsChgAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            // A full redraw also repaints the previous last row, whose colours getTypeColor
            // changed in place and which addData alone would not rebind.
            avgOddsChgAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Handles discrete-change responses with the same flow as onAvgOddsChanged.
     */
    private fun onDiscreteChanged(o: Any?) {
        mBinding.smartRefresh.isRefreshing = false
        avgOddsChgAdapter.loadMoreModule.isEnableLoadMore = true
        if (o != null) {
            val avgOddsChgResponse = JsonUtils.fromJson(o.toJson(), AvgOddsChgResponse::class.java)
            val list = avgOddsChgResponse.list
            if (list != null) {
                for (i in list.indices) {
                    list[i].type = type
                }
            }
            val loadMoreModule = avgOddsChgAdapter.loadMoreModule
            val typeColor = getTypeColor(list)
            if (currentPage == 1) {
                if (typeColor != null) {
                    if (typeColor.isEmpty()) {
                        avgOddsChgAdapter.setEmptyView(EmptyViewFactory.createEmptyView(avgOddsChgAdapter.recyclerView))
                        avgOddsChgAdapter.setList(null)
                    } else {
                        avgOddsChgAdapter.setList(typeColor)
                    }
                }
            } else if (typeColor != null) {
                avgOddsChgAdapter.addData(typeColor)
            }
            if (list != null) {
                if (list.size < 20) {
                    loadMoreModule.loadMoreEnd()
                } else {
                    currentPage++
                    loadMoreModule.loadMoreComplete()
                }
            }
            avgOddsChgAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Turns load-more off while the list is cleared so it cannot fire during the refresh; the
     * observers turn it back on when data arrives.
     */
    private fun reset() {
        currentPage = 1
        avgOddsChgAdapter.loadMoreModule.isEnableLoadMore = false
        avgOddsChgAdapter.setList(null)
    }

    /**
     * Static entry points that forward to the instance members, so callers holding only the
     * activity or its binding can trigger the same actions.
     */
    companion object {
        @JvmStatic
        fun onAvgOddsChanged(activity: DiscreteChgActivity, value: Any?) = activity.onAvgOddsChanged(value)
        @JvmStatic
        fun onScrollTopClick(binding: ActivityDiscreteChgBinding, view: View) {
            binding.recyclerView.smoothScrollToPosition(0)
            binding.scrollTop.visibility = View.GONE
        }
        @JvmStatic
        fun handleRefresh(activity: DiscreteChgActivity) {
            activity.reset()
            activity.normalRequest()
        }
        @JvmStatic
        fun loadMoreRequest(activity: DiscreteChgActivity) = activity.normalRequest()
        /**
         * initView reads the company extra as a JSON array of MatchCompanyBean.
         */
        fun launch(context: Context, type: Int, matchId: Int, companyIds: String) {
            val intent = Intent(context, DiscreteChgActivity::class.java)
            intent.putExtra("MATCHINDEX_TYPE", type)
            intent.putExtra("MATCHINDEX_ID", matchId)
            intent.putExtra("MATCHINDEX_COMPANY", companyIds)
            context.startActivity(intent)
        }
    }

    //气泡隐藏动画
    private fun startHidePopsAnimTrans(popView: View) {
        curTranslationX = popView.translationX
        // Slides the view right until only 9 pixels of its measured width stay in place, starting
        // from its current offset.
        val anim = ObjectAnimator.ofFloat(popView, "translationX", curTranslationX, (popView.measuredWidth - 9).toFloat())
        anim.duration = 500
        anim.start()
    }

    //气泡显示动画
    private fun startShowPopsAnimTrans(popView: View) {
        curTranslationX = popView.translationX
        // Slides the view back to zero offset from wherever it is now, over 500 ms.
        val anim = ObjectAnimator.ofFloat(popView, "translationX", curTranslationX, 0f)
        anim.duration = 500
        anim.start()
    }
}
