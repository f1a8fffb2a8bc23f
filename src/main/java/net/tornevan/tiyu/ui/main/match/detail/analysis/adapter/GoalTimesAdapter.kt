/*
 * Shows a goal-timing table in which each row gives the home and away goals scored and conceded
 * for a time span, as percentages. The section header layout is inflated but nothing is bound into
 * it. Values above 20 are highlighted, and rows alternate shading.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis.adapter

import bean.GoalTimesBean.GoalTimeEntry
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity

/**
 * 进失球与时间
 */
class GoalTimesAdapter(normalLayout: Int, sectionHeadResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(sectionHeadResId) {

    /**
     * The base class receives the header layout; the row layout is registered here.
     */
    init {
        setNormalLayout(normalLayout)
    }

    private fun getColorType(helper: BaseViewHolder, viewId: Int, value: Int) {

        // The threshold is strict: 20 stays grey, 21 turns red.
        if (value > 20) {
            helper.setText(viewId, "${value}%")
            helper.setTextColorRes(viewId, R.color.color_DF002D)
        } else {
            helper.setText(viewId, "${value}%")
            helper.setTextColorRes(viewId, R.color.color_text_gray)
        }
    }

    override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        var bean = item.`object` as GoalTimeEntry
        // A null field throws at !! before anything is written to the row.
        getColorType(helper, R.id.gta1, bean.home_goal!!.toInt())
        getColorType(helper, R.id.gta2, bean.home_lost!!.toInt())

        helper.setText(R.id.gta4, bean.time)
        getColorType(helper, R.id.gta5, bean.away_goal!!.toInt())
        getColorType(helper, R.id.gta6, bean.away_lost!!.toInt())
        // Odd data indexes, after header views, are grey. Section headers are not excluded from
        // this count, and the time cell gets its own lighter shade.
        if ((helper.layoutPosition - headerLayoutCount) % 2 == 1) {
            helper.setBackgroundResource(R.id.gtaContent, R.color.color_EAEAEA)
            helper.setBackgroundResource(R.id.gta4, R.color.color_F1F1F1)
        } else {
            helper.setBackgroundResource(R.id.gtaContent, R.color.white)
            helper.setBackgroundResource(R.id.gta4, R.color.color_F2F2F2)
        }


    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
    }

}
