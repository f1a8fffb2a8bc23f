/*
 * Recycler adapter for Navigation rows that inflates list_item_system with a data-binding holder
 * per row. It adds the library's load-more module and turns on a scale-in item animation at
 * construction.
 */
package net.tornevan.tiyu.ui.main.match.follow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.Navigation
import net.tornevan.tiyu.databinding.ListItemSystemBinding

class NavigationAdapter : BaseQuickAdapter<Navigation, BaseDataBindingHolder<ListItemSystemBinding>>(
    R.layout.list_item_system),
    LoadMoreModule {

    init {
        // 动画
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemSystemBinding>, item: Navigation) {
    }
}
