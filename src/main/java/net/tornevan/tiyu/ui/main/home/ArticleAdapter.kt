/*
 * Renders paged Article data as clickable rows: a click opens that article through WebActivity's
 * launcher, and showPage places each loaded page and reports the paging state to the load-more
 * module.
 */
package net.tornevan.tiyu.ui.main.home

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import com.chad.library.adapter.base.module.LoadMoreModule
import com.qcsport.lib_base.data.bean.PageResponse
import com.qcsport.lib_base.ext.EmptyViewFactory

import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.Article
import net.tornevan.tiyu.databinding.ListItemArticleBinding
import net.tornevan.tiyu.ui.web.WebActivity

/**
 * One row per Article, inflated from list_item_article; also serves as the LoadMoreModule for
 * paging.
 */
class ArticleAdapter :
    BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemArticleBinding>>(R.layout.list_item_article),
    LoadMoreModule{

    init {
        // The click view is passed on but not used; the Article is looked up by adapter position.
        setOnItemClickListener { _, view, position -> onItemClick(getItem(position), view) }
    }

    companion object{

        private fun BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemArticleBinding>>.onItemClick(
            item: Article,
            view: View,
        ) {
            WebActivity.launcher.startArticle(context, item)
        }
    }


    override fun convert(holder: BaseDataBindingHolder<ListItemArticleBinding>, item: Article) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_author, item.author)
            .setText(R.id.tv_date, item.niceDate)
            .setText(R.id.tvFollow, if (item.isCollect) "已收藏" else "收藏")
    }

    /** Shows a page: curPage counts from 1, the first page replaces the list, later pages are appended. */
    fun showPage(page: PageResponse<Article>) {
        // Any curPage of 1 or below counts as the first page, so curPage 0 also replaces the list.
        if (page.curPage <= 1) {
            // The empty view is set only for an empty first page; an empty later page just appends
            // nothing.
            if (page.datas.isEmpty()) setEmptyView(EmptyViewFactory.defaultEmptyView(recyclerView))
            setList(page.datas)
        } else {
            addData(page.datas)
        }
        loadMoreModule.isEnableLoadMore = true
        // When over is true, loadMoreEnd marks the end of the data; otherwise loadMoreComplete
        // leaves loading open for the next page.
        if (page.over) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
    }

}
