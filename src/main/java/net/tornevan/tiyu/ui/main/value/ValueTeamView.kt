/*
 * Shows a team value card: it parses a JSON prediction string into PredictionResponse, writes a
 * colored win/draw/loss summary and accuracy line, fills a price list, and gives the two-tab pager
 * of TeamCommonFragment pages the matching stat group. A 10 ms delayed post hides the pager at
 * first. The arrow button then folds and unfolds it with a height animation. The isAnimating flag
 * blocks a second tap until the running animator's end listener clears it. A pulsing alpha
 * animation on the arrow image starts on render and on attach, and is cancelled on detach.
 */
package net.tornevan.tiyu.ui.main.value

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.observer.PredictionResponse
import androidx.core.text.HtmlCompat
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.ItemValueItemBinding
import net.tornevan.tiyu.ui.main.match.detail.member.value.PlayerValueAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.value.common.TeamCommonFragment
import typetokens.JsonUtils

class ValueTeamView : RBasePage<ItemValueItemBinding> {

    private var translateAniShow: TranslateAnimation? = null
    private var translateAniHide: TranslateAnimation? = null

    /**
     * Filled by initData and extended by renderView, so initData must have run before renderView
     * touches it; index 0 pairs with the all-matches stats and index 1 with league stats.
     */
    lateinit var baseFragmentList: MutableList<Fragment>

    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)

    constructor(
        context: Context,
        obj: Any?,
        fm: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ) : super(context, obj, fm, lifecycleOwner)


    private lateinit var mFragmentStateAdapter: FragmentStateAdapter

    private var nodeAdapter: PlayerValueAdapter? = null
    private var playerValueBean: PredictionResponse? = null

    private var alphaAnimation1: AlphaAnimation? = null

    var isAnimating: Boolean = false

    /**
     * Target height in pixels for the unfold animation, set in renderView from 314 dp; at a
     * density of 3.0 that is 942 px.
     */
    private var mFoldedViewMeasureHeight = 0

    /**
     * Makes the view visible before animating so the growing height from 0 is actually drawn.
     */
    private fun animateOpen(view: View) {
        view.visibility = VISIBLE
        val animator = createDropAnimator(view, 0, mFoldedViewMeasureHeight)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }
        })
        animator.start()
    }

    /**
     * Starts from the current measured height, so a pager opened to 306 dp by setPagerHeight
     * shrinks from that value rather than from mFoldedViewMeasureHeight.
     */
    private fun animateClose(view: View) {
        val origHeight = view.height
        val animator = createDropAnimator(view, origHeight, 0)
        animator.addListener(CollapseEndListener(view, this))
        animator.start()
    }

    /**
     * Hides the view only after the height reaches 0, then releases the isAnimating lock so the
     * next arrow click is accepted.
     */
    private class CollapseEndListener(val view: View, val valueTeamView: ValueTeamView) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
            valueTeamView.isAnimating = false
        }
    }

    private fun createDropAnimator(
        view: View,
        start: Int,
        end: Int
    ): ValueAnimator {
        // Interpolates an integer height on each frame; applyAnimatedHeight writes each value into
        // the view's layout params.
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { applyAnimatedHeight(view, it) }
        return animator
    }

    override fun loadViewLayout(): Int =
        R.layout.item_value_item

    override fun createObserve() {
    }

    override fun initData() {
        baseFragmentList = ArrayList()
    }

    override fun renderView() {
        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Each page change pushes the stat group for that page into its fragment and keeps the
            // tab bar in step with swipes.
            override fun onPageSelected(position: Int) {
                (baseFragmentList[position] as TeamCommonFragment)
                    .setBaseValueBean(getValueBase(position))
                mBinding.segmentTabLayout.currentTab = position
            }
        }

        baseFragmentList.add(TeamCommonFragment())
        baseFragmentList.add(TeamCommonFragment())

        val mTitles = arrayOf("全部", "同赛事")
        mFragmentStateAdapter = object :
            FragmentStateAdapter(fragmentManager!!, lifecycleOwner!!.lifecycle) {
            override fun getItemCount() = mTitles.size

            override fun createFragment(position: Int) =
                baseFragmentList[position]
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        if (nodeAdapter == null) {
            nodeAdapter = PlayerValueAdapter()
            mBinding.recyclerView.adapter = nodeAdapter
        }

        mBinding.viewPager.adapter = mFragmentStateAdapter
        mBinding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        // With the limit equal to the list size (2), both fragments stay alive, so neither loses
        // the bean set by setPageSelected.
        mBinding.viewPager.offscreenPageLimit = baseFragmentList.size
        mBinding.segmentTabLayout.setTabData(mTitles)

        mBinding.segmentTabLayout.setOnTabSelectListener(TabSwitchListener(mBinding))
        // Selecting tab 0 here lets parseData read currentTab as 0 and feed the first fragment the
        // all-matches group.
        mBinding.segmentTabLayout.currentTab = 0
        // Start with the pager folded
        mBinding.viewPager.postDelayed({ hidePager(this) }, 10)

        mFoldedViewMeasureHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            314f, context.resources.displayMetrics
        ).toInt()

        mBinding.leftRoundTextView.setOnClickListener { onArrowClick(mBinding, this, it) }

        val thankImageView = mBinding.imageView
        showAnimation(thankImageView)

        // The constructor argument is expected to be a JSON string; parseData runs only after
        // nodeAdapter and the fragments exist, which its non-null assertions rely on.
        objectParame?.let {
            parseData(it as String)
        }
    }


    /**
     * Fixes the pager at 306 dp; at a density of 2.0 that is 612 px.
     */
    private fun setPagerHeight(valueTeamView: ValueTeamView) {
        val layoutParams = valueTeamView.mBinding.viewPager.layoutParams
        layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            306f, valueTeamView.context.resources.displayMetrics
        ).toInt()
        valueTeamView.mBinding.viewPager.layoutParams = layoutParams
    }

    /**
     * Position 0 gives bean.all, 1 gives bean.league, any other index gives null; with no parsed
     * bean it returns null before scheduling the height update.
     */
    private fun getValueBase(position: Int): PredictionResponse.StatGroup? {
        val bean = playerValueBean ?: return null
        var valueBase: PredictionResponse.StatGroup? = null
        when (position) {
            0 -> valueBase = bean.all
            1 -> valueBase = bean.league
        }
        // The height change is posted rather than applied at once because this runs from page
        // callbacks and from parseData during setup.
        mBinding.viewPager.post { setPagerHeight(this) }
        return valueBase
    }

    private fun parseData(data: String) {
        playerValueBean =
            JsonUtils.fromJson(data, PredictionResponse::class.java)
        playerValueBean?.let {
            // Without a win-rate prediction the whole summary row is hidden and neither text view
            // is written.
            if (it.winRatePredict != null) {
                mBinding.linearLayout.visibility = VISIBLE
                mBinding.textView.text = HtmlCompat.fromHtml(updateResult(), 0)
                mBinding.rightRoundTextView.text = String.format("模型准确率：%s", it.winRatePredict?.rightPer)
            } else {
                mBinding.linearLayout.visibility = GONE
            }

            val position = mBinding.segmentTabLayout.currentTab
            (baseFragmentList[position] as TeamCommonFragment)
                .setBaseValueBean(getValueBase(position))
            // Sends the price list to the recycler adapter after the fragment update.
            nodeAdapter!!.setList(it.price)
        }
    }

    /**
     * Builds an HTML fragment of one or two font-colored spans separated by four non-breaking
     * spaces; with first equal to 胜 and an empty second, the output is a single span colored
     * #E65353.
     */
    private fun updateResult(): String {
        val stringBuffer = StringBuffer()
        playerValueBean!!.winRatePredict?.let {
            val result1 = it.first
            stringBuffer.append(String.format("<font color=\"%s\">%s</font>", getColor(result1), result1))
            val result2: String? = it.second
            if (!TextUtils.isEmpty(result2)) {
                stringBuffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
                stringBuffer.append(
                    String.format(
                        "<font color=\"%s\">%s</font>",
                        getColor(result2), result2
                    )
                )
            }
        }

        return stringBuffer.toString()
    }

    /**
     * Maps the three result strings to red, green and blue; null or any other text falls back to
     * black.
     */
    private fun getColor(result1: String?): String = when (result1) {
        "胜" -> "#E65353"
        "负" -> "#6FC382"
        "平" -> "#007AFF"
        else -> "#000000"
    }


    /**
     * Restarts the pulse when the view is reattached, since onDetachedFromWindow cancels it.
     */
    override fun onAttachedToWindow() {
        val thankImageView = mBinding.imageView
        showAnimation(thankImageView)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        alphaAnimation1?.cancel()
        mBinding.imageView.animation?.cancel()
        alphaAnimation1 = null
        super.onDetachedFromWindow()
    }

    /**
     * Moving the pager on tab taps completes the two-way link with the page callback that sets the
     * current tab.
     */
    class TabSwitchListener(private val binding: ItemValueItemBinding) :
        com.flyco.tablayout.listener.OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            binding.viewPager.currentItem = position
        }

        override fun onTabReselect(position: Int) {
        }
    }

    private fun showAnimation(view: ImageView) {
        // Cancel leaves the animation attached, so an existing one is reused and restarted instead
        // of a new one being built.
        view.animation?.cancel()
        if (view.animation == null) {
            val alphaAnimation = AlphaAnimation(0.1f, 1f)
            alphaAnimation.duration = 500
            // Fading 0.1 to 1 in 500 ms and then reversing gives a full pulse every 1000 ms,
            // repeated without end.
            alphaAnimation.repeatCount = Animation.INFINITE
            alphaAnimation.repeatMode = Animation.REVERSE
            view.animation = alphaAnimation
        }
        view.animation?.start()
    }

    private fun hidePager(valueTeamView: ValueTeamView) {
        valueTeamView.mBinding.viewPager.visibility = GONE
    }


    companion object {
        /** Pager height after layout (DispatchRunnable default case). */
        @JvmStatic
        fun updateLayout(valueTeamView: ValueTeamView) = valueTeamView.setPagerHeight(valueTeamView)
        @JvmStatic
        fun onArrowClick(
            binding: ItemValueItemBinding,
            valueTeamView: ValueTeamView,
            view: View
        ) {
            // Taps during a running fold or unfold are ignored; the flag is cleared only by the
            // animator end listeners.
            if (valueTeamView.isAnimating) return
            valueTeamView.isAnimating = true
            if (binding.viewPager.visibility == View.GONE) {
                valueTeamView.animateOpen(binding.viewPager)

                // The arrow turns 180 degrees while the pager is open and goes back to 0 when it
                // folds.
                binding.imageView.rotation = 180f
            } else {
                valueTeamView.animateClose(binding.viewPager)
                binding.imageView.rotation = 0f
            }
        }
        @JvmStatic
        fun applyAnimatedHeight(view: View, animation: ValueAnimator) {
            // The cast holds because createDropAnimator uses ValueAnimator.ofInt, so every frame
            // value is an Int.
            val value = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
    }
}
