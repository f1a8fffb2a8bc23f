/*
 * Binds each CollectUrl to a content_collect_url row showing its name and link, and opens
 * WebActivity with the tapped item passed under the "extra_collect_url" extra.
 */
package net.tornevan.tiyu.ui.collect.url

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.CollectUrl
import net.tornevan.tiyu.ui.web.WebActivity

class CollectUrlAdapter : BaseQuickAdapter<CollectUrl, BaseViewHolder>(R.layout.content_collect_url) {
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        // getItem(position) reads the adapter's current list, so the extra carries whichever item
        // sits in the tapped row at that moment.
        setOnItemClickListener { _, _, position ->
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("extra_collect_url", getItem(position)))
        }
    }

    override fun convert(holder: BaseViewHolder, item: CollectUrl) {
        holder.setText(R.id.tv_name, item.name).setText(R.id.tv_link, item.link)
    }
}
