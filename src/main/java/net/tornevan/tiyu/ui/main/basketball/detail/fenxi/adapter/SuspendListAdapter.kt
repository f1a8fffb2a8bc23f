/*
 * Binds a sectioned list of player suspension rows. Header entities carry a "##"-joined string
 * that fills two names and an optional logo. Other entities carry a SuspendListBean.BaseBean shown
 * as five text columns on alternating backgrounds. convertHeader stores the first header part as
 * titleName, and whether it contains the home team name from MatchDetailSingleton; the color
 * helpers read that state afterwards.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import bean.SuspendListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity

/**
 * The section header layout goes to the superclass and the row layout is registered in init; the
 * list starts with no data.
 */
class SuspendListAdapter(normalLayout: Int, sectionHeadLayout: Int) : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(sectionHeadLayout, null) {

    /**
     * Count of section headers: convert recomputes it from data for each row, and convertHeader
     * increments it.
     */
    private var indexHeader = 0
    private var titleName: String? = null
    private var homeTeam = false

    init {
        setNormalLayout(normalLayout)
    }


    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Rows must carry a SuspendListBean.BaseBean, because this cast accepts no other object
        // type.
        val value = item.`object` as SuspendListBean.BaseBean

        holder.setText(R.id.tv1,value.player_name)
        holder.setText(R.id.tv2,value.player_pos)
        holder.setText(R.id.tv3,value.reason)
        holder.setText(R.id.tv4,value.sp_date)
        holder.setText(R.id.tv5,value.sp_remark)

        // Stripes count from the headers above this row. After the header at position 0, indexHeader
        // is 1, so position 1 gives 0 (background2) and position 2 gives white.
        indexHeader = data.take(holder.layoutPosition + 1).count { it.isHeader }
        if (((holder.layoutPosition) - indexHeader) % 2 == 0) {
            holder.setBackgroundResource(R.id.rl_container, R.color.background2)
        } else {
            holder.setBackgroundResource(R.id.rl_container, R.color.white)
        }
    }

    /**
     * 处理Header数据
     */
    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        // For "A##B##" the split gives [A, B, ""], the trailing blank is cut and headStr is [A,
        // B], so the right name shows but the logo stays hidden.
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
            helper.setVisible(R.id.img_head, false)
        }

        titleName = headStr[0]
        // homeTeam decides which of the two yellow colors getTeamColor returns.
        homeTeam = headStr[0].contains(MatchDetailSingleton.newInstance().homeName!!)

        indexHeader++
    }


    /**
     * 根据type确认字体颜色值
     */
    private fun getTypeColor(item: String?): Int {
        return if (titleName == null) {
            R.color.text_color_normal
        } else {
            if (titleName == item) R.color.text_color_selected else R.color.text_color_normal
        }
    }

    /**
     * Strips "(中)" from the name, then picks a yellow when the current header title contains the
     * rest; an empty name keeps the default text color.
     */
    private fun getTeamColor(item: String): Int {
        return if (TextUtils.isEmpty(item)) {
            R.color.textColor1
        } else {
            if (titleName!!.contains(item.replace("(中)", ""))) {
                if (homeTeam) R.color.RYellow else R.color.BYellow
            } else {
                R.color.textColor1
            }
        }
    }

}
