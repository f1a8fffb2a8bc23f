/*
 * Binds one milestone row of the live tree. The node's value is a JSON array string, which is
 * parsed into LiveMilestoneBean items, and entries of kind "20" are numbered in order. The result
 * is shown in a nested vertical RecyclerView inside the row. Tapping the row expands or collapses
 * it through the owning tree adapter, with an animation and the tree's payload. A helper also
 * places an event icon along a progress bar, at a position proportional to the event's time.
 */
package net.tornevan.tiyu.ui.main.match.detail.live.tree.provider

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import bean.LiveMilestoneBean
import livenode.LiveMilestoneNode
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.all.FootballScheduleEventBean
import net.tornevan.tiyu.ui.main.match.detail.live.adapter.LiveMatchEventAdapter
import net.tornevan.tiyu.ui.main.match.detail.live.tree.LiveTreeAdapter
import org.json.JSONArray
import org.json.JSONException
import typetokens.JsonUtils
import kotlin.math.roundToInt

class LiveMilestoneProvider : BaseNodeProvider() {
    /**
     * Must equal the 3 that LiveTreeAdapter.getItemType returns for LiveMilestoneNode, or these
     * rows are not bound by this provider.
     */
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.item_live_milestone

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val entity = data as LiveMilestoneNode
        var corner = 0
        val list = ArrayList<LiveMilestoneBean>()
        try {
            val jsonArray: JSONArray = JSONArray(entity.value)
            val count = jsonArray.length()
            for (i in 0 until count) {
                // Each element is turned back into a string and parsed on its own by JsonUtils.
                val jsonObject = jsonArray.getJSONObject(i).toString()
                val bean = JsonUtils.fromJson<LiveMilestoneBean>(jsonObject, LiveMilestoneBean::class.java)

                // Corner entries get a running number within the row. For example, kinds 20, 1, 20
                // give cornerNum 1 and 2 to the first and third entries. The count restarts at 0
                // on each bind.
                if ("20" == bean.kind) {
                    corner++
                    bean.cornerNum = corner
                }
                list.add(bean)
            }
            val matchEventRcv = helper.getView<RecyclerView>(R.id.match_event)
            val lm = LinearLayoutManager(context)
            matchEventRcv.setLayoutManager(lm)
            // Each milestone row's RecyclerView keeps its own adapter; each bind replaces its list.
            val rowAdapter = (matchEventRcv.adapter as? LiveMatchEventAdapter) ?: LiveMatchEventAdapter()
            matchEventRcv.setAdapter(rowAdapter)
            rowAdapter.setList(list)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun addEventImage(
        pb: ProgressBar,
        rll: RelativeLayout?,
        bean: FootballScheduleEventBean,
    ) {
        // Example: happen_time 45 with pb.max 90 and a 600 px wide layout gives 300 px.
        // Subtracting 9 dp, which is 18 px at density 2, leaves a start margin of 282. The layout
        // must be non-null and already measured.
        val percent = bean.happen_time * 1.0f / pb.max
        val width = (percent * rll!!.measuredWidth).roundToInt()
        val imageView = ImageView(rll.context)
        val layoutParams = RelativeLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = width - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            9f,
            rll.context.resources.displayMetrics
        ).toInt()
        layoutParams.marginStart = margin
        imageView.layoutParams = layoutParams
        val imageResId = getImageName(bean.kind)
        imageView.setImageResource(imageResId)
        rll.addView(imageView)
    }

    /**
     * Returns 0 for any kind not listed.
     */
    private fun getImageName(kind: Int): Int {
        return when (kind) {
            20 -> R.drawable.icon_event_20
            1 -> R.drawable.icon_event_1
            13 -> R.drawable.icon_event_13
            11 -> R.drawable.icon_event_11
            9 -> R.drawable.icon_event_9
            8 -> R.drawable.icon_event_8
            7 -> R.drawable.icon_event_7
            3 -> R.drawable.icon_event_3
            2 -> R.drawable.icon_event_2
            else -> 0
        }
    }

    /**
     * Calls expandOrCollapse on the owning adapter with animate and notify on, handing it
     * EXPAND_COLLAPSE_PAYLOAD. Nothing happens if the provider has no adapter.
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int,
    ) {
        //根据position 重新刷新会有动画
        getAdapter()?.expandOrCollapse(position, true, true, LiveTreeAdapter.EXPAND_COLLAPSE_PAYLOAD)
    }
}
