/*
 * A leaf node for the tree list: its childNode getter always returns null, so nothing expands
 * under it.
 */
package livenode

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 比赛进程节点：value 为比赛事件（FootballScheduleEventBean）的 JSON 数组
 */
class LiveEventNode(val value: String?) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
