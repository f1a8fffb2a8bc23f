/*
 * Binds the rows of a sectioned list of matches. Each content row shows the league, both teams,
 * the full-time and half-time scores, a coloured result, the match date and a nested list of odds.
 * Before the nested list goes to LotteryCompetOddsAdapter, convert compares each odds entry with
 * the one before it and writes a colour resource into the entry, and the nested adapter reads that
 * colour back. Section headers use the constructor's layout and are left as inflated.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import jcsame.JcSameInfo
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import util.DateUtils
import java.text.ParseException

class LotteryCompetAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
    R.layout.lottery_compet_item_head
) {
    init {
        // Content rows use item type 1. Headers keep the constructor layout, and convertHeader
        // leaves them unbound.
        addItemType(1, R.layout.lottery_compet_item)
    }

    override fun convert(holder: BaseViewHolder, value: LiveBattleSectionEntity) {
        // Every non-header entity must carry a JcSameInfo.LstBean in object; anything else throws
        // ClassCastException here.
        val bean = value.`object` as JcSameInfo.LstBean
        holder.setText(R.id.league, bean.league)
        holder.setText(R.id.homeName, bean.home_name)
        holder.setText(R.id.awayName, bean.away_name)
        holder.setText(R.id.score, bean.home_score + ":" + bean.away_score)
        holder.setText(R.id.halfScore, "(" + bean.home_score_half + ":" + bean.away_score_half + ")")
        holder.setText(
            R.id.result,
            when (bean.res) {
                // Result codes 1, 2 and 3 map to win, draw and loss. The colour choice below uses
                // the same codes, so any other code gives empty text in black.
                1 -> "胜"
                2 -> "平"
                3 -> "负"
                else -> ""
            }
        )
        holder.setTextColor(
            R.id.result, when (bean.res) {
                1 -> Color.parseColor("#E65353")
                2 -> Color.parseColor("#007AFF")
                3 -> Color.parseColor("#6FC382")
                else -> Color.parseColor("#000000")
            }
        )
        // If the date cannot be parsed, matchTime is cleared.
        try {
            holder.setText(R.id.matchTime, DateUtils.formatDate(bean.match_time, "yyyy/MM/dd"))
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.matchTime, "")
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.rvOdds)
        // The nested adapter is created only once per recycled row view and reused on later binds;
        // each bind replaces only its list.
        recyclerView.layoutManager = LinearLayoutManager(context)
        var adapter = recyclerView.adapter
        if (adapter == null) {
            adapter = LotteryCompetOddsAdapter()
            recyclerView.adapter = adapter
        }
        val oddsAdapter = adapter as LotteryCompetOddsAdapter
        val lstOdds = bean.odds
        // With two or more entries, each entry is compared with the one before it. The first entry
        // is compared against an empty string, so it gets white. For example, win odds 1.80, 1.95,
        // 1.95, 1.70 give white, red, white, blue. A single entry's colours are left untouched.
        if (lstOdds.size != 1) {
            var preWin = ""
            var preDraw = ""
            var preLost = ""
            for (i in lstOdds.indices) {
                val odds = lstOdds[i]
                val win = odds.win
                val draw = odds.draw
                val lost = odds.lost
                odds.winColor = compareColorRes(win, preWin)
                odds.drawColor = compareColorRes(draw, preDraw)
                odds.lostColor = compareColorRes(lost, preLost)
                preWin = win
                preDraw = draw
                preLost = lost
            }
        }
        oddsAdapter.setList(lstOdds)
        // Parity is counted after the adapter's header views, so rows alternate between the
        // secondary colour resource and light grey.
        if ((holder.layoutPosition - headerLayoutCount) % 2 == 0) {
            holder.setBackgroundResource(R.id.item, R.color.drawable_secondary_color)
        } else {
            holder.setBackgroundColor(R.id.item, Color.parseColor("#F5F6F9"))
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {}

    // Colour for a rise, tie or fall of the odds against the previous entry
    fun compareColorRes(nowValue: String?, preValue: String?): Int {
        if (TextUtils.isEmpty(nowValue) || TextUtils.isEmpty(preValue)) {
            return R.color.color_ffffff
        }
        // Both strings must parse as floats. A rise gives red, an equal value white and a fall
        // blue. The last white branch is reached only when every comparison is false, as with NaN.
        return if (nowValue!!.toFloat() > preValue!!.toFloat()) R.color.color_red_new else if (nowValue.toFloat() == preValue.toFloat()) R.color.color_ffffff else if (nowValue.toFloat() < preValue.toFloat()) R.color.color_blue else R.color.color_ffffff
    }
}
