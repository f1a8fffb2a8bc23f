/*
 * Binds each FilterLeagueData to one row of item_match_filter, a checkable text showing the league
 * name whose checked state mirrors isSelect.
 */
package net.tornevan.tiyu.ui.main.match.filte

import android.widget.CheckedTextView

import androidx.appcompat.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import filter.FilterLeagueData

class MatchFilterAdapter :
    BaseQuickAdapter<FilterLeagueData, BaseViewHolder>(net.tornevan.tiyu.R.layout.item_match_filter) {

    override fun convert(helper: BaseViewHolder, item: FilterLeagueData) {
        // The checkbox id resolves through androidx.appcompat.R, imported above, while the layout
        // comes from the app's own R.
        helper.setText(R.id.checkbox, item.league_name)
        // The state is set on every bind, so a recycled row never keeps the previous league's
        // check mark.
        helper.getView<CheckedTextView>(R.id.checkbox).isChecked = item.isSelect
    }


}
