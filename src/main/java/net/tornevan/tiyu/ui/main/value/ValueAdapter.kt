/*
 * Binds one ValueResponse.ValueItem per row into the same item_same layout, filling league, team
 * icons and names, time, score or "VS", rate and lock. Instead of a nested list, the row's
 * container LinearLayout gets one ValueTeamView built from the item's play_value JSON. The
 * FragmentManager and LifecycleOwner given to the constructor are passed through to that view.
 * Every bind rewrites each view because rows are recycled.
 */
package net.tornevan.tiyu.ui.main.value

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import valuedata.ValueResponse
import java.text.ParseException
import common.ColorParser
import util.DateUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.utils.DataRepository2
import typetokens.toJson

/**
 * lifecycleOwner and fragmentManager are stored only to be passed to each ValueTeamView this
 * adapter creates.
 */
class ValueAdapter(private val lifecycleOwner: LifecycleOwner, private val fragmentManager: FragmentManager) :
    BaseQuickAdapter<ValueResponse.ValueItem, BaseViewHolder>(R.layout.item_same) {

    override fun convert(holder: BaseViewHolder, item: ValueResponse.ValueItem) {
        val league =
            with(item.league_id) { if (this != null) DataRepository2.current().findLeague(this) else null }
        holder.setText(R.id.league_name, "")
        league?.let {
            holder.setText(R.id.league_name, it.name_nomal)
            holder.setTextColor(R.id.league_name, ColorParser.parseColor(it.color))
        }

        holder.setText(R.id.match_num, item.issue_num)
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        // A null home_id or an unknown team blanks the name and resets the icon; clear stops a
        // pending Glide load from an earlier item from replacing it.
        val home = with(item.home_id) { if (this != null) DataRepository2.current().findTeam(this) else null }
        val homeIcon = holder.getView<ImageView>(R.id.match_home_team_icon)
        if (home == null) {
            holder.setText(R.id.match_home_team_name, "")
            Glide.with(context).clear(homeIcon)
            homeIcon.setImageResource(R.drawable.team_icon)
        }
        home?.let {
            try {
                Glide.with(context)
                    .load(home.logo)
                    .apply(requestOptions)
                    .into(homeIcon)
                holder.setText(R.id.match_home_team_name, it.name_nomal)
            } catch (ignore: Exception) {
            }
        }


        val away = with(item.away_id) { if (this != null) DataRepository2.current().findTeam(this) else null }
        val awayIcon = holder.getView<ImageView>(R.id.match_away_team_icon)
        if (away == null) {
            holder.setText(R.id.match_away_team_name, "")
            Glide.with(context).clear(awayIcon)
            awayIcon.setImageResource(R.drawable.team_icon)
        }
        away?.let {
            try {
                Glide.with(context)
                    .load(away.logo)
                    .apply(requestOptions)
                    .into(awayIcon)
                holder.setText(R.id.match_away_team_name, it.name_nomal)
            } catch (ignore: Exception) {
            }
        }

        try {
            // Only ParseException is caught; an unparseable match_time clears the time text.
            holder.setText(R.id.match_time, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.match_time, "")
        }


        // States "-1", "2" and "5" show "home : away", e.g. "3 : 0"; other states show "VS".
        holder.setText(R.id.vs,
            if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) {
                //主队比分 客队比分         赛程状态
                String.format("%s : %s", item.home_score, item.away_score)
            } else "VS")

        //显示设置
        holder.setText(R.id.right_rate,if(TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer + "%")
        // Only is_vip 1 hides the lock view; the VIP content itself goes into the container below.
        holder.setGone(R.id.locked, item.is_vip == 1)
        val container = holder.getView<LinearLayout>(R.id.container)
        // Views are removed on every bind so a recycled row never keeps an earlier item's
        // ValueTeamView; non-VIP rows and rows without play_value end with an empty container.
        container.removeAllViews()
        if (item.is_vip == 1 && item.play_value != null) {
            container.addView(
                ValueTeamView(
                    context,
                    item.play_value.toJson(),
                    fragmentManager,
                    lifecycleOwner
                )
            )
        }
    }

}
