/*
 * Binds a sectioned line-up list in which each header row shows three labels and each normal row
 * shows a home player and an away player side by side, number and name. The header layout goes to
 * the superclass and the row layout to setNormalLayout.
 */
package net.tornevan.tiyu.ui.main.match.detail.live.adapter

import bean.LineUpBean
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity

class LiveBattleAdapter(layoutResId: Int,headResId:Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(headResId) {

    /**
     * Counts the rows bound since the last header; convertHeader sets it back to zero.
     */
    private var index = 0

    init {
        setNormalLayout(layoutResId)
    }

    override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        // The row object must be a LineUpBean.LineUpItemBean, or this cast throws.
        val data = item.getObject() as LineUpBean.LineUpItemBean
        val hosts = data.home
        // A missing side gets empty text so a recycled row does not keep the previous player's
        // number or name.
        if (hosts != null) {
            helper.setText(R.id.tv_host_num, hosts.player_num)
            helper.setText(R.id.tv_home_name, hosts.player_name)
        } else {
            helper.setText(R.id.tv_host_num, "")
            helper.setText(R.id.tv_home_name, "")
        }

        val guests = data.away
        if (guests != null) {
            helper.setText(R.id.tv_guest_num, guests.player_num)
            helper.setText(R.id.tv_away_name, guests.player_name)
        } else {
            helper.setText(R.id.tv_guest_num,"")
            helper.setText(R.id.tv_away_name,"")
        }

        // The divider is hidden on a row marked isBottom and shown on every other row.
        helper.setGone(R.id.view_divider, item.isBottom)

        index++
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        // The header object must be a list of at least three strings, or the cast or the indexing
        // throws.
        val strings: List<String> = item.getObject() as List<String>
        helper.setText(R.id.tv_txt_1, strings[0])
        helper.setText(R.id.tv_txt_2, strings[1])
        helper.setText(R.id.tv_txt_3, strings[2])
        index = 0
    }
}
