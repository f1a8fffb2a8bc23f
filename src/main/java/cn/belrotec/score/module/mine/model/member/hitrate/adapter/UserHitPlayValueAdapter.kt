/*
 * Fills one row of the hit-rate match list from a PlayValueMatch by resolving league and team ids
 * through DataRepository2, loading team logos with Glide and formatting time and scores into the
 * row layout. BaseQuickAdapter calls convert once per bound row and reuses holders, so each call
 * must write over whatever the previous row left. League title, team names and logos are written
 * only when their repository lookup returns a value. The string match_state decides the score
 * text, its color and the result icon.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import net.tornevan.tiyu.R
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException
import net.tornevan.tiyu.utils.DataRepository2
import app.predict.PlayValueMatch
import common.ColorParser
import util.DateUtils

class UserHitPlayValueAdapter(val lifecycleOwner: LifecycleOwner, manager: FragmentManager) :
    BaseQuickAdapter<PlayValueMatch, BaseViewHolder>(R.layout.layout_user_hit_playvalue_match_item) {

    override fun convert(holder: BaseViewHolder, item: PlayValueMatch) {
        // A null league_id skips the lookup, and a league that is not found leaves the title text
        // and color as they were.
        val leagueBean = item.league_id?.let { DataRepository2.repository().leagueById(it) }
        leagueBean?.let {
            holder.setText(R.id.item_title_text, it.name_nomal)
            holder.setTextColor(R.id.item_title_text, ColorParser.parseColor(it.color))
        }

        holder.setText(R.id.item_date_text, item.issue_num)

        // The same team_icon is shown while a logo loads, when the logo is null (fallback) and
        // when loading fails (error).
        val options = RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        val homeTeam = item.home_id?.let { DataRepository2.repository().teamById(it) }
        val homeImg = holder.getView<ImageView>(R.id.item_home_img)
        if (homeTeam != null) {
            try {
                // The name is set after the Glide call, so an exception from loading skips the
                // name for that side as well and is swallowed by the empty catch.
                Glide.with(context).load(homeTeam.logo).apply(options).into(homeImg)
                holder.setText(R.id.item_home_text, homeTeam.name_nomal)
            } catch (e: Exception) {
            }
        }
        val awayTeam = item.away_id?.let { DataRepository2.repository().teamById(it) }
        val awayImg = holder.getView<ImageView>(R.id.item_away_img)
        if (awayTeam != null) {
            try {
                Glide.with(context).load(awayTeam.logo).apply(options).into(awayImg)
                holder.setText(R.id.item_away_text, awayTeam.name_nomal)
            } catch (e: Exception) {
            }
        }
        // An unparseable match_time throws ParseException and clears the bottom time.
        try {
            holder.setText(R.id.item_bottom_time_text, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.item_bottom_time_text, "")
        }
        // String.format renders a null half-time score as "null". For example, 1 and 0 give "(1 :
        // 0)".
        holder.setText(R.id.item_state_text, String.format("(%s : %s)", item.home_score_half, item.away_score_half))
        // Only the states "-1", "2" and "5" show the full-time score. For example, state "2" with
        // scores 2 and 1 gives "2 : 1", and state "0" gives "VS".
        holder.setText(R.id.item_score_text,
            if ("-1" != item.match_state && "2" != item.match_state && "5" != item.match_state) "VS" else "%s : %s".format(
                item.home_score, item.away_score
            )
        )
        // This uses the same three-state test as the score text: gray goes with "VS" and green
        // with a shown score.
        holder.setTextColorRes(
            R.id.item_score_text,
            if ("-1" != item.match_state && "2" != item.match_state && "5" != item.match_state) R.color.text_color_gray else R.color.text_color_green
        )

        // With is_vip 1 only the VIP tag stays visible, and with 0 only the normal tag. Any other
        // value leaves both visible.
        holder.setGone(R.id.hit_normal_tag, item.is_vip == 1)
        holder.setGone(R.id.hit_vip_tag, item.is_vip == 0)
        // Both percent views get the same text. A rightPer of "60" gives "60%", and a null or
        // empty rightPer gives "--%".
        holder.setText(R.id.hit_percent_text_1, if (TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer + "%")
        holder.setText(R.id.hit_percent_text_0, if (!TextUtils.isEmpty(item.rightPer)) item.rightPer + "%" else "--%")
        holder.setGone(R.id.lay_playvalue_left, item.tag?.left == null)
        holder.setGone(R.id.lay_playvalue_right, item.tag?.right == null)
        holder.setGone(R.id.lay_playvalue_left, true)
        holder.setGone(R.id.lay_playvalue_right, true)
        // Each side is filled on its own, with the key going to the title and the value to the
        // content, so a missing left or right pair leaves that side's text unchanged.
        item.tag?.left?.let {
            holder.setText(R.id.tv_playvalue_left_title, it.key)
            holder.setText(R.id.tv_playvalue_left_content, it.value)
        }
        item.tag?.right?.let {
            holder.setText(R.id.tv_playvalue_right_title, it.key)
            holder.setText(R.id.tv_playvalue_right_content, it.value)
        }
        try { 
            // "-1" is checked as a string before parsing and uses isRight, where 1 means right and
            // anything else means wrong. Other states go through toInt. For example, "-13" maps to
            // the delay icon and "3" maps to 0.
            val resId: Int = if ("-1" == item.match_state) {
                if (item.isRight == 1) R.drawable.ic_same_right
                else R.drawable.ic_same_wrong
            } else {
                when (item.match_state.toInt()) {
                    -14 -> {
                        R.drawable.ic_same_cancel
                    }
                    -13 -> {
                        R.drawable.ic_same_delay
                    }
                    -12 -> {
                        R.drawable.ic_same_interrupted
                    }
                    -11 -> {
                        R.drawable.ic_same_suspend
                    }
                    -10 -> {
                        R.drawable.ic_same_cut_off
                    }
                    else -> {
                        0
                    }
                }
            }
            holder.setImageResource(R.id.iv_icon_middle, resId)
            // A resId of 0 means no icon matched, so the view is hidden.
            holder.setGone(R.id.iv_icon_middle, resId == 0)
        }catch (e: NumberFormatException){
            // A non-numeric match_state such as "" makes toInt throw, and the icon is hidden
            // instead.
            holder.setGone(R.id.iv_icon_middle, true)
        }
        holder.setGone(R.id.iv_icon_middle, true)

        val lay = holder.getView<LinearLayout>(R.id.lay_functions)
        // Recycled holders can still hold child views from an earlier row, so the container is
        // cleared before any use.
        lay.removeAllViews()
        if(item.is_vip == 1){

        }
    }

}
