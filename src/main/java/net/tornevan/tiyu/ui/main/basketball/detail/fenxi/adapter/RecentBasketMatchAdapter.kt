/*
 * Binds a sectioned list of recent basketball matches. Each section starts with a header string,
 * followed by match rows (type 1) holding a RecentMatchBean.ItemBean and summary rows (type 2)
 * holding a pipe-separated stats string. convertHeader splits the header on "##" and fills the
 * name, rank, logo and stats block. It then reads MatchDetailSingleton to record whether the
 * section belongs to the home team, and which team id to highlight. convert reads that
 * homeTeam/teamStr state through getTeamColor and maps the numeric handicap, total and result
 * codes to ResultLabel name/color pairs. The state comes from whichever header was bound most
 * recently, so row colors depend on headers binding before their rows.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.DateUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import match.MatchDetailSingleton
import tb.RecentMatchBean
import java.text.ParseException

class RecentBasketMatchAdapter(layoutResId: Int) : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
    layoutResId, null) {
    /**
     * Set in convertHeader when the header string contains the match's home name; getTeamColor
     * uses it to choose btn_green over blue2.
     */
    private var homeTeam = false // 标识主客队类型
    /**
     * Holds the home or away id from MatchDetailSingleton, picked by homeTeam; row teams whose id
     * equals it get the highlight color.
     */
    private var teamStr: String? = ""

    init {
        // The match rows and the summary rows are registered here; the constructor's layoutResId
        // is used as the section header layout.
        addItemType(1, R.layout.item_recent_match)
        addItemType(2, R.layout.item_recent_match)
    }

    /**
     * Only item types 1 and 2 are bound here; any other type leaves the holder untouched.
     */
    override fun convert(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        when (liveBattleSectionEntity.itemType) {
            1 -> {
                // The `as` cast throws ClassCastException if a type-1 entity carries anything
                // other than RecentMatchBean.ItemBean.
                val bankModel = liveBattleSectionEntity.`object` as RecentMatchBean.ItemBean
                try {
                    // On a ParseException the date is cleared, so a recycled holder does not keep
                    // the previous row's date.
                    baseViewHolder.setText(
                        R.id.tvDate,
                        DateUtils.formatDate(bankModel.match_time, "yy-MM-dd")
                    )
                } catch (e: ParseException) {
                    baseViewHolder.setText(R.id.tvDate, "")
                    e.printStackTrace()
                }
                baseViewHolder.setText(R.id.tvMatchType, bankModel.league)
                baseViewHolder.setText(R.id.tvHomeTeam, bankModel.home_name)
                // 使用高亮颜色标识主队客队
                baseViewHolder.setTextColorRes(R.id.tvHomeTeam, getTeamColor(bankModel.home_id))
                // Scores are shown home first, e.g. 98 and 90 give "98-90", and half scores 50 and
                // 45 give "(50-45)".
                baseViewHolder.setText(R.id.tvMatchScore,
                    String.format("%s-%s", bankModel.home_score, bankModel.away_score))
                baseViewHolder.setText(R.id.tvMatchHalfScore,
                    String.format("(%s-%s)", bankModel.home_score_half, bankModel.away_score_half))

                baseViewHolder.setText(R.id.tvAwayTeam, bankModel.away_name)
                baseViewHolder.setTextColorRes(R.id.tvAwayTeam, getTeamColor(bankModel.away_id))

                baseViewHolder.setText(R.id.tvBoardGoal, bankModel.letgoal_goal)
                // letgoal_iswin 1, 2 and 3 map to 赢, 走 and 输. The same color tints both the line
                // value and its tip, e.g. 1 makes both danger.
                val letType = getLetType(bankModel.letgoal_iswin)
                baseViewHolder.setText(R.id.tvBoardTips, letType.name)
                baseViewHolder.setTextColorRes(R.id.tvBoardGoal, letType.color)
                baseViewHolder.setTextColorRes(R.id.tvBoardTips, letType.color)

                baseViewHolder.setText(R.id.tvSize, bankModel.totalscore_goal)
                // totalscore_iswin follows the same 1/2/3 scheme as the handicap, with 大, 走 and 小.
                val sizeType = getTotalType(bankModel.totalscore_iswin)
                baseViewHolder.setText(R.id.tvSizeTips, sizeType.name)
                baseViewHolder.setTextColorRes(R.id.tvSize, sizeType.color)
                baseViewHolder.setTextColorRes(R.id.tvSizeTips, sizeType.color)

                // Result codes are 0-based (0 胜, 1 平, 2 负), unlike the 1-based handicap and total
                // codes.
                val resultType = getResultType(bankModel.resulType)
                baseViewHolder.setText(R.id.tvResult, resultType.name)
                baseViewHolder.setTextColorRes(R.id.tvResult, resultType.color)

                // Stripes alternate only across match rows because section headers and summary
                // rows before this position are subtracted. For example, layoutPosition 6 with one
                // header and one summary row before it gives 4, which is even, so the row gets
                // white_fb; position 7 would get white_ee.
                val skipped = data.take(baseViewHolder.layoutPosition - headerLayoutCount)
                    .count { it.isHeader || it.itemType == 2 }
                // An odd adjusted position gets white_ee and an even one gets white_fb.
                if ((baseViewHolder.layoutPosition - skipped) % 2 == 1) {
                    // odd row
                    baseViewHolder.setBackgroundResource(R.id.itemRoot,
                        R.color.white_ee)
                } else {
                    // even row
                    baseViewHolder.setBackgroundResource(R.id.itemRoot,
                        R.color.white_fb)
                }
            }

            2 -> {
                // For type 2 the entity's object must be a String, or the cast throws.
                val bottomStr = liveBattleSectionEntity.`object` as String
                // Trailing empty fields are dropped, so "1|2||" yields 2 fields, not 4. With fewer
                // than 16 fields the row returns unbound.
                val bottomArs = bottomStr.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // Fields are read in fixed groups. Index 0 is the game count, indexes 1, 4, 8 and
                // 12 are each shown in red, and they are followed by their breakdowns at 2-3, 5-7,
                // 9-11 and 13-15.
                if (bottomArs.size < 16) return
                // 场次
                baseViewHolder.setText(R.id.tvAdvantageTitle, bottomArs[0] + "场")
                // Flag 0 is HtmlCompat's legacy mode, which turns the font tag into a colored span
                // around the figure.
                baseViewHolder.setText(R.id.tvGoal, HtmlCompat.fromHtml(
                    String.format("进失<font color=\"#d93030\">%s</font>", bottomArs[1]), 0))
                baseViewHolder.setText(R.id.tvGoal2, String.format("进%s失%s", bottomArs[2], bottomArs[3]))

                baseViewHolder.setText(R.id.tvWinGive, HtmlCompat.fromHtml(
                    String.format("胜率<font color=\"#d93030\">%s</font>", bottomArs[4]), 0))
                baseViewHolder.setText(R.id.tvWinGive2,
                    String.format("%s胜%s平%s负", bottomArs[5], bottomArs[6], bottomArs[7]))

                baseViewHolder.setText(R.id.tvWinRate, HtmlCompat.fromHtml(
                    String.format("赢率<font color=\"#d93030\">%s</font>", bottomArs[8]), 0))
                baseViewHolder.setText(R.id.tvWinRate2,
                    String.format("%s赢%s平%s输", bottomArs[9], bottomArs[10], bottomArs[11]))

                baseViewHolder.setText(R.id.tvBigOrSmall, HtmlCompat.fromHtml(
                    String.format("大率<font color=\"#d93030\">%s</font>", bottomArs[12]), 0))
                baseViewHolder.setText(R.id.tvBigOrSmall2,
                    String.format("%s大%s走%s小", bottomArs[13], bottomArs[14], bottomArs[15]))
            }
        }
    }

    /**
     * The header object must be a String of the form name##rank##logo##stats. "A##3##logo##" loses
     * its trailing empty part and splits into 3, so it returns early. homeTeam and teamStr then
     * keep the values from the previous header.
     */
    override fun convertHeader(holder: BaseViewHolder, entity: LiveBattleSectionEntity) {
        val topStr = entity.`object` as String
        val topArs = topStr.split("##".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (topArs.size < 4) return
        // 标题栏数据
        holder.setText(R.id.tvTeam, HtmlCompat.fromHtml(topArs[0], 0))
        holder.setText(R.id.tvTeamRank, HtmlCompat.fromHtml(topArs[1], 0))
        // 队伍logo
        if (topArs.size > 2) {
            holder.setVisible(R.id.ivTeamPic, true)
            val imageView = holder.getView<ImageView>(R.id.ivTeamPic)
            Glide.with(context).load(topArs[2]).into(imageView)
        }
        // moreLayout is hidden when the stats part is empty but is still parsed below.
        holder.setGone(R.id.moreLayout, topArs[3].isEmpty())
        val headArs = topArs[3].split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // With fewer than 16 pipe fields the stats stay unbound and the homeTeam/teamStr update at
        // the end is skipped too.
        if (headArs.size < 16) return
        // 场次
        holder.setText(R.id.tvAdvantageTitle, headArs[0] + "场")
        // The header reads its fields differently from a summary row. Indexes 4, 8, 12 and 1 are
        // the red figures here, with 5-7, 9-11, 13-15 and 2-3 as their breakdowns. Index 0 is the
        // count.
        holder.setText(R.id.tvGoal, HtmlCompat.fromHtml(
            String.format("胜率<font color=\"#d93030\">%s</font>", headArs[4]), 0))
        holder.setText(R.id.tvGoal2,
            String.format("%s胜%s平%s负", headArs[5], headArs[6], headArs[7]))

        holder.setText(R.id.tvWinGive, HtmlCompat.fromHtml(
            String.format("赢率<font color=\"#d93030\">%s</font>", headArs[8]), 0))
        holder.setText(R.id.tvWinGive2,
            String.format("%s赢%s平%s输", headArs[9], headArs[10], headArs[11]))

        holder.setText(R.id.tvWinRate, HtmlCompat.fromHtml(
            String.format("大率<font color=\"#d93030\">%s</font>", headArs[12]), 0))
        holder.setText(R.id.tvWinRate2,
            String.format("%s大%s走%s小", headArs[13], headArs[14], headArs[15]))
        holder.setText(R.id.tvBigOrSmall, HtmlCompat.fromHtml(
            String.format("单率<font color=\"#d93030\">%s</font>", headArs[1]), 0))
        val scoreText = String.format("%s单%s双", headArs[2], headArs[3])
        holder.setText(R.id.tvBigOrSmall2, scoreText)
        holder.layoutPosition
        headerLayoutCount
        // 隐藏一行头部的margin
        val underLine = holder.getView<View>(
            R.id.underLine)
        (underLine.layoutParams as LinearLayout.LayoutParams).topMargin = 0
        // homeTeam is true if the home name appears anywhere in the raw header string, not just
        // the name part. A null homeName throws at the `!!`.
        val matchDetailFactory = MatchDetailSingleton
        // 判断是否为主队 主队 - true
        homeTeam = topStr.contains(matchDetailFactory.newInstance().homeName!!)
        // 根据主客队记录对应队伍的id
        teamStr =
            if (homeTeam) matchDetailFactory.newInstance().homeid else matchDetailFactory.newInstance().awayid
    }

    /**
     * 取team_id对应主队(teamStr: 主队.id)还是客队(teamStr: 客队.id)
     * 确定主客队色彩
     *
     * @param team_id
     * @return color
     */
    private fun getTeamColor(team_id: String?): Int {
        // With teamStr "12" and homeTeam true, an id "12" gives btn_green. With homeTeam false it
        // gives blue2, and any other id or an empty id gives common_text_normal.
        return if (TextUtils.isEmpty(team_id)) {
            R.color.common_text_normal
        } else if (teamStr == team_id) {
            if (homeTeam) R.color.btn_green else R.color.blue2
        } else {
            R.color.common_text_normal
        }
    }

    /**
     * Each mapper call builds a new label holding the display text and a color resource id for
     * setTextColorRes.
     */
    inner class ResultLabel {
        var name: String? = null
        var color = 0
    }

    /**
     * 根据是否赢盘定义颜色以及名称
     *
     * @param lined 赢盘情况 1：赢、2：走、3：输
     *
     * @return ResultLabel
     */
    private fun getLetType(lined: Int): ResultLabel {
        // Any code outside 1 to 3, such as 0, gives an empty name and the default text color.
        val label = ResultLabel()
        when (lined) {
            1 -> {
                label.name = "赢"
                label.color = R.color.danger
            }

            2 -> {
                label.name = "走"
                label.color = R.color.teal_red
            }

            3 -> {
                label.name = "输"
                label.color = R.color.success
            }

            else -> {
                label.name = ""
                label.color = R.color.common_text_normal
            }
        }
        return label
    }

    /**
     * 根据大小分情况定义颜色以及名称
     *
     * @param lined 大小分情况 1：大、2：走、3：小
     *
     * @return ResultLabel
     */
    private fun getTotalType(lined: Int): ResultLabel {
        // Unknown codes fall back to an empty name and common_text_normal, as in getLetType.
        val label = ResultLabel()
        when (lined) {
            1 -> {
                label.name = "大"
                label.color = R.color.danger
            }

            2 -> {
                label.name = "走"
                label.color = R.color.teal_red
            }

            3 -> {
                label.name = "小"
                label.color = R.color.success
            }

            else -> {
                label.name = ""
                label.color = R.color.common_text_normal
            }
        }
        return label
    }

    /**
     * 根据结果定义颜色以及名称
     *
     * @param result 赛事结果：0: 胜、1: 平、2: 负
     *
     * @return ResultLabel
     */
    private fun getResultType(result: Int): ResultLabel {
        // Codes outside 0 to 2 give an empty label in the default color.
        val label = ResultLabel()
        when (result) {
            0 -> {
                label.name = "胜"
                label.color = R.color.danger
            }

            1 -> {
                label.name = "平"
                label.color = R.color.teal_red
            }

            2 -> {
                label.name = "负"
                label.color = R.color.success
            }

            else -> {
                label.name = ""
                label.color = R.color.common_text_normal
            }
        }
        return label
    }
}
