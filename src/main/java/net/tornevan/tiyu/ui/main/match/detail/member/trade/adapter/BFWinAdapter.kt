/*
 * Binds each JCBaseWinBean to a row that shows a result label picked by the item's position in the
 * data, then the bean's odds and support values.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.trade.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import odds.bean.JCBaseWinBean

class BFWinAdapter : BaseQuickAdapter<JCBaseWinBean, BaseViewHolder>(R.layout.item_define_base_win_flat_lose) {
    override fun convert(baseViewHolder: BaseViewHolder, jcBaseWinBean: JCBaseWinBean) {
        // Subtracting headerLayoutCount gives the item's index in the data list. For example, with
        // one header, layoutPosition 1 becomes index 0, which gets the first label.
        baseViewHolder.setText(R.id.tv_team_result, getType(baseViewHolder.layoutPosition - headerLayoutCount))
        baseViewHolder.setText(R.id.tv_recommend_rate, jcBaseWinBean.odds)
        baseViewHolder.setText(R.id.tv_recommend_percent, jcBaseWinBean.support)
    }

    /**
     * Indexes 0, 1 and 2 map to 胜, 平 and 负. Any other index, such as a fourth item, gets an empty
     * label.
     */
    private fun getType(positon: Int): String{
        var result = ""
        when(positon) {
            0 -> result = "胜"
            1 -> result = "平"
            2 -> result = "负"
            else -> result = ""
        }
        return result
    }
}
