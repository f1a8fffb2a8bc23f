/*
 * Binds each PlayState to a list row: item_title shows playStr and its isSelected flag mirrors
 * isSelect, so one row at a time can be shown as chosen.
 */
package net.tornevan.tiyu.ui.main.match.detail.player

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import app.play.PlayState

class VideoPlayerAdapter(layoutResId: Int) :
    BaseQuickAdapter<PlayState, BaseViewHolder>(layoutResId) {

    override fun convert(baseViewHolder: BaseViewHolder, videoPlayerBean: PlayState) {
        val textView = baseViewHolder.getView<TextView>(R.id.item_title)
        textView.text = videoPlayerBean.playStr
        textView.isSelected = videoPlayerBean.isSelect
    }
}
