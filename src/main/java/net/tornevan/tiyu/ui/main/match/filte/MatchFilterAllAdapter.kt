/*
 * Binds a sectioned list of LiveBattleSectionEntity items, where headers carry a String title and
 * normal items carry a FilterLeagueData. Header rows use item_match_filter_all_header, and normal
 * rows use the layout id passed to the constructor. The header whose title is "!" is shown with a
 * hot-match icon and a fixed title instead of the raw "!".
 */
package net.tornevan.tiyu.ui.main.match.filte

import android.widget.CheckedTextView
import android.widget.TextView

import androidx.appcompat.R

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity

import filter.FilterLeagueData

class MatchFilterAllAdapter(normalLayout: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
        net.tornevan.tiyu.R.layout.item_match_filter_all_header,
        null

    ) {
    init {
        // The normal-item layout is set here because the base constructor receives only the header
        // layout and a null initial list.
        setNormalLayout(normalLayout)
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        val tv = helper.getView<TextView>(net.tornevan.tiyu.R.id.tv_header_title)
        // Header entities must hold a String in object, or this cast throws.
        val statusText = item.`object` as String

        var headerTitle = statusText
        // When a header is "!", the icon and a replacement title are both set. Every other header
        // clears the icon, so a recycled header view does not keep it.
        if ("!" == statusText) { // 热门赛事
            tv.setCompoundDrawablesWithIntrinsicBounds(
                net.tornevan.tiyu.R.drawable.icon_hot_match, 0, 0, 0
            )
            headerTitle = "热门赛事"
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }
        helper.setText(net.tornevan.tiyu.R.id.tv_header_title, headerTitle)
    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Normal entities must hold a FilterLeagueData in object, or this cast throws.
        var league = item.`object` as FilterLeagueData
        val cv = holder.getView<CheckedTextView>(R.id.checkbox)
        cv.isChecked = league.isSelect
        cv.text=league.league_name
    }

}
