/*
 * Binds each TradeList.TradeMatch to an item_trade row. League and team details are looked up by
 * id in DataRepository2, the kick-off time is formatted, a score or "VS" is picked from
 * match_state, and the hit rate is shown as a percentage. For VIP rows the logList container is
 * rebuilt from the trade analysis, with each part passed to its view as JSON. Rows are recycled,
 * so each branch resets whatever views it does not fill.
 */
package net.tornevan.tiyu.ui.main.warning

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import app.analysis.ResultAnalysis
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import typetokens.JsonUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.detail.member.trade.TransHotAnalyseData
import net.tornevan.tiyu.ui.main.match.detail.member.trade.TrendBetErrorPage
import net.tornevan.tiyu.utils.DataRepository2
import app.predict.TradeList
import common.ColorParser
import util.DateUtils
import java.text.ParseException

class TradeAdapter : BaseQuickAdapter<TradeList.TradeMatch, BaseViewHolder>(R.layout.item_trade) {
    override fun convert(holder: BaseViewHolder, item: TradeList.TradeMatch) {
        // If league_id is null or unknown, the league text is cleared.
        val bean = item.league_id?.let { DataRepository2.getInstance().getLeague(it) }
        bean?.let {
            holder.setText(R.id.item_tv_league, it.name_nomal)
            holder.setTextColor(R.id.item_tv_league, ColorParser.parseColor(it.color))
        } ?: holder.setText(R.id.item_tv_league, "")
        holder.setText(R.id.item_tv_num, item.issue_num)
        // A single options object gives both team icons team_icon as the placeholder, fallback and
        // error drawable, so a loading, null or failed logo all look the same.
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon).error(
                R.drawable.team_icon
            )
        val beanT1 = item.home_id?.let { DataRepository2.getInstance().getTeam(it) }
        val imageTeam1: ImageView = holder.getView(R.id.item_iv_host_team_icon)
        // If the team is not found, the icon is reset to the default and the name is cleared.
        if (beanT1 != null) {
            try {
                Glide.with(context).load(beanT1.logo).apply(options).into(imageTeam1)
                holder.setText(R.id.item_tv_host_team_name, beanT1.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            // Clearing the image cancels any earlier load on this recycled view, so that load
            // cannot later overwrite the default icon.
            Glide.with(context).clear(imageTeam1)
            imageTeam1.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.item_tv_host_team_name, "")
        }
        val beanT2 = item.away_id?.let { DataRepository2.getInstance().getTeam(it) }
        val imageTeam2: ImageView = holder.getView(R.id.item_iv_guest_team_icon)
        if (beanT2 != null) {
            try {
                Glide.with(context).load(beanT2.logo).apply(options).into(imageTeam2)
                holder.setText(R.id.item_tv_guest_team_name, beanT2.name_nomal)
            } catch (e: Exception) {
            }
        } else {
            Glide.with(context).clear(imageTeam2)
            imageTeam2.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.item_tv_guest_team_name, "")
        }
        // If the time cannot be parsed, the field is blanked rather than keeping a recycled row's
        // old time.
        try {
            holder.setText(
                R.id.item_tv_match_time,
                DateUtils.formatDate(item.match_time, "MM-dd HH:mm")
            )
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.item_tv_match_time, "")
        }
        // States "-1", "2" and "5" show the score, for example home_score 2 and away_score 1 give
        // "2 : 1". Every other state shows "VS".
        holder.setText(
            R.id.item_tv_vs,
            if (item.match_state == "-1" || item.match_state == "2" || item.match_state == "5") String.format(
                "%s : %s",
                item.home_score,
                item.away_score
            )
            else "VS"
        )
        // A null or empty rightPer shows "--%", and "65" becomes "65%".
        holder.setText(
            R.id.item_tv_rightPer,
            if (TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer + "%"
        )
        // A VIP row hides vip_mark and shows logList. Any other is_vip value shows vip_mark and
        // hides logList.
        holder.setGone(R.id.vip_mark, item.is_vip == 1)
        holder.setGone(R.id.logList, item.is_vip != 1)
        holder.getView<LinearLayout>(R.id.logList).also { ll ->
            ll.removeAllViews()
            if (item.is_vip == 1) {
                item.trade?.also { trade ->
                    val winObj: ResultAnalysis.AnalysisPart? = if (trade.win != null) {
                        trade.win
                    } else {
                        trade.letWin?.also {
                            it.analyze?.setbLetWin(true)
                        }
                    }
                    winObj?.also {
                        // Old children are removed first. dev then adds a TrendBetErrorPage and
                        // analyze adds a TransHotAnalyseData, in that order, and either part is
                        // skipped when it is null.
                        it.dev?.also { info ->
                            ll.addView(
                                TrendBetErrorPage(
                                    context,
                                    JsonUtils.toJson(info)
                                )
                            )
                        }
                        it.analyze?.also { analyze ->
                            ll.addView(
                                TransHotAnalyseData(
                                    context,
                                    JsonUtils.toJson(analyze)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
