/*
 * Binds each warning match to a row of item_warning_layout. It looks up league and team details by
 * id in DataRepository2, loads the team logos with Glide, and formats the time, score and hit
 * rate. It then shows either the lock marker or an embedded WarningPredictionPage, depending on
 * is_vip.
 */
package net.tornevan.tiyu.ui.main.warning

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import typetokens.JsonUtils

import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.hitrate.value.WarningPredictionPage
import net.tornevan.tiyu.utils.DataRepository2

import common.ColorParser
import util.DateUtils

import app.predict.WarningList

import java.text.ParseException

class WarningAdapter : BaseQuickAdapter<WarningList.WarningMatch, BaseViewHolder>(R.layout.item_warning_layout) {

    override fun convert(holder: BaseViewHolder, item: WarningList.WarningMatch) {
        val league = item.league_id?.let { DataRepository2.instance.findLeague(it) }
        league?.apply {
            holder.setText(R.id.tvLegue, name_nomal)
                .setTextColor(R.id.tvLegue, ColorParser.parseColor(color))
        } ?: holder.setText(R.id.tvLegue, "")
        holder.setText(R.id.tvIssue, item.issue_num)

        // The same drawable serves as placeholder, fallback and error image, so a missing or
        // failing logo falls back to the default team icon.
        val requestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)

        val home = item.home_id?.let { DataRepository2.instance.findTeam(it) }
        val iconHome: ImageView = holder.getView(R.id.ivHome)
        home?.let {
            try {
                Glide.with(context)
                    .load(it.logo)
                    .apply(requestOptions)
                    .into(iconHome)
                holder.setText(R.id.tvHome, it.name_nomal)
            } catch (e: Exception) {

            }
        } ?: run {
            Glide.with(context).clear(iconHome)
            iconHome.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tvHome, "")
        }
        val away = item.away_id?.let { DataRepository2.instance.findTeam(it) }
        val iconAway: ImageView = holder.getView(R.id.ivAway)
        away?.let {
            try {
                Glide.with(context)
                    .load(it.logo)
                    .apply(requestOptions)
                    .into(iconAway)
                holder.setText(R.id.tvAway, it.name_nomal)
            } catch (e: Exception) {

            }
        } ?: run {
            Glide.with(context).clear(iconAway)
            iconAway.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tvAway, "")
        }
        // An unparsable match_time is logged and clears the time; the rest of the row still binds.
        try {
            holder.setText(R.id.tvMatchTime, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.tvMatchTime, "")
        }

        // States "-1", "2" and "5" show the score, so home_score 2 and away_score 1 give "2 : 1";
        // any other state shows "VS".
        holder.setText(R.id.vs, if (item.match_state == "-1" || item.match_state == "2" || item.match_state == "5"){
            "%s : %s".format(item.home_score, item.away_score)
        }else{
            "VS"
        })

        // A null or empty rightPer shows "--%", while "65" shows "65%".
        holder.setText(R.id.tvRightPer, if (TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer + "%")

        // With is_vip equal to 1, the lock is hidden and llWarning is shown; any other value does
        // the opposite.
        holder.setGone(R.id.tvLock, item.is_vip == 1)
        holder.setGone(R.id.llWarning, item.is_vip != 1)

        val llWarning = holder.getView<LinearLayout>(R.id.llWarning)
        // The layout is emptied first, otherwise recycled rows would stack pages from earlier
        // items. When warning is null, nothing is added and llWarning stays visible but empty.
        llWarning.removeAllViews()
        if (item.is_vip == 1 && item.warning != null){
            val warningPredictionPage = WarningPredictionPage(context, JsonUtils.toJson(item))
            llWarning.addView(warningPredictionPage)
        }
    }

}
