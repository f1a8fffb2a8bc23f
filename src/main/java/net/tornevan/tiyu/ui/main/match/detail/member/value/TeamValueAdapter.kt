/*
 * Fills a sectioned list of standing rows. Each normal item's object is cast to StandingRow, and
 * the row gets its name, its win, draw and loss percentages with their colours, the match counts,
 * a divider and an optional help icon. convertHeader binds nothing, so header rows show only what
 * their layout holds.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.value

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import app.observer.StandingRow

/**
 * The superclass argument is the section header layout. layoutId is the normal item layout,
 * applied in init.
 */
class TeamValueAdapter(val layoutId: Int) : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.item_zh_hy_qd_study_record) {


    override fun convertHeader(baseViewHolder: BaseViewHolder, playerDataBean: LiveBattleSectionEntity) {
    }

    init {
        setNormalLayout(layoutId)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // This throws ClassCastException if a normal item carries an object of any other type.
        val record = item.`object` as StandingRow
        baseViewHolder.setText(R.id.tv_match_name, record.name)

        baseViewHolder.setText(R.id.tv_team_zs, record.winPer)
        baseViewHolder.setTextColor(R.id.tv_team_zs, record.winColor)
        baseViewHolder.setText(R.id.tv_team_zs_num, "${record.win}场")
        baseViewHolder.setText(R.id.tv_team_ds, record.drawPer)
        baseViewHolder.setTextColor(R.id.tv_team_ds, record.drawColor)
        baseViewHolder.setText(R.id.tv_team_ds_num, "${record.draw}场")
        baseViewHolder.setText(R.id.tv_team_fs, record.lossPer)
        baseViewHolder.setTextColor(R.id.tv_team_fs, record.lossColor)
        baseViewHolder.setText(R.id.tv_team_fs_num, "${record.loss}场")

        // This is set on every bind, both ways, so a recycled row never keeps another row's
        // divider state.
        baseViewHolder.setVisible(R.id.divide_line, !record.isBottom)
        // -1 means no help icon. The ImageView is then cleared, so a recycled row does not keep its
        // earlier image.
        if (record.helpRes != -1) {
            baseViewHolder.setImageResource(R.id.iv_study_help, record.helpRes)
        } else {
            baseViewHolder.setImageDrawable(R.id.iv_study_help, null)
        }
    }
}
