/*
 * Binds a sectioned score distribution table. Header entries carry a "##"-separated string: the
 * host name, an optional guest name and an optional guest icon URL. These are rendered with
 * HtmlCompat and loaded with Glide. Normal entries carry
 * DistributionScoreBean.DistributionFullBean, whose string fields fill columns for score bands and
 * odd/even counts. Row backgrounds alternate by each row's index among non-header rows.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter

import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import analysis.DistributionScoreBean

class DistributionScoreAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * super receives the section header layout, and setNormalLayout supplies the data row layout.
     */
    constructor() : super(R.layout.item_distribution_score_header_layout) {
        setNormalLayout(R.layout.item_distribution_score_item_layout)
    }

    override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        // The cast throws ClassCastException if a normal entry carries another type.
        val bean = item.`object` as DistributionScoreBean.DistributionFullBean
        helper.setText(R.id.item_distribution_title, bean.match_type)
        helper.setText(R.id.item_distribution_total_count, bean.total_match)
        helper.setText(R.id.item_distribution_total_80, bean.score_80)
        helper.setText(R.id.item_distribution_total_90, bean.score_90)
        helper.setText(R.id.item_distribution_total_100, bean.score_100)
        helper.setText(R.id.item_distribution_total_110, bean.score_110)
        helper.setText(R.id.item_distribution_total_120, bean.score_120)
        helper.setText(R.id.item_distribution_total_120_up, bean.score_120s)
        // score_odd goes into the view whose id ends in english, and score_even into the one
        // ending in number.
        helper.setText(R.id.item_distribution_total_english, bean.score_odd)
        helper.setText(R.id.item_distribution_total_number, bean.score_even)
        // Parity is measured after subtracting the adapter's own header views and the section
        // headers before this row. For example, position 4 with 1 header view and 1 section
        // header before it gives 2, which is even and selects color_161e31.
        val dataPosition = helper.layoutPosition - headerLayoutCount
        // Counts headers strictly before this row. subList requires 0 ≤ dataPosition ≤ data size.
        val headersBefore = data.subList(0, dataPosition).count { it.isHeader }
        if ((dataPosition - headersBefore) % 2 == 1) {
            helper.setBackgroundResource(R.id.item_distribution_bg, R.color.color_161e31a)
        } else {
            helper.setBackgroundResource(R.id.item_distribution_bg, R.color.color_161e31)
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        val bean = item.`object` as String
        // For example, "A##B##url" gives three fields, while "A##" gives only one because trailing
        // empties are dropped.
        val split = bean.split("##".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        helper.setText(R.id.item_distribution_header_host_name,
            HtmlCompat.fromHtml(split[0], HtmlCompat.FROM_HTML_MODE_LEGACY))
        if (split.size > 1) {
            helper.setText(R.id.item_distribution_header_guest_name,
                HtmlCompat.fromHtml(split[1], HtmlCompat.FROM_HTML_MODE_LEGACY))
        } else {
            helper.setText(R.id.item_distribution_header_guest_name, "")
        }
        // The icon is made visible and loaded only when a third field exists; otherwise it is
        // hidden.
        if (split.size > 2) {
            helper.setVisible(R.id.item_distribution_header_guest_icon, true)
            val imageView = helper.getView<ImageView>(R.id.item_distribution_header_guest_icon)
            // Glide loads the URL using the adapter's context. A recycled row reloads its icon on
            // each bind.
            run { Glide.with(context).load(split[2]).into(imageView) }
        } else {
            helper.setVisible(R.id.item_distribution_header_guest_icon, false)
        }
    }
}
