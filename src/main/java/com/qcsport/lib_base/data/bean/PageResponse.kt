package com.qcsport.lib_base.data.bean

/**
 * One page of a paged list: the page number, its items and whether it is the last page.
 */
data class PageResponse<T>(
    val curPage: Int,
    val datas: List<T>,
    val over: Boolean
)
