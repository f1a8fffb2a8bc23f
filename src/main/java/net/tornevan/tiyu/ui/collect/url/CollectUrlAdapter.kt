package net.tornevan.tiyu.ui.collect.url

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.CollectUrl
import net.tornevan.tiyu.databinding.ContentCollectUrlBinding

/**
 * Rows are inflated from content_collect_url, and each row scales in as it is first shown.
 */
class CollectUrlAdapter : BaseQuickAdapter<CollectUrl, BaseDataBindingHolder<ContentCollectUrlBinding>>(R.layout.content_collect_url) {
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ContentCollectUrlBinding>, item: CollectUrl) {

    }
}
