/*
 * Recycler adapter for Article rows that inflates list_item_tv with a data-binding holder per row.
 * Like the Navigation adapter, it adds the load-more module and sets a scale-in item animation in
 * init.
 */
package net.tornevan.tiyu.ui.main.match.follow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.Article
import net.tornevan.tiyu.databinding.ListItemTvBinding

class NavigationChildAdapter : BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemTvBinding>>(
    R.layout.list_item_tv),
    LoadMoreModule {

    init {
        // 动画
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemTvBinding>, item: Article) {
    }
}
