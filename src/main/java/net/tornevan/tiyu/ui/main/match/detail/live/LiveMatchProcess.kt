/*
 * Draws a football match timeline: both team logos, a progress bar for how far the match has run,
 * and event icons placed above or below it by when they happened. renderView loads the logos,
 * takes liveDetailBean from MatchDetailSingleton and registers for ticks. onDataSetChanged parses
 * the JSON array in objectParame into event beans. addEventView then clears both event rows and
 * queues one icon per event. onTick refreshes the progress bar from liveDetailBean, so renderView
 * must run before data arrives or ticks.
 */
package net.tornevan.tiyu.ui.main.match.detail.live

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import match.MatchBean
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.ItemLiveZqZbBsjcBinding
import net.tornevan.tiyu.ui.main.match.all.FootballScheduleEventBean
import org.json.JSONArray
import org.json.JSONException
import common.TickManager
import typetokens.JsonUtils
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class LiveMatchProcess : RBasePage<ItemLiveZqZbBsjcBinding>, TickManager.OnTickListener {
    /**
     * Source of the progress value; set in renderView, falling back to an empty MatchBean, so it
     * is non-null afterwards.
     */
    private var liveDetailBean: MatchBean? = null
    /**
     * Ticks counted since the last progress refresh; reset to 0 after each refresh.
     */
    private var timeCount = 0


    constructor(context: Context) : super(context)
    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    /**
     * 解析数据
     */
    private fun parseData(result: String) {
        val livingEventList: MutableList<FootballScheduleEventBean> = ArrayList()
        try {
            val eventArray = JSONArray(result)
            val n = eventArray.length()
            var livingEvent: FootballScheduleEventBean
            for (i in 0 until n) {
                // Each array element is turned back into a string and mapped separately into a
                // FootballScheduleEventBean.
                livingEvent = JsonUtils.fromJson(
                    eventArray.getJSONObject(i).toString(),
                    FootballScheduleEventBean::class.java
                )
                livingEventList.add(livingEvent)
            }
            // Runs only if the whole array parsed; a JSONException skips drawing events and leaves
            // existing icons in place.
            addEventView(livingEventList)
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            // Sits in finally, so the bar is updated whether or not the event array parsed.
            findViewById<ProgressBar>(R.id.pb)!!.progress = liveDetailBean?.getProgress()!!
        }
    }


    override fun loadViewLayout(): Int {
        return R.layout.item_live_zq_zb_bsjc
    }


    override fun renderView() {
        val instance = MatchDetailSingleton.newInstance()
        val requestOptions =
            RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
        Glide.with(context).load(instance.homeLogo).apply(requestOptions)
            .into(mBinding.fragmentMatchSchedule.imageLeft)
        Glide.with(context).load(instance.awayLogo).apply(requestOptions)
            .into(mBinding.fragmentMatchSchedule.imageRight)
        mBinding.fragmentMatchSchedule.divider.visibility = GONE
        // The fallback keeps onTick from returning early when the singleton has no live detail.
        liveDetailBean = instance.liveDetailBean ?: MatchBean()
        // Registers for tick callbacks; onDetachedFromWindow removes the listener.
        TickManager().addOnTickListener(this)
    }

    override fun onDataSetChanged() {
        objectParame?.let {
            // objectParame is expected to be the event JSON array as a String.
            parseData((objectParame as String))
        }
    }

    override fun initData() {
    }

    override fun createObserve() {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TickManager().removeOnTickListener(this)
    }

    /**
     * 事件显示
     */
    private fun addEventView(livingEventList: List<FootballScheduleEventBean>) {
        // An empty list returns before the rows are cleared, so previously drawn icons stay.
        if (livingEventList.isEmpty()) return
        val mProgress = findViewById<ProgressBar>(R.id.pb)!!
        val rlleft = findViewById<RelativeLayout>(R.id.lin_left_event)!!
        rlleft.removeAllViews()
        val rlright = findViewById<RelativeLayout>(R.id.lin_right_event)!!
        rlright.removeAllViews()
        val size = livingEventList.size
        for (i in 0 until size) {
            val bean2 = livingEventList[i]
            // if_home equal to 1 goes to the left row; any other value goes to the right row.
            val rl = if (bean2.if_home == 1) rlleft else rlright
            val id = if (bean2.if_home == 1) R.id.lin_left_event else R.id.lin_right_event
            // 等布局测量完成后再按宽度定位图标
            rl.post { addEventImage(mProgress, rl, id, bean2) }
        }
    }


    companion object {
        /**
         * 图标显示
         */
        internal fun addEventImage(
            mProgress: ProgressBar,
            rl: RelativeLayout,
            id: Int,
            bean: FootballScheduleEventBean
        ) {
            // 事件时间比
            val dmProgress = mProgress.max
            // Event time as a fraction of the bar maximum, e.g. happen_time 45 with max 90 gives
            // 0.5.
            val dScale = (bean.happen_time * 1.0f / dmProgress)
            // Scales the fraction to the measured row width, e.g. 0.5 of 600 px gives 300 px; this
            // is why the call is posted until after layout.
            val dWidth = rl.measuredWidth * dScale
            val l = dWidth.roundToInt()
            val image = ImageView(rl.context)
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Moves the icon start 9dp, converted to pixels for the screen density, to the left of
            // the computed position, e.g. 300 − 27 = 273 px at density 3.
            params.marginStart = l - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 9F, rl.context.resources.displayMetrics
            ).toInt()
            image.layoutParams = params
            // Kinds missing from getImageName give resource id 0.
            image.setImageResource(getImageName(bean.kind))
            rl.addView(image)
        }

        /**
         * Maps event kind codes 1, 2, 3, 7, 8, 9, 11, 13 and 20 to their icons; every other code
         * returns 0.
         */
        private fun getImageName(type: Int): Int {
            when (type) {
                1 -> return R.drawable.icon_event_1
                2 -> return R.drawable.icon_event_2
                3 -> return  R.drawable.icon_event_3
                7 -> return R.drawable.icon_event_7
                8 -> return R.drawable.icon_event_8
                9 -> return R.drawable.icon_event_9
                11 -> return R.drawable.icon_event_11
                13 -> return R.drawable.icon_event_13
                20 -> return R.drawable.icon_event_20
                else -> {
                    return 0
                }
            }
        }
    }

    override fun onTick() {
        // No ticks are counted until renderView has set the bean.
        liveDetailBean ?: return
        timeCount++
        // 每30次tick刷新一次进度
        if (timeCount > 30) {
            // Because the test is > 30, the refresh fires on the 31st tick after each reset.
            findViewById<ProgressBar>(R.id.pb)?.progress = liveDetailBean?.getProgress()!!
            timeCount = 0
        }
    }
}
