/*
 * Tells DiffUtil how rows of the match list compare. Football rows match by id and count as
 * unchanged only while the state, both scores and the follow flag agree, so a score update rebinds
 * the row in place instead of inserting a new one.
 */
package net.tornevan.tiyu.ui.main.match.all.adapter

import androidx.recyclerview.widget.DiffUtil
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean

/** Rows of the 全部 list are the same when they hold the same match (or are both headers). */
class DiffMatchLiveoCallback : DiffUtil.ItemCallback<LiveBattleSectionEntity>() {

    override fun areItemsTheSame(oldItem: LiveBattleSectionEntity, newItem: LiveBattleSectionEntity): Boolean {
        // Any two headers are the same item, and a header never matches a match row.
        if (oldItem.isHeader || newItem.isHeader) return oldItem.isHeader == newItem.isHeader
        val o = oldItem.`object`
        val n = newItem.`object`
        if (o is FootballCellInfoBean && n is FootballCellInfoBean) return o.id == n.id
        return oldItem.itemType == newItem.itemType && o == n
    }

    override fun areContentsTheSame(oldItem: LiveBattleSectionEntity, newItem: LiveBattleSectionEntity): Boolean {
        val o = oldItem.`object`
        val n = newItem.`object`
        if (o is FootballCellInfoBean && n is FootballCellInfoBean) {
            return o.match_state == n.match_state && o.home_score == n.home_score &&
                o.away_score == n.away_score && o.is_attach == n.is_attach
        }
        return false
    }
}
