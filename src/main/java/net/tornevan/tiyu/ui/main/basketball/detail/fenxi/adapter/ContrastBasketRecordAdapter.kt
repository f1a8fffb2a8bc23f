/*
 * Binds a basketball head-to-head record list with two row kinds. Type 2 rows are summary strings
 * split on "|" into counts and rates, and type 1 rows are match records taken from
 * ContrastRecordBean.ContrastItemBean. For records, three lookup helpers turn integer codes into a
 * label and a color resource, and getTeamColor colors team names by comparing ids with the shared
 * MatchDetailSingleton. Each record's alternating background depends on countNonRecordRows, which
 * reads the adapter's data list. Section headers are bound only to hide their root.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter

import android.text.TextUtils
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import match.MatchDetailSingleton
import util.DateUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import bean.ContrastRecordBean
import java.text.ParseException

class ContrastBasketRecordAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * The layoutResId passed to super is the section header layout. The numbers registered with
     * addItemType must match the itemType values tested in convert.
     */
    constructor(layoutResId: Int) : super(layoutResId) {
        addItemType(1,
            R.layout.item_contrast_basket_record_item_item_layout)
        addItemType(2,
            R.layout.item_contrast_basket_record_item_header_layout)
    }


    override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Items of any type other than 1 or 2 fall through the when and leave the recycled view
        // unchanged.
        when (item.itemType) {
            2 -> {
                // The cast throws ClassCastException if a type 2 item carries anything but a
                // String.
                val bean = item.`object` as String
                // The pipe is escaped because split takes a regex here. Trailing empty fields are
                // dropped, so a string whose last fields are blank can end up with fewer than 16
                // entries and bind nothing.
                val split = bean.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // With fewer than 16 fields nothing is bound.
                // Index 0 is the match count; 1–3 are odd rate, odd and even; 4–7 are win rate,
                // wins, draws and losses; 8–11 are handicap rate, wins, pushes and losses; 12–15
                // are over rate, overs, pushes and unders.
                if (split.size < 16) {
                    return
                }
                helper.setText(R.id.item_base_report_summary_header_index, "${split[0]}场")
                // The rate is wrapped in a font tag and rendered with HtmlCompat in legacy mode,
                // so only the value appears red while the label stays in the default color.
                helper.setText(R.id.item_base_report_summary_header_win_rate,
                    HtmlCompat.fromHtml(String.format("胜率<font color=\"#d93030\">%s</font>", split[4]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY))
                helper.setText(R.id.item_base_report_summary_header_win_rate_list,
                    String.format("%s胜%s平%s负", split[5], split[6], split[7]))
                helper.setText(R.id.item_base_report_summary_header_let_win_rate,
                    HtmlCompat.fromHtml(String.format("赢率<font color=\"#d93030\">%s</font>", split[8]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY))
                helper.setText(R.id.item_base_report_summary_header_let_win_rate_list,
                    String.format("%s赢%s平%s输", split[9], split[10], split[11]))
                helper.setText(R.id.item_base_report_summary_header_total_win_rate,
                    HtmlCompat.fromHtml(String.format("大率<font color=\"#d93030\">%s</font>", split[12]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY))
                helper.setText(R.id.item_base_report_summary_header_total_win_rate_list,
                    String.format("%s大%s走%s小", split[13], split[14], split[15]))
                helper.setText(
                    R.id.item_base_report_summary_header_distribution_ratio_single_double_rate,
                    HtmlCompat.fromHtml(String.format("单率<font color=\"#d93030\">%s</font>", split[1]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY))
                helper.setText(
                    R.id.item_base_report_summary_header_distribution_ratio_single_double_rate_list,
                    String.format("%s单%s双", split[2], split[3]))
            }
            1 -> {
                // The cast throws ClassCastException if a type 1 item is not a ContrastItemBean.
                val bean = item.`object` as ContrastRecordBean.ContrastItemBean
                // If the date cannot be parsed, the time view is cleared.
                try {
                    val timeStr = DateUtils.formatDate(bean.match_time, "yy-MM-dd")
                    helper.setText(R.id.item_base_report_summary_detail_time, timeStr)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    helper.setText(R.id.item_base_report_summary_detail_time, "")
                }
                helper.setText(R.id.item_base_report_summary_detail_union, bean.league)
                helper.setText(R.id.item_base_report_summary_detail_host_team, bean.home_name)
                // Uses the id rather than the name, so only the current match's home or away team
                // gets a highlight color.
                helper.setTextColorRes(R.id.item_base_report_summary_detail_host_team,
                    getTeamColor(bean.home_id))
                // Full-time score as home-away, for example 98-87, with the half-time score shown
                // below in parentheses.
                helper.setText(R.id.item_base_basket_match_compare_detail_score,
                    String.format("%s-%s", bean.home_score, bean.away_score))
                helper.setText(R.id.item_base_basket_match_compare_detail_score_half,
                    String.format("(%s-%s)", bean.home_score_half, bean.away_score_half))
                helper.setText(R.id.item_base_report_summary_detail_dojo_team, bean.away_name)
                helper.setTextColorRes(R.id.item_base_report_summary_detail_dojo_team,
                    getTeamColor(bean.away_id))

                helper.setText(R.id.item_base_report_summary_detail_let_number,
                    bean.letgoal_goal)
                // The handicap line and its outcome label share one color, so both change together
                // when the code changes.
                val letType = getLetType(bean.letgoal_iswin)
                helper.setText(R.id.item_base_report_summary_detail_let_win, letType.name)
                helper.setTextColorRes(R.id.item_base_report_summary_detail_let_number,
                    letType.color)
                helper.setTextColorRes(R.id.item_base_report_summary_detail_let_win,
                    letType.color)

                helper.setText(R.id.item_base_report_summary_detail_total_number,
                    bean.totalscore_goal)
                val totalType = getTotalType(bean.totalscore_iswin)
                helper.setText(R.id.item_base_report_summary_detail_total_win, totalType.name)
                helper.setTextColorRes(R.id.item_base_report_summary_detail_total_number,
                    totalType.color)
                helper.setTextColorRes(R.id.item_base_report_summary_detail_total_win,
                    totalType.color)

                // Result codes start at 0, unlike the handicap and total codes, which start at 1.
                val resultType = getResultType(bean.resulType)
                helper.setText(R.id.item_base_report_summary_detail_result, resultType.name)
                helper.setTextColorRes(R.id.item_base_report_summary_detail_result, resultType.color)
                // The stripe parity is taken after subtracting the headers and summaries before the
                // row. For example, position 5 with one header and one summary before it gives 3,
                // which is odd and selects color_161e31a.
                if ((helper.layoutPosition - countNonRecordRows(helper.layoutPosition - headerLayoutCount)) % 2 == 1) {
                    // Odd parity selects the alternate stripe color, and even parity selects the
                    // base color.
                    helper.setBackgroundResource(R.id.item_base_basket_match_compare_detail_root,
                        R.color.color_161e31a)
                } else {
                    helper.setBackgroundResource(R.id.item_base_basket_match_compare_detail_root,
                        R.color.color_161e31)
                }
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Section header entries still occupy adapter positions, but they show nothing because
        // their root view is set to gone.
        helper.setGone(R.id.item_base_basket_match_compare_header_root, true)
    }

    /**
     * Counts the entries among the first position data items whose itemType is not 1. A negative
     * position is clamped to 0, and take simply returns the whole list when position exceeds its
     * size.
     */
    private fun countNonRecordRows(position: Int): Int =
        data.take(position.coerceAtLeast(0)).count { it.itemType != 1 }

    /**
     * 赢输类型
     */
    private fun getLetType(type: Int): ResultLabel {
        val builder =
            ResultLabel()
        // Codes 1, 2 and 3 map to 赢, 走 and 输 using the colors d93029, d93031 and d93030. Any other
        // code yields an empty label in white.
        when (type) {
            1 -> {
                builder.name = "赢"
                builder.color = R.color.color_d93029
            }
            2 -> {
                builder.name = "走"
                builder.color = R.color.color_d93031
            }
            3 -> {
                builder.name = "输"
                builder.color = R.color.color_d93030
            }
            else -> {
                builder.name = ""
                builder.color = R.color.colorFFFFFF
            }
        }
        return builder
    }

    /**
     * 大小类型
     */
    private fun getTotalType(type: Int): ResultLabel {
        val builder =
            ResultLabel()
        // Uses the same code-to-color mapping as getLetType, with 大 and 小 in place of the win and
        // loss labels.
        when (type) {
            1 -> {
                builder.name = "大"
                builder.color = R.color.color_d93029
            }
            2 -> {
                builder.name = "走"
                builder.color = R.color.color_d93031
            }
            3 -> {
                builder.name = "小"
                builder.color = R.color.color_d93030
            }
            else -> {
                builder.name = ""
                builder.color = R.color.colorFFFFFF
            }
        }
        return builder
    }

    /**
     * 胜败类型
     */
    private fun getResultType(result: Int): ResultLabel {
        val builder = ResultLabel()
        // Codes 0, 1 and 2 reuse the same three colors in order. Any other value, including an
        // unset one, gives an empty white label.
        when (result) {
            0 -> {
                builder.name = "胜"
                builder.color = R.color.color_d93029
            }
            1 -> {
                builder.name = "平"
                builder.color = R.color.color_d93031
            }
            2 -> {
                builder.name = "负"
                builder.color = R.color.color_d93030
            }
            else -> {
                builder.name = ""
                builder.color = R.color.colorFFFFFF
            }
        }
        return builder
    }

    /**
     * 获取球队颜色
     */
    private fun getTeamColor(teamId: String?): Int {
        // A null or empty id returns white before the singleton is read.
        if (TextUtils.isEmpty(teamId)) {
            return R.color.colorFFFFFF
        }
        // This is an equality test. It throws if the match singleton has no homeid
        // or awayid.
        val hostLetTeam =
            MatchDetailSingleton.newInstance().homeid!! == teamId!!
        val dojoLetTeam =
            MatchDetailSingleton.newInstance().awayid!! == teamId
        // If both the home and away ids equal teamId, the home color wins because it is tested
        // first.
        return if (hostLetTeam) {
            R.color.color_00a1ff
        } else if (dojoLetTeam) {
            R.color.color_00ff77
        } else {
            R.color.colorFFFFFF
        }
    }

    /**
     * Holds the label text and the color resource id. color defaults to 0, but every branch of the
     * three helpers sets it. As an inner class, each instance keeps a reference to the adapter.
     */
    inner class ResultLabel {
        var name: String? = null
        var color = 0
    }

}
