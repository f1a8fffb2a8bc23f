/*
 * Binds a sectioned list of recent matches. Header entries carry a title and a 16-field stats
 * string, type-1 entries carry a RecentMatchBean.ItemBean row, and type-2 entries carry a bare
 * stats string. Binding a header stores its raw text and whether it names the home team. Later
 * item binds read that stored state to colour team names, so item colours follow whichever header
 * was bound most recently. The three label helpers turn numeric outcome codes into a text and
 * colour pair.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.core.text.HtmlCompat

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

import util.DateUtils

import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity

import match.MatchDetailSingleton

import tb.RecentMatchBean

class RecentMatchAdapter(layoutResId: Int) : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(layoutResId, null) {

    /**
     * Raw text of the last fully bound header. It starts empty, so before any header is bound no
     * non-empty team name matches and every name stays grey.
     */
    private var teamStr = ""
    /**
     * True when the last bound header contains MatchDetailSingleton's homeName. It picks host or
     * away colour for the matching team.
     */
    private var homeTeam = false

    init {
        addItemType(1, R.layout.item_recent_match)
    }


    /**
     * Returns a colour resource for a team name, based on state left by convertHeader.
     */
    private fun getTeamColor(team: String): Int {
        if (TextUtils.isEmpty(team)) {
            return R.color.text_sub_content
        }
        // For example, take header text "A recent##..." with homeName "A". A row naming "A" gets
        // hostTeamColor, and an opponent not named in the header gets text_sub_content.
        return if (teamStr.contains(team)) if (homeTeam) R.color.hostTeamColor else R.color.awayTeamColor else R.color.text_sub_content
    }


    override fun convertHeader(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        val data = liveBattleSectionEntity.getObject() as String
        // The header object is "title html##stats". With fewer than two parts nothing is bound,
        // and teamStr and homeTeam stay as they were.
        val split = data.split("##")
        if (split.size < 2) {
            return
        }
        baseViewHolder.setText(R.id.tv_content, HtmlCompat.fromHtml(split[0], HtmlCompat.FROM_HTML_MODE_LEGACY))
        // The stats block is hidden when the part after "##" is empty. For "Title##", info becomes
        // [""] and the method returns at the size check.
        baseViewHolder.setGone(R.id.cl_nearly, split[1].isEmpty())

        // Sixteen pipe-separated fields: [0] is the match count, then four groups each led by a
        // rate shown in red: [1] with [2],[3]; [4] with [5..7]; [8] with [9..11]; [12] with
        // [13..15].
        val info = split[1].split("|")
        // With fewer than 16 fields, the stats views keep whatever they last showed, and teamStr
        // and homeTeam are not updated.
        if (info.size < 16) {
            return
        }
        //场数
        baseViewHolder.setText(R.id.tv_f2, info[0] + "场")
        //第一列
        baseViewHolder.setText(R.id.tv_f3, HtmlCompat.fromHtml(String.format("进失<font color=\"#d93030\">%s</font>", info[1]), HtmlCompat.FROM_HTML_MODE_LEGACY))
        baseViewHolder.setText(R.id.tv_f4, String.format("进%s失%s", info[2], info[3]))
        //第二列
        baseViewHolder.setText(R.id.tv_f5, HtmlCompat.fromHtml(String.format("胜率<font color=\"#d93030\">%s</font>", info[4]), HtmlCompat.FROM_HTML_MODE_LEGACY))
        baseViewHolder.setText(R.id.tv_f6, String.format("%s胜%s平%s负", info[5], info[6], info[7]))
        //第三列
        baseViewHolder.setText(R.id.tv_f7, HtmlCompat.fromHtml(String.format("赢率<font color=\"#d93030\">%s</font>", info[8]), HtmlCompat.FROM_HTML_MODE_LEGACY))
        baseViewHolder.setText(R.id.tv_f8, String.format("%s赢%s平%s输", info[9], info[10], info[11]))
        //第四列
        baseViewHolder.setText(R.id.tv_f9, HtmlCompat.fromHtml(String.format("大率<font color=\"#d93030\">%s</font>", info[12]), HtmlCompat.FROM_HTML_MODE_LEGACY))
        baseViewHolder.setText(R.id.tv_f10, String.format("%s大%s走%s小", info[13], info[14], info[15]))

        //头部分割线
        baseViewHolder.layoutPosition - headerLayoutCount
        // This changes the top margin on the divider's existing layout params object.
        val layoutParams = baseViewHolder.getView<View>(R.id.view_line3).layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = 0

        // This is set only after a full 16-field header, and the colour state is updated last.
        teamStr = data
        val homeName = MatchDetailSingleton.newInstance().homeName
        homeTeam = homeName != null && data.contains(homeName)

    }

    /**
     * itemType 1 is a match row and 2 is a stats row; any other type binds nothing.
     */
    override fun convert(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        val type = liveBattleSectionEntity.itemType
        if (type == 1) {
            // The payload must be an ItemBean for type 1, or the cast throws.
            val bean = liveBattleSectionEntity.getObject() as RecentMatchBean.ItemBean
            try {
                // If match_time cannot be parsed, the date text is cleared rather than left from a
                // recycled view.
                baseViewHolder.setText(R.id.recent_match_time, DateUtils.formatDate(bean.match_time, "yy-MM-dd"))
            } catch (e: ParseException) {
                e.printStackTrace()
                baseViewHolder.setText(R.id.recent_match_time, "")
            }
            baseViewHolder.setText(R.id.recent_league, bean.league)
            baseViewHolder.setText(R.id.recent_home, bean.home_name)
            // A null team name skips the colour call, so the view keeps its previous text colour.
            bean.home_name?.let {
                baseViewHolder.setTextColorRes(R.id.recent_home, getTeamColor(it))
            }
            baseViewHolder.setText(R.id.recent_result, String.format("%s-%s", bean.home_score, bean.away_score))
            baseViewHolder.setText(R.id.recent_result_half, String.format("(%s-%s)", bean.home_score_half, bean.away_score_half))
            baseViewHolder.setText(R.id.recent_away, bean.away_name)
            bean.away_name?.let {
                baseViewHolder.setTextColorRes(R.id.recent_away, getTeamColor(it))
            }
            baseViewHolder.setText(R.id.recent_rq, bean.letgoal_goal)
            // The handicap and total codes start at 1, while resulType starts at 0; see the three
            // label helpers.
            val letType = getLetType(bean.letgoal_iswin)
            baseViewHolder.setText(R.id.recent_rq_result, letType.name)
            baseViewHolder.setTextColorRes(R.id.recent_rq, letType.color)
            baseViewHolder.setTextColorRes(R.id.recent_rq_result, letType.color)
            baseViewHolder.setText(R.id.recent_dx, bean.totalscore_goal)
            val totalType = getTotalType(bean.totalscore_iswin)
            baseViewHolder.setText(R.id.recent_dx_result, totalType.name)
            baseViewHolder.setTextColorRes(R.id.recent_dx, totalType.color)
            baseViewHolder.setTextColorRes(R.id.recent_dx_result, totalType.color)
            val resultType = getResultType(bean.resulType)
            baseViewHolder.setText(R.id.recent_result_tag, resultType.name)
            baseViewHolder.setTextColorRes(R.id.recent_result_tag, resultType.color)
            //背景色
            val indexCurrent = data.take(baseViewHolder.layoutPosition - headerLayoutCount).count { it.itemType == 1 }
            if (indexCurrent % 2 == 1) {
                baseViewHolder.setBackgroundResource(R.id.cl_container, R.color.bg_decoration)
            } else {
                baseViewHolder.setBackgroundResource(R.id.cl_container, R.color.bg_current)
            }
        } else if (type == 2) {
            // This local shadows the adapter's data list inside this branch.
            val data = liveBattleSectionEntity.getObject() as String
            val split = data.split("|")
            // The field layout is the same as a header's stats part. Short strings leave the views
            // as they were.
            if (split.size < 16) {
                return
            }
            //场数
            baseViewHolder.setText(R.id.tv_f2, split[0] + "场")
            //第一列
            baseViewHolder.setText(R.id.tv_f3, HtmlCompat.fromHtml(String.format("进失<font color=\"#d93030\">%s</font>", split[1]), HtmlCompat.FROM_HTML_MODE_LEGACY))
            baseViewHolder.setText(R.id.tv_f4, String.format("进%s失%s", split[2], split[3]))
            //第二列
            baseViewHolder.setText(R.id.tv_f5, HtmlCompat.fromHtml(String.format("胜率<font color=\"#d93030\">%s</font>", split[4]), HtmlCompat.FROM_HTML_MODE_LEGACY))
            baseViewHolder.setText(R.id.tv_f6, String.format("%s胜%s平%s负", split[5], split[6], split[7]))
            //第三列
            baseViewHolder.setText(R.id.tv_f7, HtmlCompat.fromHtml(String.format("赢率<font color=\"#d93030\">%s</font>", split[8]), HtmlCompat.FROM_HTML_MODE_LEGACY))
            baseViewHolder.setText(R.id.tv_f8, String.format("%s赢%s平%s输", split[9], split[10], split[11]))
            //第四列
            baseViewHolder.setText(R.id.tv_f9, HtmlCompat.fromHtml(String.format("大率<font color=\"#d93030\">%s</font>", split[12]), HtmlCompat.FROM_HTML_MODE_LEGACY))
            baseViewHolder.setText(R.id.tv_f10, String.format("%s大%s走%s小", split[13], split[14], split[15]))
        }

    }

    /**
     * Text label paired with a colour resource id, which callers apply through setTextColorRes.
     */
    inner class ResultLabel {
        var name: String? = null
        var color = 0
    }

    /**
     * Maps 0, 1 and 2 to win, draw and loss in red, green and blue. Any other code yields an empty
     * label in text_sub_content.
     */
    private fun getResultType(resultType: Int): ResultLabel {
        val label = ResultLabel()
        when (resultType) {
            0 -> {
                label.name = "胜"
                label.color = R.color.red
            }
            1 -> {
                label.name = "平"
                label.color = R.color.green
            }
            2 -> {
                label.name = "负"
                label.color = R.color.blue
            }
            else -> {
                label.name = ""
                label.color = R.color.text_sub_content
            }
        }
        return label
    }

    /**
     * Maps handicap outcome codes 1, 2 and 3 to win, push and lose labels in red, green and blue.
     * Other values, including 0, give an empty grey label.
     */
    private fun getLetType(type: Int): ResultLabel {
        val label = ResultLabel()
        when (type) {
            1 -> {
                label.name = "赢"
                label.color = R.color.red
            }
            2 -> {
                label.name = "走"
                label.color = R.color.green
            }
            3 -> {
                label.name = "输"
                label.color = R.color.blue
            }
            else -> {
                label.name = ""
                label.color = R.color.text_sub_content
            }
        }
        return label
    }

    /**
     * Maps over/under codes 1, 2 and 3 to over, push and under labels in red, green and blue.
     * Other codes give an empty grey label.
     */
    private fun getTotalType(type: Int): ResultLabel {
        val label = ResultLabel()
        when (type) {
            1 -> {
                label.name = "大"
                label.color = R.color.red
            }
            2 -> {
                label.name = "走"
                label.color = R.color.green
            }
            3 -> {
                label.name = "小"
                label.color = R.color.blue
            }
            else -> {
                label.name = ""
                label.color = R.color.text_sub_content
            }
        }
        return label
    }
}
