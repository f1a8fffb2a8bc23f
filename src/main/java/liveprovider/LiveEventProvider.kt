/*
 * Binds a LiveEventNode to the row registered under item type 2. First the progress bar takes the
 * match progress from the shared match detail. Then each JSON event in the node's value is parsed
 * into a FootballScheduleEventBean and queued on the home row or the away row. Each placement is
 * posted to its row so that it runs after layout, once widths are known. A malformed value stops
 * the loop at the failing element and is only logged, so the icons already queued still appear.
 */
package liveprovider

import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import livenode.LiveEventNode
import match.MatchBean
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.detail.live.LiveMatchProcess
import net.tornevan.tiyu.ui.main.match.all.FootballScheduleEventBean
import org.json.JSONArray
import org.json.JSONException
import typetokens.JsonUtils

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
        // When no live detail is set, a fresh MatchBean supplies the progress, so the bar shows
        // that object's default instead of failing on null.
        pb.progress = (MatchDetailSingleton.newInstance().liveDetailBean ?: MatchBean()).getProgress()
        try {
            val eventArray = JSONArray(entity.value)
            for (i in 0 until eventArray.length()) {
                // Each element is turned back into a string and read again through JsonUtils,
                // which gives one bean per event.
                val bean = JsonUtils.fromJson(
                    eventArray.getJSONObject(i).toString(),
                    FootballScheduleEventBean::class.java
                )
                // Only if_home == 1 goes to the home row; any other value goes to the away row.
                val rl = if (bean.if_home == 1) rlLeft else rlRight
                // 等布局测量完成后再按宽度定位图标
                rl.post { LiveMatchProcess.addEventImage(pb, rl, rl.id, bean) }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
