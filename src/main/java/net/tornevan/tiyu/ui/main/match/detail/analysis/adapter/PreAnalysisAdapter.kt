/*
 * Shows each section entry's String payload in the tv_content view, rendering header entries as
 * HTML and normal entries as plain text.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import androidx.core.text.HtmlCompat

import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity

/**
 * layoutResId goes to the base constructor as the section header layout, and init registers
 * normalLayout for item rows; both layouts need a tv_content view, and every payload must be a
 * String.
 */
class PreAnalysisAdapter(normalLayout: Int, layoutResId: Int) : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(layoutResId, null) {

    init {
        setNormalLayout(normalLayout)
    }

    override fun convert(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        val value = liveBattleSectionEntity.getObject() as String
        baseViewHolder.setText(R.id.tv_content, value)
    }

    override fun convertHeader(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        baseViewHolder.setText(R.id.tv_content, HtmlCompat.fromHtml(liveBattleSectionEntity.getObject() as String, 0))
    }
}
