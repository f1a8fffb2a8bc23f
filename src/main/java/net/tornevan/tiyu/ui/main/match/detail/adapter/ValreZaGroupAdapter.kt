/*
 * Binds the 同盘 group rows from strings of the form title##matchId, and lets a tap on tv_status_tag
 * collapse or expand a row's content. convert sets the title, and onCreteView picks one of three
 * page views by exact title text. If a page of that type is already a child of lay_content, the
 * method returns at once. Otherwise it clears the container, adds the new page with the match id
 * and sets the arrow icon. handleChildClick, registered in init, toggles lay_content and the
 * divider and swaps the arrow.
 */
package net.tornevan.tiyu.ui.main.match.detail.adapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.RangePointPage
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.SameInfoPage
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.SumSamePage

/**
 * 同盘界面Adapter
 */
class ValreZaGroupAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_group_item),
    DraggableModule {
    init {
        // Registering the id is what sends taps on tv_status_tag to the listener below.
        addChildClickViewIds(R.id.tv_status_tag)
        // Toggles the group content and its divider, and flips the arrow icon
        setOnItemChildClickListener { adapter, view, position -> handleChildClick(adapter, view, position) }
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: String) {
        // Only the first two parts are used, and items need at least one ## because split[1] is
        // read.
        val split = item.split("##")
        baseViewHolder.setText(R.id.tv_title, split[0])
        onCreteView(baseViewHolder, split[0], split[1])
    }

    private fun onCreteView(baseViewHolder: BaseViewHolder, title: String, matchId: String) {
        try {
            if ("同赔制导" == title) {
                var page: SameInfoPage? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                // A recycled holder may already hold this page type from an earlier bind, so the
                // container is searched for it first.
                for (child in container.children) {
                    if (child is SameInfoPage) {
                        page = child
                        break
                    }
                }
                // An existing page is kept as it is, and the arrow icon below is left unchanged.
                if (page != null) {
                    return
                }
                // Removes every child, including a page that another title left in this recycled
                // row.
                container.removeAllViews()
                container.addView(SameInfoPage(context, matchId))
            } else if ("射程描点" == title) {
                var page: RangePointPage? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                for (child in container.children) {
                    if (child is RangePointPage) {
                        page = child
                        break
                    }
                }
                if (page != null) {
                    return
                }
                container.removeAllViews()
                container.addView(RangePointPage(context, matchId))
            } else if ("轨迹测算" == title) {
                var page: SumSamePage? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                for (child in container.children) {
                    if (child is SumSamePage) {
                        page = child
                        break
                    }
                }
                if (page != null) {
                    return
                }
                container.removeAllViews()
                container.addView(SumSamePage(context, matchId))
            }
            // Reached when a page was just added or the title matched none of the three branches.
            val textView = baseViewHolder.getView<TextView>(R.id.tv_status_tag)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.adapter_group_bottom,
                0
            )
        } catch (ex: java.lang.Exception) {
            // Errors while finding views or building pages are logged with the title and are not
            // rethrown.
            Log.e("ddddd---$title", ex.toString())
        }
    }

    companion object {
        @JvmStatic
        fun handleChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.tv_status_tag) {
                val container = adapter.getViewByPosition(position, R.id.lay_content) as LinearLayout
                var visibility = container.visibility
                // The divider copies the container's old state. A visible container makes the
                // divider visible as the container collapses to GONE, and a GONE container hides
                // the divider as it expands.
                adapter.getViewByPosition(position, R.id.split_line)?.visibility = visibility
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                container.visibility = visibility
                val tv = view as TextView
                // The expanded state shows the bottom arrow, the same icon onCreteView sets; the
                // collapsed state shows the top arrow.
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
