/*
 * Binds rows of a sectioned odds list. Each LiveBattleSectionEntity carries a ValreZaBaseBean in
 * its object field, and convert picks one of two layouts by itemType: 1 for a heading row and 2
 * for a detail row. Both kinds write the name and the home, draw and away values with their colour
 * resources, and both alternate the root background by list position. Detail rows add three
 * percentage values, then show either an HTML-coloured sequence of result words or one of two mark
 * views. Section headers use their own layout, but no data is bound to them.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.valreza.adapter

import android.text.Html
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import valreza.observer.ValreZaBaseBean
import java.lang.StringBuffer

/**
 * 同赔信息列表适配器
 */
class SameInfoAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
    R.layout.item_same_info_header
) {

    //初始化加载两个item
    init {
        // Type 1 binds as the heading row and type 2 (next line) binds as the detail row; convert
        // switches on these same numbers.
        addItemType(1, R.layout.item_same_info_head)
        addItemType(2, R.layout.item_same_info)
    }

    override fun convert(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        when (liveBattleSectionEntity.itemType) {
            1 -> {
                // The entity's object must be a non-null ValreZaBaseBean here: a null object fails
                // at the !! below, and any other type fails the cast.
                val headItem = liveBattleSectionEntity.`object` as ValreZaBaseBean?
                baseViewHolder.apply {
                    setText(R.id.txt_name, headItem!!.typeName)
                    setText(R.id.txt_home_score, headItem.homeWin)
                    setTextColorRes(R.id.txt_home_score, headItem.homeColor)
                    setText(R.id.txt_equal, headItem.draw)
                    setTextColorRes(R.id.txt_equal, headItem.drawColor)
                    setText(R.id.txt_guest_score, headItem.awayWin)
                    setTextColorRes(R.id.txt_guest_score, headItem.awayColor)
                }
                // This shared counter goes up on every bind, so rebinding a recycled row counts
                // again.
                indexHead++
                if (baseViewHolder.layoutPosition % 2 == 1) {
                    baseViewHolder.setBackgroundResource(R.id.layout_root, R.color.item_bg_gray)
                } else {
                    baseViewHolder.setBackgroundResource(R.id.layout_root, R.color.color_24264F)
                }
            }

            2 -> {
                val headItem = liveBattleSectionEntity.`object` as ValreZaBaseBean?
                baseViewHolder.apply {
                    setText(R.id.txt_name, headItem!!.typeName)
                    setText(R.id.txt_home_score, headItem!!.homeWin)
                    setTextColorRes(R.id.txt_home_score, headItem.homeColor)
                    setText(R.id.txt_equal, headItem.draw)
                    setTextColorRes(R.id.txt_equal, headItem.drawColor)
                    setText(R.id.txt_guest_score, headItem.awayWin)
                    setTextColorRes(R.id.txt_guest_score, headItem.awayColor)
                    setText(R.id.txt_home_score_rate, headItem.homeWinPer)
                    val homePerColor = headItem.homePerColor
                    // A per-percentage colour of 0 counts as unset, so the percentage reuses the
                    // colour of its matching value. The draw and away rates below follow the same
                    // rule.
                    setTextColorRes(
                        R.id.txt_home_score_rate,
                        if (homePerColor == 0) headItem.homeColor else homePerColor
                    )
                    setText(R.id.txt_equal_rate, headItem.drawPer)
                    val drawPerColor = headItem.drawPerColor
                    setTextColorRes(
                        R.id.txt_equal_rate,
                        if (drawPerColor == 0) headItem.drawColor else drawPerColor
                    )
                    setText(R.id.txt_guest_score_rate, headItem.awayWinPer)
                    val awayPerColor = headItem.awayPerColor
                    setTextColorRes(
                        R.id.txt_guest_score_rate,
                        if (awayPerColor == 0) headItem.awayColor else awayPerColor
                    )
                    // A non-null right list hides both mark views and shows txt_mark in their
                    // place.
                    if (headItem.right != null) {
                        setGone(R.id.ll_mark, true)
                        setGone(R.id.txt_avg_mark, true)
                        setGone(R.id.txt_mark, false)
                        // Builds one HTML string in which each word is wrapped in a font tag
                        // coloured by getColor and words are separated by two non-breaking spaces.
                        // For example, ["胜","负"] gives <font
                        // color="#E65353">胜</font>&nbsp;&nbsp;<font color="#6FC382">负</font>.
                        val stringBuffer = StringBuffer()
                        for (i in headItem.right!!.indices) {
                            val word = headItem.right!![i]
                            stringBuffer.append(
                                String.format(
                                    "<font color=\"%s\">%s</font>",
                                    getColor(word),
                                    word
                                )
                            )
                            // No separator is added after the last word.
                            if (i < headItem.right!!.size - 1) {
                                stringBuffer.append("&nbsp;&nbsp;")
                            }
                        }
                        setText(
                            R.id.txt_mark,
                            HtmlCompat.fromHtml(stringBuffer.toString(), Html.FROM_HTML_MODE_LEGACY)
                        )
                    } else {
                        // With isbShowAvg true, ll_mark is hidden and txt_avg_mark is shown; false
                        // does the reverse. txt_mark is hidden in both cases.
                        setGone(R.id.ll_mark, headItem.isbShowAvg)
                        setGone(R.id.txt_avg_mark, !headItem.isbShowAvg)
                        setGone(R.id.txt_mark, true)
                    }
                }
                if (baseViewHolder.layoutPosition % 2 == 1) {
                    baseViewHolder.setBackgroundResource(R.id.layout_root, R.color.item_bg_gray)
                } else {
                    baseViewHolder.setBackgroundResource(R.id.layout_root, R.color.color_24264F)
                }
                indexBottom++
            }
        }
    }

    /**
     * Maps the three result words to fixed hex colours for the font tags; any other word gets
     * #000000.
     */
    private fun getColor(word: String): String {
        return when (word) {
            "胜" -> "#E65353"
            "平" -> "#007AFF"
            "负" -> "#6FC382"
            else -> "#000000"
        }
    }

    /**
     * Section header rows keep their inflated layout with nothing bound to them.
     */
    override fun convertHeader(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
    }

    companion object {
        /**
         * indexHead and indexBottom live in the companion, so every adapter instance shares and
         * increments them. This file never reads or resets them.
         */
        @JvmField
        var indexHead = 0

        @JvmField
        var indexBottom = 0
    }
}
