/*
 * Binds LiveMatchScoreItemBean rows: a period label joined with the remaining time, the score, the
 * team text, and a team logo loaded with Glide. getMatchLiveTime builds the label from the numeric
 * match state. Divider lines are hidden at the ends of the list, so the first row has no top line
 * and the last has no bottom line.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.zhibo.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.tornevan.tiyu.R

import livebean.LiveMatchScoreItemBean

class LiveMatchScoreAdapter :
    BaseQuickAdapter<LiveMatchScoreItemBean, BaseViewHolder>(R.layout.item_live_match_score) {

    //match_state > 0 时返回节次名称加剩余时间，否则返回空串
    fun getMatchLiveTime(match_state: String,remainTime: String?): String {
        var matchLiveTime = ""
        // match_state must be an integer string, or toInt throws NumberFormatException; positive
        // codes not listed, such as 8, leave the label empty, so only the remaining time is shown.
        when (match_state.toInt()) {
            1 -> {
                matchLiveTime = "第一节"
            }
            2 -> {
                matchLiveTime = "第二节"
            }
            3 -> {
                matchLiveTime = "第三节"
            }
            4 -> {
                matchLiveTime = "第四节"
            }
            5 -> {
                matchLiveTime = "第一节加时"
            }
            6 -> {
                matchLiveTime = "第二节加时"
            }
            7 -> {
                matchLiveTime = "第三节加时"
            }
            50 -> {
                matchLiveTime = "中场"
            }
        }
        val  StringBuffer = StringBuffer()
        if(match_state.toInt() > 0){
            StringBuffer.append(matchLiveTime)
            // For example, state "2" with "05:12" gives "第二节05:12". A null remainTime is appended
            // as the text "null".
            StringBuffer.append(remainTime)
        }
        return StringBuffer.toString()
    }

    override fun convert(baseViewHolder: BaseViewHolder, itemBean: LiveMatchScoreItemBean) {
        val match_state  = itemBean.match_state
        baseViewHolder.setText(
            R.id.item_live_score_tv_live_time, getMatchLiveTime(
                match_state,itemBean.remain_time))
        baseViewHolder.setText(R.id.item_live_score_tv_score,itemBean.score)
        baseViewHolder.setText(R.id.item_live_score_tv_team,itemBean.content)
        val logo = baseViewHolder.getView<ImageView>(R.id.item_live_score_iv_logo)
        // The same team icon is used while loading, when teamImge is null, and when loading fails.
        val options = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        // into(logo) replaces any earlier request on the recycled ImageView, so a late image can't
        // land in the wrong row.
        Glide.with(baseViewHolder.itemView.context).load(itemBean.teamImge).apply(options).into(logo)
        // The index counts data rows only. With a single item, index 0 is also the last, so both
        // lines are hidden.
        val index = baseViewHolder.layoutPosition - headerLayoutCount
        baseViewHolder.setGone(R.id.item_live_score_tv_line,index == 0)
        baseViewHolder.setGone(R.id.item_live_score_tv_bottom_line,index == data.size-1)
    }
}
