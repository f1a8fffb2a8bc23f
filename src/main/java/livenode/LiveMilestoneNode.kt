/*
 * A leaf node: its childNode getter always returns null, so it never has children.
 */
package livenode

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 比赛里程碑节点：value 为里程碑（LiveMilestoneBean）的 JSON 数组
 */
class LiveMilestoneNode(val value: String?) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
