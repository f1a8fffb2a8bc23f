/*
 * Binds each banner slide by having Glide load that slide's String into the holder's image view.
 */
package net.tornevan.tiyu.ui.main.match.all

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class AllBannerAdapter(dataList: MutableList<String>) :
    BannerImageAdapter<String>(dataList) {

    override fun onBindView(
        holder: BannerImageHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        // A null holder skips binding for that position.
        holder?.let {
            Glide.with(it.itemView)
                .load(data)
                .into(it.imageView)
            // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
            it.imageView.scaleType = ImageView.ScaleType.FIT_XY
        }
    }

}
