/*
 * Binds the 赛事特征 group row from strings of the form title##matchId, and lets a tap on
 * tv_status_tag collapse or expand its content. convert sets the title. onCreteView appends a
 * RecordAapectPage to lay_content unless one is already a child; any other title only sets the
 * arrow icon. handleChildClick switches lay_content between shown and hidden and swaps the arrow
 * icon to match.
 */
package net.tornevan.tiyu.ui.main.match.detail.adapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.tornevan.tiyu.R

class RecordAapectGroupAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_group_item),
    DraggableModule  {
    init {
        // Only views registered here reach the item-child click listener, so the tv_status_tag id
        // has to be listed.
        addChildClickViewIds(R.id.tv_status_tag)
        // Toggles the group content and its divider, and flips the arrow icon
        setOnItemChildClickListener { adapter, view, position -> handleChildClick(adapter, view, position) }
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: String) {
        val split = item.split("##")
        baseViewHolder.setText(R.id.tv_title, split[0])
        onCreteView(baseViewHolder, split[0], split[1])
    }

    private fun onCreteView(baseViewHolder: BaseViewHolder, title: String, matchId: String) {
        try {
            if ("赛事特征" == title) {
                var page: RecordAapectPage? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                for (child in container.children) {
                    if (child is RecordAapectPage) {
                        page = child
                        break
                    }
                }
                if (page != null) {
                    return
                }
                // Nothing is removed first; the page is appended after any children lay_content
                // already has.
                container.addView(RecordAapectPage(context, matchId))
            }
            val textView = baseViewHolder.getView<TextView>(R.id.tv_status_tag)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.adapter_group_bottom,
                0
            )
        } catch (ex: java.lang.Exception) {
            Log.e("ddddd---$title", ex.toString())
        }
    }

    companion object {
        @JvmStatic
        fun handleChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.tv_status_tag) {
                // Looks up views in the bound row at position; the cast expects that row to have a
                // lay_content that is a LinearLayout.
                val container = adapter.getViewByPosition(position, R.id.lay_content) as LinearLayout
                var visibility = container.visibility
                // The divider takes the container's state from before the flip. Expanding from
                // GONE hides it, and collapsing from VISIBLE shows it.
                adapter.getViewByPosition(position, R.id.split_line)?.visibility = visibility
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                container.visibility = visibility
                val tv = view as TextView
                // The bottom arrow marks the expanded state, the same icon onCreteView sets when
                // it adds a page; the top arrow marks the collapsed state.
                val drawable = if (visibility == View.VISIBLE) R.drawable.adapter_group_bottom else R.drawable.adapter_group_top
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    drawable,
                    0
                )
            }
        }
    }
}
