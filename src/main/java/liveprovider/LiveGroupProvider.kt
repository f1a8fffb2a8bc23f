/*
 * Binds the LiveGroupNode header row under item type 1. A full bind sets the title and the arrow,
 * while a partial bind that carries the adapter's expand/collapse payload redraws only the arrow.
 * A click asks the owning adapter to toggle the group at that position with that same payload. The
 * arrow change therefore arrives through the partial bind rather than through a full rebind.
 */
package liveprovider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import livenode.LiveGroupNode
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.detail.live.tree.LiveTreeAdapter

/**
 * 直播实时列表的分组标题，点击展开或收起其下节点
 */
class LiveGroupProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.adapter_group_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as LiveGroupNode
        helper.setText(R.id.tv_title, entity.title)
        setArrow(helper, entity)
    }

    /**
     * This loop skips any other payload, so such a partial bind leaves the row as it was.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        // Only the arrow changes for the expand/collapse payload.
        for (payload in payloads) {
            if (payload is Int && payload == LiveTreeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setArrow(helper, item as LiveGroupNode)
            }
        }
    }

    // Down arrow while expanded, up arrow while collapsed.
    private fun setArrow(helper: BaseViewHolder, entity: LiveGroupNode) {
        helper.getView<android.widget.TextView>(R.id.tv_status_tag).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (entity.isExpanded) R.drawable.adapter_group_bottom else R.drawable.adapter_group_top,
            0
        )
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // If getAdapter() returns null, the click does nothing.
        getAdapter()?.expandOrCollapse(position, true, true, LiveTreeAdapter.EXPAND_COLLAPSE_PAYLOAD)
    }
}
