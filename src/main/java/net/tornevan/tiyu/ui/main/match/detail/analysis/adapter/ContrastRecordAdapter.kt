/*
 * Binds a sectioned list that compares past match results: type 1 rows show one ContrastItemBean,
 * type 2 rows show a summary parsed from a "|"-separated string, and section headers only hide
 * their title. For a match row, convert fills in the date, teams and scores. It then turns the
 * handicap, total and result codes into a TypeLabel through getLetType, getTotalType and
 * getResultType, which supply both the text and the colour resource. Row shading uses
 * countNonMatchRowsBefore, so it depends on the adapter's current data and shifts when rows above
 * are inserted or removed.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis.adapter

import androidx.core.text.HtmlCompat
import bean.ContrastRecordBean.ContrastItemBean
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import util.DateUtils

/**
 * 对比战绩
 */
class ContrastRecordAdapter(layoutResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(layoutResId, null) {

    /**
     * Type 1 uses the match layout and type 2 the summary layout. The layoutResId given to the
     * constructor goes to the base class as the section header layout, which convertHeader binds.
     * The list starts with no data.
     */
    init {
        addItemType(1, R.layout.contrast_record_item)
        addItemType(
            2,
            R.layout.contrast_record_header_view
        )
    }

    override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        when (item.itemType) {
            1 -> {
                // The cast expects every type 1 entity to carry a ContrastItemBean; any other
                // object throws ClassCastException here.
                val bean = item.`object` as ContrastItemBean


                // If formatDate throws ParseException, the date view is cleared.
                try {
                    helper.setText(
                        R.id.crpTv1,
                        DateUtils.formatDate(bean.match_time, "yy-MM-dd")
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                    helper.setText(R.id.crpTv1, "")
                }

                helper.setText(R.id.crpTv2, bean.league)

                helper.setText(R.id.crpTv3, bean.home_name)
                // With %s, a null score is written as the text null. Home 2 and away 1 reads 2-1,
                // and half-time scores 1 and 0 read (1-0) below.
                helper.setText(
                    R.id.crpTv4,
                    String.format("%s-%s", bean.home_score, bean.away_score)
                )
                helper.setText(
                    R.id.crpTv5,
                    String.format("(%s-%s)", bean.home_score_half, bean.away_score_half)
                )
                helper.setText(R.id.crpTv6, bean.away_name)

                helper.setText(R.id.crpTv7, bean.letgoal_goal)
                // The handicap line and its label take the same colour, chosen by getLetType from
                // the handicap result code.
                val typeLabel1 = getLetType(bean.letgoal_iswin)
                helper.setText(R.id.crpTv8, typeLabel1.name)
                helper.setTextColorRes(R.id.crpTv7, typeLabel1.color)
                helper.setTextColorRes(R.id.crpTv8, typeLabel1.color)

                helper.setText(R.id.crpTv9, bean.totalscore_goal)
                val typeLabel2 = getTotalType(bean.totalscore_iswin)
                helper.setText(R.id.crpTv10, typeLabel2.name)
                helper.setTextColorRes(R.id.crpTv9, typeLabel2.color)
                helper.setTextColorRes(R.id.crpTv10, typeLabel2.color)

                // getResultType reads the codes 0, 1 and 2, while the two mappers above read 1, 2
                // and 3.
                val typeLabel3 = getResultType(bean.resulType)
                helper.setText(R.id.crpTv11, typeLabel3.name)
                helper.setTextColorRes(R.id.crpTv11, typeLabel3.color)

                // Match rows are striped by their order among match rows only. With
                // headerLayoutCount 0 and data [summary, match, match], the first match is at
                // position 1 with one non-match row before it: 1 - 1 = 0, so it is white. The next
                // is at position 2: 2 - 1 = 1, so it is grey.
                if ((helper.layoutPosition - countNonMatchRowsBefore(helper.layoutPosition - headerLayoutCount)) % 2 == 1) {
                    helper.setBackgroundResource(R.id.crpContent, R.color.color_EAEAEA)
                } else {
                    helper.setBackgroundResource(R.id.crpContent, R.color.white)
                }
            }
            2 -> {
                val content = item.`object` as String
                // "|"-separated summary: match count followed by goal, result, handicap and total stats
                val list = content.split("|")
                // Indexes 0 to 15 are read below. A shorter string leaves the row unbound.
                if (list.size < 16) {
                    return
                }

                // Field 0 is the count. Fields 1, 4, 8 and 12 are rates, rendered through HTML so
                // that only the value is red, and each is followed by its breakdown fields. Values
                // are inserted into the HTML as they are, so any markup they contain is
                // interpreted.
                helper.setText(R.id.tvMatchCount, list[0] + "场")
                helper.setText(
                    R.id.tvGoalRate,
                    HtmlCompat.fromHtml(
                        String.format("进失<font color=\"#d93030\">%s</font>", list[1]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                helper.setText(R.id.tvGoalDetail, String.format("进%s失%s", list[2], list[3]))

                helper.setText(
                    R.id.tvWinRate,
                    HtmlCompat.fromHtml(
                        String.format("胜率<font color=\"#d93030\">%s</font>", list[4]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                helper.setText(
                    R.id.tvWinDetail,
                    String.format("%s胜%s平%s负", list[5], list[6], list[7])
                )

                helper.setText(
                    R.id.tvLetRate,
                    HtmlCompat.fromHtml(
                        String.format("赢率<font color=\"#d93030\">%s</font>", list[8]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                helper.setText(
                    R.id.tvLetDetail,
                    String.format("%s赢%s平%s输", list[9], list[10], list[11])
                )

                helper.setText(
                    R.id.tvBigRate,
                    HtmlCompat.fromHtml(
                        String.format("大率<font color=\"#d93030\">%s</font>", list[12]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                helper.setText(
                    R.id.tvBigDetail,
                    String.format("%s大%s走%s小", list[13], list[14], list[15])
                )
            }
        }

    }

    /**
     * Maps a handicap result code to a new TypeLabel. Codes 1, 2 and 3 get their label with the
     * blue, grey and red colour resources. Any other value gets an empty label in the neutral
     * colour.
     */
    private fun getLetType(value: Int): TypeLabel {
        var label = TypeLabel()
        when (value) {
            1 -> {
                label.name = "赢"
                label.color = R.color.color_4D7DEE

            }

            2 -> {
                label.name = "走"
                label.color = R.color.color_AAAEB8
            }
            3 -> {
                label.name = "输"
                label.color = R.color.color_DF2B2D
            }
            else -> {
                label.name = ""
                label.color = R.color.color_53585F
            }
        }

        return label

    }

    /**
     * Counts the entries among the first position items of data whose type is not 1, so summaries
     * and section headers are both counted. A negative position is clamped to 0 and yields 0; a
     * position past the end counts the whole list.
     */
    private fun countNonMatchRowsBefore(position: Int): Int =
        data.take(position.coerceAtLeast(0)).count { it.itemType != 1 }

    /**
     * Uses the same code-to-label scheme as getLetType, applied to the total-goals result code.
     */
    private fun getTotalType(value: Int): TypeLabel {
        var label = TypeLabel()
        when (value) {
            1 -> {
                label.name = "大"
                label.color = R.color.color_4D7DEE

            }

            2 -> {
                label.name = "走"
                label.color = R.color.color_AAAEB8
            }
            3 -> {
                label.name = "小"
                label.color = R.color.color_DF2B2D
            }
            else -> {
                label.name = ""
                label.color = R.color.color_53585F
            }
        }

        return label

    }


    private fun getResultType(value: Int): TypeLabel {
        var label = TypeLabel()
        when (value) {
            0 -> {
                label.name = "胜"
                label.color = R.color.color_4D7DEE

            }

            1 -> {
                label.name = "平"
                label.color = R.color.color_AAAEB8
            }
            2 -> {
                label.name = "负"
                label.color = R.color.color_DF2B2D
            }
            else -> {
                label.name = ""
                label.color = R.color.color_53585F
            }
        }

        return label

    }

    /**
     * Each branch of every mapper sets both fields, so color always holds a colour resource id by
     * the time it reaches setTextColorRes.
     */
    inner class TypeLabel {
        var name: String? = null
        var color: Int = 0
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        // The header's own text is hidden.
        helper.setGone(R.id.crhTv, true)


    }


}
