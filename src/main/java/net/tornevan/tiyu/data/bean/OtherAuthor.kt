package net.tornevan.tiyu.data.bean

import com.qcsport.lib_base.data.bean.PageResponse

/**
 * Another author's page: the author's points and one page of the articles the author shared.
 */
data class OtherAuthor(
    val coinInfo: CoinInfo? = null,
    val shareArticles: PageResponse<Article>? = null
)
