/*
 * Binds each image path to a row, loading the local file with Glide as a bitmap and showing
 * team_icon while loading, for a null path and on error.
 */
package net.tornevan.tiyu.ui.main.mine.feedback

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.io.File

import net.tornevan.tiyu.R

class FeedBackImageAdapter :BaseQuickAdapter<String,BaseViewHolder>(R.layout.ysd_row_img,null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val error =  RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon)
        val view: ImageView = holder.getView(R.id.iv_reward)
        // The item is read as a file system path, not as a URI.
        Glide.with(holder.itemView.context).asBitmap().load(File(item)).apply(error).into(view)
    }
}
