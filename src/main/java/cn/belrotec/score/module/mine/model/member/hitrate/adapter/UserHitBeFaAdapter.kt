/*
 * Binds prediction match items into item_pre_football rows. League and team details are looked up
 * by id in DataRepository2, and each of those lookups updates its views only when it finds an
 * entry. Scores, the state icon and the hit rate come straight from the item. For VIP items with
 * bet_fa data, the code builds index views from the JSON of the hundredAvg and betFa parts and
 * adds them to ll_container, then fills the prediction panel with outcome labels colored by
 * getColor.
 */
package cn.belrotec.score.module.mine.model.member.hitrate.adapter

import net.tornevan.tiyu.R
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.predict.MatchPredictList
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.ColorParser
import util.DateUtils
import net.tornevan.tiyu.ui.main.match.detail.member.index.BiFaIndexHundredAvg
import net.tornevan.tiyu.ui.main.match.detail.member.index.BiFaIndexTransactionData
import net.tornevan.tiyu.utils.DataRepository2
import typetokens.JsonUtils
import java.text.ParseException

class UserHitBeFaAdapter : BaseQuickAdapter<MatchPredictList.MatchBetItem, BaseViewHolder>(R.layout.item_pre_football) {

    override fun convert(holder: BaseViewHolder, item: MatchPredictList.MatchBetItem) {
        // getLeague runs only when league_id is non-null. A null result skips both the name and
        // the color.
        var league = item.league_id?.let { DataRepository2.repository().getLeague(it) }
        if (league != null) {
            holder.setText(R.id.tv_league_name, league.name_nomal)
            holder.setTextColor(R.id.tv_league_name, ColorParser.parseColor(league.color))
        }

        holder.setText(R.id.tv_round, item.issue_num)

        // These options are shared by both team logos: team_icon shows while loading, for a null
        // logo URL and on a load error.
        val options = RequestOptions().placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)

        var homeTeamBean = item.home_id?.let { DataRepository2.repository().getTeam(it) }
        var ivHome = holder.getView<ImageView>(R.id.iv_home)
        if (homeTeamBean != null) {
            // Any exception from Glide or setText is swallowed here, so one bad team entry does
            // not stop the rest of the row from binding.
            try {
                Glide.with(context).load(homeTeamBean!!.logo).apply(options).into(ivHome)
                holder.setText(R.id.tv_home_name, homeTeamBean!!.name_nomal)
            } catch (e: Exception) {

            }
        }

        var awayTeamBean = item.away_id?.let { DataRepository2.repository().getTeam(it) }
        var ivAway = holder.getView<ImageView>(R.id.iv_away)
        if (awayTeamBean != null) {
            try {
                Glide.with(context).load(awayTeamBean.logo).apply(options).into(ivAway)
                holder.setText(R.id.tv_away_name, awayTeamBean.name_nomal)
            } catch (e: Exception) {

            }
        }
        // A match_time that fails to parse logs, and tv_time_tips is cleared.
        try {
            // The output pattern gives month-day and hour:minute, for example "03-07 19:30".
            holder.setText(R.id.tv_time_tips, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.tv_time_tips, "")
        }

        // Half-time score in brackets, for example half scores 1 and 0 give "(1 : 0)".
        var txtResult = String.format("(%s : %s)", item.home_score_half, item.away_score_half)
        holder.setText(R.id.tv_result, txtResult)

        var txtScore = "VS"
        // Only the states "-1", "2" and "5" show real scores. For example, state "2" with scores 2
        // and 1 shows "2 : 1" in the highlight color, while state "0" shows "VS" in the hint
        // color.
        var isVs = "-1" == item.match_state || "2" == item.match_state || "5" == item.match_state
        if (isVs) {
            txtScore = String.format("%s : %s", item.home_score, item.away_score)
        }
        holder.setText(R.id.tv_score, txtScore)
        holder.setTextColorRes(R.id.tv_score, if (isVs) R.color.text_highlight else R.color.textHint)

        // setGone hides the view when its flag is true. A VIP item hides match_isvip_value and
        // shows match_notvip_value, and other items get the reverse, so exactly one of the two is
        // visible.
        holder.setGone(R.id.match_isvip_value, item.is_vip == 1)
        holder.setGone(R.id.match_notvip_value, item.is_vip != 1)

        // rightPer is shown as given, with no suffix. Null or empty shows "--%" in both views.
        holder.setText(R.id.tv_isvip_rate, if (TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer)
        holder.setText(R.id.tv_hit_hint_right_value, if (!TextUtils.isEmpty(item.rightPer)) item.rightPer else "--%")

        holder.setGone(R.id.match_predict_left_value, item.tag?.left == null)
        holder.setGone(R.id.match_predict_right_value, item.tag?.right == null)


        holder.setGone(R.id.match_predict_left_value, true)
        holder.setGone(R.id.match_predict_right_value, true)

        // Key and value texts are filled only for tag sides that exist.
        item.tag?.left?.let {
            holder.setText(R.id.tv_txt_predict_left, it.key)
            holder.setText(R.id.tv_txt_predict_left_num, it.value)
        }
        item.tag?.right?.let {
            holder.setText(R.id.tv_txt_predict_right, it.key)
            holder.setText(R.id.tv_txt_predict_right_num, it.value)
        }


        try {
            var res = 0
            // State "-1" picks the down icon when isRight is 1 and the up icon for any other
            // value.
            if ("-1" == item.match_state) {
                if (item.isRight == 1) {
                    res = R.drawable.icon_follow_down
                } else {
                    res = R.drawable.icon_follow_up
                }
            } else {
                // A numeric state from -10 to -14 maps to its icon. Any other number, such as "3",
                // gives 0 and hides the view. A non-numeric state such as "" throws
                // NumberFormatException, and the catch below hides the icon.
                res = when (item.match_state.toInt()) {
                    -10 -> R.drawable.icon_follow_delay
                    -11 -> R.drawable.icon_follow_closed
                    -12 -> R.drawable.icon_follow_end
                    -13 -> R.drawable.icon_follow_item_pawen
                    -14 -> R.drawable.icon_follow_cancel
                    else -> 0
                }
            }
            holder.setImageResource(R.id.iv_interrupt, res)
            holder.setGone(R.id.iv_interrupt, res == 0)
        } catch (o: NumberFormatException) {
            holder.setGone(R.id.iv_interrupt, true)
        }
        holder.setGone(R.id.iv_interrupt, true)
        /** 指数Adapter*/
        var container = holder.getView<LinearLayout>(R.id.ll_container)
        // Rows are recycled, so index views from an earlier item must be removed before new ones
        // are added, or they would pile up.
        container.removeAllViews()
        // The prediction panel starts hidden and is shown again only for a VIP item whose bet_fa
        // has a predict.
        holder.setGone(R.id.fl_fa, true)
        if (item.is_vip == 1) {
            item.bet_fa?.let { betFa ->
                betFa.hundredAvg?.let {
                    // Each index view is built from the context and the JSON of its part. The
                    // container ends up with zero, one or two children, depending on which parts
                    // are present.
                    container.addView(BiFaIndexHundredAvg(context, JsonUtils.toJson(it)))
                }
                betFa.betFa?.let {
                    container.addView(BiFaIndexTransactionData(context, JsonUtils.toJson(it)))
                }
                var relativeLayout = holder.getView<RelativeLayout>(R.id.fl_fa)

                relativeLayout.visibility = if (betFa.predict == null) View.GONE else View.VISIBLE
                // The !! makes the layout's fl_fa hold all four of these views. A missing id
                // throws a NullPointerException during binding.
                val iv_predict = relativeLayout.findViewById<ImageView>(R.id.iv_predict)!!
                var ll_predict = relativeLayout.findViewById<LinearLayout>(R.id.ll_predict)!!

                var tv_predict_first = relativeLayout.findViewById<TextView>(R.id.tv_predit_first)!!

                var tv_predict_rate = relativeLayout.findViewById<TextView>(R.id.tv_predict_rate)!!

                if (betFa.predict != null) {
                    iv_predict.visibility = View.VISIBLE
                    ll_predict.visibility = View.VISIBLE
                    val predict = betFa.predict
                    val sb = StringBuffer()
                    // Each outcome is wrapped in a font tag colored by getColor. A non-empty
                    // second outcome follows after four non-breaking spaces, so for example first
                    // "胜" and second "平" render as a red label, a gap, then a blue label.
                    val str = String.format("<font color=\"%s\">%s</font>", getColor(predict.first), predict.first)
                    sb.append(str)
                    if (!TextUtils.isEmpty(predict.second)) {
                        sb.append("&nbsp;&nbsp;&nbsp;&nbsp;")
                        val str2 = String.format("<font color=\"%s\">%s</font>", getColor(predict.second), predict.second)
                        sb.append(str2)
                    }
                    tv_predict_first.text = Html.fromHtml(sb.toString())
                    // The model's rightPer from predict is inserted after a fixed label.
                    tv_predict_rate.text = String.format("模型准确率：%s", betFa.predict.getRightPer())
                } else {
                    iv_predict.visibility = View.GONE
                    ll_predict.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Maps the three outcome labels to their hex colors for the font tags. Any other text,
     * including an empty string, falls through to black.
     */
    fun getColor(mlc: String): String {
        when (mlc) {
            "平" -> return "#007AFF"
            "胜" -> return "#E65353"
            "负" -> return "#6FC382"
        }
        return "#000000"
    }

}
