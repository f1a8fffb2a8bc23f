/*
 * Binds live-match group rows from strings of the form title##matchId. convert sets the title, and
 * onCreteView picks one of four live page views by exact title text for lay_content. If a page of
 * the wanted type is already a child, nothing changes and the method returns. Otherwise
 * removePages drops any of the four live page types, the new page is added with the match id, and
 * the arrow icon is set on tv_status_tag. Unlike clearing the whole container, removePages leaves
 * other children of lay_content in place.
 */
package net.tornevan.tiyu.ui.main.match.detail.adapter

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.detail.live.LiveDataCount
import net.tornevan.tiyu.ui.main.match.detail.live.LiveLineUp
import net.tornevan.tiyu.ui.main.match.detail.live.LiveMatchProcess
import net.tornevan.tiyu.ui.main.match.detail.live.LiveMilestone

/**
 * 直播Adapter
 */
class LiveGroupAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_group_item),
    DraggableModule  {

    override fun convert(holder: BaseViewHolder, item: String) {
        // At least two parts are required; any third part is ignored here.
        val split = item.split("##")
        holder.setText(R.id.tv_title, split[0])
        onCreteView(holder, split[0], split[1])
    }

    private fun onCreteView(baseViewHolder: BaseViewHolder, title: String, matchId: String) {
        try {
            if ("比赛进程" == title) {
                var page: LiveMatchProcess? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                // Recycled holders keep pages from earlier binds, so the existing children are
                // checked before a new page is built.
                for (child in container.children) {
                    if (child is LiveMatchProcess) {
                        page = child
                        break
                    }
                }
                // Keeping the found page avoids rebuilding it on every rebind; the drawable update
                // below is skipped as well.
                if (page != null) {
                    return
                }
                removePages(container)
                container.addView(LiveMatchProcess(context, matchId))
            } else if ("比赛数据统计" == title) {
                var page: LiveDataCount? = null
                val  container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                for (child in container.children) {
                    if (child is LiveDataCount) {
                        page = child
                        break
                    }
                }
                if (page != null) {
                    return
                }
                removePages(container)
                container.addView(LiveDataCount(context, matchId))
            } else if ("阵容" == title) {
                var page: LiveLineUp? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                for (child in container.children) {
                    if (child is LiveLineUp) {
                        page = child
                        break
                    }
                }
                if (page != null) {
                    return
                }
                removePages(container)
                container.addView(LiveLineUp(context, matchId))
            } else if ("重要事件" == title) {
                var page: LiveMilestone? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                for (child in container.children) {
                    if (child is LiveMilestone) {
                        page = child
                        break
                    }
                }
                if (page != null) {
                    return
                }
                removePages(container)
                container.addView(LiveMilestone(context, matchId))
            }
            // Runs after a page is added, or when the title matches none of the four branches.
            val textView = baseViewHolder.getView<TextView>(R.id.tv_status_tag)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.adapter_group_bottom,
                0
            )
        } catch (ex: java.lang.Exception) {
            Log.e("ddddd", ex.toString())
        }
    }

    private fun removePages(container: LinearLayout) {
        // children walks the container's current views, so toList copies them first. Otherwise
        // removing a view would shift the indices the loop still has to visit.
        for (child in container.children.toList()) {
            // Only these four types are removed; a child of any other type stays.
            if (child is LiveMatchProcess || child is LiveDataCount || child is LiveLineUp || child is LiveMilestone) {
                container.removeView(child)
            }
        }
    }
}
