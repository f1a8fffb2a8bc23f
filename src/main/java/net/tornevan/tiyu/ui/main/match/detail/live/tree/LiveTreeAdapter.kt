/*
 * Adapter for the live match tree list: it registers three node providers and maps each node's
 * class to a view type number, so the library binds each row with the provider whose itemViewType
 * matches; LiveMilestoneProvider answers to 3.
 */
package net.tornevan.tiyu.ui.main.match.detail.live.tree

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import livenode.LiveEventNode
import livenode.LiveGroupNode
import livenode.LiveMilestoneNode
import liveprovider.LiveEventProvider
import liveprovider.LiveGroupProvider
import net.tornevan.tiyu.ui.main.match.detail.live.tree.provider.LiveMilestoneProvider

/**
 * 直播实时 实时 列表adapter
 *
 */
class LiveTreeAdapter() : BaseNodeAdapter() {
    init {
        addNodeProvider(LiveGroupProvider())
        addNodeProvider(LiveEventProvider())
        addNodeProvider(LiveMilestoneProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // A node of any other class gets -1.
        val type = if (node is LiveGroupNode) {
            1
        } else if (node is LiveEventNode) {
            2
        } else if (node is LiveMilestoneNode) {
            3
        } else {
            -1
        }
        return type
    }

    companion object {
        /**
         * LiveMilestoneProvider.onClick passes this payload when it expands or collapses a row.
         */
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }
}
