/*
 * Binds each collected article's title into an article item row, plays a scale-in animation on
 * items, and opens WebActivity when a row is tapped, passing that CollectArticle as an extra.
 */
package net.tornevan.tiyu.ui.collect.article

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.CollectArticle
import net.tornevan.tiyu.ui.web.WebActivity

/**
 * 类说明：收藏文章适配器。
 *
 * 该类用于展示收藏的文章列表，并支持加载更多。
 */
class CollectArticleAdapter:
    BaseQuickAdapter<CollectArticle, BaseViewHolder>(R.layout.adapter_article_item),
    LoadMoreModule {

    /**
     * 初始化收藏文章列表适配器时，为每个收藏项统一设置进入动画。
     */
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
        // The tapped position is read through getItem against the adapter's current data, and the
        // whole article goes under the key extra_collect_article.
        setOnItemClickListener { _, _, position ->
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("extra_collect_article", getItem(position)))
        }
    }

    override fun convert(holder: BaseViewHolder, item: CollectArticle) {
        holder.setText(R.id.tv_title, item.title)
    }
}
