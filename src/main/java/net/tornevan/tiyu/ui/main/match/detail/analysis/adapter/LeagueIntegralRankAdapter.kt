/*
 * Binds league standings split into sections. Each header string holds up to three "##"-separated
 * parts: a description, a type and an icon URL. Rows show rank, team, record, goals, points and
 * win rate. Shading skips the headers, so that rank rows alternate regardless of section breaks.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import bean.LeagueIntegralRankBean.LeagueRankItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity

/**
 * 联赛积分榜
 */
class LeagueIntegralRankAdapter(normalLayout: Int, sectionHeadResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(sectionHeadResId) {
    init {
        setNormalLayout(normalLayout)
    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        val bean = item.`object` as LeagueRankItem
        holder.setText(R.id.tv11, bean.total_name)
        holder.setText(R.id.tv12, bean.total_match)
        holder.setText(R.id.tv9, bean.total_win)
        // Some row layouts have no draw column; getViewOrNull returns null for them and the draw
        // value is skipped.
        holder.getViewOrNull<View>(R.id.tv8)?.let {
            holder.setText(R.id.tv8, bean.total_draw)
        }

        holder.setText(R.id.tv7, bean.total_loss)
        holder.setText(R.id.tv6, bean.total_get)
        holder.setText(R.id.tv5, bean.total_lose)
        holder.setText(R.id.tv13, bean.total_score)
        holder.setText(R.id.tv1, bean.total_rank)
        holder.setText(R.id.tv14, bean.total_per_win)

        // The stripe index counts every header before the row. For data [header, row, row, header,
        // row], index 1 gives 1 - 1 = 0 (grey), index 2 gives 2 - 1 = 1 (white), and index 4 gives
        // 4 - 2 = 2 (grey).
        val rowIndex = holder.layoutPosition - headerLayoutCount
        val headersBefore = data.take(rowIndex).count { it.isHeader }
        if ((rowIndex - headersBefore) % 2 == 0) {
            holder.setBackgroundResource(R.id.clContent, R.color.color_EAEAEA)
        } else {
            holder.setBackgroundResource(R.id.clContent, R.color.white)
        }


    }

    override fun convertHeader(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Trailing empty parts are dropped. A header string that is empty or made only of "##"
        // leaves no parts, and split[0] throws.
        val split = (item.`object` as String).split("##".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        holder.setText(
            R.id.tableDescView,
            HtmlCompat.fromHtml(split[0], HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
        if (split.size > 1) {
            holder.setText(
                R.id.tableTypeView,
                HtmlCompat.fromHtml(split[1], HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
        }

        // The icon is made visible only when a third part exists; otherwise it is hidden.
        if (split.size > 2) {

            holder.setVisible(R.id.iconImgView, true)
            var icon = holder.getView<ImageView>(R.id.iconImgView)
            // Glide loads the third part as an image source into the icon view.
            Glide.with(context).load(split[2]).into(icon)
        } else {
            holder.setVisible(R.id.iconImgView, false)
        }
    }

}
