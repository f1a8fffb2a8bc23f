package net.tornevan.tiyu.ui.main.match.all

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.Article
import net.tornevan.tiyu.databinding.ListItemArticleBinding
import net.tornevan.tiyu.ui.web.WebActivity

/**
 * Adapter for Article rows inflated from list_item_article; it also serves as this list's
 * LoadMoreModule.
 */
class AllAdapter :
    BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemArticleBinding>>(R.layout.list_item_article),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ListItemArticleBinding>, item: Article) {

    }

    // Opens the clicked article in the web page screen.
    private fun convertItemClick(adapter: AllAdapter, article: Article, it: View) {
        // Starts the screen with the adapter argument's context, not the clicked view's.
        WebActivity.launcher.startArticle(adapter.context, article)
    }
}
