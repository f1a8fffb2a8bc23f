/*
 * Binds RaceWeekBean items into a week-selector row, where showType picks which of the two text
 * views appears and isSelect drives the checked state.
 */
package net.tornevan.tiyu.ui.main.match.race.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import tc.RaceWeekBean

class RaceWeekAdapter: BaseQuickAdapter<RaceWeekBean, BaseViewHolder>(R.layout.adapter_item_race_week)  {

    override fun convert(baseViewHolder: BaseViewHolder, item: RaceWeekBean) {
        // tv_real_time is removed from layout unless showType is 2, while tv_real_date only turns
        // invisible, keeping its space, unless showType is 0.
        baseViewHolder.setGone(R.id.tv_real_time,item.showType!=2)
            .setVisible(R.id.tv_real_date,item.showType==0)
        val textView:CheckedTextView=baseViewHolder.getView(R.id.tv_real_time)
        baseViewHolder.setText(R.id.tv_real_time,item.weekName)
        // Set on every bind so a recycled view never keeps another item's checked state.
        textView.isChecked=item.isSelect
        baseViewHolder.setText(R.id.tv_real_date,item.weekName)
    }
}
