package liveprovider

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import livenode.LiveEventNode
import match.MatchBean
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.all.FootballScheduleEventBean
import org.json.JSONArray
import org.json.JSONException
import typetokens.JsonUtils
import kotlin.math.roundToInt

/**
 * 比赛进程：进度条上按发生时间标出主队（上）和客队（下）的事件图标
 */
class LiveEventProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_live_zq_zb_bsjc

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as LiveEventNode
        val pb = helper.getView<ProgressBar>(R.id.pb)
        val rlLeft = helper.getView<RelativeLayout>(R.id.lin_left_event)
        val rlRight = helper.getView<RelativeLayout>(R.id.lin_right_event)
        // Both rows are cleared so a rebind does not stack duplicate icons.
        rlLeft.removeAllViews()
        rlRight.removeAllViews()
        pb.progress = (MatchDetailSingleton.newInstance().liveDetailBean ?: MatchBean()).getProgress()
        try {
            val eventArray = JSONArray(entity.value)
            for (i in 0 until eventArray.length()) {
                val bean = JsonUtils.fromJson(
                    eventArray.getJSONObject(i).toString(),
                    FootballScheduleEventBean::class.java
                )
                // Only if_home == 1 goes to the home row; any other value goes to the away row.
                val rl = if (bean.if_home == 1) rlLeft else rlRight
                // 等布局测量完成后再按宽度定位图标
                rl.post { addEventImage(pb, rl, bean) }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun addEventImage(pb: ProgressBar, rl: RelativeLayout, bean: FootballScheduleEventBean) {
        // happen_time 45 with a max of 90 on a 600 px row places the icon at 300 px, less 9dp.
        val width = (bean.happen_time * 1.0f / pb.max * rl.measuredWidth).roundToInt()
        val image = ImageView(rl.context)
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = width - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 9f, rl.context.resources.displayMetrics
        ).toInt()
        image.layoutParams = params
        image.setImageResource(getImageName(bean.kind))
        rl.addView(image)
    }

    /**
     * Unlisted kinds return 0, which leaves the ImageView without a drawable.
     */
    private fun getImageName(kind: Int): Int {
        return when (kind) {
            1 -> R.drawable.icon_event_1
            2 -> R.drawable.icon_event_2
            3 -> R.drawable.icon_event_3
            7 -> R.drawable.icon_event_7
            8 -> R.drawable.icon_event_8
            9 -> R.drawable.icon_event_9
            11 -> R.drawable.icon_event_11
            13 -> R.drawable.icon_event_13
            20 -> R.drawable.icon_event_20
            else -> 0
        }
    }
}
