/*
 * Binds a sectioned trend table in which header entities carry a "##"-joined string and body rows
 * carry a TrendGoalBean.MatchBean under one of two item types. Type 1 rows show match counts and a
 * win rate on striped backgrounds. Type 2 rows show a recent-matches label and the recent results
 * string, which getLetType turns into colored characters rendered as HTML. Headers set two names
 * and an optional logo, and when a fourth part exists they also set the column labels.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import bean.TrendGoalBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity

/**
 * The constructor's layout is handed to the superclass as the section header layout, while body
 * layouts come from the item types added in init.
 */
class TrendGoalAdapter(normalLayout: Int) : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(normalLayout, null) {

    init {
        // Item type 1 uses the section layout and type 2 the ladder trend list; convert switches
        // on the same numbers.
        addItemType(1, R.layout.item_live_battle_section)
        addItemType(2, R.layout.item_trend_ladder_trend_list)
    }

    /**
     * Wraps each known result character in its own font color followed by two spaces and drops any
     * other character, so "赢x走" yields two font spans; an empty input returns an empty string.
     */
    private fun getLetType(item: String): String {
        if (TextUtils.isEmpty(item)) {
            return ""
        }
        val colorStr = StringBuffer()
        item.toCharArray().forEach {
            when (it.toString()) {
                "赢", "大" -> {
                    colorStr.append(String.format("<font color=\"#F34B4A\">%s  </font>", it.toString()))
                }
                "输", "小" -> {
                    colorStr.append(String.format("<font color=\"#6FC382\">%s  </font>", it.toString()))
                }
                "走" -> {
                    colorStr.append(String.format("<font color=\"#007AFF\">%s  </font>", it.toString()))
                }
            }
        }
        return colorStr.toString()
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        val headStrs = (item.`object` as String).split("##".toRegex())
        // drop trailing empty parts
        val size = headStrs.indexOfLast { it.isNotEmpty() } + 1
        val result = headStrs.take(size)
        val headStr = result.toTypedArray()
        helper.setText(R.id.tv_name_left, HtmlCompat.fromHtml(headStr[0], HtmlCompat.FROM_HTML_MODE_LEGACY))
        if (headStr.size > 1) {
            helper.setText(R.id.tv_name_right, HtmlCompat.fromHtml(headStr[1], HtmlCompat.FROM_HTML_MODE_LEGACY))
        } else {
            helper.setText(R.id.tv_name_right, "")
        }
        if (headStr.size > 2) {
            helper.setVisible(R.id.img_head, true)
            val logoImage = helper.getView<ImageView>(R.id.img_head)
            Glide.with(context).load(headStr[2]).into(logoImage)
        } else {
            // Clearing the Glide request keeps a recycled header from showing a logo loaded for
            // another section.
            Glide.with(context).clear(helper.getView<ImageView>(R.id.img_head))
            helper.setVisible(R.id.img_head, false)
        }
        // A fourth part of "0" selects the win/lose labels; any other value selects the over/under
        // labels.
        if (headStr.size > 3) {
            helper.setText(R.id.tv_win_label, if ("0" == headStr[3]) "赢" else "大")
            helper.setText(R.id.tv_lose_label, if ("0" == headStr[3]) "输" else "小")
            helper.setText(R.id.tv_win_rate_label, if ("0" == headStr[3]) "赢率" else "大率")
        }

        val view = helper.getView<View>(R.id.view)
        // The divider view above the header content gets no top margin.
        val layoutParams = view!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = 0
    }

    override fun convert(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        when (liveBattleSectionEntity.itemType) {
            1 -> {
                val report = liveBattleSectionEntity.`object` as TrendGoalBean.MatchBean

                baseViewHolder.setText(R.id.tv_1, report.name)
                baseViewHolder.setText(R.id.tv_2, report.match_num)
                baseViewHolder.setText(R.id.tv_3, report.win_let_goal_num)
                baseViewHolder.setText(R.id.tv_4, report.draw_let_goal_num)
                baseViewHolder.setText(R.id.tv_5, report.loss_let_goal_num)
                baseViewHolder.setText(R.id.tv_6, report.win_let_goal_per)

                // The parity here is the reverse of the other adapter: an odd distance from
                // the count of section headers before this row gets background2.
                val headersBefore = data.take(baseViewHolder.layoutPosition - headerLayoutCount).count { it.isHeader }
                if ((baseViewHolder.layoutPosition - headersBefore) % 2 == 1) {
                    baseViewHolder.setBackgroundResource(R.id.item, R.color.background2)
                } else {
                    baseViewHolder.setBackgroundResource(R.id.item, R.color.white)
                }

            }
            2 -> {
                val next6Bean = liveBattleSectionEntity.`object` as TrendGoalBean.MatchBean
                // A match_num of 6 gives the label "近6场".
                val headerStr = "近${next6Bean.match_num}场"

                baseViewHolder.setText(R.id.tv_1, headerStr)
                baseViewHolder.setText(R.id.tv_2, next6Bean.match_num)
                val near_six_let_goal = next6Bean.near_six_let_goal
                baseViewHolder.setText(R.id.tv_near_six_let_goal, Html.fromHtml(getLetType(near_six_let_goal)))
                baseViewHolder.setText(R.id.tv_6, next6Bean.win_let_goal_per)
            }
        }
    }


}
