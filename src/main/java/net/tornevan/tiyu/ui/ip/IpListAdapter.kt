/*
 * Binds each address string to the tv_ip text of a list_item_ip row, and rows animate in with a
 * scale effect. Click handling is attached by the activity.
 */
package net.tornevan.tiyu.ui.ip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.databinding.ListItemIpBinding

/**
 * IP列表的 [RecyclerView.Adapter]
 */
class IpListAdapter(currentIp: String) : BaseQuickAdapter<String, BaseDataBindingHolder<ListItemIpBinding>>(R.layout.list_item_ip) {
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemIpBinding>, item: String) {
        holder.setText(R.id.tv_ip, item)
    }
}
