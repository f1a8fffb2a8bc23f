/*
 * Shows a prediction panel with a two-tab pager of TeamCommenFragment pages and an optional
 * win/draw/loss result line. renderView looks up the views, fills baseFragmentList with two
 * fragments, and wires the SegmentTabLayout and ViewPager2 so that each follows the other. It then
 * parses objectParame as JSON into a PredictionResponse. That parsed response is shared state:
 * getValueBase picks its all group for tab 0 or its league group for tab 1, and both parseData and
 * the page callback hand that group to the fragment on screen. Helper methods animate a view's
 * height open or closed and colour result words as HTML.
 */
package net.tornevan.tiyu.ui.main.hitrate.value

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.ItemValueItemBinding
import net.tornevan.tiyu.ui.main.match.detail.member.playervalue.TeamCommenFragment
import net.tornevan.tiyu.ui.main.match.detail.member.playervalue.adapter.PlayerValueAdapter
import typetokens.JsonUtils
import app.observer.PredictionResponse

class ValueTeamView : RBasePage<ItemValueItemBinding> {
    /**
     * Serves the fragments stored in baseFragmentList by position; assigned in renderView before
     * the pager uses it.
     */
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private var llWinresult: LinearLayout? = null
    private var tvResult: TextView? = null
    private var tvRightPer: TextView? = null
    private var playerValueBean: PredictionResponse? = null
    private var alphaAnimation1: AlphaAnimation? = null
    private var translateAniShow: TranslateAnimation? = null
    private var translateAniHide: TranslateAnimation? = null
    /**
     * Cleared by the end listeners of animateOpen and animateClose.
     */
    internal var isAnimating = false
    /**
     * Created empty in initData and filled in renderView, so initData has to run first; reading it
     * earlier throws UninitializedPropertyAccessException. Positions 0 and 1 must hold
     * TeamCommenFragment because several places cast to it.
     */
    internal lateinit var baseFragmentList: MutableList<Fragment>
    private var tabs: SegmentTabLayout? = null
    private var viewpager: ViewPager2? = null
    private var rvList: RecyclerView? = null
    private var nodeAdapter: PlayerValueAdapter? = null
    /**
     * Target height in pixels that animateOpen grows a view to.
     */
    private var mFoldedViewMeasureHeight = 0
    constructor(context: Context) : super(context)
    constructor(context: Context, any: Any?) : super(context, any)
    constructor(
        context: Context,
        any: Any?,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ) : super(context, any, fragmentManager, lifecycleOwner)
    override fun loadViewLayout(): Int {
        return R.layout.item_value_item
    }

    override fun createObserve() {

    }
    override fun initData() {
        baseFragmentList = ArrayList()
    }
    /**
     * Expects JSON text. The win-result block is shown only when winRatePredict is present, and
     * then the group for the current tab is passed to the matching fragment.
     */
    private fun parseData(data: String?) {
        playerValueBean = JsonUtils.fromJson(data, PredictionResponse::class.java)
        if (null != playerValueBean) {
            if (null != playerValueBean!!.winRatePredict) {
                llWinresult!!.visibility = VISIBLE
                tvResult!!.text = Html.fromHtml(updateResult())
                tvRightPer!!.text = String.format("模型准确率：%s", playerValueBean!!.winRatePredict.rightPer)
            } else {
                llWinresult!!.visibility = GONE
            }
            // Uses the tab index as the list index, which relies on tabs and pages sharing
            // positions 0 and 1.
            val index = tabs!!.currentTab
            val fragment: TeamCommenFragment = baseFragmentList[index] as TeamCommenFragment
            fragment.setBaseValueBean(getValueBase(index))
        }
    }
    /**
     * Maps a page position to a group of the parsed response: 0 gives all and 1 gives league. Any
     * other index, or no parsed data, gives null.
     */
    private fun getValueBase(selectIndex: Int): PredictionResponse.StatGroup? {
        if (null == playerValueBean) {
            return null
        }
        var valueBase: PredictionResponse.StatGroup? = null
        when (selectIndex) {
            0 -> valueBase = playerValueBean!!.all
            1 -> valueBase = playerValueBean!!.league
        }
        return valueBase
    }
    override fun renderView() {
        llWinresult = findViewById(R.id.ll_winresult)
        tvResult = findViewById(R.id.tv_result)
        tvRightPer = findViewById(R.id.tv_right_per)
        tabs = findViewById(R.id.tab_layout)
        // Keeps the tab strip in step when the page is swiped and hands the fragment its group,
        // which is null until parseData has run.
        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val fragment = baseFragmentList[position] as TeamCommenFragment
                fragment.setBaseValueBean(getValueBase(position))
                tabs!!.currentTab = position
            }
        }
        baseFragmentList.add(TeamCommenFragment())
        baseFragmentList.add(TeamCommenFragment())
        val mTitles = arrayOf("全部", "同赛事")
        // Returns the stored instances rather than new ones, so the fragments that parseData and
        // the callback update are the ones shown. The item count comes from the two titles,
        // matching the two fragments.
        mFragmentStateAdapter = object : FragmentStateAdapter(fragmentManager!!, lifecycleOwner!!.lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return baseFragmentList[position]
            }

            override fun getItemCount(): Int {
                return mTitles.size
            }
        }
        rvList = findViewById<RecyclerView>(R.id.recycler_view)
        if (null != rvList) {
            rvList!!.layoutManager = LinearLayoutManager(context)
            if (null == nodeAdapter) {
                nodeAdapter = PlayerValueAdapter()
                rvList!!.adapter = nodeAdapter
            }
        }
        val mFragmentStateAdapter = mFragmentStateAdapter
        viewpager = findViewById<ViewPager2>(R.id.view_pager)
        if (null != viewpager) {
            viewpager!!.adapter = mFragmentStateAdapter
            viewpager!!.registerOnPageChangeCallback(onPageChangeCallback)
            // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
            // recreate them.
            viewpager!!.offscreenPageLimit = baseFragmentList.size //除去当前显示的Item,左右缓存的个数
        }
        if (null != tabs) {
            tabs!!.setTabData(mTitles)
            tabs!!.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    viewpager!!.currentItem = position
                }

                override fun onTabReselect(position: Int) {}
            })
            tabs!!.currentTab = 0
        }
        // Parsing runs last because parseData needs the views, the tab strip and the filled
        // fragment list to exist.
        if (null != objectParame) {
            parseData(objectParame as String)
        }
    }

    /**
     * After cancel the view still holds its animation, so a new AlphaAnimation is built only the
     * first time. Later calls restart the same one, which pulses alpha between 0.1 and 1.0 every
     * 500 ms without end.
     */
    private fun showAnimation(wave: ImageView) {
        wave.animation?.cancel()
        if (null == wave.animation) {
            //创建一个AlphaAnimation对象，参数从全透明到不透明
            val alphaAnimation = AlphaAnimation(0.1f, 1.0f)
            //设置动画执行的时间
            alphaAnimation.duration = 500
            alphaAnimation.repeatCount = Animation.INFINITE //-1
            alphaAnimation.repeatMode = Animation.REVERSE //REVERSE倒序
            wave.animation = alphaAnimation
        }
        wave.animation?.start()
    }

    /**
     * Makes the view visible first, so it takes layout space as soon as its height starts growing
     * from 0 to mFoldedViewMeasureHeight.
     */
    private fun animateOpen(view: View) {
        view.visibility = VISIBLE
        val animator = createDropAnimator(
            view,
            0,
            mFoldedViewMeasureHeight
        )
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }
        })
        animator.start()
    }

    /**
     * Shrinks from the view's current height to 0. The view is hidden only once the animation
     * ends, so it stays visible while collapsing.
     */
    private fun animateClose(view: View) {
        val animator = createDropAnimator(
            view,
            view.height,
            0
        )
        // 收起结束后隐藏
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = GONE
                isAnimating = false
            }
        })
        animator.start()
    }

    /**
     * Each frame writes the animated int into layoutParams.height and reassigns the params, which
     * requests a new layout. The view must already have layout params, or the update throws.
     */
    private fun createDropAnimator(view: View, start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
        return animator
    }

    /**
     * 拼接胜平负预测结果
     */
    private fun updateResult(): String {
        // Builds HTML for Html.fromHtml. first is always written inside a font tag; second is
        // added only when non-empty, after four non-breaking spaces. For first 胜 and second 平,
        // this gives two font tags coloured #E65353 and #007AFF, separated by those spaces.
        val buffer = StringBuffer()
        if (playerValueBean!!.winRatePredict == null) return buffer.toString()
        val result = playerValueBean!!.winRatePredict!!.first
        var value = String.format("<font color=\"%s\">%s</font>", getColor(result), result)
        buffer.append(value)
        val resultShow = playerValueBean!!.winRatePredict!!.second
        if (!TextUtils.isEmpty(resultShow)) {
            buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            value = String.format("<font color=\"%s\">%s</font>", getColor(resultShow), resultShow)
            buffer.append(value)
        }
        return buffer.toString()
    }

    /**
     * Maps 胜, 平 and 负 to their own colours; any other text, null included, stays #000000.
     */
    private fun getColor(result: String?): String {
        var color = "#000000"
        when (result) {
            "胜" -> color = "#E65353"
            "平" -> color = "#007AFF"
            "负" -> color = "#6FC382"
        }
        return color
    }

    companion object {
        /** Height step of the drop animation (AnimatorUpdateDispatcher 0). */
        @JvmStatic
        fun updateAnimatedHeight(view: View, animation: ValueAnimator) {
            // Does the same height step as the listener in createDropAnimator, but from static
            // code. The cast assumes an animator built with ValueAnimator.ofInt; a float animator
            // would throw ClassCastException.
            val value = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
    }
}
