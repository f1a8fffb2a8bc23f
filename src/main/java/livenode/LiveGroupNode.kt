package livenode

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 直播实时列表的分组：标题及其下的事件、里程碑节点，可展开收起
 */
class LiveGroupNode(
    val title: String?,
    override val childNode: MutableList<BaseNode>?,
) : BaseExpandNode()
